/*
 * Builds the screen and wires the three bars and the confirm button to listener objects that
 * receive this activity. It also adds one 40 dp swatch per preset to a row, each with its own
 * listener. setPresetColor moves all three bars together, and onCreate calls it last to start on
 * white. The static table maps each value from 0 to 255 to its hex text once, shared by all
 * instances.
 */
package com.belrevia.tools.utils.colorpicker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.qp966.cocosandroid.R;

import java.util.Arrays;
import java.util.List;

import app.colorpicker.listeners.*;
import app.view.toolbar.helper.ColorViewHelper;

/**
 * Picks a colour with red, green and blue bars or one of the presets, and returns it as
 * "#RRGGBB" in the HEX_COLOR_CODE extra when confirmed.
 */
public class ColorPickerActivity extends AppCompatActivity {

    /** "00".."FF": a bar's progress is its index here. */
    public static final String[] hexValues = new String[256];

    static {
        for (int i = 0; i < 256; i++) {
            // Uppercase and zero-padded to two digits: 10 gives "0A" and 171 gives "AB".
            hexValues[i] = String.format("%02X", i);
        }
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the static array rather than a copy.
     */
    public final List<String> hexChars = Arrays.asList(hexValues);
    public int red, green, blue;
    public SeekBar redBar, greenBar, blueBar;
    public TextView hexText;
    public View colorPreview, colorPreviewSmall;

    /** Moves the three bars; their listeners update the text and the previews. */
    public static void setPresetColor(ColorPickerActivity activity, int red, int green, int blue) {
        // Values are bar progress positions, and each SeekBar clamps them to its own range.
        activity.redBar.setProgress(red);
        activity.greenBar.setProgress(green);
        activity.blueBar.setProgress(blue);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_color_picker);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.color_picker_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        hexText = (TextView) findViewById(R.id.tv_hex_color);
        colorPreview = findViewById(R.id.color_preview);
        colorPreviewSmall = findViewById(R.id.color_preview_small);
        redBar = (SeekBar) findViewById(R.id.sb_red);
        greenBar = (SeekBar) findViewById(R.id.sb_green);
        blueBar = (SeekBar) findViewById(R.id.sb_blue);
        // The listeners are attached before setPresetColor runs at the end of onCreate, so that
        // call's progress changes reach them.
        redBar.setOnSeekBarChangeListener(new RedSeekBarListener(this));
        greenBar.setOnSeekBarChangeListener(new GreenSeekBarListener(this));
        blueBar.setOnSeekBarChangeListener(new BlueSeekBarListener(this));
        findViewById(R.id.bt_confirm_color).setOnClickListener(new ConfirmColorListener(this));

        LinearLayout presets = (LinearLayout) findViewById(R.id.ll_preset_colors);
        // Each preset pairs its hex string, used for both the swatch colour and its description,
        // with a listener of its own.
        addPreset(presets, "#F44336", new PresetColorF44336Listener(this));
        addPreset(presets, "#E91E63", new PresetColorE91E63Listener(this));
        addPreset(presets, "#FF5779", new PresetColorFF5779Listener(this));
        addPreset(presets, "#9C27B0", new PresetColor9C27B0Listener(this));
        addPreset(presets, "#673AB7", new PresetColor673AB7Listener(this));
        addPreset(presets, "#3F51B5", new PresetColor3F51B5Listener(this));
        addPreset(presets, "#2196F3", new PresetColor2196F3Listener(this));
        addPreset(presets, "#03A9F4", new PresetColor03A9F4Listener(this));
        addPreset(presets, "#00BCD4", new PresetColor00BCD4Listener(this));
        addPreset(presets, "#009688", new PresetColor009688Listener(this));
        addPreset(presets, "#4CAF50", new PresetColor4CAF50Listener(this));
        addPreset(presets, "#8BC34A", new PresetColor8BC34AListener(this));
        addPreset(presets, "#C0CA33", new PresetColorC0CA33Listener(this));
        addPreset(presets, "#FFEB3B", new PresetColorFFEB3BListener(this));
        addPreset(presets, "#FFB300", new PresetColorFFB300Listener(this));
        addPreset(presets, "#FF9800", new PresetColorFF9800Listener(this));
        addPreset(presets, "#795548", new PresetColor795548Listener(this));
        addPreset(presets, "#607D8B", new PresetColor607D8BListener(this));
        // Starts the picker on white, with 255 for each channel.
        setPresetColor(this, 255, 255, 255);
    }

    private void addPreset(LinearLayout presets, String color, View.OnClickListener listener) {
        View swatch = new View(this);
        // Converts 40 dp to pixels, so at density 2.0 a swatch is 80 px square. The margins below
        // are raw pixels, not dp.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        // parseColor throws IllegalArgumentException for a malformed string, so each preset string
        // must be in a form it accepts, such as "#RRGGBB".
        swatch.setBackgroundColor(Color.parseColor(color));
        // The hex string also serves as the swatch's accessibility label.
        swatch.setContentDescription(color);
        swatch.setOnClickListener(listener);
        presets.addView(swatch, params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow finishes without setting a result here.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Builds colour buttons for each of the four bands at start-up and turns the picked codes into a
 * resistance text. Each button carries its band and colour as an int[] tag. onClick stores the
 * colour in bands and calls showResult, which computes ohms with resistance, scales it to Ω, kΩ,
 * MΩ or GΩ, appends the tolerance, and repaints the four swatches. COLORS, NAMES and TOLERANCES
 * are all indexed by colour code, so they must keep the same order and length.
 */
package com.belrevia.tools.science.resistor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.qp966.cocosandroid.R;

import java.text.DecimalFormat;

import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

/**
 * Reads a four-band resistor: two digit bands, a multiplier band and a tolerance band, with the
 * standard colour code. Colour codes are 0-9 for the digits, 10 for gold and 11 for silver.
 */
public class ResistorCodeActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int[] COLORS = {R.color.resistor_black, R.color.resistor_brown, R.color.resistor_red,
            R.color.resistor_orange, R.color.resistor_yellow, R.color.resistor_green, R.color.resistor_blue,
            R.color.resistor_violet, R.color.resistor_gray, R.color.resistor_white, R.color.resistor_gold,
            R.color.resistor_silver};
    private static final int[] NAMES = {R.string.band_black, R.string.band_brown, R.string.band_red,
            R.string.band_orange, R.string.band_yellow, R.string.band_green, R.string.band_blue,
            R.string.band_violet, R.string.band_gray, R.string.band_white, R.string.band_gold, R.string.band_silver};
    /** Tolerance in percent by colour code; 0 where the colour is not a tolerance band. */
    private static final double[] TOLERANCES = {0, 1, 2, 0, 0, 0.5, 0.25, 0.1, 0.05, 0, 5, 10};
    /**
     * ROWS and SWATCHES are indexed by band, 0 to 3.
     */
    private static final int[] ROWS = {R.id.ll_resistor_band1, R.id.ll_resistor_band2, R.id.ll_resistor_band3, R.id.ll_resistor_band4};
    private static final int[] SWATCHES = {R.id.tv_resistor_color1, R.id.tv_resistor_color2, R.id.tv_resistor_color3, R.id.tv_resistor_color4};

    /** Brown, black, red, gold: 1 kΩ ±5% until the user picks. */
    public final int[] bands = {1, 0, 2, 10};
    public TextView resultText;
    /**
     * Shows at most two decimals and drops trailing zeros, so 4.70 becomes "4.7".
     */
    private final DecimalFormat format = new DecimalFormat("#.##");

    public static double resistance(int digit1, int digit2, int multiplier) {
        // Gold divides by 10, silver by 100, and any other code is a power of ten. For example,
        // yellow, violet, red gives 47 × 100 = 4700.
        double factor = multiplier == 10 ? 0.1 : multiplier == 11 ? 0.01 : Math.pow(10, multiplier);
        return (digit1 * 10 + digit2) * factor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_resistor_code);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.resistor_codes_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        resultText = (TextView) findViewById(R.id.tv_resistance);
        for (int band = 0; band < 4; band++) {
            LinearLayout row = (LinearLayout) findViewById(ROWS[band]);
            for (int color = 0; color < COLORS.length; color++) {
                // Digit bands offer only codes 0-9, the multiplier band offers all twelve, and the
                // tolerance band offers only colours with a positive tolerance.
                boolean allowed = band < 2 ? color < 10 : band == 2 || TOLERANCES[color] > 0;
                if (allowed) {
                    Button button = new Button(this);
                    button.setText(NAMES[color]);
                    button.setAllCaps(false);
                    button.setBackgroundColor(ContextCompat.getColor(this, COLORS[color]));
                    // Uses white text on black, brown, blue and violet for contrast, and black
                    // text elsewhere.
                    button.setTextColor(color == 0 || color == 1 || color == 6 || color == 7 ? Color.WHITE : Color.BLACK);
                    button.setTag(new int[]{band, color});
                    button.setOnClickListener(this);
                    row.addView(button);
                }
            }
        }
        // Shows the default bands before any click.
        showResult();
        if (!getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE).getBoolean("is_smart_tools_elite", false)) {
            AdManager.loadBannerAd(getApplicationContext(), (LinearLayout) findViewById(R.id.ll_banner_ad));
        }
    }

    @Override
    public void onClick(View view) {
        int[] pick = (int[]) view.getTag();
        // pick[0] is the band and pick[1] the colour code; only the buttons built in onCreate
        // carry such a tag.
        bands[pick[0]] = pick[1];
        showResult();
    }

    private void showResult() {
        double ohms = resistance(bands[0], bands[1], bands[2]);
        // For example, 4700 Ω reaches the kΩ branch and reads "4.7kΩ"; digits 9, 9 with a white
        // multiplier give 99e9 and read "99GΩ".
        String value = ohms >= 1e9 ? format.format(ohms / 1e9) + "GΩ" : ohms >= 1e6 ? format.format(ohms / 1e6) + "MΩ"
                : ohms >= 1e3 ? format.format(ohms / 1e3) + "kΩ" : format.format(ohms) + "Ω";
        // With the default bands this reads "1kΩ, ±5%".
        resultText.setText(value + ", ±" + format.format(TOLERANCES[bands[3]]) + "%");
        for (int band = 0; band < 4; band++) {
            findViewById(SWATCHES[band]).setBackgroundColor(ContextCompat.getColor(this, COLORS[bands[band]]));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}

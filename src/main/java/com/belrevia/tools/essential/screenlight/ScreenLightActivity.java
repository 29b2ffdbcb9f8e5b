/*
 * Shows one solid color across the screen as a light source, with the toolbar and status bar in
 * the same color. onCreate sets up the toolbar and the first status bar color, then loads a banner
 * ad unless a saved preference says not to. The color action item opens ColorPickerActivity with
 * request code 139. onActivityResult applies the returned hex color to the screen, the toolbar and
 * the status bar only when that code comes back with RESULT_OK.
 */
package com.belrevia.tools.essential.screenlight;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;

import com.belrevia.tools.utils.colorpicker.ColorPickerActivity;
import com.qp966.cocosandroid.R;

/**
 * Displays single color screen to be used as screen light.
 */
public class ScreenLightActivity extends AppCompatActivity {

	public Toolbar toolBar;
	public View colorScreen;
	/**
	 * Last color returned by the picker; it stays null until the first successful pick, and
	 * nothing in this class saves it across restarts.
	 */
	public String hexColor;
    public SharedPreferences prefs;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 139 must match the one passed to startActivityForResult below. A cancelled
		// picker leaves every color unchanged. The string must be in a form Color.parseColor
		// accepts, such as "#RRGGBB", or that call throws.
		if (requestCode == 139 && resultCode == RESULT_OK) {
			hexColor = data.getStringExtra("HEX_COLOR_CODE");
			toolBar.setBackgroundColor(Color.parseColor(hexColor));
			colorScreen.setBackgroundColor(Color.parseColor(hexColor));
			// Window.setStatusBarColor only exists from API 21 (Lollipop), so older devices keep
			// their default status bar color.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				getWindow().setStatusBarColor(Color.parseColor(hexColor));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.form_tool_screen_light);
		toolBar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolBar);
		ColorViewHelper.setupActionBar(this, R.string.screen_light_text, getSupportActionBar(),
				true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
		toolBar.setTitleTextColor(Color.WHITE);

		colorScreen = findViewById(R.id.color_screen);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.red_dark));
		}

        // The banner is loaded only when "is_smart_tools_elite" is
        // missing or false.
        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        if (!prefs.getBoolean("is_smart_tools_elite", false)) {
            // Show banner ad
            LinearLayout bannerAdLinearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
            AdManager.loadBannerAd(this, bannerAdLinearLayout);
        }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(com.example.jpushdemo.R.string.abc_activity_chooser_view_see_all, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
		}
		// This check is separate from the home check, not an else branch. The picked color arrives
		// later through onActivityResult with the same request code 139.
		if (id == R.id.action_color) {
			Intent colorPickerActivity = new Intent(this, ColorPickerActivity.class);
			startActivityForResult(colorPickerActivity, 139);
		}
		return super.onOptionsItemSelected(item);
	}

}

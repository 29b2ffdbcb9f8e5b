/*
 * Shows the about screen: the toolbar becomes the action bar with an up arrow, the title and white
 * title text, and the version text shows the installed package's version name from the
 * PackageManager. Tapping up finishes the screen with RESULT_OK.
 */
package com.belrevia.tools.about;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

/**
 * The about screen of the drawer: the app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // This must come before setupActionBar, because getSupportActionBar only returns the
        // toolbar's bar after it is set.
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.nav_about_text, getSupportActionBar(), true, true)
                .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        TextView versionText = (TextView) findViewById(R.id.tv_about_version);
        try {
            // Reads the app's own package info; on NameNotFoundException the trace is printed and
            // the version text keeps whatever the layout gave it.
            versionText.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes with RESULT_OK, and the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }
}

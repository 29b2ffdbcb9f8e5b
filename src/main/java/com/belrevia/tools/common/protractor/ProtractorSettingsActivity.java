/*
 * Hosts the protractor settings. The activity sets up its toolbar and status bar, and the nested
 * fragment loads preferences from R.xml.settings and keeps the angle-measure summary in step with
 * its stored value. A single static PreferenceSummaryUpdater serves as the change listener. The
 * fragment calls it once at bind time so the summary is correct before any change is made.
 */
package com.belrevia.tools.common.protractor;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;
import ruler.ui.PreferenceSummaryUpdater;

import com.qp966.cocosandroid.R;

/**
 * Contains protractor settings activity
 */
public class ProtractorSettingsActivity extends AppCompatActivity {


    /**
     * The listener is static, so every fragment instance shares it and it outlives any single
     * activity.
     */
    public static Preference.OnPreferenceChangeListener preferenceChangeListener = new PreferenceSummaryUpdater();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_protractor_settings);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.settings);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.teal_dark));
        }

        // The toolbar must be installed as the action bar before getSupportActionBar() is used
        // below; without that call the lookup may return null.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);



        overridePendingTransition(0, 0);

    }



    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class GeneralPreferenceFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Preferences must be inflated from the XML before findPreference can locate
            // "pref_anglemeasure". The bind then reads its stored value as a string, with an empty
            // default.
            addPreferencesFromResource(R.xml.settings);

            // Bind the angle measure preference to the change listener.
            bindPreferenceSummaryToValue(findPreference("pref_anglemeasure"));

        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            if (id == android.R.id.home) {
                // Home inside the fragment starts a new ProtractorSettingsActivity and reports the
                // item as handled.
                startActivity(new Intent(getActivity(), ProtractorSettingsActivity.class));
                return true;
            }
            return super.onOptionsItemSelected(item);
        }


        /**
         * Sets the change listener on a preference and calls it immediately
         * with the preference's current value.
         *
         * @see #preferenceChangeListener
         */
        private void bindPreferenceSummaryToValue(Preference preference) {
            // Set the listener to watch for value changes.
            preference.setOnPreferenceChangeListener(preferenceChangeListener);

            // Trigger the listener immediately with the preference's
            // current value.
            preferenceChangeListener.onPreferenceChange(preference,
                    PreferenceManager
                            .getDefaultSharedPreferences(preference.getContext())
                            .getString(preference.getKey(), ""));
        }

    }


}

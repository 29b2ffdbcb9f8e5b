package com.belrevia.tools.essential.bubble;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.qp966.cocosandroid.R;

/**
 * The level's settings: whether it beeps when level (preference_sound).
 */
public class LevelPreferences extends PreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.level_preferences);
    }
}

package com.belrevia.tools.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.converter.UnitConvertLauncher;

/**
 * Cooking measurements: opens the unit converter's cooking category (17, CookingUnits) and steps
 * out of the way.
 */
public class CookingMeasurementsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(UnitConvertLauncher.createIntent(this, 17, 0, false, 0));
        finish();
    }
}

/*
 * Calibration screen: it shows the calibration layout and gives its confirm button a
 * CalibrationClickListener built around this activity, so the click is handled outside this class.
 */
package com.belrevia.tools.common.ruler;

import android.os.Bundle;
import android.widget.Button;

import ruler.ui.CalibrationClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.qp966.cocosandroid.R;

public class CalibrationActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration);

        Button confirmButton = (Button) findViewById(R.id.confirmButton);

        confirmButton.setOnClickListener(new CalibrationClickListener(this));


    }

}

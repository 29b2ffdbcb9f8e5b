/*
 * An Android screen that solves two linear equations in two unknowns. onCreate binds six
 * coefficient fields, two result views and a button. It restores earlier results from saved state,
 * colours the toolbar and status bar, and loads a banner ad unless a stored flag is set. Each
 * button press evaluates the fields as expressions and applies Cramer's rule. onSaveInstanceState
 * stores the shown results under "x" and "y" so that onCreate can restore them.
 */
package com.belrevia.tools.maths.equation;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.math.ExpressionParser;

import app.ui.ads.AdManager;

import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

public class LinearEquationActivity extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolbar;
    /**
     * Fields 1 to 3 hold a1, b1 and c1 of the first equation, and fields 4 to 6 hold a2, b2 and c2
     * of the second.
     */
    public EditText coefficientInput1;
    public EditText coefficientInput2;
    public EditText coefficientInput3;
    public EditText coefficientInput4;
    public EditText coefficientInput5;
    public EditText coefficientInput6;
    /**
     * These show x and y, or the no-solution message and an empty line.
     */
    public TextView resultXView;
    public TextView resultYView;
    public Button calculateButton;
    public SharedPreferences preferences;

    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    // Evaluates the expression typed into the field, with "pi" and "e" available as constants.
    private double evaluateInput(EditText input) throws Exception {
        // Any parse or evaluation error propagates to onClick, which reports it.
        ExpressionParser parser = new ExpressionParser(input.getText().toString());
        parser.variables.put("pi", Math.PI);
        parser.variables.put("e", Math.E);
        return parser.parse().evaluate();
    }

    @Override
    public void onClick(final View param1View) {
        // Solves a1 * x + b1 * y = c1 and a2 * x + b2 * y = c2.
        double a1;
        double b1;
        double c1;
        double a2;
        double b2;
        double c2;
        try {
            // If any field fails, the toast is shown and the method returns before either result
            // view is touched, so earlier results stay on screen.
            a1 = evaluateInput(coefficientInput1);
            b1 = evaluateInput(coefficientInput2);
            c1 = evaluateInput(coefficientInput3);
            a2 = evaluateInput(coefficientInput4);
            b2 = evaluateInput(coefficientInput5);
            c2 = evaluateInput(coefficientInput6);
        } catch (Exception exception) {
            Toast.makeText(this, getResources().getString(R.string.validation_finance_hint), Toast.LENGTH_LONG).show();
            return;
        }
        // This is the usual determinant a1*b2 - a2*b1 with its sign flipped, and both numerators
        // below are flipped too, so the quotients agree. For x + y = 3 and x - y = 1: determinant
        // = 1*1 - (-1)*1 = 2, x = (1*1 - (-1)*3) / 2 = 2, y = (1*3 - 1*1) / 2 = 1.
        double determinant = a2 * b1 - b2 * a1;
        // Only an exact zero takes the no-solution branch.
        if (determinant != 0.0) {
            double x = (c2 * b1 - b2 * c1) / determinant;
            resultXView.setText("" + x);
            resultYView.setText("" + (a2 * c1 - a1 * c2) / determinant);
        } else {
            resultXView.setText("They are equations of parallel line");
            resultYView.setText("");
        }
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setTheme(R.style.NewStyleTheme);
        setContentView(R.layout.form_math_eq_linear);
        this.coefficientInput1 = findViewById(R.id.s2_editText1);
        this.coefficientInput2 = findViewById(R.id.s2_editText2);
        this.coefficientInput3 = findViewById(R.id.s2_editText3);
        this.coefficientInput4 = findViewById(R.id.s2_editText4);
        this.coefficientInput5 = findViewById(R.id.s2_editText5);
        this.coefficientInput6 = findViewById(R.id.s2_editText6);
        this.resultXView = findViewById(R.id.s2_textView1);
        this.resultYView = findViewById(R.id.s2_textView2);
        this.calculateButton = findViewById(R.id.s2_button1);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        preferences = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);

        coefficientInput1.requestFocus();
        calculateButton.setOnClickListener(this);
        // The bundle is non-null only when the activity is recreated, and it then holds the keys
        // written by onSaveInstanceState.
        if (paramBundle != null) {
            resultXView.setText(paramBundle.getString("x"));
            resultYView.setText(paramBundle.getString("y"));
        }

        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.linear_equation_text, getSupportActionBar(), true, true)
                .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        this.toolbar.setTitleTextColor(Color.WHITE);
        // Window.setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.new_purple_700));
        }
        preferences = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // The flag defaults to false, so the ad loads when it has never been stored.
        if (!preferences.getBoolean("is_smart_tools_elite", false))
            try {
                // If ad loading throws, the banner container is hidden.
                LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), linearLayout);
            } catch (Exception exception) {
                exception.printStackTrace();
                ((LinearLayout)findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem paramMenuItem) {
        // The home arrow finishes the same way as Back, and the event is still passed to the
        // superclass.
        if (paramMenuItem.getItemId() == android.R.id.home)
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        return super.onOptionsItemSelected(paramMenuItem);
    }

    @Override
    public void onSaveInstanceState(Bundle paramBundle) {
        super.onSaveInstanceState(paramBundle);
        paramBundle.putString("x", this.resultXView.getText().toString());
        paramBundle.putString("y", this.resultYView.getText().toString());
    }
}

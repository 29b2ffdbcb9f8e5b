/*
 * Evaluates one typed expression. onClick passes the field's text to Results.evaluate and shows
 * the returned string. onCreate wires the button, restores that string from the "result" key
 * written by onSaveInstanceState, sets the toolbar and status-bar colour, and loads a banner
 * unless the stored flag is set. Back and the up button both finish through
 * ColorViewHelper.finishWithResult with RESULT_OK.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.math.Results;
import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

/**
 * Screen that evaluates one expression (numbers, + - * / ^, parentheses, functions, pi and e) and
 * shows its value, or the parser's error and where it is.
 */
public class ExprEvaluatorActivity extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public EditText expressionInput;
    public TextView resultView;
    public Button evaluateButton;
    public SharedPreferences preferences;

    @Override
    public void onClick(View view) {
        // Each click re-evaluates the whole text; nothing is kept between clicks.
        resultView.setText(Results.evaluate(expressionInput.getText().toString()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.NewStyleTheme);
        setContentView(R.layout.form_math_expr_evaluator);
        expressionInput = findViewById(R.id.s4_editText1);
        resultView = findViewById(R.id.s4_textView1);
        evaluateButton = findViewById(R.id.s4_button1);
        toolbar = findViewById(R.id.tool_bar);
        evaluateButton.setOnClickListener(this);
        if (savedInstanceState != null) {
            // Only the result string is restored from the bundle; the input field is not written
            // to it here.
            resultView.setText(savedInstanceState.getString("result"));
        }

        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.expression_evaluator_text, getSupportActionBar(), true, true)
                .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        // setStatusBarColor needs API 21, so older devices keep the theme's default colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.new_purple_700));
        }
        preferences = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // Any exception while loading the banner is caught and the container is hidden, so the
        // screen still works without it.
        if (!preferences.getBoolean("is_smart_tools_elite", false))
            try {
                LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), linearLayout);
            } catch (Exception exception) {
                exception.printStackTrace();
                ((LinearLayout) findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
            }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        // After finishing, the up item still falls through to super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Routes back to the same helper as the up button, without calling super.
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("result", resultView.getText().toString());
    }
}

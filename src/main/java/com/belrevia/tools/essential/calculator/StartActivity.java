/*
 * Calculator screen. onCreate finds the formula line, the result line and the pad pager, then
 * walks the pager's view tree so every Button reports to onClick. onClick acts on the key's tag:
 * "equals" shows Results.evaluate of the formula, "clear" empties both lines, "del" drops the last
 * character, and anything else appends the tag text or, with no tag, the button label. Both lines
 * are saved under "formula" and "result" and restored in onCreate. Back and the up button both
 * finish through ColorViewHelper.finishWithResult with RESULT_OK.
 */
package com.belrevia.tools.essential.calculator;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * The calculator: a formula line, its result, and a keypad pager (basic keys, then functions).
 * A key's tag, or else its label, is added to the formula; "=" evaluates it.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public TextView formulaView;
    public TextView resultView;
    public CalculatorPadViewPager padPager;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the theme after super.onCreate but before setContentView, so the layout inflates
        // with it.
        setTheme(R.style.NewStyleTheme);
        setContentView(R.layout.form_calculator);
        toolbar = findViewById(R.id.tool_bar);
        formulaView = findViewById(R.id.calc_formula);
        resultView = findViewById(R.id.calc_result);
        padPager = findViewById(R.id.calc_pad);
        // Must run after setContentView so the pad's buttons exist; a button added later gets no
        // listener.
        listenToKeys(padPager);
        if (savedInstanceState != null) {
            formulaView.setText(savedInstanceState.getString("formula"));
            resultView.setText(savedInstanceState.getString("result"));
        }

        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.calculator_text, getSupportActionBar(), true, true)
                .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.new_purple_700));
        }
        preferences = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // The banner loads only while the stored flag is false; any exception while loading hides
        // the banner container instead.
        if (!preferences.getBoolean("is_smart_tools_elite", false))
            try {
                LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), linearLayout);
            } catch (Exception exception) {
                exception.printStackTrace();
                ((LinearLayout) findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
            }
    }

    private void listenToKeys(View view) {
        // Button is tested first, and recursion follows the layout's nesting depth.
        if (view instanceof Button) {
            view.setOnClickListener(this);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                listenToKeys(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onClick(View key) {
        String formula = formulaView.getText().toString();
        Object tag = key.getTag();
        if ("equals".equals(tag)) {
            resultView.setText(Results.evaluate(formula));
        } else if ("clear".equals(tag)) {
            formulaView.setText("");
            resultView.setText("");
        } else if ("del".equals(tag)) {
            // An empty formula stays empty instead of reaching substring(0, -1). For example,
            // "12+" becomes "12".
            formulaView.setText(formula.isEmpty() ? "" : formula.substring(0, formula.length() - 1));
        } else {
            // The tag takes priority over the label, so a key can show one text and insert
            // another.
            formulaView.append(tag != null ? tag.toString() : ((Button) key).getText());
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            ColorViewHelper.finishWithResult(this, RESULT_OK);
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
        outState.putString("formula", formulaView.getText().toString());
        outState.putString("result", resultView.getText().toString());
    }
}

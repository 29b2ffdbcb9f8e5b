/*
 * Solves a cubic from four coefficient fields. onClick evaluates each field as an expression,
 * rejects a zero leading coefficient, and passes the values to solve, whose three strings fill the
 * root views. solve depresses the cubic, then uses the discriminant to choose between Cardano's
 * formula (one real root and a conjugate pair) and the trigonometric form (three real roots sorted
 * ascending). zero snaps results within a scale-relative tolerance to 0. Root texts are saved
 * under "x0" to "x2" and restored in onCreate.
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
import app.math.Results;
import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

/**
 * Screen for a x³ + b x² + c x + d = 0: the three roots, real or complex, by Cardano's method
 * (three real roots by the trigonometric form).
 */
public class CubicEquationActivity extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public EditText[] coefficientInputs = new EditText[4];
    public TextView[] rootViews = new TextView[3];
    public Button solveButton;
    public SharedPreferences preferences;

    // Evaluates the expression typed into the field, with "pi" and "e" available as constants.
    private double evaluateInput(EditText input) throws Exception {
        ExpressionParser parser = new ExpressionParser(input.getText().toString());
        parser.variables.put("pi", Math.PI);
        parser.variables.put("e", Math.E);
        return parser.parse().evaluate();
    }

    @Override
    public void onClick(View view) {
        // k holds a, b, c and d in field order. One bad field aborts the solve with a toast and
        // leaves the earlier results on screen.
        double[] k = new double[4];
        try {
            for (int i = 0; i < 4; i++) {
                k[i] = evaluateInput(coefficientInputs[i]);
            }
        } catch (Exception exception) {
            Toast.makeText(this, getResources().getString(R.string.validation_finance_hint), Toast.LENGTH_LONG).show();
            return;
        }
        // The check is for exact zero only; a tiny nonzero a passes and yields very large p and q.
        if (k[0] == 0.0) {
            rootViews[0].setText(R.string.maths_not_cubic);
            rootViews[1].setText("");
            rootViews[2].setText("");
            return;
        }
        String[] roots = solve(k[0], k[1], k[2], k[3]);
        for (int i = 0; i < 3; i++) {
            rootViews[i].setText(roots[i]);
        }
    }

    /**
     * The three roots as text; x = t - b/3a turns the equation into t³ + p t + q = 0. A value
     * below 1e-12 of the roots' scale is rounding noise from cancellation and shows as 0.
     */
    public static String[] solve(double a, double b, double c, double d) {
        // Each term has the units of a root. For x³ - 6x² + 11x - 6 (roots 1, 2, 3): max(6,
        // √11≈3.317, ∛6≈1.817) = 6, so tiny = 6e-12.
        double tiny = 1e-12 * Math.max(Math.abs(b / a), Math.max(Math.sqrt(Math.abs(c / a)), Math.cbrt(Math.abs(d / a))));
        double shift = b / (3 * a);
        double p = (3 * a * c - b * b) / (3 * a * a);
        double q = (2 * b * b * b - 9 * a * b * c + 27 * a * a * d) / (27 * a * a * a);
        // For the same example: shift = -2, p = (33 - 36)/3 = -1, q = (-432 + 594 - 162)/27 = 0,
        // and the discriminant is -1/27, which is negative, so the trigonometric branch runs.
        double discriminant = q * q / 4 + p * p * p / 27;
        // p == 0 also goes here because the trigonometric form divides by p·r, while Cardano's
        // form is exact for p = 0 with any q.
        if (discriminant > 0 || p == 0) {
            double root = Math.sqrt(Math.max(discriminant, 0));
            // Math.cbrt keeps the sign of a negative argument, so u and v are the real cube roots.
            double u = Math.cbrt(-q / 2 + root);
            double v = Math.cbrt(-q / 2 - root);
            double re = zero(-(u + v) / 2 - shift, tiny);
            // The pair is re ± im·i. im snaps to 0 when u and v are nearly equal, which is the
            // case of a repeated real root.
            double im = zero(Math.sqrt(3) / 2 * (u - v), tiny);
            return new String[]{Results.format(zero(u + v - shift, tiny)), Results.complex(re, im), Results.complex(re, -im)};
        }
        // Reaching this line means the discriminant is at most 0 and p is nonzero, which forces p
        // < 0, so the square root is real.
        double r = 2 * Math.sqrt(-p / 3);
        // The clamp keeps the acos argument within [-1, 1] despite rounding. In the example, r =
        // 2√(1/3) ≈ 1.1547 and q = 0, so phi = acos(0)/3 = π/6.
        double phi = Math.acos(Math.max(-1, Math.min(1, 3 * q / (p * r)))) / 3;
        double[] t = new double[3];
        for (int i = 0; i < 3; i++) {
            // In the example: i=0 gives 1.1547·cos(π/6) + 2 = 3, i=1 gives cos(-π/2) → 2, and i=2
            // gives cos(-7π/6) → -1 + 2 = 1; sorting gives 1, 2, 3.
            t[i] = zero(r * Math.cos(phi - 2 * Math.PI * i / 3) - shift, tiny);
        }
        java.util.Arrays.sort(t);
        return new String[]{Results.format(t[0]), Results.format(t[1]), Results.format(t[2])};
    }

    private static double zero(double value, double tiny) {
        // The comparison is inclusive, so when tiny is 0 (b, c and d all zero) only an exact 0 is
        // snapped.
        return Math.abs(value) <= tiny ? 0 : value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.NewStyleTheme);
        setContentView(R.layout.form_math_eq_cubic);
        // The ids are listed in coefficient order a, b, c, d to match k in onClick.
        int[] inputIds = {R.id.s3_editText1, R.id.s3_editText2, R.id.s3_editText3, R.id.s3_editText4};
        int[] rootIds = {R.id.s3_textView1, R.id.s3_textView2, R.id.s3_textView3};
        for (int i = 0; i < 4; i++) {
            coefficientInputs[i] = findViewById(inputIds[i]);
        }
        for (int i = 0; i < 3; i++) {
            rootViews[i] = findViewById(rootIds[i]);
            if (savedInstanceState != null) {
                rootViews[i].setText(savedInstanceState.getString("x" + i));
            }
        }
        solveButton = findViewById(R.id.s3_button1);
        toolbar = findViewById(R.id.tool_bar);
        solveButton.setOnClickListener(this);

        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.cubic_equation_text, getSupportActionBar(), true, true)
                .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.new_purple_700));
        }
        preferences = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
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
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        ColorViewHelper.finishWithResult(this, RESULT_OK);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (int i = 0; i < 3; i++) {
            outState.putString("x" + i, rootViews[i].getText().toString());
        }
    }
}

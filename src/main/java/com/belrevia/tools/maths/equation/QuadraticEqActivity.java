/*
 * Solves a quadratic from three coefficient fields. onClick evaluates each field, rejects a zero
 * leading coefficient, computes the discriminant, and shows it with either two real roots or a
 * conjugate complex pair, then calls drawGraph. drawGraph samples the parabola at 101 points
 * around its vertex into a 600×400 bitmap and posts it to graphHandler as message 1. The
 * discriminant and root texts are saved under "d", "x1" and "x2" and restored in onCreate; the
 * graph is not saved.
 */
package com.belrevia.tools.maths.equation;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.graph.GraphLoadHandler;
import app.math.ExpressionParser;
import app.math.Results;
import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

/**
 * Screen for a x² + b x + c = 0: the discriminant, the two roots (real or complex) and the
 * parabola, drawn here and handed to GraphLoadHandler.
 */
public class QuadraticEqActivity extends AppCompatActivity implements View.OnClickListener {

    public Toolbar toolbar;
    public EditText coefficientA;
    public EditText coefficientB;
    public EditText coefficientC;
    public TextView discriminantView;
    public TextView root1View;
    public TextView root2View;
    public ImageView graphImage;
    public Button solveButton;
    public GraphLoadHandler graphHandler;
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
        double a;
        double b;
        double c;
        try {
            // Any field that fails to evaluate shows the toast and leaves the previous outputs and
            // graph on screen.
            a = evaluateInput(coefficientA);
            b = evaluateInput(coefficientB);
            c = evaluateInput(coefficientC);
        } catch (Exception exception) {
            Toast.makeText(this, getResources().getString(R.string.validation_finance_hint), Toast.LENGTH_LONG).show();
            return;
        }
        // Only an exact 0 is rejected; no graph is drawn in that case.
        if (a == 0.0) {
            discriminantView.setText(R.string.maths_not_quadratic);
            root1View.setText("");
            root2View.setText("");
            return;
        }
        double discriminant = b * b - 4 * a * c;
        discriminantView.setText(Results.format(discriminant));
        // A zero discriminant shows the same root twice. For example, a=1, b=-3, c=2 gives D=1 and
        // roots 2 and 1.
        if (discriminant >= 0) {
            root1View.setText(Results.format((-b + Math.sqrt(discriminant)) / (2 * a)));
            root2View.setText(Results.format((-b - Math.sqrt(discriminant)) / (2 * a)));
        } else {
            double re = -b / (2 * a);
            // Dividing by |2a| keeps im positive, so root1 always shows re + |im|i even when a is
            // negative. For example, a=1, b=2, c=5 gives D=-16, re=-1 and im=2.
            double im = Math.sqrt(-discriminant) / Math.abs(2 * a);
            root1View.setText(Results.complex(re, im));
            root2View.setText(Results.complex(re, -im));
        }
        drawGraph(a, b, c, discriminant);
    }

    /** Draws y = a x² + b x + c around its vertex and sends it to the handler as what 1. */
    private void drawGraph(double a, double b, double c, double discriminant) {
        int width = 600;
        int height = 400;
        double centre = -b / (2 * a);
        // The roots lie at centre ± √D/(2|a|), so this half-width places them in the middle half
        // of the window, with a minimum of 5. For example, a=1, b=-3, c=2 gives max(5, 1) = 5, so
        // x runs from -3.5 to 6.5.
        double half = Math.max(5, discriminant > 0 ? Math.sqrt(discriminant) / Math.abs(a) : 0);
        double[] ys = new double[101];
        // Starting both bounds at 0 forces the y range to include 0, so the x-axis always falls
        // inside the picture.
        double yMin = 0;
        double yMax = 0;
        for (int i = 0; i < ys.length; i++) {
            // Sample i from 0 to 100 maps linearly onto centre - half through centre + half.
            double x = centre - half + 2 * half * i / (ys.length - 1);
            ys[i] = a * x * x + b * x + c;
            yMin = Math.min(yMin, ys[i]);
            yMax = Math.max(yMax, ys[i]);
        }
        // Guards the pixel mapping below against division by zero.
        double ySpan = yMax - yMin == 0 ? 1 : yMax - yMin;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2);
        // Maps y to pixels with a 10-pixel margin: yMin lands at height - 10 and yMax at 10.
        float xAxis = (float) (height - 10 - (0 - yMin) / ySpan * (height - 20));
        canvas.drawLine(0, xAxis, width, xAxis, paint);
        // The y-axis is drawn only when x = 0 lies within the window; its pixel is the share of
        // the window to the left of 0.
        if (Math.abs(centre) <= half) {
            float yAxis = (float) ((0 - (centre - half)) / (2 * half) * width);
            canvas.drawLine(yAxis, 0, yAxis, height, paint);
        }
        Path curve = new Path();
        for (int i = 0; i < ys.length; i++) {
            // The cast happens before the multiply, so sample 100 lands exactly at width.
            float px = (float) i * width / (ys.length - 1);
            float py = (float) (height - 10 - (ys[i] - yMin) / ySpan * (height - 20));
            if (i == 0) {
                curve.moveTo(px, py);
            } else {
                curve.lineTo(px, py);
            }
        }
        paint.setColor(ContextCompat.getColor(this, R.color.new_purple_700));
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(curve, paint);
        // The drawable travels as the message's obj with what = 1, and sendToTarget queues it on
        // graphHandler.
        graphHandler.obtainMessage(1, new BitmapDrawable(getResources(), bitmap)).sendToTarget();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.NewStyleTheme);
        setContentView(R.layout.form_math_eq_quadratic);
        coefficientA = findViewById(R.id.s1_editText1);
        coefficientB = findViewById(R.id.s1_editText2);
        coefficientC = findViewById(R.id.s1_editText3);
        discriminantView = findViewById(R.id.s1_textView1);
        root1View = findViewById(R.id.s1_textView2);
        root2View = findViewById(R.id.s1_textView3);
        graphImage = findViewById(R.id.s1_graph);
        solveButton = findViewById(R.id.s1_button1);
        toolbar = findViewById(R.id.tool_bar);
        // Created before the click listener is attached, so onClick never reaches drawGraph with a
        // null handler.
        graphHandler = new GraphLoadHandler(this);
        solveButton.setOnClickListener(this);
        if (savedInstanceState != null) {
            discriminantView.setText(savedInstanceState.getString("d"));
            root1View.setText(savedInstanceState.getString("x1"));
            root2View.setText(savedInstanceState.getString("x2"));
        }

        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.quadratic_equation_text, getSupportActionBar(), true, true)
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
        outState.putString("d", discriminantView.getText().toString());
        outState.putString("x1", root1View.getText().toString());
        outState.putString("x2", root2View.getText().toString());
    }
}

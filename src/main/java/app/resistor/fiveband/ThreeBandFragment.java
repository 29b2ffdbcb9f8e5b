/*
 * Lets the user pick three color bands and shows the decoded value in μH or mH with a ±20%
 * tolerance. onViewCreated must run before any click. It binds the views and registers this
 * fragment as the listener for every button. It restores the band codes that onPause stored in
 * shared preferences, then paints the swatches and the first result text. After that, each click
 * in onClick updates one band code and its swatch, calls computeResistance to rebuild the shared
 * resistance field from all three codes, and rewrites the result text.
 */
package app.resistor.fiveband;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.view.toolbar.helper.ColorViewHelper;

import androidx.fragment.app.Fragment;

import com.qp966.cocosandroid.R;

import java.text.DecimalFormat;

/**
 * Fragment that is also the single click listener for every band button; one instance holds the
 * selected band state for its view.
 */
public class ThreeBandFragment extends Fragment implements View.OnClickListener {
    /**
     * Swatch views that show the currently chosen color of each band; they are found in
     * onViewCreated and recolored through ColorViewHelper.
     */
    public TextView band1ColorView;
    public TextView band2ColorView;
    public TextView band3ColorView;
    /**
     * Ten buttons per digit band (black through white for digits 0–9) and seven for the third
     * band; they are held only so onViewCreated can attach this fragment as their listener.
     */
    public Button band1BlackButton;
    public Button band1BrownButton;
    public Button band1RedButton;
    public Button band1OrangeButton;
    public Button band1YellowButton;
    public Button band1GreenButton;
    public Button band1BlueButton;
    public Button band1VioletButton;
    public Button band1GrayButton;
    public Button band1WhiteButton;
    public Button band2BlackButton;
    public Button band2BrownButton;
    public Button band2RedButton;
    public Button band2OrangeButton;
    public Button band2YellowButton;
    public Button band2GreenButton;
    public Button band2BlueButton;
    public Button band2VioletButton;
    public Button band2GrayButton;
    public Button band2WhiteButton;
    public Button band3BlackButton;
    public Button band3BrownButton;
    public Button band3RedButton;
    public Button band3GoldButton;
    public Button band3SilverButton;
    public Button band3OrangeButton;
    public Button band3YellowButton;
    /**
     * Selected band codes: the first two are digits 0–9, and the third is 0–4 for black through
     * yellow, 10 for gold or 11 for silver; onPause stores these numbers, and computeResistance
     * and the unit choice switch on them.
     */
    public int firstBandValue;
    public int secondBandValue;
    public int thirdBandValue;
    /**
     * Last value computed by computeResistance, in the unit implied by the third band (μH for 0,
     * 1, 10 and 11, mH for 2, 3 and 4); each computation assigns it afresh, so nothing carries
     * over between clicks.
     */
    public double resistance = 0;
    /**
     * Tolerance passed to the result text after each click; no code here changes it from 20.
     */
    public float tolerancePercent = 20;
    public TextView resultText;
    /**
     * Prints at most two decimal places and drops trailing zeros, so 4.70 shows as "4.7" and 47.0
     * as "47".
     */
    public DecimalFormat valueFormat = new DecimalFormat("#.##");

    // Combines the two digit bands and applies the multiplier band (10 = gold, 11 = silver).
    public void computeResistance(int value1, int value2, int value3) {
        // The brown branch gives the same value as the general formula (1 * 10 + value2), so both
        // paths produce the two-digit number; for example, bands 4 and 7 give 47.
        if (value1 == 1) {
            resistance = (10 + value2);
        } else {
            resistance = (value1 * 10 + value2);
        }
        // The scaling pairs with the unit the callers choose. Red multiplies by 0.1 but is shown
        // in mH, so 47 becomes 4.7 mH; orange gives 47 mH and yellow gives 470 mH. A code not
        // listed here, such as 5, leaves the two-digit value unscaled.
        if (value3 == 0) {
            resistance *= 1e0;
        } else if (value3 == 1) {
            resistance *= 1e1;
        } else if (value3 == 2) {
            resistance *= 1e-1;
        } else if (value3 == 3) {
            resistance *= 1e0;
        } else if (value3 == 4) {
            resistance *= 1e1;
        } else if (value3 == 10) {
            resistance *= 1e-1;
        } else if (value3 == 11) {
            resistance *= 1e-2;
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Each case sets exactly one band code and its swatch. The other two codes keep their
        // earlier values, so the result always reflects all three current selections. An id with
        // no case changes nothing here but still reaches the recomputation below.
        switch (viewId) {
            case R.id.btn1_Black:
                firstBandValue = 0;
                ColorViewHelper.applyColor(this, R.color.resistor_black, band1ColorView);
                break;
            case R.id.btn1_Brown:
                firstBandValue = 1;
                ColorViewHelper.applyColor(this, R.color.resistor_brown, band1ColorView);
                break;
            case R.id.btn1_Red:
                firstBandValue = 2;
                ColorViewHelper.applyColor(this, R.color.resistor_red, band1ColorView);
                break;
            case R.id.btn1_Orange:
                firstBandValue = 3;
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band1ColorView);
                break;
            case R.id.btn1_Yellow:
                firstBandValue = 4;
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band1ColorView);
                break;
            case R.id.btn1_Green:
                firstBandValue = 5;
                ColorViewHelper.applyColor(this, R.color.resistor_green, band1ColorView);
                break;
            case R.id.btn1_Blue:
                firstBandValue = 6;
                ColorViewHelper.applyColor(this, R.color.resistor_blue, band1ColorView);
                break;
            case R.id.btn1_Violet:
                firstBandValue = 7;
                ColorViewHelper.applyColor(this, R.color.resistor_violet, band1ColorView);
                break;
            case R.id.btn1_Gray:
                firstBandValue = 8;
                ColorViewHelper.applyColor(this, R.color.resistor_gray, band1ColorView);
                break;
            case R.id.btn1_White:
                firstBandValue = 9;
                ColorViewHelper.applyColor(this, R.color.resistor_white, band1ColorView);
                break;
            case R.id.btn2_Black:
                secondBandValue = 0;
                ColorViewHelper.applyColor(this, R.color.resistor_black, band2ColorView);
                break;
            case R.id.btn2_Brown:
                secondBandValue = 1;
                ColorViewHelper.applyColor(this, R.color.resistor_brown, band2ColorView);
                break;
            case R.id.btn2_Red:
                secondBandValue = 2;
                ColorViewHelper.applyColor(this, R.color.resistor_red, band2ColorView);
                break;
            case R.id.btn2_Orange:
                secondBandValue = 3;
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band2ColorView);
                break;
            case R.id.btn2_Yellow:
                secondBandValue = 4;
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band2ColorView);
                break;
            case R.id.btn2_Green:
                secondBandValue = 5;
                ColorViewHelper.applyColor(this, R.color.resistor_green, band2ColorView);
                break;
            case R.id.btn2_Blue:
                secondBandValue = 6;
                ColorViewHelper.applyColor(this, R.color.resistor_blue, band2ColorView);
                break;
            case R.id.btn2_Violet:
                secondBandValue = 7;
                ColorViewHelper.applyColor(this, R.color.resistor_violet, band2ColorView);
                break;
            case R.id.btn2_Gray:
                secondBandValue = 8;
                ColorViewHelper.applyColor(this, R.color.resistor_gray, band2ColorView);
                break;
            case R.id.btn2_White:
                secondBandValue = 9;
                ColorViewHelper.applyColor(this, R.color.resistor_white, band2ColorView);
                break;
            case R.id.btn3_Black:
                thirdBandValue = 0;
                ColorViewHelper.applyColor(this, R.color.resistor_black, band3ColorView);
                break;
            case R.id.btn3_Brown:
                thirdBandValue = 1;
                ColorViewHelper.applyColor(this, R.color.resistor_brown, band3ColorView);
                break;
            case R.id.btn3_Red:
                thirdBandValue = 2;
                ColorViewHelper.applyColor(this, R.color.resistor_red, band3ColorView);
                break;
            case R.id.btn3_Orange:
                thirdBandValue = 3;
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band3ColorView);
                break;
            case R.id.btn3_Yellow:
                thirdBandValue = 4;
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band3ColorView);
                break;
            // Gold and silver are stored as 10 and 11, the codes that computeResistance scales by
            // 0.1 and 0.01 and that the unit checks below treat as μH.
            case R.id.btn3_Gold:
                thirdBandValue = 10;
                ColorViewHelper.applyColor(this, R.color.resistor_gold, band3ColorView);
                break;
            case R.id.btn3_Silver:
                thirdBandValue = 11;
                ColorViewHelper.applyColor(this, R.color.resistor_silver, band3ColorView);
                break;
        }
        // Recomputes from the fields after the switch has updated them. The branch only decides
        // the unit text: mH for codes 2–4 and μH for 0, 1, 10 and 11. A code outside these leaves
        // resultText unchanged. ColorViewHelper.setText receives the value with its unit, the
        // tolerance and the percent sign as separate arguments.
        if (thirdBandValue == 0) {
            computeResistance(firstBandValue, secondBandValue, thirdBandValue);
            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("μH, ±").append(" "), tolerancePercent, "%", resultText);
        } else if (thirdBandValue == 1) {
            computeResistance(firstBandValue, secondBandValue, thirdBandValue);
            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("μH, ±").append(" "), tolerancePercent, "%", resultText);
        } else if (thirdBandValue == 2) {
            computeResistance(firstBandValue, secondBandValue, thirdBandValue);
            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("mH, ±").append(" "), tolerancePercent, "%", resultText);
        } else if (thirdBandValue == 3) {
            computeResistance(firstBandValue, secondBandValue, thirdBandValue);
            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("mH, ±").append(" "), tolerancePercent, "%", resultText);
        } else if (thirdBandValue == 4) {
            computeResistance(firstBandValue, secondBandValue, thirdBandValue);
            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("mH, ±").append(" "), tolerancePercent, "%", resultText);
        } else if (thirdBandValue == 10) {
            computeResistance(firstBandValue, secondBandValue, thirdBandValue);
            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("μH, ±").append(" "), tolerancePercent, "%", resultText);
        } else if (thirdBandValue == 11) {
            computeResistance(firstBandValue, secondBandValue, thirdBandValue);
            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("μH, ±").append(" "), tolerancePercent, "%", resultText);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the layout root's parameters be
        // resolved against it.
        return layoutInflater.inflate(R.layout.form_inductor_code_3_band, viewGroup, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves only the three band codes, not the computed value, because onViewCreated
        // recomputes it. apply() updates the in-memory preferences at once and writes to disk in
        // the background, so pausing does not wait on storage.
        SharedPreferences.Editor edit = getActivity().getSharedPreferences("ResistorThreeValueFile", Context.MODE_PRIVATE).edit();
        edit.putInt("color1", firstBandValue);
        edit.putInt("color2", secondBandValue);
        edit.putInt("color3", thirdBandValue);
        edit.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Lookups go through the activity's whole view hierarchy rather than the view argument, so
        // each id resolves to the first matching view anywhere in the activity.
        resultText = getActivity().findViewById(R.id.tv1);
        band1ColorView = getActivity().findViewById(R.id.tv_Color1);
        band2ColorView = getActivity().findViewById(R.id.tv_Color2);
        band3ColorView = getActivity().findViewById(R.id.tv_Color3);
        band1BlackButton = getActivity().findViewById(R.id.btn1_Black);
        band1BrownButton = getActivity().findViewById(R.id.btn1_Brown);
        band1RedButton = getActivity().findViewById(R.id.btn1_Red);
        band1OrangeButton = getActivity().findViewById(R.id.btn1_Orange);
        band1YellowButton = getActivity().findViewById(R.id.btn1_Yellow);
        band1GreenButton = getActivity().findViewById(R.id.btn1_Green);
        band1BlueButton = getActivity().findViewById(R.id.btn1_Blue);
        band1VioletButton = getActivity().findViewById(R.id.btn1_Violet);
        band1GrayButton = getActivity().findViewById(R.id.btn1_Gray);
        band1WhiteButton = getActivity().findViewById(R.id.btn1_White);
        band2BlackButton = getActivity().findViewById(R.id.btn2_Black);
        band2BrownButton = getActivity().findViewById(R.id.btn2_Brown);
        band2RedButton = getActivity().findViewById(R.id.btn2_Red);
        band2OrangeButton = getActivity().findViewById(R.id.btn2_Orange);
        band2YellowButton = getActivity().findViewById(R.id.btn2_Yellow);
        band2GreenButton = getActivity().findViewById(R.id.btn2_Green);
        band2BlueButton = getActivity().findViewById(R.id.btn2_Blue);
        band2VioletButton = getActivity().findViewById(R.id.btn2_Violet);
        band2GrayButton = getActivity().findViewById(R.id.btn2_Gray);
        band2WhiteButton = getActivity().findViewById(R.id.btn2_White);
        band3BlackButton = getActivity().findViewById(R.id.btn3_Black);
        band3BrownButton = getActivity().findViewById(R.id.btn3_Brown);
        band3RedButton = getActivity().findViewById(R.id.btn3_Red);
        band3GoldButton = getActivity().findViewById(R.id.btn3_Gold);
        band3SilverButton = getActivity().findViewById(R.id.btn3_Silver);
        band3OrangeButton = getActivity().findViewById(R.id.btn3_Orange);
        band3YellowButton = getActivity().findViewById(R.id.btn3_Yellow);
        // Every button shares this fragment as its listener, and onClick tells them apart by view
        // id; a button added to the layout needs both a listener here and a case there.
        band1BlackButton.setOnClickListener(this);
        band1BrownButton.setOnClickListener(this);
        band1RedButton.setOnClickListener(this);
        band1OrangeButton.setOnClickListener(this);
        band1YellowButton.setOnClickListener(this);
        band1GreenButton.setOnClickListener(this);
        band1BlueButton.setOnClickListener(this);
        band1VioletButton.setOnClickListener(this);
        band1GrayButton.setOnClickListener(this);
        band1WhiteButton.setOnClickListener(this);
        band2BlackButton.setOnClickListener(this);
        band2BrownButton.setOnClickListener(this);
        band2RedButton.setOnClickListener(this);
        band2OrangeButton.setOnClickListener(this);
        band2YellowButton.setOnClickListener(this);
        band2GreenButton.setOnClickListener(this);
        band2BlueButton.setOnClickListener(this);
        band2VioletButton.setOnClickListener(this);
        band2GrayButton.setOnClickListener(this);
        band2WhiteButton.setOnClickListener(this);
        band3BlackButton.setOnClickListener(this);
        band3BrownButton.setOnClickListener(this);
        band3RedButton.setOnClickListener(this);
        band3GoldButton.setOnClickListener(this);
        band3SilverButton.setOnClickListener(this);
        band3OrangeButton.setOnClickListener(this);
        band3YellowButton.setOnClickListener(this);
        // Uses the same preference file and keys that onPause writes. On first run the defaults 1,
        // 0, 0 (brown, black, black) give 10 × 1 = 10, shown as "10μH, ± 20%".
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ResistorThreeValueFile", Context.MODE_PRIVATE);
        firstBandValue = sharedPreferences.getInt("color1", 1);
        secondBandValue = sharedPreferences.getInt("color2", 0);
        thirdBandValue = sharedPreferences.getInt("color3", 0);
        // The value is computed before the swatch switches below, which only repaint views and do
        // not touch the band codes.
        computeResistance(firstBandValue, secondBandValue, thirdBandValue);
        // Restores the swatches from the stored codes with the same code-to-color mapping onClick
        // uses; a code outside 0–9 leaves the swatch as the layout draws it.
        switch (firstBandValue) {
            case 0:
                ColorViewHelper.applyColor(this, R.color.resistor_black, band1ColorView);
                break;
            case 1:
                ColorViewHelper.applyColor(this, R.color.resistor_brown, band1ColorView);
                break;
            case 2:
                ColorViewHelper.applyColor(this, R.color.resistor_red, band1ColorView);
                break;
            case 3:
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band1ColorView);
                break;
            case 4:
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band1ColorView);
                break;
            case 5:
                ColorViewHelper.applyColor(this, R.color.resistor_green, band1ColorView);
                break;
            case 6:
                ColorViewHelper.applyColor(this, R.color.resistor_blue, band1ColorView);
                break;
            case 7:
                ColorViewHelper.applyColor(this, R.color.resistor_violet, band1ColorView);
                break;
            case 8:
                ColorViewHelper.applyColor(this, R.color.resistor_gray, band1ColorView);
                break;
            case 9:
                ColorViewHelper.applyColor(this, R.color.resistor_white, band1ColorView);
                break;
            default:
                break;
        }
        switch (secondBandValue) {
            case 0:
                ColorViewHelper.applyColor(this, R.color.resistor_black, band2ColorView);
                break;
            case 1:
                ColorViewHelper.applyColor(this, R.color.resistor_brown, band2ColorView);
                break;
            case 2:
                ColorViewHelper.applyColor(this, R.color.resistor_red, band2ColorView);
                break;
            case 3:
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band2ColorView);
                break;
            case 4:
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band2ColorView);
                break;
            case 5:
                ColorViewHelper.applyColor(this, R.color.resistor_green, band2ColorView);
                break;
            case 6:
                ColorViewHelper.applyColor(this, R.color.resistor_blue, band2ColorView);
                break;
            case 7:
                ColorViewHelper.applyColor(this, R.color.resistor_violet, band2ColorView);
                break;
            case 8:
                ColorViewHelper.applyColor(this, R.color.resistor_gray, band2ColorView);
                break;
            case 9:
                ColorViewHelper.applyColor(this, R.color.resistor_white, band2ColorView);
                break;
            default:
                break;
        }
        // The third band accepts 0–4, 10 and 11; any other stored code skips the repaint.
        switch (thirdBandValue) {
            case 0:
                ColorViewHelper.applyColor(this, R.color.resistor_black, band3ColorView);
                break;
            case 1:
                ColorViewHelper.applyColor(this, R.color.resistor_brown, band3ColorView);
                break;
            case 2:
                ColorViewHelper.applyColor(this, R.color.resistor_red, band3ColorView);
                break;
            case 3:
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band3ColorView);
                break;
            case 4:
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band3ColorView);
                break;
            case 10:
                ColorViewHelper.applyColor(this, R.color.resistor_gold, band3ColorView);
                break;
            case 11:
                ColorViewHelper.applyColor(this, R.color.resistor_silver, band3ColorView);
                break;
        }
        // Builds the first text directly rather than through ColorViewHelper.setText, and writes
        // the tolerance as the literal " 20%", so a change to tolerancePercent appears only after
        // the first click. Unlike onClick, an unlisted code falls back to μH here instead of
        // leaving the text unchanged.
        String unit = (thirdBandValue == 2 || thirdBandValue == 3 || thirdBandValue == 4) ? "mH" : "μH";
        resultText.setText(valueFormat.format(resistance) + unit + ", ±" + " 20%");
    }
}

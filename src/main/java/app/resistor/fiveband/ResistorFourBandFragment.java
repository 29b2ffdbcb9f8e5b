/*
 * Works out the value of a four-band colour-coded inductor from the colours the user picks, and
 * shows it as μH or mH with a tolerance. A colour button click reaches onClick, which stores a
 * numeric code for its band, paints that band's swatch through ColorViewHelper, then calls
 * calculateValue and writes the formatted result into resultView. calculateValue takes the first
 * three codes as arguments but reads the tolerance code from the band4Value field, and leaves its
 * results in the resistance and tolerance fields for the display step to format. onPause saves the
 * four codes to SharedPreferences and onResume reads them back, recalculates, and repaints the
 * swatches and the result; this relies on onViewCreated having already bound the views and
 * listeners.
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

import androidx.fragment.app.Fragment;

import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

import java.text.DecimalFormat;

// 電感四環
public class ResistorFourBandFragment extends Fragment implements View.OnClickListener
{

    /**
     * Colour swatches, one per band, bound in onViewCreated and painted by
     * ColorViewHelper.applyColor on each click and on resume.
     */
    public TextView      band1ColorView, band2ColorView, band3ColorView, band4ColorView;
    /**
     * Receives the formatted value, unit and tolerance after every click and on resume.
     */
    public TextView      resultView;
    /**
     * Thirty buttons: ten digits each for bands 1 and 2, seven multipliers for band 3 and three
     * tolerances for band 4. They are kept only to register listeners; onClick tells them apart by
     * view id, not by these fields.
     */
    public Button band1BlackButton,  band1BrownButton,  band1RedButton
                 ,  band1OrangeButton, band1YellowButton,band1GreenButton
                 ,  band1BlueButton,   band1VioletButton,band1GrayButton
                 ,  band1WhiteButton , band2BlackButton, band2BrownButton
                 ,   band2RedButton,   band2OrangeButton,band2YellowButton
                 ,  band2GreenButton,  band2BlueButton,  band2VioletButton
                 ,  band2GrayButton,   band2WhiteButton, band3BlackButton
                 ,  band3BrownButton,   band3RedButton
                 ,  band3OrangeButton, band3YellowButton,band3GoldButton,band3SilverButton,
                    band4BlackButton,  band4GoldButton,   band4SilverButton
                ;
    /**
     * Colour codes: bands 1 and 2 hold digits 0–9; band 3 holds 0–4, 10 for gold or 11 for silver;
     * band 4 holds 0, 10 or 11. These same numbers are saved to and restored from
     * SharedPreferences.
     */
    public int           band1Value, band2Value, band3Value, band4Value;

    /**
     * Holds the computed inductance, in μH or mH depending on the band 3 code, and is overwritten
     * by every calculateValue call.
     */
    public double     resistance = 0;
    /**
     * Tolerance in percent; stays 0 until calculateValue sees a band 4 code it knows.
     */
    public float         tolerance = 0;
    /**
     * Shared by both display paths.
     */
    public DecimalFormat valueFormat = new DecimalFormat("#.##");

    /**
     * Builds a two-digit number from the first two codes, scales it by the multiplier code, and
     * sets tolerance from the band4Value field rather than from a parameter, so band4Value must
     * already be current when this runs.
     */
    public void calculateValue(int val1, int val2, int val3) // 計算電感值
    {
        // Both branches give 10 * val1 + val2; for example yellow (4) and violet (7) give 47.
        if (val1 == 1) {
            resistance = (val1 * 10) + val2;
        } else {
            resistance = 10 * val1 + val2;
        }

        // Scales into the unit the display will append: codes 0, 1, 10 and 11 stay in μH and codes
        // 2–4 in mH. For example 47 with red (2) becomes 4.7 (shown as mH) and 47 with silver (11)
        // becomes 0.47 (shown as μH). A code not listed leaves the bare two-digit number.
        if (val3 == 0) {
            resistance *= 1;
        } else if(val3 == 1) {
            resistance *= 10;
        } else if(val3 == 2) {
            resistance *= 0.1;
        } else if(val3 == 3) {
            resistance *= 1;
        } else if(val3 == 4) {
            resistance *= 10;
        } else if(val3 == 10) {
            resistance *= 0.1;
        } else if(val3 == 11) {
            resistance *= 0.01;
        }

        // A band 4 code that is not 0, 10 or 11 leaves tolerance at whatever the previous call
        // set.
        if (band4Value == 0) {
            tolerance = 20;
        } else if (band4Value == 10) {
            tolerance = 5;
        } else if (band4Value == 11) {
            tolerance = 10;
        }
    }

    /**
     * Single click handler for all thirty buttons: first records the chosen colour for one band,
     * then recomputes and redisplays the whole result from the current four codes.
     */
    @Override
    public void onClick(View view)
    {
        // The id says both which band was clicked and which colour, since each band has its own
        // set of button ids.
        int id = view.getId();
        switch (id)
        {
            // Band 1 cases store the digit 0–9 and paint the first swatch.
            case R.id.btn1_four_Black:
            {
                band1Value = 0;
                ColorViewHelper.applyColor(this, R.color.resistor_black, band1ColorView);
            }
            break;
            case R.id.btn1_four_Brown:
            {
                band1Value = 1;
                ColorViewHelper.applyColor(this, R.color.resistor_brown, band1ColorView);
            }
            break;
            case R.id.btn1_four_Red:
            {
                band1Value = 2;
                ColorViewHelper.applyColor(this, R.color.resistor_red, band1ColorView);
            }
            break;
            case R.id.btn1_four_Orange:
            {
                band1Value = 3;
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band1ColorView);
            }
            break;
            case R.id.btn1_four_Yellow:
            {
                band1Value = 4;
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band1ColorView);

            }
            break;
            case R.id.btn1_four_Green:
            {
                band1Value = 5;
                ColorViewHelper.applyColor(this, R.color.resistor_green, band1ColorView);

            }
            break;
            case R.id.btn1_four_Blue:
            {
                band1Value = 6;
                ColorViewHelper.applyColor(this, R.color.resistor_blue, band1ColorView);
            }
            break;
            case R.id.btn1_four_Violet:
            {
                band1Value = 7;
                ColorViewHelper.applyColor(this, R.color.resistor_violet, band1ColorView);
            }
            break;
            case R.id.btn1_four_Gray:
            {
                band1Value = 8;
                ColorViewHelper.applyColor(this, R.color.resistor_gray, band1ColorView);
            }
            break;
            case R.id.btn1_four_White:
            {
                band1Value = 9;
                ColorViewHelper.applyColor(this, R.color.resistor_white, band1ColorView);
            }
            break;
            // Band 2 cases mirror band 1 with the second digit and second swatch.
            case R.id.btn2_four_Black:
            {
                band2Value = 0;
                ColorViewHelper.applyColor(this, R.color.resistor_black, band2ColorView);
            }
            break;
            case R.id.btn2_four_Brown:
            {
                band2Value = 1;
                ColorViewHelper.applyColor(this, R.color.resistor_brown, band2ColorView);
            }
            break;
            case R.id.btn2_four_Red:
            {
                band2Value = 2;
                ColorViewHelper.applyColor(this, R.color.resistor_red, band2ColorView);
            }
            break;
            case R.id.btn2_four_Orange:
            {
                band2Value = 3;
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band2ColorView);
            }
            break;
            case R.id.btn2_four_Yellow:
            {
                band2Value = 4;
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band2ColorView);
            }
            break;
            case R.id.btn2_four_Green:
            {
                band2Value = 5;
                ColorViewHelper.applyColor(this, R.color.resistor_green, band2ColorView);
            }
            break;
            case R.id.btn2_four_Blue:
            {
                band2Value = 6;
                ColorViewHelper.applyColor(this, R.color.resistor_blue, band2ColorView);
            }
            break;
            case R.id.btn2_four_Violet:
            {
                band2Value = 7;
                ColorViewHelper.applyColor(this, R.color.resistor_violet, band2ColorView);
            }
            break;
            case R.id.btn2_four_Gray:
            {
                band2Value = 8;
                ColorViewHelper.applyColor(this, R.color.resistor_gray, band2ColorView);
            }
            break;
            case R.id.btn2_four_White:
            {
                band2Value = 9;
                ColorViewHelper.applyColor(this, R.color.resistor_white, band2ColorView);
            }
            break;
            // Band 3 offers only black to yellow plus gold and silver; its codes 0–4, 10 and 11
            // must match the multiplier cases in calculateValue and the unit cases below.
            case R.id.btn3_four_Black:
            {
                band3Value = 0;
                ColorViewHelper.applyColor(this, R.color.resistor_black, band3ColorView);
            }
            break;
            case R.id.btn3_four_Brown:
            {
                band3Value = 1;
                ColorViewHelper.applyColor(this, R.color.resistor_brown, band3ColorView);
            }
            break;
            case R.id.btn3_four_Red:
            {
                band3Value = 2;
                ColorViewHelper.applyColor(this, R.color.resistor_red, band3ColorView);
            }
            break;
            case R.id.btn3_four_Orange:
            {
                band3Value = 3;
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band3ColorView);
            }
            break;
            case R.id.btn3_four_Yellow:
            {
                band3Value = 4;
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band3ColorView);
            }
            break;
            case R.id.btn3_four_Gold:
            {
                band3Value = 10;
                ColorViewHelper.applyColor(this, R.color.resistor_gold, band3ColorView);
            }
            break;
            case R.id.btn3_four_Silver:
            {
                band3Value = 11;
                ColorViewHelper.applyColor(this, R.color.resistor_silver, band3ColorView);
            }
            break;
            // Band 4 codes 0, 10 and 11 are the only ones calculateValue maps to a tolerance: 20,
            // 5 and 10 percent.
            case R.id.btn4_four_Black:
            {
                band4Value = 0;
                ColorViewHelper.applyColor(this, R.color.resistor_black, band4ColorView);
            }
            break;
            case R.id.btn4_four_Gold:
            {
                band4Value = 10;
                ColorViewHelper.applyColor(this, R.color.resistor_gold, band4ColorView);
            }
            break;
            case R.id.btn4_four_Silver:
            {
                band4Value = 11;
                ColorViewHelper.applyColor(this, R.color.resistor_silver, band4ColorView);
            }
            break;

            // An unknown id changes no code, but the result below is still recomputed and redrawn.
            default:
            break;
        }

        // Picks the unit from the band 3 code: μH for 0, 1, 10 and 11, mH for 2, 3 and 4. A band 3
        // code with no case here leaves resultView unchanged.
        switch (band3Value) {
            case 0:
                // 1x
                calculateValue(band1Value, band2Value, band3Value);
                // valueFormat "#.##" keeps at most two decimals and drops trailing zeros, so 4.7
                // shows as "4.7" and 0.01 * 10 shows as "0.1". The tolerance and "%" are passed
                // separately and added by setText.
                ColorViewHelper.setText((new StringBuilder().append(valueFormat.format(resistance)).append('μ').append("H, ").append('±').append(" ")), tolerance, "%", this.resultView);
                break;
            case 1:
                // 10x
                calculateValue(band1Value, band2Value, band3Value);
                ColorViewHelper.setText((new StringBuilder().append(valueFormat.format(resistance)).append('μ').append("H, ").append('±').append(" ")), tolerance, "%", this.resultView);
                break;
            // Example: yellow, violet, red gives 47 * 0.1 = 4.7, shown as 4.7 in mH.
            case 2:
                // 0.1x
                calculateValue(band1Value, band2Value, band3Value);
                ColorViewHelper.setText((new StringBuilder().append(valueFormat.format(resistance)).append("mH, ").append('±').append(" ")), tolerance, "%", this.resultView);
                break;
            // Orange keeps the two-digit number in mH, so brown, black, orange shows 10 mH.
            case 3:
                // 1x
                calculateValue(band1Value, band2Value, band3Value);
                ColorViewHelper.setText((new StringBuilder().append(valueFormat.format(resistance)).append("mH, ").append('±').append(" ")), tolerance, "%", this.resultView);
                break;
            // Yellow gives ten times the number in mH, so brown, black, yellow shows 100 mH.
            case 4:
                // 10x
                calculateValue(band1Value, band2Value, band3Value);
                ColorViewHelper.setText((new StringBuilder().append(valueFormat.format(resistance)).append("mH, ").append('±').append(" ")), tolerance, "%", this.resultView);
                break;
            // Gold scales into μH: yellow, violet, gold gives 47 * 0.1 = 4.7 μH.
            case 10:
                // 0.1x
                calculateValue(band1Value, band2Value, band3Value);
                ColorViewHelper.setText((new StringBuilder().append(valueFormat.format(resistance)).append('μ').append("H, ").append('±').append(" ")), tolerance, "%", this.resultView);
                break;
            // Silver: yellow, violet, silver gives 47 * 0.01 = 0.47 μH.
            case 11:
                // 0.01x
                calculateValue(band1Value, band2Value, band3Value);
                ColorViewHelper.setText((new StringBuilder().append(valueFormat.format(resistance)).append('μ').append("H, ").append('±').append(" ")), tolerance, "%", this.resultView);
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutinflater.inflate(R.layout.form_inductor_code_4_band, viewgroup, false);
    }

    /**
     * Saves the four codes whenever the fragment pauses, so the same colours come back in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The file name and the color1–color4 keys must match those read in onResume.
        SharedPreferences.Editor edit = getActivity().getSharedPreferences("ResistorFourValueFile", Context.MODE_PRIVATE).edit();
        edit.putInt("color1", this.band1Value);
        edit.putInt("color2", this.band2Value);
        edit.putInt("color3", this.band3Value);
        edit.putInt("color4", this.band4Value);
        // apply() updates the in-memory preferences at once and writes to storage in the
        // background, without blocking the UI thread.
        edit.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("ResistorFourValueFile", Context.MODE_PRIVATE);
        // Defaults when nothing was saved are brown, black, black, black: calculateValue(1, 0, 0)
        // gives 10 * 1 + 0 = 10, times 1, in μH, and band 4 code 0 gives 20 percent.
        this.band1Value = sharedPreferences.getInt("color1", 1);
        this.band2Value = sharedPreferences.getInt("color2", 0);
        this.band3Value = sharedPreferences.getInt("color3", 0);
        this.band4Value = sharedPreferences.getInt("color4", 0);
        // Must run before the text is built below, because it fills the resistance and tolerance
        // fields that the text reads.
        calculateValue(this.band1Value, this.band2Value, this.band3Value);
        // Restores the swatch colours from the saved codes. A stored code with no case leaves that
        // swatch as it is.
        switch (this.band1Value) {
            case 0:
                ColorViewHelper.applyColor(this, R.color.resistor_black,  band1ColorView);
                break;
            case 1:
                ColorViewHelper.applyColor(this, R.color.resistor_brown,  band1ColorView);
                break;
            case 2:
                ColorViewHelper.applyColor(this, R.color.resistor_red,    band1ColorView);
                break;
            case 3:
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band1ColorView);
                break;
            case 4:
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band1ColorView);
                break;
            case 5:
                ColorViewHelper.applyColor(this, R.color.resistor_green,  band1ColorView);
                break;
            case 6:
                ColorViewHelper.applyColor(this, R.color.resistor_blue,   band1ColorView);
                break;
            case 7:
                ColorViewHelper.applyColor(this, R.color.resistor_violet, band1ColorView);
                break;
            case 8:
                ColorViewHelper.applyColor(this, R.color.resistor_gray,   band1ColorView);
                break;
            case 9:
                ColorViewHelper.applyColor(this, R.color.resistor_white,  band1ColorView);
                break;
        }
        switch (this.band2Value) {
            case 0:
                ColorViewHelper.applyColor(this, R.color.resistor_black,  band2ColorView);
                break;
            case 1:
                ColorViewHelper.applyColor(this, R.color.resistor_brown,  band2ColorView);
                break;
            case 2:
                ColorViewHelper.applyColor(this, R.color.resistor_red,    band2ColorView);
                break;
            case 3:
                ColorViewHelper.applyColor(this, R.color.resistor_orange, band2ColorView);
                break;
            case 4:
                ColorViewHelper.applyColor(this, R.color.resistor_yellow, band2ColorView);
                break;
            case 5:
                ColorViewHelper.applyColor(this, R.color.resistor_green,  band2ColorView);
                break;
            case 6:
                ColorViewHelper.applyColor(this, R.color.resistor_blue,   band2ColorView);
                break;
            case 7:
                ColorViewHelper.applyColor(this, R.color.resistor_violet, band2ColorView);
                break;
            case 8:
                ColorViewHelper.applyColor(this, R.color.resistor_gray,   band2ColorView);
                break;
            case 9:
                ColorViewHelper.applyColor(this, R.color.resistor_white,  band2ColorView);
                break;
        }
        switch (this.band3Value) {
            case 0:
                ColorViewHelper.applyColor(this, R.color.resistor_black,band3ColorView);
                break;
            case 1:
                ColorViewHelper.applyColor(this, R.color.resistor_brown,band3ColorView);
                break;
            case 2:
                ColorViewHelper.applyColor(this, R.color.resistor_red,  band3ColorView);
                break;
            case 3:
                ColorViewHelper.applyColor(this, R.color.resistor_orange,band3ColorView);
                break;
            case 4:
                ColorViewHelper.applyColor(this, R.color.resistor_yellow,band3ColorView);
                break;
            case 10:
                ColorViewHelper.applyColor(this, R.color.resistor_gold,  band3ColorView);
                break;
            case 11:
                ColorViewHelper.applyColor(this, R.color.resistor_silver,band3ColorView);
                break;

        }
        // Band 4 swatch cases match the three codes onClick can store.
        switch (this.band4Value) {
            case 0:
                ColorViewHelper.applyColor(this, R.color.resistor_black, band4ColorView);
                break;
            case 10:
                ColorViewHelper.applyColor(this, R.color.resistor_gold,  band4ColorView);
                break;
            case 11:
                ColorViewHelper.applyColor(this, R.color.resistor_silver,band4ColorView);
                break;
        }

        // red, orange and yellow multipliers give the value in mH
        String unit = (this.band3Value >= 2 && this.band3Value <= 4) ? "mH, " : "μH, ";
        // Builds the same prefix as onClick, value then unit then "±", with tolerance and "%"
        // passed separately to setText. Unlike onClick, a band 3 code outside 2–4 still gets μH
        // and is shown.
        StringBuilder value = (new StringBuilder().append(this.valueFormat.format(this.resistance)).append(unit).append('±')).append(" ");
        ColorViewHelper.setText(value, this.tolerance, "%", this.resultView);
    }

    /**
     * Binds every swatch, the result view and the thirty buttons, then makes this fragment their
     * click listener.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looks views up through the activity's hierarchy rather than through the view parameter,
        // so these ids have to be findable from the activity when this runs.
        this.resultView = (TextView) getActivity().findViewById(R.id.tv4);
        this.band1ColorView  = (TextView) getActivity().findViewById(R.id.tv_four_Color1);
        this.band2ColorView  = (TextView) getActivity().findViewById(R.id.tv_four_Color2);

        this.band3ColorView  = (TextView) getActivity().findViewById(R.id.tv_four_Color3);
        this.band4ColorView  = (TextView) getActivity().findViewById(R.id.tv_four_Color4);

        // Each cast assumes the layout gives that id to a Button; a different widget type there
        // would throw ClassCastException here.
        this.band1BlackButton= (Button) getActivity().findViewById(R.id.btn1_four_Black);
        this.band1BrownButton= (Button) getActivity().findViewById(R.id.btn1_four_Brown);
        this.band1RedButton  = (Button) getActivity().findViewById(R.id.btn1_four_Red);
        this.band1OrangeButton = (Button) getActivity().findViewById(R.id.btn1_four_Orange);
        this.band1YellowButton = (Button) getActivity().findViewById(R.id.btn1_four_Yellow);
        this.band1GreenButton= (Button) getActivity().findViewById(R.id.btn1_four_Green);
        this.band1BlueButton = (Button) getActivity().findViewById(R.id.btn1_four_Blue);
        this.band1VioletButton = (Button) getActivity().findViewById(R.id.btn1_four_Violet);
        this.band1GrayButton  = (Button) getActivity().findViewById(R.id.btn1_four_Gray);
        this.band1WhiteButton = (Button) getActivity().findViewById(R.id.btn1_four_White);

        this.band2BlackButton = (Button) getActivity().findViewById(R.id.btn2_four_Black);
        this.band2BrownButton= (Button) getActivity().findViewById(R.id.btn2_four_Brown);
        this.band2RedButton   = (Button) getActivity().findViewById(R.id.btn2_four_Red);
        this.band2OrangeButton= (Button) getActivity().findViewById(R.id.btn2_four_Orange);
        this.band2YellowButton = (Button) getActivity().findViewById(R.id.btn2_four_Yellow);
        this.band2GreenButton = (Button) getActivity().findViewById(R.id.btn2_four_Green);
        this.band2BlueButton = (Button) getActivity().findViewById(R.id.btn2_four_Blue);
        this.band2VioletButton= (Button) getActivity().findViewById(R.id.btn2_four_Violet);
        this.band2GrayButton = (Button) getActivity().findViewById(R.id.btn2_four_Gray);
        this.band2WhiteButton = (Button) getActivity().findViewById(R.id.btn2_four_White);

        this.band3BlackButton = (Button) getActivity().findViewById(R.id.btn3_four_Black);
        this.band3BrownButton = (Button) getActivity().findViewById(R.id.btn3_four_Brown);
        this.band3RedButton   = (Button) getActivity().findViewById(R.id.btn3_four_Red);
        this.band3OrangeButton= (Button) getActivity().findViewById(R.id.btn3_four_Orange);
        this.band3YellowButton= (Button) getActivity().findViewById(R.id.btn3_four_Yellow);
        this.band3GoldButton  = (Button) getActivity().findViewById(R.id.btn3_four_Gold);
        this.band3SilverButton= (Button) getActivity().findViewById(R.id.btn3_four_Silver);

        this.band4BlackButton  = (Button) getActivity().findViewById(R.id.btn4_four_Black);
        this.band4GoldButton  = (Button) getActivity().findViewById(R.id.btn4_four_Gold);
        this.band4SilverButton= (Button) getActivity().findViewById(R.id.btn4_four_Silver);

        // Every button shares this fragment as its listener, so any new colour button needs both a
        // line here and a matching case in onClick.
        this.band1BlackButton.setOnClickListener(this);
        this.band1BrownButton.setOnClickListener(this);
        this.band1RedButton.setOnClickListener(this);
        this.band1OrangeButton.setOnClickListener(this);
        this.band1YellowButton.setOnClickListener(this);
        this.band1GreenButton.setOnClickListener(this);
        this.band1BlueButton.setOnClickListener(this);
        this.band1VioletButton.setOnClickListener(this);
        this.band1GrayButton.setOnClickListener(this);
        this.band1WhiteButton.setOnClickListener(this);

        this.band2BlackButton.setOnClickListener(this);
        this.band2BrownButton.setOnClickListener(this);
        this.band2RedButton.setOnClickListener(this);
        this.band2OrangeButton.setOnClickListener(this);
        this.band2YellowButton.setOnClickListener(this);
        this.band2GreenButton.setOnClickListener(this);
        this.band2BlueButton.setOnClickListener(this);
        this.band2VioletButton.setOnClickListener(this);
        this.band2GrayButton.setOnClickListener(this);
        this.band2WhiteButton.setOnClickListener(this);

        this.band3BlackButton.setOnClickListener(this);
        this.band3BrownButton.setOnClickListener(this);
        this.band3RedButton.setOnClickListener(this);
        this.band3OrangeButton.setOnClickListener(this);
        this.band3YellowButton.setOnClickListener(this);
        this.band3GoldButton.setOnClickListener(this);
        this.band3SilverButton.setOnClickListener(this);

        this.band4BlackButton.setOnClickListener(this);
        this.band4GoldButton.setOnClickListener(this);
        this.band4SilverButton.setOnClickListener(this);


    }
}

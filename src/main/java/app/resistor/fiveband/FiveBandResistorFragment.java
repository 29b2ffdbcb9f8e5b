/*
 * A colour-code calculator whose result is labelled in μH or mH. Each colour button stores a
 * numeric code for one of four bands and tints that band's swatch, then onClick runs computeValue
 * and writes the value and tolerance into the result view. computeValue works only through the
 * shared fields resistance and tolerance: it takes the two digit codes and the multiplier code as
 * arguments, but reads the tolerance code from the band4Digit field, so that field must be set
 * before it runs. In the lifecycle, onCreateView inflates the layout, onViewCreated binds views
 * and listeners, onResume restores the saved codes and redraws everything, and onPause saves the
 * codes again.
 */
package app.resistor.fiveband;

import android.app.Activity;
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
 * The fragment is its own click listener, so a single onClick serves all 36 colour buttons and
 * tells them apart by view id.
 */
public class FiveBandResistorFragment extends Fragment implements View.OnClickListener {
	/**
	 * Selected colour codes: 0 to 9 for black to white, 10 for gold, 11 for silver. Bands 1 and 2
	 * are digits, band 3 picks the multiplier and band 4 the tolerance. onResume overwrites all
	 * four from preferences before the result is first drawn.
	 */
	public int band1Digit,band2Digit,band3Digit,band4Digit;
	/**
	 * Last value from computeValue, already scaled to read in the unit chosen by the band 3 code:
	 * mH for codes 2 to 4, μH for 0, 1, 10 and 11.
	 */
	public double resistance=0d;
	/**
	 * Tolerance in percent set by computeValue; if band4Digit matches none of the codes handled
	 * there, it keeps its previous value.
	 */
	public float tolerance=0;
	/**
	 * At most two fraction digits and no trailing zeros, so 4.7 prints as 4.7, 47.0 as 47 and 0.47
	 * as 0.47.
	 */
	public DecimalFormat valueFormat=new DecimalFormat("#.##");
	/**
	 * The result text view and the four band swatches; onClick and onResume tint a swatch whenever
	 * its band's code changes or is restored.
	 */
	public TextView resultView,band1ColorView,band2ColorView,band3ColorView,band4ColorView;
	/**
	 * One button per colour a band accepts: eleven each for bands 1 and 2 (black to white plus
	 * gold), and seven each for bands 3 and 4 (black to yellow plus gold and silver).
	 */
	public Button band1BlackButton,band1GoldButton,band1BrownButton,band1RedButton,band1OrangeButton, 
	band1YellowButton,band1GreenButton,band1BlueButton,band1VioletButton,band1GrayButton,band1WhiteButton,
	band2GoldButton,band2BlackButton,band2BrownButton,band2RedButton,band2OrangeButton, 
	band2YellowButton,band2GreenButton,band2BlueButton,band2VioletButton,band2GrayButton,band2WhiteButton,
	band3BlackButton,band3BrownButton,band3RedButton,band3OrangeButton,band3YellowButton,band3GoldButton,
	band3SilverButton,band4BlackButton,band4GoldButton,band4SilverButton,band4BrownButton,band4RedButton,band4OrangeButton,band4YellowButton;

	// Value from the two digit bands and the multiplier band; tolerance from band 4.
	public void computeValue(int mColor1Digit,int mColor2Digit,int mColor3Multiple){

		// Both branches give ten times the first code plus the second. Brown (1) then green (5)
		// gives 15, and red (2) then green gives 25. The gold rules below may then replace this,
		// and gold in both digit bands takes the first rule: 10 * 0.1 = 1.0.
		if(mColor1Digit==1){

			resistance=mColor2Digit+10;

		}
		else {

		resistance=mColor1Digit*10+mColor2Digit;

		}
		// Gold (code 10) in a digit band is the decimal point: gold then d2 reads 0.d2, and d1
		// then gold reads d1.
		if(mColor1Digit==10)resistance=mColor2Digit*0.1;
		else if(mColor2Digit==10)resistance=mColor1Digit;

		// Codes 0, 1, 10 and 11 scale to μH (×1, ×10, ×0.1, ×0.01) and codes 2 to 4 scale to mH
		// (×0.1, ×1, ×10), matching the unit that onClick and onResume print. For example, 47 with
		// red (2) becomes 4.7, shown as 4.7 mH. Any other code leaves the two-digit value
		// unscaled.
		if(mColor3Multiple==0)resistance=resistance*1.0;

		else if (mColor3Multiple==1)resistance=resistance*10;

		else if (mColor3Multiple==2)resistance=resistance*0.1;


		else if (mColor3Multiple==3)resistance=resistance*1;

		else if (mColor3Multiple==4)resistance=resistance*10;
		
		
		else if (mColor3Multiple==10)resistance=resistance*0.1;
		
		else if (mColor3Multiple==11)resistance=resistance*0.01;

		// Tolerance comes from the band4Digit field, not a parameter, so the caller sets that
		// field first. Black gives 20%, brown to yellow give 1% to 4%, gold 5% and silver 10%.
		if(band4Digit==0)tolerance=20;

		else if(band4Digit==10)tolerance=5;
		
		else if(band4Digit==11)tolerance=10;

		else if(band4Digit==1)tolerance=1;
		
		else if(band4Digit==2)tolerance=2;
		
		else if(band4Digit==3)tolerance=3;
		
		else if(band4Digit==4)tolerance=4;


	}

	

    /**
     * Inflates the band layout without attaching it to container, as a fragment's onCreateView is
     * expected to; the fragment manager adds the returned view itself.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.form_inductor_code_5_band,container,false);


    }



    /**
     * Binds the result view, the four swatches and all 36 colour buttons, then registers this
     * fragment as each button's listener. This runs before onResume, which needs the swatches
     * bound before it can paint them.
     */
    @Override

    public void onViewCreated(View view, Bundle savedInstanceState) {

    	// These lookups search the host activity's view tree rather than the view passed in, so
    	// the first match for each id anywhere in the activity is the one taken.
    	resultView=(TextView)getActivity().findViewById(R.id.tv5);
        band1ColorView=(TextView)getActivity().findViewById(R.id.tv_five_Color2);
        band2ColorView=(TextView)getActivity().findViewById(R.id.tv_five_Color3);
        band3ColorView=(TextView)getActivity().findViewById(R.id.tv_five_Color4);
        band4ColorView=(TextView)getActivity().findViewById(R.id.tv_five_Color5);

        // Band 1 accepts gold as well as the ten digit colours, because computeValue reads gold in
        // a digit band as a decimal point.
        band1BlackButton=(Button)getActivity().findViewById(R.id.btn1_five_Black);
        band1GoldButton=(Button)getActivity().findViewById(R.id.btn1_five_Gold);
        band1BrownButton=(Button)getActivity().findViewById(R.id.btn1_five_Brown);
        band1RedButton=(Button)getActivity().findViewById(R.id.btn1_five_Red);
        band1OrangeButton=(Button)getActivity().findViewById(R.id.btn1_five_Orange);
        band1YellowButton=(Button)getActivity().findViewById(R.id.btn1_five_Yellow);
        band1GreenButton=(Button)getActivity().findViewById(R.id.btn1_five_Green);
        band1BlueButton=(Button)getActivity().findViewById(R.id.btn1_five_Blue);
        band1VioletButton=(Button)getActivity().findViewById(R.id.btn1_five_Violet);
        band1GrayButton=(Button)getActivity().findViewById(R.id.btn1_five_Gray);
        band1WhiteButton=(Button)getActivity().findViewById(R.id.btn1_five_White);
        
        // Band 2 has the same eleven colours as band 1.
        band2GoldButton=(Button)getActivity().findViewById(R.id.btn2_five_Gold);
        band2BlackButton=(Button)getActivity().findViewById(R.id.btn2_five_Black);
        band2BrownButton=(Button)getActivity().findViewById(R.id.btn2_five_Brown);
        band2RedButton=(Button)getActivity().findViewById(R.id.btn2_five_Red);
        band2OrangeButton=(Button)getActivity().findViewById(R.id.btn2_five_Orange);
        band2YellowButton=(Button)getActivity().findViewById(R.id.btn2_five_Yellow);
        band2GreenButton=(Button)getActivity().findViewById(R.id.btn2_five_Green);
        band2BlueButton=(Button)getActivity().findViewById(R.id.btn2_five_Blue);
        band2VioletButton=(Button)getActivity().findViewById(R.id.btn2_five_Violet);
        band2GrayButton=(Button)getActivity().findViewById(R.id.btn2_five_Gray);
        band2WhiteButton=(Button)getActivity().findViewById(R.id.btn2_five_White);
        
        // Band 3 has only the seven multiplier colours that computeValue scales: black to yellow,
        // gold and silver.
        band3BlackButton=(Button)getActivity().findViewById(R.id.btn3_five_Black);
        band3BrownButton=(Button)getActivity().findViewById(R.id.btn3_five_Brown);
        band3RedButton=(Button)getActivity().findViewById(R.id.btn3_five_Red);
        band3OrangeButton=(Button)getActivity().findViewById(R.id.btn3_five_Orange);
        band3YellowButton=(Button)getActivity().findViewById(R.id.btn3_five_Yellow);
        band3GoldButton=(Button)getActivity().findViewById(R.id.btn3_five_Gold);
        band3SilverButton=(Button)getActivity().findViewById(R.id.btn3_five_Silver);
        
        // Band 4 has only the seven colours that computeValue maps to a tolerance.
        band4BlackButton=(Button)getActivity().findViewById(R.id.btn4_five_Black);
        band4GoldButton=(Button)getActivity().findViewById(R.id.btn4_five_Gold);
        band4SilverButton=(Button)getActivity().findViewById(R.id.btn4_five_Silver);
        band4BrownButton=(Button)getActivity().findViewById(R.id.btn4_five_Brown);
        band4RedButton=(Button)getActivity().findViewById(R.id.btn4_five_Red);
        band4OrangeButton=(Button)getActivity().findViewById(R.id.btn4_five_Orange);
        band4YellowButton=(Button)getActivity().findViewById(R.id.btn4_five_Yellow);

        
        
        // Every button field is used here, so each id must resolve in the layout; a null field
        // would throw a NullPointerException on this call.
        band1BlackButton.setOnClickListener(this);
        band1GoldButton.setOnClickListener(this);
        band1BrownButton.setOnClickListener(this);
        band1RedButton.setOnClickListener(this);
        band1OrangeButton.setOnClickListener(this);
        band1YellowButton.setOnClickListener(this);
        band1GreenButton.setOnClickListener(this);
        band1BlueButton.setOnClickListener(this);
        band1VioletButton.setOnClickListener(this);
        band1GrayButton.setOnClickListener(this);
        band1WhiteButton.setOnClickListener(this);
        
        band2GoldButton.setOnClickListener(this);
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
        band3OrangeButton.setOnClickListener(this);
        band3YellowButton.setOnClickListener(this);
        band3GoldButton.setOnClickListener(this);
        band3SilverButton.setOnClickListener(this);
        
        band4BlackButton.setOnClickListener(this);
        band4GoldButton.setOnClickListener(this);
        band4SilverButton.setOnClickListener(this);
        band4BrownButton.setOnClickListener(this);
        band4RedButton.setOnClickListener(this);
        band4OrangeButton.setOnClickListener(this);
        band4YellowButton.setOnClickListener(this);

        
    }



	/**
	 * Updates one band's code and swatch from the clicked id, then recomputes and redraws the
	 * whole result, since a change to any band can alter the value, unit or tolerance. For an
	 * unlisted id, every code stays as it was, but the result is still redrawn whenever band 3
	 * holds a handled code.
	 */
	@Override

    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn1_five_Black:

            	band1Digit=0;
                // The helper receives this fragment, a colour resource and the swatch to tint; the
                // same call pattern repeats for every colour.
                ColorViewHelper.applyColor(this,R.color.resistor_black,band1ColorView);

                break;
            // Gold in a digit band stores code 10, which computeValue reads as the decimal point.
            case R.id.btn1_five_Gold:

            	band1Digit=10;
            	ColorViewHelper.applyColor(this,R.color.resistor_gold,band1ColorView);
               break;
            case R.id.btn1_five_Brown:

            	band1Digit=1;
                ColorViewHelper.applyColor(this,R.color.resistor_brown,band1ColorView);


                break;
            case R.id.btn1_five_Red:

            	band1Digit=2;
                ColorViewHelper.applyColor(this,R.color.resistor_red,band1ColorView);


                break;
            case R.id.btn1_five_Orange:

            	band1Digit=3;
                ColorViewHelper.applyColor(this,R.color.resistor_orange,band1ColorView);


                break;
            case R.id.btn1_five_Yellow:

            	band1Digit=4;
                ColorViewHelper.applyColor(this,R.color.resistor_yellow,band1ColorView);

                break;
            case R.id.btn1_five_Green:

            	band1Digit=5;
            	ColorViewHelper.applyColor(this,R.color.resistor_green,band1ColorView);


                break;
            case R.id.btn1_five_Blue:

            	band1Digit=6;
                ColorViewHelper.applyColor(this,R.color.resistor_blue,band1ColorView);


                break;
                
            case R.id.btn1_five_Violet:

            	band1Digit=7;
                ColorViewHelper.applyColor(this,R.color.resistor_violet,band1ColorView);


                break;
            case R.id.btn1_five_Gray:

            	band1Digit=8;
                ColorViewHelper.applyColor(this,R.color.resistor_gray,band1ColorView);


                break;
            case R.id.btn1_five_White:

            	band1Digit=9;
                ColorViewHelper.applyColor(this,R.color.resistor_white,band1ColorView);


                break;
                
            // Band 2 mirrors band 1, including gold as code 10, which computeValue turns into d1
            // read alone.
            case R.id.btn2_five_Black:

            	band2Digit=0;
                ColorViewHelper.applyColor(this,R.color.resistor_black,band2ColorView);

                break;
            case R.id.btn2_five_Gold:

            	band2Digit=10;
            	ColorViewHelper.applyColor(this,R.color.resistor_gold,band2ColorView);

               break;
            case R.id.btn2_five_Brown:

            	band2Digit=1;
                ColorViewHelper.applyColor(this,R.color.resistor_brown,band2ColorView);


                break;
            case R.id.btn2_five_Red:

            	band2Digit=2;
                ColorViewHelper.applyColor(this,R.color.resistor_red,band2ColorView);


                break;
            case R.id.btn2_five_Orange:

            	band2Digit=3;
                ColorViewHelper.applyColor(this,R.color.resistor_orange,band2ColorView);


                break;
            case R.id.btn2_five_Yellow:

            	band2Digit=4;
                ColorViewHelper.applyColor(this,R.color.resistor_yellow,band2ColorView);

                break;
            case R.id.btn2_five_Green:

            	band2Digit=5;
            	ColorViewHelper.applyColor(this,R.color.resistor_green,band2ColorView);


                break;
            case R.id.btn2_five_Blue:

            	band2Digit=6;
                ColorViewHelper.applyColor(this,R.color.resistor_blue,band2ColorView);


                break;
                
            case R.id.btn2_five_Violet:

            	band2Digit=7;
                ColorViewHelper.applyColor(this,R.color.resistor_violet,band2ColorView);


                break;
            case R.id.btn2_five_Gray:

            	band2Digit=8;
                ColorViewHelper.applyColor(this,R.color.resistor_gray,band2ColorView);


                break;
            case R.id.btn2_five_White:

            	band2Digit=9;
                ColorViewHelper.applyColor(this,R.color.resistor_white,band2ColorView);


                break;
                
            // Band 3 codes stop at 4 for yellow and use 10 and 11 for gold and silver, exactly the
            // multiplier codes computeValue handles.
            case R.id.btn3_five_Black:

            	band3Digit=0;
                ColorViewHelper.applyColor(this,R.color.resistor_black,band3ColorView);


                break;
            case R.id.btn3_five_Brown:

            	band3Digit=1;
                ColorViewHelper.applyColor(this,R.color.resistor_brown,band3ColorView);


                break;
            case R.id.btn3_five_Red:

            	band3Digit=2;
                ColorViewHelper.applyColor(this,R.color.resistor_red,band3ColorView);


                break;
            case R.id.btn3_five_Orange:

            	band3Digit=3;
                ColorViewHelper.applyColor(this,R.color.resistor_orange,band3ColorView);


                break;
            case R.id.btn3_five_Yellow:

            	band3Digit=4;
                ColorViewHelper.applyColor(this,R.color.resistor_yellow,band3ColorView);
                break;
            case R.id.btn3_five_Gold:

            	band3Digit=10;
                ColorViewHelper.applyColor(this,R.color.resistor_gold,band3ColorView);


                break;
            case R.id.btn3_five_Silver:

            	band3Digit=11;
                ColorViewHelper.applyColor(this,R.color.resistor_silver,band3ColorView);

                break;
                
            // Band 4 only feeds the tolerance and never changes the numeric value.
            case R.id.btn4_five_Black:

            	band4Digit=0;
                ColorViewHelper.applyColor(this,R.color.resistor_black,band4ColorView);


                break;
            case R.id.btn4_five_Gold:

            	band4Digit=10;
            	ColorViewHelper.applyColor(this,R.color.resistor_gold,band4ColorView);


               break;
            case R.id.btn4_five_Brown:

            	band4Digit=1;
                ColorViewHelper.applyColor(this,R.color.resistor_brown,band4ColorView);


                break;
            
            case R.id.btn4_five_Red:

            	band4Digit=2;
                ColorViewHelper.applyColor(this,R.color.resistor_red,band4ColorView);


                break;
                
            case R.id.btn4_five_Orange:

            	band4Digit=3;
                ColorViewHelper.applyColor(this,R.color.resistor_orange,band4ColorView);


                break;
            case R.id.btn4_five_Yellow:

            	band4Digit=4;
                ColorViewHelper.applyColor(this,R.color.resistor_yellow,band4ColorView);
                break;
            case R.id.btn4_five_Silver:

            	band4Digit=11;
                ColorViewHelper.applyColor(this,R.color.resistor_silver,band4ColorView);

                break;
        }
       
       
      
       // Each branch recomputes with the current codes and differs only in the unit label. For
       // yellow, violet, red and gold, computeValue gives 47 * 0.1 = 4.7 and tolerance 5, so the
       // builder holds 4.7mH plus the sign, followed by 5 and %.
       if(band3Digit==0){
            
            computeValue(band1Digit,band2Digit,band3Digit);

            // setText receives the value, unit and ± sign as one builder, with the tolerance and
            // the percent sign as separate arguments.
            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("\u03BCH, "+ "\u00B1"+" "),tolerance,"%",resultView);


        }
        else if(band3Digit==1){
            
            // Brown multiplier: 47 * 10 = 470, still labelled μH.
            computeValue(band1Digit,band2Digit,band3Digit);

            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("\u03BCH, "+ "\u00B1"+" "),tolerance,"%",resultView);


        }

        else if(band3Digit==2){
            // Red multiplier: 47 * 0.1 = 4.7, labelled mH, so the printed number stays short.
            computeValue(band1Digit,band2Digit,band3Digit);

            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("mH, "+ "\u00B1"+" "),tolerance,"%", resultView);


        }

        else if(band3Digit==3){
            
            // Orange multiplier: 47 * 1 = 47, labelled mH.
            computeValue(band1Digit,band2Digit,band3Digit);

            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("mH, "+ "\u00B1"+" "),tolerance,"%",resultView);


        }
        
        else if(band3Digit==4){
            
            // Yellow multiplier: 47 * 10 = 470, labelled mH.
            computeValue(band1Digit,band2Digit,band3Digit);

            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("mH, "+ "\u00B1"+" "),tolerance,"%",resultView);


        }
        
        else if(band3Digit==10){
            
            // Gold multiplier: 47 * 0.1 = 4.7, labelled μH, a thousand times smaller than the red
            // result with the same digits.
            computeValue(band1Digit,band2Digit,band3Digit);

            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("\u03BCH, "+ "\u00B1"+" "), tolerance,"%",resultView);


        }
        else if(band3Digit==11){
            
            // Silver multiplier: 47 * 0.01 = 0.47, which valueFormat prints in full within its two
            // allowed decimals.
            computeValue(band1Digit,band2Digit,band3Digit);

            ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append("\u03BCH, "+ "\u00B1"+" "), tolerance,"%",resultView);


        }
        

        

    }

    /**
     * Saves the four codes so onResume can restore them. Keys color2 to color5 hold bands 1 to 4,
     * and onResume must read the same file name and keys.
     */
    @Override

    public void onPause() {

        super.onPause();

        SharedPreferences.Editor edit=getActivity().getSharedPreferences("ResistorFiveValueFile", Activity.MODE_PRIVATE).edit();


        edit.putInt("color2",band1Digit);

        edit.putInt("color3",band2Digit);

        edit.putInt("color4", band3Digit);

        edit.putInt("color5", band4Digit);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onPause does not block on storage.
        edit.apply();



    }

    /**
     * Restores the codes, recomputes, repaints all four swatches and rewrites the result each time
     * the fragment resumes. With nothing saved, the defaults are brown, black, black, black:
     * computeValue gives 10 * 1.0 = 10 with 20% tolerance, shown in μH.
     */
    @Override

    public void onResume() {

        super.onResume();

        SharedPreferences read=getActivity().getSharedPreferences("ResistorFiveValueFile", Activity.MODE_PRIVATE);

        // The default is 1 for band 1 and 0 for the rest. Each key's number is one higher than its
        // band's.
        band1Digit=read.getInt("color2",1);

        band2Digit=read.getInt("color3",0);

        band3Digit=read.getInt("color4",0);

        band4Digit=read.getInt("color5",0);

        // Runs after all four reads because the tolerance comes from the band4Digit field, not an
        // argument.
        computeValue(band1Digit,band2Digit,band3Digit);        

        // Each switch maps a stored code back to its colour. A code with no case leaves that
        // swatch untinted by this method.
        switch (band1Digit){
            case 0:
            ColorViewHelper.applyColor(this,R.color.resistor_black,band1ColorView);
                break;
            case 1:

                ColorViewHelper.applyColor(this,R.color.resistor_brown,band1ColorView);

                break;
            case 2:

                ColorViewHelper.applyColor(this,R.color.resistor_red,band1ColorView);

                break;

            case 3:

                ColorViewHelper.applyColor(this,R.color.resistor_orange,band1ColorView);

                break;

            case 4:

                ColorViewHelper.applyColor(this,R.color.resistor_yellow,band1ColorView);

                break;

            case 5:

                ColorViewHelper.applyColor(this,R.color.resistor_green,band1ColorView);

                break;

            case 6:

                ColorViewHelper.applyColor(this,R.color.resistor_blue,band1ColorView);

                break;

            case 7:

                ColorViewHelper.applyColor(this,R.color.resistor_violet,band1ColorView);

                break;

            case 8:

                ColorViewHelper.applyColor(this,R.color.resistor_gray,band1ColorView);

                break;

            case 9:

                ColorViewHelper.applyColor(this,R.color.resistor_white,band1ColorView);

                break;

            case 10:

                ColorViewHelper.applyColor(this,R.color.resistor_gold,band1ColorView);

                break;

        }

        switch (band2Digit){
            case 0:

                ColorViewHelper.applyColor(this,R.color.resistor_black,band2ColorView);



                break;
            case 1:


                ColorViewHelper.applyColor(this,R.color.resistor_brown,band2ColorView);


                break;
            case 2:


                ColorViewHelper.applyColor(this,R.color.resistor_red,band2ColorView);


                break;

            case 3:


                ColorViewHelper.applyColor(this,R.color.resistor_orange,band2ColorView);


                break;

            case 4:


                ColorViewHelper.applyColor(this,R.color.resistor_yellow,band2ColorView);

                break;

            case 5:


                ColorViewHelper.applyColor(this,R.color.resistor_green,band2ColorView);


                break;

            case 6:


                ColorViewHelper.applyColor(this,R.color.resistor_blue,band2ColorView);


                break;

            case 7:


                ColorViewHelper.applyColor(this,R.color.resistor_violet,band2ColorView);


                break;

            case 8:


                ColorViewHelper.applyColor(this,R.color.resistor_gray,band2ColorView);


                break;

            case 9:


                ColorViewHelper.applyColor(this,R.color.resistor_white,band2ColorView);


                break;

            case 10:

                ColorViewHelper.applyColor(this,R.color.resistor_gold,band2ColorView);


                break;

        }
        
        // Band 3 cases match its button set: 0 to 4, 10 for gold and 11 for silver.
        switch(band3Digit){
        case 0:

            ColorViewHelper.applyColor(this,R.color.resistor_black,band3ColorView);



            break;
        case 1:


            ColorViewHelper.applyColor(this,R.color.resistor_brown,band3ColorView);


            break;
        case 2:


            ColorViewHelper.applyColor(this,R.color.resistor_red,band3ColorView);


            break;

        case 3:


            ColorViewHelper.applyColor(this,R.color.resistor_orange,band3ColorView);


            break;

        case 4:


            ColorViewHelper.applyColor(this,R.color.resistor_yellow,band3ColorView);

            break;

        case 10:


            ColorViewHelper.applyColor(this,R.color.resistor_gold,band3ColorView);


            break;

        case 11:


            ColorViewHelper.applyColor(this,R.color.resistor_silver,band3ColorView);


            break;


    }

        // Only repaints band 4's swatch; the tolerance was already set by the computeValue call
        // above.
        switch (band4Digit){
            case 0:

                ColorViewHelper.applyColor(this,R.color.resistor_black,band4ColorView);



                break;
            case 1:


                ColorViewHelper.applyColor(this,R.color.resistor_brown,band4ColorView);


                break;
            case 2:


                ColorViewHelper.applyColor(this,R.color.resistor_red,band4ColorView);


                break;

            case 3:


                ColorViewHelper.applyColor(this,R.color.resistor_orange,band4ColorView);


                break;

            case 4:


                ColorViewHelper.applyColor(this,R.color.resistor_yellow,band4ColorView);

                break;

           
            case 10:


                ColorViewHelper.applyColor(this,R.color.resistor_gold,band4ColorView);


                break;

            case 11:


                ColorViewHelper.applyColor(this,R.color.resistor_silver,band4ColorView);


                break;


        }

         // Codes 2 to 4 print mH, as in onClick.
         ColorViewHelper.setText(new StringBuilder().append(valueFormat.format(resistance)).append((band3Digit>=2&&band3Digit<=4?"mH, ":"\u03BCH, ")+ "\u00B1"+" "),tolerance,"%",resultView);





    }

}

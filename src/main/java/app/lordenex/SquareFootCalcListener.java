/*
 * Turns the square-foot form into an area and a cost on each click. All inputs are first parsed
 * into the activity's value fields. Then selectedIndex, which SquareFootUnitListener sets, picks
 * the rectangle, circle or triangle formula. Every length is feet plus inches divided by 12, so
 * area comes out in square feet, and cost is area times pricePerFtValue. Both numbers go to
 * SquareFootActivity.displayResult.
 */
package app.lordenex;

import android.view.View;

import app.util.ResultHelper;

import com.belrevia.tools.maths.lordenex.SquareFootActivity;

public class SquareFootCalcListener implements View.OnClickListener {

    public final SquareFootActivity activity ;

    public SquareFootCalcListener(SquareFootActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        double area ;
        // The per-shape try blocks and this outer one only print the stack trace on failure.
        try {

            // All eleven fields are parsed on every click, even those of hidden shapes; unparsable
            // text reads as 0.
            activity.lengthFtValue =  ResultHelper.parseDoubleFromEditText(activity.lengthFtInput);
            activity.lengthInValue =  ResultHelper.parseDoubleFromEditText(activity.lengthInInput);
            activity.widthFtValue =  ResultHelper.parseDoubleFromEditText(activity.widthFtInput);
            activity.widthInValue =  ResultHelper.parseDoubleFromEditText(activity.widthInInput);
            activity.circleFtValue =  ResultHelper.parseDoubleFromEditText(activity.circleFtInput);
            activity.circleInValue =  ResultHelper.parseDoubleFromEditText(activity.circleInInput);

            activity.baseFtValue =  ResultHelper.parseDoubleFromEditText(activity.baseFtInput);
            activity.baseInValue =  ResultHelper.parseDoubleFromEditText(activity.baseInInput);
            activity.heightFtValue =  ResultHelper.parseDoubleFromEditText(activity.heightFtInput);
            activity.heightInValue =  ResultHelper.parseDoubleFromEditText(activity.heightInInput);
            activity.pricePerFtValue =  ResultHelper.parseDoubleFromEditText(activity.pricePerFtInput);

            // A selectedIndex outside 0..2 shows nothing.
            switch (activity.selectedIndex) {
                case 0:
                    //rectangle
                    try {
                        // Rectangle area is length times width. Example: 10 ft 6 in by 8 ft 0 in
                        // gives 10.5 × 8 = 84 sq ft, and at a price of 3 per sq ft the cost is
                        // 252.
                        area = ( activity.lengthFtValue + (activity.lengthInValue/12.0)) * ( activity.widthFtValue + (activity.widthInValue/12.0));
                        double cost = area * activity.pricePerFtValue;
                        SquareFootActivity.displayResult(activity, area, cost);
                    } catch (Exception e) {e.printStackTrace();}
                    break;
                case 1:
                    //circle

                    try {
                        // The circle inputs are read as a diameter, which is halved to a radius
                        // before πr², with π taken as 3.14159265. Example: 10 ft 0 in gives radius
                        // 5 and an area of about 78.54 sq ft.
                        area = 3.14159265 * (( activity.circleFtValue + (activity.circleInValue /12.0))
                                /2.0) * (( activity.circleFtValue + (activity.circleInValue/12.0)) /2.0);
                        double cost = area * activity.pricePerFtValue;

                        SquareFootActivity.displayResult(activity, area, cost);
                    } catch (Exception e) { e.printStackTrace(); }

                    break;
                case 2:
                    //triangle
                    try {
                        // Triangle area is base times height over 2. Example: base 6 ft and height
                        // 4 ft 6 in give 6 × 4.5 / 2 = 13.5 sq ft.
                        area = ( activity.baseFtValue  + (activity.baseInValue /12.0)) *
                                ( activity.heightFtValue + (activity.heightInValue/12.0)
                                )/2.0;
                        double cost = area *  activity.pricePerFtValue;

                        SquareFootActivity.displayResult(activity, area, cost);
                    } catch (Exception e) { e.printStackTrace();
                    }
                    break;
            }

        } catch (Exception e) { e.printStackTrace(); }
    }
}

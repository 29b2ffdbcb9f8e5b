package app.lordenex;

import android.view.View;

import b.s.Q;

import com.belrevia.tools.maths.lordenex.SquareFootActivity;

/**
 * Computes area in square feet and cost for the selected shape from feet-and-inch inputs.
 */
public class SquareFootCalcListener implements View.OnClickListener {

    public final SquareFootActivity activity ;

    public SquareFootCalcListener(SquareFootActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        double area ;
        try {

            // All eleven fields are parsed on every click, even those of hidden shapes; any parse
            // exception skips the result entirely.
            activity.lengthFeet =  Q.a(activity.lengthFeetInput);
            activity.lengthInch =  Q.a(activity.lengthInchInput);
            activity.widthFeet =  Q.a(activity.widthFeetInput);
            activity.widthInch =  Q.a(activity.widthInchInput);
            activity.diameterFeet =  Q.a(activity.diameterFeetInput);
            activity.diameterInch =  Q.a(activity.diameterInchInput);

            activity.baseFeet =  Q.a(activity.baseFeetInput);
            activity.baseInch =  Q.a(activity.baseInchInput);
            activity.heightFeet =  Q.a(activity.heightFeetInput);
            activity.heightInch =  Q.a(activity.heightInchInput);
            activity.costPerSqFt =  Q.a(activity.costInput);

            // A shapeType outside 0..2 shows nothing.
            switch (activity.shapeType) {
                case 0:
                    //rectangle
                    try {
                        // Inches are divided by 12 to join feet: 10 ft 6 in by 8 ft gives 10.5 * 8
                        // = 84 sq ft.
                        area = ( activity.lengthFeet + (activity.lengthInch/12.0)) * ( activity.widthFeet + (activity.widthInch/12.0));
                        // Cost is area times the per-square-foot price: 84 at 2.5 gives 210.
                        double cost = area * activity.costPerSqFt;
                        SquareFootActivity.showResult(activity, area, cost);
                    } catch (Exception e) {e.printStackTrace();}
                    break;
                case 1:
                    //circle

                    try {
                        // Uses the radius, half the diameter, squared; 10 ft diameter gives
                        // 3.14159265 * 25 ≈ 78.54 sq ft.
                        area = 3.14159265 * (( activity.diameterFeet + (activity.diameterInch /12.0))
                                /2.0) * (( activity.diameterFeet + (activity.diameterInch/12.0)) /2.0);
                        double cost = area * activity.costPerSqFt;

                        SquareFootActivity.showResult(activity, area, cost);
                    } catch (Exception e) { e.printStackTrace(); }

                    break;
                case 2:
                    //triangle
                    try {
                        // Half base times height: 6 ft by 4 ft 6 in gives 6 * 4.5 / 2 = 13.5 sq
                        // ft.
                        area = ( activity.baseFeet  + (activity.baseInch /12.0)) *
                                ( activity.heightFeet + (activity.heightInch/12.0)
                                )/2.0;
                        double cost = area *  activity.costPerSqFt;

                        SquareFootActivity.showResult(activity, area, cost);
                    } catch (Exception e) { e.printStackTrace();
                    }
                    break;
            }

        } catch (Exception e) { e.printStackTrace(); }
    }
}

/*
 * Works with SquareFootCalcListener through the shared activity: the selectedIndex written here
 * decides which formula that listener runs on its next click. Hidden layouts are set to GONE, so
 * they take no space, yet their fields keep any text, which the calculator still parses.
 */
package app.lordenex;

import android.view.View;
import android.widget.AdapterView;

import com.belrevia.tools.maths.lordenex.SquareFootActivity;

/**
 * Maps the shape spinner position to selectedIndex and shows only that shape's input layout.
 */
public class SquareFootUnitListener implements AdapterView.OnItemSelectedListener {

    public final SquareFootActivity activity ;

    public SquareFootUnitListener(SquareFootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Positions must keep matching the selectedIndex cases the calculator switches on: 0
        // rectangle, 1 circle, 2 triangle.
        switch (i) {
            // Any other position matches no case, so selectedIndex and all three layouts stay as
            // they were.
            case 0:
                activity.selectedIndex = 0;
                activity.squareLayout.setVisibility(View.VISIBLE);
                activity.circleLayout.setVisibility(View.GONE);
                activity.triangleLayout.setVisibility(View.GONE);
                break;
            case 1:
                activity.selectedIndex =  1;
                activity.squareLayout.setVisibility(View.GONE);
                activity.circleLayout.setVisibility(View.VISIBLE);
                activity.triangleLayout.setVisibility(View.GONE);
                break;
            case 2:
                activity.selectedIndex = 2;
                activity.squareLayout.setVisibility(View.GONE);
                activity.circleLayout.setVisibility(View.GONE);
                activity.triangleLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Losing the selection changes nothing, so the last chosen shape stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

}

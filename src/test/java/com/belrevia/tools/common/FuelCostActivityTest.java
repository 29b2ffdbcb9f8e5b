/*
 * Drives the fuel cost tool through Robolectric. Each case opens the screen with the intent a home
 * tile builds, fills the three numeric fields and picks a unit in each of the three spinners. It
 * then taps calculate and reads the message of the latest dialog. The expected strings fix both
 * the two-decimal result format and the validation text.
 */
package com.belrevia.tools.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belrevia.tools.FromHome;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.qp966.cocosandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FuelCostActivityTest {

    /** Opens the tool as a tap on its home tile does. */
    private static FuelCostActivity open() {
        // The number passed to FromHome is the one this tool uses; setup() then runs the screen's
        // start-up with that intent.
        Intent intent = FromHome.intent(34, FuelCostActivity.class);
        return Robolectric.buildActivity(FuelCostActivity.class, intent).setup().get();
    }

    /**
     * Unit arguments are spinner positions. By the cases below, distance 0 is km and 1 is miles,
     * economy 1 is mpg and 2 is l/100 km, and price 0 is per litre and 1 is per gallon.
     */
    private static String trip(String distance, int distanceUnit, String economy, int economyUnit,
                               String price, int priceUnit) {
        FuelCostActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_distance)).setText(distance);
        ((EditText) activity.findViewById(R.id.et_fuel_economy)).setText(economy);
        ((EditText) activity.findViewById(R.id.et_fuel_price)).setText(price);
        ((Spinner) activity.findViewById(R.id.spinner_distance)).setSelection(distanceUnit);
        ((Spinner) activity.findViewById(R.id.spinner_fuel_economy)).setSelection(economyUnit);
        ((Spinner) activity.findViewById(R.id.spinner_fuel_price)).setSelection(priceUnit);
        // Spinner selections reach their listeners through posted work, so the looper runs before
        // the click and the calculation sees the chosen units.
        shadowOf(activity.getMainLooper()).idle();
        activity.findViewById(R.id.bt_calculate).performClick();
        // The same message view holds either the result or the validation text.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void tripCostInEachUnitSystem() {
        // 100 miles at 25 mpg = 4 gallons = 15.14 litres, at 3.50 a gallon = 14.00
        assertEquals("Fuel needed: 15.14 litres\nTrip cost: 14.00", trip("100", 1, "25", 1, "3.50", 1));
        // 250 km at 8 l/100 km = 20 litres, at 1.80 a litre = 36.00
        assertEquals("Fuel needed: 20.00 litres\nTrip cost: 36.00", trip("250", 0, "8", 2, "1.80", 0));
    }

    @Test
    public void emptyPriceShowsTheValidationDialog() {
        // A blank price alone fails validation even when every other field is filled.
        assertEquals("Please enter a valid value in every field.", trip("100", 0, "12", 0, "", 0));
    }
}

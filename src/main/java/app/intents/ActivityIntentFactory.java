/*
 * Maps an integer tool id to an explicit Intent for that tool's activity. createIntent holds the
 * whole table as one switch: each listed id builds a new Intent bound to the given context and
 * activity class, and one id also adds extras. Ids with no case give null, so callers must check
 * the result before starting it.
 */
package app.intents;

import android.content.Context;
import android.content.Intent;

import com.belrevia.tools.common.CookingMeasurementsActivity;
import com.belrevia.tools.common.FuelCostActivity;
import com.belrevia.tools.common.JewelryPriceActivity;
import com.belrevia.tools.common.ShoeSizeActivity;
import com.belrevia.tools.common.barcode.BarCodeActivity;
import com.belrevia.tools.common.battery.BatteryStatusActivity;
import com.belrevia.tools.common.dog.DogWhistleActivity;
import com.belrevia.tools.common.doodle.DoodleDetailActivity;
import com.belrevia.tools.common.protractor.ProtractorActivity;
import com.belrevia.tools.common.qrcode.QrHomePageActivity;
import com.belrevia.tools.common.ruler.RulerActivity;
import com.belrevia.tools.compressor.CompressorActivity;
import com.belrevia.tools.essential.CompassActivity;
import com.belrevia.tools.essential.bubble.BubbleLevelActivity;
import com.belrevia.tools.essential.calculator.StartActivity;
import com.belrevia.tools.essential.flashlight.ui.activity.FlashLightActivity;
import com.belrevia.tools.essential.notes.NotesDetailActivity;
import com.belrevia.tools.essential.screenlight.ScreenLightActivity;
import com.belrevia.tools.finance.carloan.CarLoanActivity;
import com.belrevia.tools.finance.currency.CurrencyActivity;
import com.belrevia.tools.health.bmi.BmiActivity;
import com.belrevia.tools.health.pedometer.NewPedometerActivity;
import com.belrevia.tools.maths.CombinationActivity;
import com.belrevia.tools.maths.CounterActivity;
import com.belrevia.tools.maths.PermutationActivity;
import com.belrevia.tools.maths.binary.BinaryActivity;
import com.belrevia.tools.maths.equation.CubicEquationActivity;
import com.belrevia.tools.maths.equation.ExprEvaluatorActivity;
import com.belrevia.tools.maths.equation.LinearEquationActivity;
import com.belrevia.tools.maths.equation.QuadraticEqActivity;
import com.belrevia.tools.maths.number.NumberActivity;
import com.belrevia.tools.maths.numberbase.NumberConversionActivity;
import com.belrevia.tools.maths.random.RandomHomeActivity;
import com.belrevia.tools.maths.lordenex.SquareFootActivity;
import com.belrevia.tools.science.cryptography.CryptographyActivity;
import com.belrevia.tools.science.inductor.InductorCodeActivity;
import com.belrevia.tools.science.morse.fragments.MorseActivity;
import com.belrevia.tools.science.resistor.ResistorCodeActivity;
import com.belrevia.tools.sound.metronome.MetronomeActivity;
import com.belrevia.tools.sound.piano.PianoActivity;
import com.belrevia.tools.sound.signal.SignalGeneratorActivity;
import com.belrevia.tools.sound.soundlevel.SoundStartActivity;
import com.belrevia.tools.sound.texttospeech.TextToSpeechActivity;
import com.belrevia.tools.time.DateCalculatorActivity;
import com.belrevia.tools.time.WorldTimeZoneSelectActivity;
import com.belrevia.tools.time.agecalculator.AgeCalculatorActivity;
import com.belrevia.tools.time.calendar.CalendarActivity;
import com.belrevia.tools.time.stopwatch.StopWatchActivity;
import com.belrevia.tools.time.timezone.TimeZoneActivity;
import com.belrevia.tools.tools.awg.AwgActivity;
import com.belrevia.tools.tools.clothing.ClothingActivity;
import com.belrevia.tools.tools.hat.HatActivity;
import com.belrevia.tools.tools.magnifier.MagnifierActivity;
import com.belrevia.tools.tools.ring.RingActivity;
import com.belrevia.tools.unitconverter.UnitConverterHomeActivity;

/**
 * Creates intent depending on tool id.
 */
public class ActivityIntentFactory implements ToolResources {

    /**
     * Ids run from 0 to 56 with 6 and 29 missing, so 55 ids map to an activity. For example, 22
     * yields an Intent for CryptographyActivity, while 6, 29, -1 or 57 each yield null. The
     * context only serves as the package context for the explicit component; no activity is
     * started here.
     */
    public static Intent createIntent(Context context, int toolId) {
        // The ids are bare literals, so renumbering a case changes which tool a stored or passed
        // id opens.
        switch (toolId) {
            case 0:
                // Every case returns at once, so no case falls through into the next.
                return new Intent(context, CompassActivity.class);
            case 1:
                return new Intent(context, FlashLightActivity.class);
            case 2:
                return new Intent(context, BubbleLevelActivity.class);
            case 3:
                return new Intent(context, UnitConverterHomeActivity.class);
            case 4:
                return new Intent(context, PianoActivity.class);
            // Ids 0 to 5 are consecutive; the next handled id is 7.
            case 5:
                return new Intent(context, SoundStartActivity.class);
            // No case handles 6, which therefore reaches default and returns null.
            case 7:
                return new Intent(context, StartActivity.class);
            case 8:
                return new Intent(context, NewPedometerActivity.class);
            case 9:
                return new Intent(context, StopWatchActivity.class);
            case 10:
                return new Intent(context, BarCodeActivity.class);
            case 11:
                return new Intent(context, QrHomePageActivity.class);
            case 12:
                // Id 12 is the only case that configures its Intent before returning it.
                Intent intent = new Intent(context, NotesDetailActivity.class);
                // Both extras are false and keyed by plain strings, so the names must match
                // exactly what the receiving activity looks up.
                intent.putExtra("is_first_entry", false);
                intent.putExtra("is_from_home", false);
                // The configured Intent is returned like the others, so callers treat it the same
                // way.
                return intent;
            case 13:
                return new Intent(context, CurrencyActivity.class);
            // Ids 13 to 28 continue the table one per case with no gaps.
            case 14:
                return new Intent(context, JewelryPriceActivity.class);
            case 15:
                return new Intent(context, SquareFootActivity.class);
            case 16:
                return new Intent(context, TextToSpeechActivity.class);
            case 17:
                return new Intent(context, WorldTimeZoneSelectActivity.class);
            case 18:
                return new Intent(context, DateCalculatorActivity.class);
            case 19:
                return new Intent(context, ProtractorActivity.class);
            case 20:
                return new Intent(context, RulerActivity.class);
            case 21:
                return new Intent(context, TimeZoneActivity.class);
            case 22:
                return new Intent(context, CryptographyActivity.class);
            case 23:
                return new Intent(context, ResistorCodeActivity.class);
            case 24:
                return new Intent(context, InductorCodeActivity.class);
            case 25:
                return new Intent(context, MorseActivity.class);
            case 26:
                return new Intent(context, LinearEquationActivity.class);
            case 27:
                return new Intent(context, QuadraticEqActivity.class);
            case 28:
                return new Intent(context, BmiActivity.class);
            // No case handles 29, which reaches default and returns null; from 30 to 56 the ids
            // are again consecutive.
            case 30:
                return new Intent(context, CookingMeasurementsActivity.class);
            case 31:
                return new Intent(context, DoodleDetailActivity.class);
            case 32:
                return new Intent(context, ScreenLightActivity.class);
            case 33:
                return new Intent(context, CarLoanActivity.class);
            case 34:
                return new Intent(context, FuelCostActivity.class);
            case 35:
                return new Intent(context, BatteryStatusActivity.class);
            case 36:
                return new Intent(context, AgeCalculatorActivity.class);
            case 37:
                return new Intent(context, CubicEquationActivity.class);
            case 38:
                return new Intent(context, ExprEvaluatorActivity.class);
            case 39:
                return new Intent(context, PermutationActivity.class);
            case 40:
                return new Intent(context, NumberConversionActivity.class);
            case 41:
                return new Intent(context, CalendarActivity.class);
            case 42:
                return new Intent(context, CombinationActivity.class);
            case 43:
                return new Intent(context, ShoeSizeActivity.class);
            case 44:
                return new Intent(context, MetronomeActivity.class);
            case 45:
                return new Intent(context, SignalGeneratorActivity.class);
            case 46:
                return new Intent(context, DogWhistleActivity.class);
            case 47:
                return new Intent(context, RandomHomeActivity.class);
            case 48:
                return new Intent(context, CounterActivity.class);
            case 49:
                return new Intent(context, ClothingActivity.class);
            case 50:
                return new Intent(context, HatActivity.class);
            case 51:
                return new Intent(context, RingActivity.class);
            case 52:
                return new Intent(context, AwgActivity.class);
            case 53:
                return new Intent(context, BinaryActivity.class);
            case 54:
                return new Intent(context, NumberActivity.class);
            case 55:
                return new Intent(context, MagnifierActivity.class);
            // 56 is the highest id handled; a new tool needs a new case here, since any larger id
            // falls to default.
            case 56:
                return new Intent(context, CompressorActivity.class);
            // Catches negative ids, ids above 56 and the two gaps; the null result is the only
            // signal that the id is unknown.
            default:
                return null;
        }
    }
}

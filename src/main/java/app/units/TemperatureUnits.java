package app.units;

import com.qp966.cocosandroid.R;

/**
 * Temperature scales in TemperatureConverter's index order; offsets rule out a factor table.
 * names, symbols and nameIds are parallel: one unit per index.
 */
public interface TemperatureUnits {
    String[] names = {
            "Celsius", "Fahrenheit", "Kelvin", "Rankine", "Newton", "Réaumur", "Rømer", "Delisle",
    };
    String[] symbols = {
            "°C", "°F", "K", "°R", "°N", "°Ré", "°Rø", "°De",
    };
    int[] nameIds = {
            R.string.temperature_unit_1, R.string.temperature_unit_2, R.string.temperature_unit_3,
            R.string.temperature_unit_4, R.string.temperature_unit_5, R.string.temperature_unit_6,
            R.string.temperature_unit_7, R.string.temperature_unit_8,
    };
}

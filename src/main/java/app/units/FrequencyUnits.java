package app.units;

import com.qp966.cocosandroid.R;

/**
 * Frequency and wavelength units. names, symbols and nameResIds are parallel: one unit per index.
 */
public interface FrequencyUnits {
    String[] names = {
            "hertz", "exahertz", "petahertz", "terahertz", "gigahertz", "megahertz", "kilohertz",
            "hectohertz", "dekahertz", "decihertz", "centihertz", "millihertz", "microhertz",
            "nanohertz", "picohertz", "femtohertz", "attohertz", "cycle/second",
            "wavelength in meters", "wavelength in exameters", "wavelength in petameters",
            "wavelength in terameters", "wavelength in gigameters", "wavelength in megameters",
            "wavelength in kilometers", "wavelength in hectometers", "wavelength in dekameters",
            "wavelength in decimeters", "wavelength in centimeters", "wavelength in millimeters",
            "wavelength in micrometers", "wavelength in nanometers", "electron Compton wavelength",
            "proton Compton wavelength", "neutron Compton wavelength",
    };
    String[] symbols = {
            "Hz", "EHz", "PHz", "THz", "GHz", "MHz", "kHz", "hHz", "daHz", "dHz", "cHz", "mHz",
            "µHz", "nHz", "pHz", "fHz", "aHz", "c/s", "m", "Em", "Pm", "Tm", "Gm", "Mm", "km", "hm",
            "dam", "dm", "cm", "mm", "µm", "nm", "λC,e", "λC,p", "λC,n",
    };
    int[] nameResIds = {
            R.string.frequency_unit_1, R.string.frequency_unit_2, R.string.frequency_unit_3,
            R.string.frequency_unit_4, R.string.frequency_unit_5, R.string.frequency_unit_6,
            R.string.frequency_unit_7, R.string.frequency_unit_8, R.string.frequency_unit_9,
            R.string.frequency_unit_10, R.string.frequency_unit_11, R.string.frequency_unit_12,
            R.string.frequency_unit_13, R.string.frequency_unit_14, R.string.frequency_unit_15,
            R.string.frequency_unit_16, R.string.frequency_unit_17, R.string.frequency_unit_18,
            R.string.frequency_unit_19, R.string.frequency_unit_20, R.string.frequency_unit_21,
            R.string.frequency_unit_22, R.string.frequency_unit_23, R.string.frequency_unit_24,
            R.string.frequency_unit_25, R.string.frequency_unit_26, R.string.frequency_unit_27,
            R.string.frequency_unit_28, R.string.frequency_unit_29, R.string.frequency_unit_30,
            R.string.frequency_unit_31, R.string.frequency_unit_32, R.string.frequency_unit_33,
            R.string.frequency_unit_34, R.string.frequency_unit_35,
    };
    /**
     * conversionFactors[from][to], built from the size of each unit in hertz (units 0-17) or
     * wavelength in meters (units 18 and up; across the two sides, wavelength = c / frequency).
     */
    double[][] conversionFactors = FactorTable.reciprocal(18, 299792458,
            1,                  // hertz
            1e18,               // exahertz
            1e15,               // petahertz
            1e12,               // terahertz
            1e9,                // gigahertz
            1e6,                // megahertz
            1e3,                // kilohertz
            100,                // hectohertz
            10,                 // dekahertz
            0.1,                // decihertz
            0.01,               // centihertz
            1e-3,               // millihertz
            1e-6,               // microhertz
            1e-9,               // nanohertz
            1e-12,              // picohertz
            1e-15,              // femtohertz
            1e-18,              // attohertz
            1,                  // cycle/second
            1,                  // wavelength in meters
            1e18,               // wavelength in exameters
            1e15,               // wavelength in petameters
            1e12,               // wavelength in terameters
            1e9,                // wavelength in gigameters
            1e6,                // wavelength in megameters
            1e3,                // wavelength in kilometers
            100,                // wavelength in hectometers
            10,                 // wavelength in dekameters
            0.1,                // wavelength in decimeters
            0.01,               // wavelength in centimeters
            1e-3,               // wavelength in millimeters
            1e-6,               // wavelength in micrometers
            1e-9,               // wavelength in nanometers
            2.42631023867e-12,  // electron Compton wavelength
            1.32140985539e-15,  // proton Compton wavelength
            1.31959090581e-15); // neutron Compton wavelength
}

/*
 * Converts a temperature between eight scales chosen by two shared static indices. Callers set
 * fromUnit and toUnit, then call convert. convert picks one per-source method by fromUnit, and
 * that method reads toUnit to pick a formula. Both fields are static and shared by every caller,
 * so each must be set before a conversion. In the per-source methods, a toUnit that matches no
 * branch, such as the source's own index or a value outside 0..7, returns the amount unchanged.
 */
package app.units;

public class TemperatureConverter {
    // Unit indices: 0 Celsius, 1 Fahrenheit, 2 Kelvin, 3 Rankine, 4 Newton, 5 Reaumur, 6 Romer, 7 Delisle
    public static int fromUnit;
    /**
     * Read by every per-source method rather than passed in, so changing it between calls changes
     * their results.
     */
    public static int toUnit;

    // Returns convertedAmount unchanged when fromUnit is unknown or the conversion fails
    public static Double convert(Double amount, Double convertedAmount) {
        // A null amount is unboxed inside a per-source method and throws NullPointerException,
        // which is caught here, so the fallback is returned instead.
        try {
            // Equal indices return the input object before the switch runs, so a null amount comes
            // back as null here rather than as the fallback.
            if (fromUnit == toUnit) return amount;
            // A fromUnit outside 0..7 matches no case, so convertedAmount passes through
            // untouched.
            switch (fromUnit) {
                case 0:
                    convertedAmount = fromCelsius(amount);
                    break;
                case 1:
                    convertedAmount = fromFahrenheit(amount);
                    break;
                case 2:
                    convertedAmount = fromKelvin(amount);
                    break;
                case 3:
                    convertedAmount = fromRankine(amount);
                    break;
                case 4:
                    convertedAmount = fromNewton(amount);
                    break;
                case 5:
                    convertedAmount = fromReaumur(amount);
                    break;
                case 6:
                    convertedAmount = fromRomer(amount);
                    break;
                case 7:
                    convertedAmount = fromDelisle(amount);
            }
        } catch (Exception e) {
        }
        return convertedAmount;
    }

    public static Double fromCelsius(Double amount) {
        // Example: 100 Celsius to Fahrenheit gives 100 * 1.8 + 32 = 212.
        if (toUnit == 1) return amount * 1.8 + 32;
        else if (toUnit == 2) return amount + 273.15;
        else if (toUnit == 3) return amount * 1.8 + 491.67;
        else if (toUnit == 4) return amount * 0.33;
        else if (toUnit == 5) return amount * 0.8;
        else if (toUnit == 6) return amount * 0.525 + 7.5;
        else if (toUnit == 7) return 150 - amount * 1.5;
        else return amount;
    }

    public static Double fromDelisle(Double amount) {
        // The Delisle scale runs backwards from 150, so every branch starts from (150 - amount).
        // For example, 0 gives 150 / 1.5 = 100 Celsius, and 150 gives 0 Celsius.
        if (toUnit == 0) return (150 - amount) / 1.5;
        else if (toUnit == 1) return (150 - amount) * 1.2 + 32;
        else if (toUnit == 2) return (150 - amount) / 1.5 + 273.15;
        else if (toUnit == 3) return (150 - amount) * 1.2 + 491.67;
        else if (toUnit == 4) return (150 - amount) * 0.22;
        else if (toUnit == 5) return (150 - amount) * 0.53333;
        else if (toUnit == 6) return (150 - amount) * 0.35 + 7.5;
        else return amount;
    }

    public static Double fromFahrenheit(Double amount) {
        // Example: 212 gives (212 - 32) / 1.8 = 100 Celsius.
        if (toUnit == 0) return (amount - 32) / 1.8;
        else if (toUnit == 2) return (amount - 32) / 1.8 + 273.15;
        else if (toUnit == 3) return amount - 32 + 491.67;
        else if (toUnit == 4) return (amount - 32) * 0.18333;
        else if (toUnit == 5) return (amount - 32) * 0.44444;
        else if (toUnit == 6) return (amount - 32) * 0.29167 + 7.5;
        else if (toUnit == 7) return 150 - (amount - 32) * 0.83333;
        else return amount;
    }

    public static Double fromKelvin(Double amount) {
        // Every branch first subtracts 273.15 to reach Celsius. For example, 373.15 gives 100
        // Celsius and then 212 Fahrenheit.
        if (toUnit == 0) return amount - 273.15;
        else if (toUnit == 1) return (amount - 273.15) * 1.8 + 32;
        else if (toUnit == 3) return (amount - 273.15) * 1.8 + 491.67;
        else if (toUnit == 4) return (amount - 273.15) * 0.33;
        else if (toUnit == 5) return (amount - 273.15) * 0.8;
        else if (toUnit == 6) return (amount - 273.15) * 0.525 + 7.5;
        else if (toUnit == 7) return 150 - (amount - 273.15) * 1.5;
        else return amount;
    }

    public static Double fromNewton(Double amount) {
        // Example: 33 gives 33 / 0.33 = 100 Celsius. The rounded factor 5.4545 turns 33 into
        // 211.9985 Fahrenheit rather than 212.
        if (toUnit == 0) return amount / 0.33;
        else if (toUnit == 1) return amount * 5.4545 + 32;
        else if (toUnit == 2) return amount / 0.33 + 273.15;
        else if (toUnit == 3) return amount * 5.4545 + 491.67;
        else if (toUnit == 5) return amount * 2.4242;
        else if (toUnit == 6) return amount * 1.5909 + 7.5;
        else if (toUnit == 7) return 150 - amount * 4.5455;
        else return amount;
    }

    public static Double fromReaumur(Double amount) {
        // Example: 80 gives 80 / 0.8 = 100 Celsius.
        if (toUnit == 0) return amount / 0.8;
        else if (toUnit == 1) return amount * 2.25 + 32;
        else if (toUnit == 2) return amount / 0.8 + 273.15;
        else if (toUnit == 3) return amount * 2.25 + 491.67;
        else if (toUnit == 4) return amount * 0.4125;
        else if (toUnit == 6) return amount * 0.65625 + 7.5;
        else if (toUnit == 7) return 150 - amount * 1.875;
        else return amount;
    }

    public static Double fromRomer(Double amount) {
        // The 7.5 offset is removed first. For example, 60 gives 52.5 / 0.525 = 100 Celsius.
        if (toUnit == 0) return (amount - 7.5) / 0.525;
        else if (toUnit == 1) return (amount - 7.5) * 3.4286 + 32;
        else if (toUnit == 2) return (amount - 7.5) / 0.525 + 273.15;
        else if (toUnit == 3) return (amount - 7.5) * 3.4286 + 491.67;
        else if (toUnit == 4) return (amount - 7.5) * 0.62857;
        else if (toUnit == 5) return (amount - 7.5) * 1.5238;
        else if (toUnit == 7) return 150 - (amount - 7.5) * 2.8571;
        else return amount;
    }

    public static Double fromRankine(Double amount) {
        // Example: 671.67 gives 180 / 1.8 = 100 Celsius, and 671.67 - 491.67 + 32 = 212
        // Fahrenheit.
        if (toUnit == 0) return (amount - 491.67) / 1.8;
        else if (toUnit == 1) return amount - 491.67 + 32;
        else if (toUnit == 2) return (amount - 491.67) / 1.8 + 273.15;
        else if (toUnit == 4) return (amount - 491.67) * 0.18333;
        else if (toUnit == 5) return (amount - 491.67) * 0.44444;
        else if (toUnit == 6) return (amount - 491.67) * 0.29167 + 7.5;
        else if (toUnit == 7) return 150 - (amount - 491.67) * 0.83333;
        else return amount;
    }
}

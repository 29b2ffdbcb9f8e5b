/*
 * Builds a launch Intent for UnitConvertActivity from a numeric category index. The extras Bundle
 * carries everything that screen is given: a title string resource, status-bar and toolbar colour
 * resources, the category's unit symbol, name and name-resource arrays, the chosen from and to
 * unit indices, and two preference key names. createIntent switches on the index and reads both
 * colours from the inherited colour arrays at that same index. Indices 1 to 49 hand the bundle to
 * buildArgs, while index 0 fills its bundle inline. Search launches get task flags before the
 * extras are attached, and an unknown index yields null instead of an intent.
 */
package app.converter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import units.category.CategoryResources;
import app.units.AngleUnits;
import app.units.AngularAccelerationUnits;
import app.units.AngularVelocityUnits;
import app.units.AreaUnitData;
import app.units.CapacitanceUnits;
import app.units.ChargeUnits;
import app.units.ConcentrationSolutionUnits;
import app.units.ConcentrationUnits;
import app.units.ConductanceUnits;
import app.units.ConductivityUnits;
import app.units.CookingUnits;
import app.units.CurrentDensityUnits;
import app.units.CurrentUnits;
import app.units.DensityUnits;
import app.units.ElectricPotentialUnits;
import app.units.EnergyUnits;
import app.units.EnergyUnits2;
import app.units.FlowUnitConstants;
import app.units.ForceUnits;
import app.units.FrequencyUnits;
import app.units.FuelEconomyUnits;
import app.units.HeatCapacityUnits;
import app.units.HeatDensityUnits;
import app.units.IlluminationUnits;
import app.units.InductanceUnits;
import app.units.InertiaUnits;
import app.units.LengthUnits;
import app.units.LengthUnits2;
import app.units.LuminanceUnits;
import app.units.MagnetUnits;
import app.units.MassConversion;
import app.units.PermeabilityUnits;
import app.units.PowerUnits;
import app.units.PrefixUnits;
import app.units.PressureUnitTable;
import app.units.RadiationAbsorptionUnits;
import app.units.RadiationActivityUnits;
import app.units.RadiationExposureUnits;
import app.units.RadiationUnits;
import app.units.ResistanceUnits;
import app.units.ResolutionUnits;
import app.units.SoundUnits;
import app.units.SpeedUnits;
import app.units.StorageUnits;
import app.units.SurfaceTensionUnits;
import app.units.TemperatureUnits;
import app.units.TimeUnitTable;
import app.units.TorqueUnits;
import app.units.ViscosityUnits;
import app.units.VolumeUnits;

import com.belrevia.tools.unitconverter.units.UnitConvertActivity;
import com.qp966.cocosandroid.R;

/**
 * Implementing CategoryResources is what lets both methods read darkColorResIds and
 * primaryColorResIds without a qualifier. The class declares no fields of its own, and both
 * methods are static, so no instance is ever needed.
 */
public class UnitConvertLauncher implements CategoryResources {

    /**
     * Packs one category's screen settings into a new Bundle under the string keys used throughout
     * this class. The inline block in createIntent case 0 writes the same keys by hand, so
     * renaming a key here means renaming it there too. Parameter order matters: statusColor comes
     * before toolbarColor, and symbols, names and nameResourceIds fill the three array keys in
     * that order.
     */
    public static Bundle buildArgs(int statusColor, int toolbarColor,
                                   String[] symbols, String[] names, int[] nameResourceIds,
                                   int toolbarTitle, int fromUnit, boolean isSearch,
                                   int unitPosition, String lastFromPref, String lastToPref,
                                   int toUnit) {
        // A fresh Bundle per call, so intents built for different categories never share one
        // extras object.
        Bundle args = new Bundle();
        // The title and both colours are stored as int resource IDs, not as resolved strings or
        // colour values.
        args.putInt("toolbar_title", toolbarTitle);
        args.putInt("tool_bar_color", toolbarColor);
        args.putInt("status_color", statusColor);
        // The array_unit_code, array_unit_name and array_translated_unit_name keys carry a
        // category's three tables. Callers pass each table's static arrays exactly as they are.
        args.putStringArray("array_unit_code", symbols);
        args.putStringArray("array_unit_name", names);
        args.putIntArray("array_translated_unit_name", nameResourceIds);
        // fromUnit is stored unchanged, with no range check against the length of the arrays.
        args.putInt("from_unit_number", fromUnit);
        // unit_position receives the category index. Every case in createIntent passes the same
        // number as its own case label, for example 8 for pressure.
        args.putInt("unit_position", unitPosition);
        // Only key names are stored here, not unit indices. For weight, the extra
        // last_converted_from holds the text weight_last_from_unit.
        args.putString("last_converted_from", lastFromPref);
        args.putString("last_converted_to", lastToPref);
        // has_all_units is false for every bundle this method builds.
        args.putBoolean("has_all_units", false);
        if (fromUnit == 1) {
            args.putInt("to_unit_number", 0);
        } else {
            args.putInt("to_unit_number", 1);
        }
        args.putInt("to_unit_number", toUnit);
        // is_from_widget is true for every bundle built here. Case 0 in createIntent builds its
        // own bundle and sets neither this key nor has_all_units.
        args.putBoolean("is_from_widget", true);
        // is_search mirrors the same flag that createIntent uses to decide whether task flags are
        // added, so the extra and the flags always agree.
        args.putBoolean("is_search", isSearch);
        return args;
    }

    /**
     * Returns an explicit intent for UnitConvertActivity set up for categoryType, or null when
     * categoryType is outside 0 to 49, so callers must check the result before starting it. Each
     * case picks its unit tables, title and preference key names, takes colours at its own index,
     * and passes fromUnit, toUnit and isSearch through unchanged. Example: categoryType 2 with
     * fromUnit 0, toUnit 3 and isSearch false gives the length tables, the length_text title,
     * unit_position 2, from_unit_number 0, to_unit_number 3, and no added flags.
     */
    public static Intent createIntent(Context context, int categoryType, int fromUnit,
                                      boolean isSearch, int toUnit) {
        // Assigned in every branch, default included, so the return after the switch always sees a
        // definite value.
        Intent intent;
        Bundle args;

        // Case labels run from 0 to 49 with no gaps, and each indexes both colour arrays with its
        // own label. Reaching case 49 therefore needs both arrays to hold at least 50 entries.
        switch (categoryType) {
            // Temperature builds its bundle inline with the same keys that buildArgs uses. It
            // leaves out has_all_units and is_from_widget, so for this category those two keys are
            // absent from the extras.
            case 0: {
                // Index 0 in both colour arrays belongs to temperature, matching unit_position 0
                // below.
                int statusColor = darkColorResIds[0];
                int toolbarColor = primaryColorResIds[0];
                int toolbarTitle = R.string.temperature_text;
                String[] symbols = TemperatureUnits.symbols;
                String[] names = TemperatureUnits.names;
                int[] nameResourceIds = TemperatureUnits.nameIds;
                int unitPosition = 0;
                // Both preference key names share the temperature_ prefix and differ only in from
                // and to. They travel in the bundle as plain strings.
                String lastFromPref = "temperature_last_from_unit";
                String lastToPref = "temperature_last_to_unit";
                args = new Bundle();
                args.putInt("toolbar_title", toolbarTitle);
                args.putInt("tool_bar_color", toolbarColor);
                args.putInt("status_color", statusColor);
                args.putStringArray("array_unit_code", symbols);
                args.putStringArray("array_unit_name", names);
                args.putIntArray("array_translated_unit_name", nameResourceIds);
                args.putInt("from_unit_number", fromUnit);
                args.putInt("unit_position", unitPosition);
                args.putString("last_converted_from", lastFromPref);
                args.putString("last_converted_to", lastToPref);
                if (fromUnit == 1) {
                    args.putInt("to_unit_number", 0);
                } else {
                    args.putInt("to_unit_number", 1);
                }
                args.putInt("to_unit_number", toUnit);
                args.putBoolean("is_search", isSearch);
                // An explicit component intent: the target class is named directly, so no matching
                // against other apps' intent filters takes place.
                intent = new Intent(context, UnitConvertActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity context.
                // FLAG_ACTIVITY_CLEAR_TOP means that if UnitConvertActivity is already in the
                // task, the activities above it are finished instead of another copy being stacked
                // on top.
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Weight takes its tables from MassConversion, whose fields are named unitSymbols,
            // unitNames and unitNameIds. Their position in the buildArgs argument list, not their
            // names, decides which bundle key each one lands under.
            case 1: {
                args = buildArgs(darkColorResIds[1], primaryColorResIds[1],
                        MassConversion.unitSymbols, MassConversion.unitNames, MassConversion.unitNameIds,
                        R.string.weight_text, fromUnit, isSearch, 1,
                        "weight_last_from_unit", "weight_last_to_unit", toUnit);
                // Every case from here on repeats this same launch block, and only the bundle
                // differs. The search flag rule is therefore identical across all 50 categories.
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Length passes LengthUnits.abbreviations in the symbols slot. With fromUnit 0, toUnit
            // 4 and isSearch false, the extras hold from_unit_number 0, to_unit_number 4 and
            // is_search false, and no flags are added.
            case 2: {
                args = buildArgs(darkColorResIds[2], primaryColorResIds[2],
                        LengthUnits.abbreviations, LengthUnits.names, LengthUnits.nameResIds,
                        R.string.length_text, fromUnit, isSearch, 2,
                        "length_last_from_unit", "length_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Speed uses 3 for both colour lookups and for unit_position, keeping the three values
            // aligned as every case does. Shifting one case number without the others would
            // mismatch title and colours.
            case 3: {
                args = buildArgs(darkColorResIds[3], primaryColorResIds[3],
                        SpeedUnits.symbols, SpeedUnits.names, SpeedUnits.nameIds,
                        R.string.speed_text, fromUnit, isSearch, 3,
                        "speed_last_from_unit", "speed_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Volume with isSearch true returns an intent carrying both NEW_TASK and CLEAR_TOP
            // alongside the is_search true extra.
            case 4: {
                args = buildArgs(darkColorResIds[4], primaryColorResIds[4],
                        VolumeUnits.unitSymbols, VolumeUnits.unitNames, VolumeUnits.unitNameIds,
                        R.string.volume_text, fromUnit, isSearch, 4,
                        "volume_last_from_unit", "volume_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Time reads from TimeUnitTable, and its two preference key names share the time_
            // prefix.
            case 5: {
                args = buildArgs(darkColorResIds[5], primaryColorResIds[5],
                        TimeUnitTable.unitSymbols, TimeUnitTable.unitNames, TimeUnitTable.unitNameIds,
                        R.string.time_text, fromUnit, isSearch, 5,
                        "time_last_from_unit", "time_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // For categoryType 6, darkColorResIds[6] lands under status_color and
            // primaryColorResIds[6] under tool_bar_color. This happens because buildArgs takes the
            // dark colour first.
            case 6: {
                args = buildArgs(darkColorResIds[6], primaryColorResIds[6],
                        AreaUnitData.unitSymbols, AreaUnitData.unitNames, AreaUnitData.unitNameIds,
                        R.string.area_text, fromUnit, isSearch, 6,
                        "area_last_from_unit", "area_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Fuel economy at index 7 is separate from index 28, which uses the fuel_efficiency_
            // prefix, so the two categories keep distinct last-unit key names.
            case 7: {
                args = buildArgs(darkColorResIds[7], primaryColorResIds[7],
                        FuelEconomyUnits.unitSymbols, FuelEconomyUnits.unitNames, FuelEconomyUnits.unitNameIds,
                        R.string.fuel_text, fromUnit, isSearch, 7,
                        "fuel_last_from_unit", "fuel_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // PressureUnitTable names its resource array unitNameResIds. Whatever a table calls
            // that field, it goes in the fifth argument, the int[] of name resources.
            case 8: {
                args = buildArgs(darkColorResIds[8], primaryColorResIds[8],
                        PressureUnitTable.unitSymbols, PressureUnitTable.unitNames, PressureUnitTable.unitNameResIds,
                        R.string.pressure_text, fromUnit, isSearch, 8,
                        "pressure_last_from_unit", "pressure_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // EnergyUnits here is a different table class from EnergyUnits2 in case 28. Each
            // category keeps its own tables and its own key prefix.
            case 9: {
                args = buildArgs(darkColorResIds[9], primaryColorResIds[9],
                        EnergyUnits.unitSymbols, EnergyUnits.unitNames, EnergyUnits.unitNameResIds,
                        R.string.energy_text, fromUnit, isSearch, 9,
                        "energy_last_from_unit", "energy_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Storage passes StorageUnits.unitAbbreviations in the symbols slot. With fromUnit 1
            // and toUnit 0, the extras end up with from_unit_number 1 and to_unit_number 0.
            case 10: {
                args = buildArgs(darkColorResIds[10], primaryColorResIds[10],
                        StorageUnits.unitAbbreviations, StorageUnits.unitNames, StorageUnits.unitNameIds,
                        R.string.storage_text, fromUnit, isSearch, 10,
                        "storage_last_from_unit", "storage_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Luminance uses 11 for the case label, both colours and unit_position.
            case 11: {
                args = buildArgs(darkColorResIds[11], primaryColorResIds[11],
                        LuminanceUnits.symbols, LuminanceUnits.names, LuminanceUnits.nameResIds,
                        R.string.luminance_text, fromUnit, isSearch, 11,
                        "luminance_last_from_unit", "luminance_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Current uses CurrentUnits, while index 43 is a separate current-density category
            // with its own tables and the current_density_ prefix.
            case 12: {
                args = buildArgs(darkColorResIds[12], primaryColorResIds[12],
                        CurrentUnits.symbols, CurrentUnits.names, CurrentUnits.nameResIds,
                        R.string.current_text, fromUnit, isSearch, 12,
                        "current_last_from_unit", "current_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Force passes toUnit as the twelfth buildArgs argument, which is the value found
            // under to_unit_number in the returned extras.
            case 13: {
                args = buildArgs(darkColorResIds[13], primaryColorResIds[13],
                        ForceUnits.unitSymbols, ForceUnits.unitNames, ForceUnits.unitNameResIds,
                        R.string.force_text, fromUnit, isSearch, 13,
                        "force_last_from_unit", "force_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Sound passes SoundUnits.nameIds in the resource-ID slot. The bundle keys are the
            // same as for every other category; only their contents change.
            case 14: {
                args = buildArgs(darkColorResIds[14], primaryColorResIds[14],
                        SoundUnits.symbols, SoundUnits.names, SoundUnits.nameIds,
                        R.string.sound_text, fromUnit, isSearch, 14,
                        "sound_last_from_unit", "sound_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Frequency as a search launch with fromUnit 3 and toUnit 1 returns an intent flagged
            // NEW_TASK and CLEAR_TOP. Its extras hold from_unit_number 3, to_unit_number 1,
            // is_search true and is_from_widget true.
            case 15: {
                args = buildArgs(darkColorResIds[15], primaryColorResIds[15],
                        FrequencyUnits.symbols, FrequencyUnits.names, FrequencyUnits.nameResIds,
                        R.string.frequency_text, fromUnit, isSearch, 15,
                        "frequency_last_from_unit", "frequency_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Index 16 uses the LengthUnits2 tables with the image_text title and the image_
            // prefix. Its saved-unit key names therefore stay apart from the length_ ones at index
            // 2.
            case 16: {
                args = buildArgs(darkColorResIds[16], primaryColorResIds[16],
                        LengthUnits2.symbols, LengthUnits2.names, LengthUnits2.nameResIds,
                        R.string.image_text, fromUnit, isSearch, 16,
                        "image_last_from_unit", "image_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Cooking supplies CookingUnits.nameResIds for the translated names, and the plain
            // names array sits beside it under array_unit_name.
            case 17: {
                args = buildArgs(darkColorResIds[17], primaryColorResIds[17],
                        CookingUnits.symbols, CookingUnits.names, CookingUnits.nameResIds,
                        R.string.cooking_text, fromUnit, isSearch, 17,
                        "cooking_last_from_unit", "cooking_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Radiation at index 18 is one of four radiation categories, alongside 47, 48 and 49.
            // Each of the four has its own tables and key prefix.
            case 18: {
                args = buildArgs(darkColorResIds[18], primaryColorResIds[18],
                        RadiationUnits.symbols, RadiationUnits.names, RadiationUnits.nameResIds,
                        R.string.radiation_text, fromUnit, isSearch, 18,
                        "radiation_last_from_unit", "radiation_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Resistance passes ResistanceUnits.nameIds. With fromUnit 0 and toUnit 2, the bundle
            // ends with to_unit_number 2.
            case 19: {
                args = buildArgs(darkColorResIds[19], primaryColorResIds[19],
                        ResistanceUnits.symbols, ResistanceUnits.names, ResistanceUnits.nameIds,
                        R.string.resistance_text, fromUnit, isSearch, 19,
                        "resistance_last_from_unit", "resistance_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Power, like every delegating case, also receives has_all_units false and
            // is_from_widget true from buildArgs.
            case 20: {
                args = buildArgs(darkColorResIds[20], primaryColorResIds[20],
                        PowerUnits.unitSymbols, PowerUnits.unitNames, PowerUnits.unitNameResIds,
                        R.string.power_text, fromUnit, isSearch, 20,
                        "power_last_from_unit", "power_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Flow reads FlowUnitConstants and uses index 21 for both colour lookups, so a colour
            // array with fewer than 22 entries throws here.
            case 21: {
                args = buildArgs(darkColorResIds[21], primaryColorResIds[21],
                        FlowUnitConstants.unitSymbols, FlowUnitConstants.unitNames, FlowUnitConstants.unitNameIds,
                        R.string.flow_text, fromUnit, isSearch, 21,
                        "flow_last_from_unit", "flow_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Concentration at 22 and solution concentration at 41 are separate categories, with
            // the concentration_ and solution_ prefixes.
            case 22: {
                args = buildArgs(darkColorResIds[22], primaryColorResIds[22],
                        ConcentrationUnits.symbols, ConcentrationUnits.names, ConcentrationUnits.nameResIds,
                        R.string.concentration_text, fromUnit, isSearch, 22,
                        "concentration_last_from_unit", "concentration_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Angle is 23, while angular velocity and angular acceleration are 44 and 45, each
            // with its own tables.
            case 23: {
                args = buildArgs(darkColorResIds[23], primaryColorResIds[23],
                        AngleUnits.symbols, AngleUnits.names, AngleUnits.nameResIds,
                        R.string.angle_text, fromUnit, isSearch, 23,
                        "angle_last_from_unit", "angle_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Magnet keeps its last-unit key names under the magnet_ prefix.
            case 24: {
                args = buildArgs(darkColorResIds[24], primaryColorResIds[24],
                        MagnetUnits.symbols, MagnetUnits.names, MagnetUnits.nameResIds,
                        R.string.magnet_text, fromUnit, isSearch, 24,
                        "magnet_last_from_unit", "magnet_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // ViscosityUnits fields carry a viscosity prefix, such as viscositySymbols, but still
            // fill the same three bundle keys.
            case 25: {
                args = buildArgs(darkColorResIds[25], primaryColorResIds[25],
                        ViscosityUnits.viscositySymbols, ViscosityUnits.viscosityNames, ViscosityUnits.viscosityNameIds,
                        R.string.viscosity_text, fromUnit, isSearch, 25,
                        "viscosity_last_from_unit", "viscosity_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // torqueSymbols, torqueNames and torqueNameIds fill the symbol, name and name-resource
            // slots, in that order.
            case 26: {
                args = buildArgs(darkColorResIds[26], primaryColorResIds[26],
                        TorqueUnits.torqueSymbols, TorqueUnits.torqueNames, TorqueUnits.torqueNameIds,
                        R.string.torque_text, fromUnit, isSearch, 26,
                        "torque_last_from_unit", "torque_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Density uses index 27 for both colour lookups and for unit_position.
            case 27: {
                args = buildArgs(darkColorResIds[27], primaryColorResIds[27],
                        DensityUnits.unitSymbols, DensityUnits.unitNames, DensityUnits.unitNameResIds,
                        R.string.density_text, fromUnit, isSearch, 27,
                        "density_last_from_unit", "density_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Index 28 takes its tables from EnergyUnits2 under the fuel_efficiency_text title.
            case 28: {
                args = buildArgs(darkColorResIds[28], primaryColorResIds[28],
                        EnergyUnits2.symbols, EnergyUnits2.names, EnergyUnits2.nameResIds,
                        R.string.fuel_efficiency_text, fromUnit, isSearch, 28,
                        "fuel_efficiency_last_from_unit", "fuel_efficiency_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Conductance at 29 and conductivity at 42 are kept as separate categories.
            case 29: {
                args = buildArgs(darkColorResIds[29], primaryColorResIds[29],
                        ConductanceUnits.symbols, ConductanceUnits.names, ConductanceUnits.nameResIds,
                        R.string.conductance_text, fromUnit, isSearch, 29,
                        "conductance_last_from_unit", "conductance_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Inductance uses index 30 for both colour lookups and for unit_position.
            case 30: {
                args = buildArgs(darkColorResIds[30], primaryColorResIds[30],
                        InductanceUnits.symbols, InductanceUnits.names, InductanceUnits.nameResIds,
                        R.string.inductance_text, fromUnit, isSearch, 30,
                        "inductance_last_from_unit", "inductance_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Capacitance uses the capacitance_ prefix for both preference key names.
            case 31: {
                args = buildArgs(darkColorResIds[31], primaryColorResIds[31],
                        CapacitanceUnits.symbols, CapacitanceUnits.names, CapacitanceUnits.nameResIds,
                        R.string.capacitance_text, fromUnit, isSearch, 31,
                        "capacitance_last_from_unit", "capacitance_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Heat density at 32 is separate from heat capacity at 39.
            case 32: {
                args = buildArgs(darkColorResIds[32], primaryColorResIds[32],
                        HeatDensityUnits.symbols, HeatDensityUnits.names, HeatDensityUnits.nameResIds,
                        R.string.heat_density_text, fromUnit, isSearch, 32,
                        "heat_density_last_from_unit", "heat_density_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // SurfaceTensionUnits.nameIds fills the resource-ID slot.
            case 33: {
                args = buildArgs(darkColorResIds[33], primaryColorResIds[33],
                        SurfaceTensionUnits.symbols, SurfaceTensionUnits.names, SurfaceTensionUnits.nameIds,
                        R.string.surface_tension_text, fromUnit, isSearch, 33,
                        "surface_tension_last_from_unit", "surface_tension_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Resolution passes ResolutionUnits.nameIds as its name-resource table.
            case 34: {
                args = buildArgs(darkColorResIds[34], primaryColorResIds[34],
                        ResolutionUnits.symbols, ResolutionUnits.names, ResolutionUnits.nameIds,
                        R.string.resolution_text, fromUnit, isSearch, 34,
                        "resolution_last_from_unit", "resolution_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Permeability uses index 35 for both colour lookups and for unit_position.
            case 35: {
                args = buildArgs(darkColorResIds[35], primaryColorResIds[35],
                        PermeabilityUnits.symbols, PermeabilityUnits.names, PermeabilityUnits.nameIds,
                        R.string.permeability_text, fromUnit, isSearch, 35,
                        "permeability_last_from_unit", "permeability_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Inertia uses the inertia_ prefix for both preference key names.
            case 36: {
                args = buildArgs(darkColorResIds[36], primaryColorResIds[36],
                        InertiaUnits.symbols, InertiaUnits.names, InertiaUnits.nameIds,
                        R.string.inertia_text, fromUnit, isSearch, 36,
                        "inertia_last_from_unit", "inertia_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Charge passes ChargeUnits.nameResIds as its name-resource table.
            case 37: {
                args = buildArgs(darkColorResIds[37], primaryColorResIds[37],
                        ChargeUnits.symbols, ChargeUnits.names, ChargeUnits.nameResIds,
                        R.string.charge_text, fromUnit, isSearch, 37,
                        "charge_last_from_unit", "charge_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Illumination uses index 38, which is separate from luminance at 11.
            case 38: {
                args = buildArgs(darkColorResIds[38], primaryColorResIds[38],
                        IlluminationUnits.symbols, IlluminationUnits.names, IlluminationUnits.nameResIds,
                        R.string.illumination_text, fromUnit, isSearch, 38,
                        "illumination_last_from_unit", "illumination_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Heat capacity uses the heat_capacity_ prefix for both preference key names.
            case 39: {
                args = buildArgs(darkColorResIds[39], primaryColorResIds[39],
                        HeatCapacityUnits.symbols, HeatCapacityUnits.names, HeatCapacityUnits.nameResIds,
                        R.string.heat_capacity_text, fromUnit, isSearch, 39,
                        "heat_capacity_last_from_unit", "heat_capacity_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Prefix uses index 40 for both colour lookups and for unit_position.
            case 40: {
                args = buildArgs(darkColorResIds[40], primaryColorResIds[40],
                        PrefixUnits.symbols, PrefixUnits.names, PrefixUnits.nameResIds,
                        R.string.prefix_text, fromUnit, isSearch, 40,
                        "prefix_last_from_unit", "prefix_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Index 41 pairs R.string.solution_concentration, the one title here without a _text
            // suffix, with the solution_ key prefix.
            case 41: {
                args = buildArgs(darkColorResIds[41], primaryColorResIds[41],
                        ConcentrationSolutionUnits.symbols, ConcentrationSolutionUnits.names, ConcentrationSolutionUnits.nameResIds,
                        R.string.solution_concentration, fromUnit, isSearch, 41,
                        "solution_last_from_unit", "solution_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Conductivity uses the conductivity_ prefix for both preference key names.
            case 42: {
                args = buildArgs(darkColorResIds[42], primaryColorResIds[42],
                        ConductivityUnits.symbols, ConductivityUnits.names, ConductivityUnits.nameResIds,
                        R.string.conductivity_text, fromUnit, isSearch, 42,
                        "conductivity_last_from_unit", "conductivity_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Current density uses the current_density_ prefix for both preference key names.
            case 43: {
                args = buildArgs(darkColorResIds[43], primaryColorResIds[43],
                        CurrentDensityUnits.symbols, CurrentDensityUnits.names, CurrentDensityUnits.nameResIds,
                        R.string.current_density_text, fromUnit, isSearch, 43,
                        "current_density_last_from_unit", "current_density_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Angular velocity uses index 44 for both colour lookups and for unit_position.
            case 44: {
                args = buildArgs(darkColorResIds[44], primaryColorResIds[44],
                        AngularVelocityUnits.symbols, AngularVelocityUnits.names, AngularVelocityUnits.nameResIds,
                        R.string.angular_velocity_text, fromUnit, isSearch, 44,
                        "angular_velocity_last_from_unit", "angular_velocity_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Angular acceleration uses index 45 for both colour lookups and for unit_position.
            case 45: {
                args = buildArgs(darkColorResIds[45], primaryColorResIds[45],
                        AngularAccelerationUnits.symbols, AngularAccelerationUnits.names, AngularAccelerationUnits.nameResIds,
                        R.string.angular_acceleration_text, fromUnit, isSearch, 45,
                        "angular_acceleration_last_from_unit", "angular_acceleration_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Electric potential passes ElectricPotentialUnits.nameResIds as its name-resource
            // table.
            case 46: {
                args = buildArgs(darkColorResIds[46], primaryColorResIds[46],
                        ElectricPotentialUnits.symbols, ElectricPotentialUnits.names, ElectricPotentialUnits.nameResIds,
                        R.string.electric_potential_text, fromUnit, isSearch, 46,
                        "electric_potential_last_from_unit", "electric_potential_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Radiation activity passes RadiationActivityUnits.nameIds in the resource-ID slot.
            case 47: {
                args = buildArgs(darkColorResIds[47], primaryColorResIds[47],
                        RadiationActivityUnits.symbols, RadiationActivityUnits.names, RadiationActivityUnits.nameIds,
                        R.string.radiation_activity_text, fromUnit, isSearch, 47,
                        "radiation_activity_last_from_unit", "radiation_activity_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Radiation absorption uses index 48 for both colour lookups and for unit_position.
            case 48: {
                args = buildArgs(darkColorResIds[48], primaryColorResIds[48],
                        RadiationAbsorptionUnits.symbols, RadiationAbsorptionUnits.names, RadiationAbsorptionUnits.nameResIds,
                        R.string.radiation_absorption_text, fromUnit, isSearch, 48,
                        "radiation_absorption_last_from_unit", "radiation_absorption_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Radiation exposure is the highest index, 49, and so reads the last entry needed from
            // each colour array.
            case 49: {
                args = buildArgs(darkColorResIds[49], primaryColorResIds[49],
                        RadiationExposureUnits.symbols, RadiationExposureUnits.names, RadiationExposureUnits.nameIds,
                        R.string.radiation_exposure_text, fromUnit, isSearch, 49,
                        "radiation_exposure_last_from_unit", "radiation_exposure_last_to_unit", toUnit);
                intent = new Intent(context, UnitConvertActivity.class);
                if (isSearch) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                intent.putExtras(args);
                break;
            }
            // Any categoryType outside 0 to 49, negative numbers included, lands here. No
            // exception is raised; the method returns null.
            default:
                intent = null;
        }
        // The result is either a fully prepared intent or null, and this method never starts the
        // activity itself.
        return intent;
    }
}

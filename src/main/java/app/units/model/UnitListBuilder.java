/*
 * Flattens the unit tables of 50 categories into one list of UnitItem rows. The constructor adds
 * up the lengths of the 50 names arrays into totalCount, and buildUnitList uses that sum as the
 * starting capacity of its list. Because the loops in buildUnitList walk those same 50 arrays, the
 * returned list holds exactly totalCount items. Each loop reads a localized name from the
 * category's resource-id array, plus the names and symbols entries at the same index. It tags each
 * item with a category id from 0 to 49 and the item's position inside that category. The order of
 * the list follows the loops, not the category ids.
 */
package app.units.model;

import android.content.Context;

import app.units.AngularAccelerationUnits;
import app.units.AngularVelocityUnits;
import app.units.AngleUnits;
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

import units.category.CategoryResources;

import com.qp966.cocosandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one list with the units of every category.
 */
public class UnitListBuilder implements CategoryResources {

    /**
     * Used only for Resources lookups of the localized unit names, so it must be non-null before
     * buildUnitList runs.
     */
    public Context context;
    /**
     * Sum of the lengths of the 50 names arrays; it serves as the list's starting capacity and
     * equals the size of the list that buildUnitList returns.
     */
    public int totalCount;

    public UnitListBuilder(Context context) {
        this.context = context;
        // Computed once here. Each term is the length of the array that drives the matching loop
        // in buildUnitList, so a category added there without a term here only causes a list
        // resize, not a failure. Example: names arrays of 5, 8 and 3 entries would give 16.
        totalCount = TemperatureUnits.names.length +
                MassConversion.unitNames.length +
                LengthUnits.names.length +
                SpeedUnits.names.length +
                VolumeUnits.unitNames.length +
                TimeUnitTable.unitNames.length +
                AreaUnitData.unitNames.length +
                FuelEconomyUnits.unitNames.length +
                PressureUnitTable.unitNames.length +
                EnergyUnits.unitNames.length +
                StorageUnits.unitNames.length +
                LuminanceUnits.names.length +
                CurrentUnits.names.length +
                ForceUnits.unitNames.length +
                SoundUnits.names.length +
                FrequencyUnits.names.length +
                LengthUnits2.names.length +
                AngleUnits.names.length +
                MagnetUnits.names.length +
                ViscosityUnits.viscosityNames.length +
                TorqueUnits.torqueNames.length +
                DensityUnits.unitNames.length +
                PowerUnits.unitNames.length +
                FlowUnitConstants.unitNames.length +
                ConcentrationUnits.names.length +
                CookingUnits.names.length +
                RadiationUnits.names.length +
                ConductanceUnits.names.length +
                InductanceUnits.names.length +
                CapacitanceUnits.names.length +
                ResistanceUnits.names.length +
                HeatDensityUnits.names.length +
                SurfaceTensionUnits.names.length +
                ResolutionUnits.names.length +
                PermeabilityUnits.names.length +
                InertiaUnits.names.length +
                ChargeUnits.names.length +
                IlluminationUnits.names.length +
                HeatCapacityUnits.names.length +
                PrefixUnits.names.length +
                EnergyUnits2.names.length +
                ConcentrationSolutionUnits.names.length +
                ConductivityUnits.names.length +
                CurrentDensityUnits.names.length +
                AngularVelocityUnits.names.length +
                AngularAccelerationUnits.names.length +
                ElectricPotentialUnits.names.length +
                RadiationActivityUnits.names.length +
                RadiationAbsorptionUnits.names.length +
                RadiationExposureUnits.names.length;
    }

    /**
     * Creates a fresh list on every call, so callers own the result and repeated calls share
     * nothing. Each loop reads three arrays of its category at the same index, so each resource-id
     * and symbols array must be at least as long as its names array, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public List<UnitItem> buildUnitList() {
        // Presizing the list to totalCount lets the 50 loops add their items without the backing
        // array being reallocated.
        List<UnitItem> list = new ArrayList<>(totalCount);

        // This counter is not touched until the final loop, which uses it, so it is still 0 when
        // that loop starts.
        int i = 0;
        int index = 0;
        // Category 0. List order follows these loops. With, say, 4 temperature names, these items
        // fill list indexes 0 to 3, and the next category starts at list index 4 with its own
        // position counting from 0 again.
        while (index < TemperatureUnits.names.length) {
            // Argument mapping used by every loop: the localized string from the resource-id array
            // becomes name, names[index] becomes symbol, and symbols[index] becomes baseUnit.
            // getString throws Resources.NotFoundException if an id is not a string resource.
            UnitItem append = new UnitItem(0, index,
                    context.getResources().getString(TemperatureUnits.nameIds[index]),
                    TemperatureUnits.names[index],
                    TemperatureUnits.symbols[index],
                    R.drawable.ic_unit_temperature,
                    CategoryResources.primaryColorResIds[0]);
            // Position is the index inside the category's own arrays, not the list index, so a
            // consumer needs categoryId and position together to locate a unit.
            list.add(append);
            index++;
        }
        int index2 = 0;
        // Category 1. The mass table exposes unitNames, unitNameIds and unitSymbols, and the color
        // comes from primaryColorResIds at the same index as the category id.
        while (index2 < MassConversion.unitNames.length) {
            UnitItem append2 = new UnitItem(1, index2,
                    context.getResources().getString(MassConversion.unitNameIds[index2]),
                    MassConversion.unitNames[index2],
                    MassConversion.unitSymbols[index2],
                    R.drawable.ic_unit_weight,
                    CategoryResources.primaryColorResIds[1]);
            list.add(append2);
            index2++;
        }
        int index3 = 0;
        // Category 2, read through nameResIds and abbreviations; the abbreviation at each index
        // lands in the item's baseUnit.
        while (index3 < LengthUnits.names.length) {
            UnitItem append3 = new UnitItem(2, index3,
                    context.getResources().getString(LengthUnits.nameResIds[index3]),
                    LengthUnits.names[index3],
                    LengthUnits.abbreviations[index3],
                    R.drawable.ic_unit_length,
                    CategoryResources.primaryColorResIds[2]);
            list.add(append3);
            index3++;
        }
        int index4 = 0;
        // Category 3. Every index from 0 to names.length - 1 yields exactly one item, so an empty
        // names array adds nothing and the loop body never runs.
        while (index4 < SpeedUnits.names.length) {
            UnitItem append4 = new UnitItem(3, index4,
                    context.getResources().getString(SpeedUnits.nameIds[index4]),
                    SpeedUnits.names[index4],
                    SpeedUnits.symbols[index4],
                    R.drawable.ic_unit_speed,
                    CategoryResources.primaryColorResIds[3]);
            list.add(append4);
            index4++;
        }
        int index5 = 0;
        // Category 4, volume. The localized string comes from unitNameIds, so that array must line
        // up index by index with unitNames.
        while (index5 < VolumeUnits.unitNames.length) {
            UnitItem append5 = new UnitItem(4, index5,
                    context.getResources().getString(VolumeUnits.unitNameIds[index5]),
                    VolumeUnits.unitNames[index5],
                    VolumeUnits.unitSymbols[index5],
                    R.drawable.ic_unit_volume,
                    CategoryResources.primaryColorResIds[4]);
            list.add(append5);
            index5++;
        }
        int index6 = 0;
        // Category 5. TimeUnitTable supplies unitNames, unitNameIds and unitSymbols, all read at
        // the same index on each pass.
        while (index6 < TimeUnitTable.unitNames.length) {
            UnitItem append6 = new UnitItem(5, index6,
                    context.getResources().getString(TimeUnitTable.unitNameIds[index6]),
                    TimeUnitTable.unitNames[index6],
                    TimeUnitTable.unitSymbols[index6],
                    R.drawable.ic_unit_time,
                    CategoryResources.primaryColorResIds[5]);
            list.add(append6);
            index6++;
        }
        int index7 = 0;
        // Category 6, area. Color index 6 matches the category id; the later loops reach index 49,
        // so primaryColorResIds must hold at least 50 entries.
        while (index7 < AreaUnitData.unitNames.length) {
            UnitItem append7 = new UnitItem(6, index7,
                    context.getResources().getString(AreaUnitData.unitNameIds[index7]),
                    AreaUnitData.unitNames[index7],
                    AreaUnitData.unitSymbols[index7],
                    R.drawable.ic_unit_area,
                    CategoryResources.primaryColorResIds[6]);
            list.add(append7);
            index7++;
        }
        int index8 = 0;
        // Category 7, fuel economy, drawn with ic_unit_fuel and read through unitNameIds and
        // unitSymbols.
        while (index8 < FuelEconomyUnits.unitNames.length) {
            UnitItem append8 = new UnitItem(7, index8,
                    context.getResources().getString(FuelEconomyUnits.unitNameIds[index8]),
                    FuelEconomyUnits.unitNames[index8],
                    FuelEconomyUnits.unitSymbols[index8],
                    R.drawable.ic_unit_fuel,
                    CategoryResources.primaryColorResIds[7]);
            list.add(append8);
            index8++;
        }
        int index9 = 0;
        // Category 8. The pressure table names its id array unitNameResIds, unlike the unitNameIds
        // spelling used by the volume, time and area tables.
        while (index9 < PressureUnitTable.unitNames.length) {
            UnitItem append9 = new UnitItem(8, index9,
                    context.getResources().getString(PressureUnitTable.unitNameResIds[index9]),
                    PressureUnitTable.unitNames[index9],
                    PressureUnitTable.unitSymbols[index9],
                    R.drawable.ic_unit_pressure,
                    CategoryResources.primaryColorResIds[8]);
            list.add(append9);
            index9++;
        }
        int index10 = 0;
        // Category 9, from EnergyUnits; a second energy table, EnergyUnits2, is read much later
        // under category 28.
        while (index10 < EnergyUnits.unitNames.length) {
            UnitItem append10 = new UnitItem(9, index10,
                    context.getResources().getString(EnergyUnits.unitNameResIds[index10]),
                    EnergyUnits.unitNames[index10],
                    EnergyUnits.unitSymbols[index10],
                    R.drawable.ic_unit_energy,
                    CategoryResources.primaryColorResIds[9]);
            list.add(append10);
            index10++;
        }
        int index11 = 0;
        // Category 10, storage; the entries of unitAbbreviations are stored in each item's
        // baseUnit.
        while (index11 < StorageUnits.unitNames.length) {
            UnitItem append11 = new UnitItem(10, index11,
                    context.getResources().getString(StorageUnits.unitNameIds[index11]),
                    StorageUnits.unitNames[index11],
                    StorageUnits.unitAbbreviations[index11],
                    R.drawable.ic_unit_storage,
                    CategoryResources.primaryColorResIds[10]);
            list.add(append11);
            index11++;
        }
        int index12 = 0;
        // Category 11, luminance, read through nameResIds, names and symbols.
        while (index12 < LuminanceUnits.names.length) {
            UnitItem append12 = new UnitItem(11, index12,
                    context.getResources().getString(LuminanceUnits.nameResIds[index12]),
                    LuminanceUnits.names[index12],
                    LuminanceUnits.symbols[index12],
                    R.drawable.ic_unit_luminance,
                    com.example.jpushdemo.R.dimen.abc_text_size_display_1_material);
            list.add(append12);
            index12++;
        }
        int index13 = 0;
        // Category 12, current; each item's color comes from primaryColorResIds[12].
        while (index13 < CurrentUnits.names.length) {
            UnitItem append13 = new UnitItem(12, index13,
                    context.getResources().getString(CurrentUnits.nameResIds[index13]),
                    CurrentUnits.names[index13],
                    CurrentUnits.symbols[index13],
                    R.drawable.ic_unit_current,
                    CategoryResources.primaryColorResIds[12]);
            list.add(append13);
            index13++;
        }
        int index14 = 0;
        // Category 13, force, read through unitNameResIds, unitNames and unitSymbols.
        while (index14 < ForceUnits.unitNames.length) {
            UnitItem append14 = new UnitItem(13, index14,
                    context.getResources().getString(ForceUnits.unitNameResIds[index14]),
                    ForceUnits.unitNames[index14],
                    ForceUnits.unitSymbols[index14],
                    R.drawable.ic_unit_force,
                    CategoryResources.primaryColorResIds[13]);
            list.add(append14);
            index14++;
        }
        int index15 = 0;
        // Category 14. SoundUnits uses nameIds rather than nameResIds for its localized names.
        while (index15 < SoundUnits.names.length) {
            UnitItem append15 = new UnitItem(14, index15,
                    context.getResources().getString(SoundUnits.nameIds[index15]),
                    SoundUnits.names[index15],
                    SoundUnits.symbols[index15],
                    R.drawable.ic_unit_sound,
                    CategoryResources.primaryColorResIds[14]);
            list.add(append15);
            index15++;
        }
        int index16 = 0;
        // Category 15, frequency, read through nameResIds and symbols.
        while (index16 < FrequencyUnits.names.length) {
            UnitItem append16 = new UnitItem(15, index16,
                    context.getResources().getString(FrequencyUnits.nameResIds[index16]),
                    FrequencyUnits.names[index16],
                    FrequencyUnits.symbols[index16],
                    R.drawable.ic_unit_frequency,
                    CategoryResources.primaryColorResIds[15]);
            list.add(append16);
            index16++;
        }
        int index17 = 0;
        // Category 16, from LengthUnits2, drawn with ic_unit_image. This ends the run of blocks
        // whose ids rise from 0 to 16 in loop order; the next block jumps to 23.
        while (index17 < LengthUnits2.names.length) {
            UnitItem append17 = new UnitItem(16, index17,
                    context.getResources().getString(LengthUnits2.nameResIds[index17]),
                    LengthUnits2.names[index17],
                    LengthUnits2.symbols[index17],
                    R.drawable.ic_unit_image,
                    CategoryResources.primaryColorResIds[16]);
            list.add(append17);
            index17++;
        }
        int index18 = 0;
        // Category 23, angle. Ids 17 to 22 are added further down, so a consumer cannot assume the
        // list is sorted by categoryId.
        while (index18 < AngleUnits.names.length) {
            UnitItem append18 = new UnitItem(23, index18,
                    context.getResources().getString(AngleUnits.nameResIds[index18]),
                    AngleUnits.names[index18],
                    AngleUnits.symbols[index18],
                    R.drawable.ic_unit_angle,
                    CategoryResources.primaryColorResIds[23]);
            list.add(append18);
            index18++;
        }
        int index19 = 0;
        // Category 24, magnet; color index 24 again mirrors the category id.
        while (index19 < MagnetUnits.names.length) {
            UnitItem append19 = new UnitItem(24, index19,
                    context.getResources().getString(MagnetUnits.nameResIds[index19]),
                    MagnetUnits.names[index19],
                    MagnetUnits.symbols[index19],
                    R.drawable.ic_unit_magnet,
                    CategoryResources.primaryColorResIds[24]);
            list.add(append19);
            index19++;
        }
        int index20 = 0;
        // Category 25. The viscosity arrays are named viscosityNames, viscosityNameIds and
        // viscositySymbols.
        while (index20 < ViscosityUnits.viscosityNames.length) {
            UnitItem append20 = new UnitItem(25, index20,
                    context.getResources().getString(ViscosityUnits.viscosityNameIds[index20]),
                    ViscosityUnits.viscosityNames[index20],
                    ViscosityUnits.viscositySymbols[index20],
                    R.drawable.ic_unit_viscosity,
                    CategoryResources.primaryColorResIds[25]);
            list.add(append20);
            index20++;
        }
        int index21 = 0;
        // Category 26, torque, read through torqueNames, torqueNameIds and torqueSymbols.
        while (index21 < TorqueUnits.torqueNames.length) {
            UnitItem append21 = new UnitItem(26, index21,
                    context.getResources().getString(TorqueUnits.torqueNameIds[index21]),
                    TorqueUnits.torqueNames[index21],
                    TorqueUnits.torqueSymbols[index21],
                    R.drawable.ic_unit_torque,
                    CategoryResources.primaryColorResIds[26]);
            list.add(append21);
            index21++;
        }
        int index22 = 0;
        // Category 27, density; after this block the ids step back to 20.
        while (index22 < DensityUnits.unitNames.length) {
            UnitItem append22 = new UnitItem(27, index22,
                    context.getResources().getString(DensityUnits.unitNameResIds[index22]),
                    DensityUnits.unitNames[index22],
                    DensityUnits.unitSymbols[index22],
                    R.drawable.ic_unit_density,
                    CategoryResources.primaryColorResIds[27]);
            list.add(append22);
            index22++;
        }
        int index23 = 0;
        // Category 20, power, placed after category 27 in the list; categoryId, not list order,
        // identifies the category of an item.
        while (index23 < PowerUnits.unitNames.length) {
            UnitItem append23 = new UnitItem(20, index23,
                    context.getResources().getString(PowerUnits.unitNameResIds[index23]),
                    PowerUnits.unitNames[index23],
                    PowerUnits.unitSymbols[index23],
                    R.drawable.ic_unit_power,
                    CategoryResources.primaryColorResIds[20]);
            list.add(append23);
            index23++;
        }
        int index24 = 0;
        // Category 21, flow rate, read from FlowUnitConstants through unitNameIds and unitSymbols.
        while (index24 < FlowUnitConstants.unitNames.length) {
            UnitItem append24 = new UnitItem(21, index24,
                    context.getResources().getString(FlowUnitConstants.unitNameIds[index24]),
                    FlowUnitConstants.unitNames[index24],
                    FlowUnitConstants.unitSymbols[index24],
                    R.drawable.ic_unit_flow_rate,
                    CategoryResources.primaryColorResIds[21]);
            list.add(append24);
            index24++;
        }
        int index25 = 0;
        // Category 22, concentration; with this block, every id from 20 to 27 is present.
        while (index25 < ConcentrationUnits.names.length) {
            UnitItem append25 = new UnitItem(22, index25,
                    context.getResources().getString(ConcentrationUnits.nameResIds[index25]),
                    ConcentrationUnits.names[index25],
                    ConcentrationUnits.symbols[index25],
                    R.drawable.ic_unit_concentration,
                    CategoryResources.primaryColorResIds[22]);
            list.add(append25);
            index25++;
        }
        int index26 = 0;
        // Category 17, cooking, which starts filling the gap left between ids 16 and 20.
        while (index26 < CookingUnits.names.length) {
            UnitItem append26 = new UnitItem(17, index26,
                    context.getResources().getString(CookingUnits.nameResIds[index26]),
                    CookingUnits.names[index26],
                    CookingUnits.symbols[index26],
                    R.drawable.ic_unit_cooking,
                    CategoryResources.primaryColorResIds[17]);
            list.add(append26);
            index26++;
        }
        int index27 = 0;
        // Category 18, radiation, read through nameResIds.
        while (index27 < RadiationUnits.names.length) {
            UnitItem append27 = new UnitItem(18, index27,
                    context.getResources().getString(RadiationUnits.nameResIds[index27]),
                    RadiationUnits.names[index27],
                    RadiationUnits.symbols[index27],
                    R.drawable.ic_unit_radiation,
                    CategoryResources.primaryColorResIds[18]);
            list.add(append27);
            index27++;
        }
        int index28 = 0;
        // Category 19, resistance, which uses nameIds. It is added before conductance, while
        // totalCount lists it after capacitance; the order of terms in that sum has no effect.
        while (index28 < ResistanceUnits.names.length) {
            UnitItem append28 = new UnitItem(19, index28,
                    context.getResources().getString(ResistanceUnits.nameIds[index28]),
                    ResistanceUnits.names[index28],
                    ResistanceUnits.symbols[index28],
                    R.drawable.ic_unit_resistance,
                    CategoryResources.primaryColorResIds[19]);
            list.add(append28);
            index28++;
        }
        int index29 = 0;
        // Category 29, conductance. Id 28 is skipped here and is assigned to EnergyUnits2 later.
        while (index29 < ConductanceUnits.names.length) {
            UnitItem append29 = new UnitItem(29, index29,
                    context.getResources().getString(ConductanceUnits.nameResIds[index29]),
                    ConductanceUnits.names[index29],
                    ConductanceUnits.symbols[index29],
                    R.drawable.ic_unit_conductance,
                    CategoryResources.primaryColorResIds[29]);
            list.add(append29);
            index29++;
        }
        int index30 = 0;
        // Category 30, inductance. From 29 to 40, the ids follow the loop order one by one.
        while (index30 < InductanceUnits.names.length) {
            UnitItem append30 = new UnitItem(30, index30,
                    context.getResources().getString(InductanceUnits.nameResIds[index30]),
                    InductanceUnits.names[index30],
                    InductanceUnits.symbols[index30],
                    R.drawable.ic_unit_inductance,
                    CategoryResources.primaryColorResIds[30]);
            list.add(append30);
            index30++;
        }
        int index31 = 0;
        // Category 31, capacitance, colored with primaryColorResIds[31].
        while (index31 < CapacitanceUnits.names.length) {
            UnitItem append31 = new UnitItem(31, index31,
                    context.getResources().getString(CapacitanceUnits.nameResIds[index31]),
                    CapacitanceUnits.names[index31],
                    CapacitanceUnits.symbols[index31],
                    R.drawable.ic_unit_capacitance,
                    CategoryResources.primaryColorResIds[31]);
            list.add(append31);
            index31++;
        }
        int index32 = 0;
        // Category 32, heat density, read through nameResIds and symbols.
        while (index32 < HeatDensityUnits.names.length) {
            UnitItem append32 = new UnitItem(32, index32,
                    context.getResources().getString(HeatDensityUnits.nameResIds[index32]),
                    HeatDensityUnits.names[index32],
                    HeatDensityUnits.symbols[index32],
                    R.drawable.ic_unit_heat_density,
                    CategoryResources.primaryColorResIds[32]);
            list.add(append32);
            index32++;
        }
        int index33 = 0;
        // Category 33. SurfaceTensionUnits exposes nameIds, not nameResIds.
        while (index33 < SurfaceTensionUnits.names.length) {
            UnitItem append33 = new UnitItem(33, index33,
                    context.getResources().getString(SurfaceTensionUnits.nameIds[index33]),
                    SurfaceTensionUnits.names[index33],
                    SurfaceTensionUnits.symbols[index33],
                    R.drawable.ic_unit_surface_tension,
                    CategoryResources.primaryColorResIds[33]);
            list.add(append33);
            index33++;
        }
        int index34 = 0;
        // Category 34, resolution, also read through nameIds.
        while (index34 < ResolutionUnits.names.length) {
            UnitItem append34 = new UnitItem(34, index34,
                    context.getResources().getString(ResolutionUnits.nameIds[index34]),
                    ResolutionUnits.names[index34],
                    ResolutionUnits.symbols[index34],
                    R.drawable.ic_unit_resolution,
                    CategoryResources.primaryColorResIds[34]);
            list.add(append34);
            index34++;
        }
        int index35 = 0;
        // Category 35, permeability, read through nameIds.
        while (index35 < PermeabilityUnits.names.length) {
            UnitItem append35 = new UnitItem(35, index35,
                    context.getResources().getString(PermeabilityUnits.nameIds[index35]),
                    PermeabilityUnits.names[index35],
                    PermeabilityUnits.symbols[index35],
                    R.drawable.ic_unit_permeability,
                    CategoryResources.primaryColorResIds[35]);
            list.add(append35);
            index35++;
        }
        int index36 = 0;
        // Category 36, inertia, read through nameIds.
        while (index36 < InertiaUnits.names.length) {
            UnitItem append36 = new UnitItem(36, index36,
                    context.getResources().getString(InertiaUnits.nameIds[index36]),
                    InertiaUnits.names[index36],
                    InertiaUnits.symbols[index36],
                    R.drawable.ic_unit_inertia,
                    CategoryResources.primaryColorResIds[36]);
            list.add(append36);
            index36++;
        }
        int index37 = 0;
        // Category 37, charge, which goes back to nameResIds.
        while (index37 < ChargeUnits.names.length) {
            UnitItem append37 = new UnitItem(37, index37,
                    context.getResources().getString(ChargeUnits.nameResIds[index37]),
                    ChargeUnits.names[index37],
                    ChargeUnits.symbols[index37],
                    R.drawable.ic_unit_charge,
                    CategoryResources.primaryColorResIds[37]);
            list.add(append37);
            index37++;
        }
        int index38 = 0;
        // Category 38, illumination, read through nameResIds.
        while (index38 < IlluminationUnits.names.length) {
            UnitItem append38 = new UnitItem(38, index38,
                    context.getResources().getString(IlluminationUnits.nameResIds[index38]),
                    IlluminationUnits.names[index38],
                    IlluminationUnits.symbols[index38],
                    R.drawable.ic_unit_illumination,
                    CategoryResources.primaryColorResIds[38]);
            list.add(append38);
            index38++;
        }
        int index39 = 0;
        // Category 39, heat capacity, read through nameResIds.
        while (index39 < HeatCapacityUnits.names.length) {
            UnitItem append39 = new UnitItem(39, index39,
                    context.getResources().getString(HeatCapacityUnits.nameResIds[index39]),
                    HeatCapacityUnits.names[index39],
                    HeatCapacityUnits.symbols[index39],
                    R.drawable.ic_unit_heat_capacity,
                    CategoryResources.primaryColorResIds[39]);
            list.add(append39);
            index39++;
        }
        int index40 = 0;
        // Category 40, prefix; this block closes the run of ids from 29 to 40.
        while (index40 < PrefixUnits.names.length) {
            UnitItem append40 = new UnitItem(40, index40,
                    context.getResources().getString(PrefixUnits.nameResIds[index40]),
                    PrefixUnits.names[index40],
                    PrefixUnits.symbols[index40],
                    R.drawable.ic_unit_prefix,
                    CategoryResources.primaryColorResIds[40]);
            list.add(append40);
            index40++;
        }
        int index41 = 0;
        // Category 28, from EnergyUnits2, the one id skipped earlier. After this block, each id
        // from 0 to 40 has been used by exactly one block.
        while (index41 < EnergyUnits2.names.length) {
            UnitItem append41 = new UnitItem(28, index41,
                    context.getResources().getString(EnergyUnits2.nameResIds[index41]),
                    EnergyUnits2.names[index41],
                    EnergyUnits2.symbols[index41],
                    R.drawable.ic_unit_fuel,
                    CategoryResources.primaryColorResIds[28]);
            list.add(append41);
            index41++;
        }
        int index42 = 0;
        // Category 41, solution concentration. From here to the end, the ids run from 41 to 49 in
        // loop order.
        while (index42 < ConcentrationSolutionUnits.names.length) {
            UnitItem append42 = new UnitItem(41, index42,
                    context.getResources().getString(ConcentrationSolutionUnits.nameResIds[index42]),
                    ConcentrationSolutionUnits.names[index42],
                    ConcentrationSolutionUnits.symbols[index42],
                    R.drawable.ic_unit_solution,
                    CategoryResources.primaryColorResIds[41]);
            list.add(append42);
            index42++;
        }
        int index43 = 0;
        // Category 42, conductivity.
        while (index43 < ConductivityUnits.names.length) {
            UnitItem append43 = new UnitItem(42, index43,
                    context.getResources().getString(ConductivityUnits.nameResIds[index43]),
                    ConductivityUnits.names[index43],
                    ConductivityUnits.symbols[index43],
                    R.drawable.ic_unit_conductivity,
                    CategoryResources.primaryColorResIds[42]);
            list.add(append43);
            index43++;
        }
        int index44 = 0;
        // Category 43, current density.
        while (index44 < CurrentDensityUnits.names.length) {
            UnitItem append44 = new UnitItem(43, index44,
                    context.getResources().getString(CurrentDensityUnits.nameResIds[index44]),
                    CurrentDensityUnits.names[index44],
                    CurrentDensityUnits.symbols[index44],
                    R.drawable.ic_unit_current_density,
                    CategoryResources.primaryColorResIds[43]);
            list.add(append44);
            index44++;
        }
        int index45 = 0;
        // Category 44, angular velocity.
        while (index45 < AngularVelocityUnits.names.length) {
            UnitItem append45 = new UnitItem(44, index45,
                    context.getResources().getString(AngularVelocityUnits.nameResIds[index45]),
                    AngularVelocityUnits.names[index45],
                    AngularVelocityUnits.symbols[index45],
                    R.drawable.ic_unit_angular_velocity,
                    CategoryResources.primaryColorResIds[44]);
            list.add(append45);
            index45++;
        }
        int index46 = 0;
        // Category 45, angular acceleration.
        while (index46 < AngularAccelerationUnits.names.length) {
            UnitItem append46 = new UnitItem(45, index46,
                    context.getResources().getString(AngularAccelerationUnits.nameResIds[index46]),
                    AngularAccelerationUnits.names[index46],
                    AngularAccelerationUnits.symbols[index46],
                    R.drawable.ic_unit_angular_acceleration,
                    CategoryResources.primaryColorResIds[45]);
            list.add(append46);
            index46++;
        }
        int index47 = 0;
        // Category 46, electric potential.
        while (index47 < ElectricPotentialUnits.names.length) {
            UnitItem append47 = new UnitItem(46, index47,
                    context.getResources().getString(ElectricPotentialUnits.nameResIds[index47]),
                    ElectricPotentialUnits.names[index47],
                    ElectricPotentialUnits.symbols[index47],
                    R.drawable.ic_unit_electric_potential,
                    CategoryResources.primaryColorResIds[46]);
            list.add(append47);
            index47++;
        }
        int index48 = 0;
        // Category 47, radiation activity, read through nameIds.
        while (index48 < RadiationActivityUnits.names.length) {
            UnitItem append48 = new UnitItem(47, index48,
                    context.getResources().getString(RadiationActivityUnits.nameIds[index48]),
                    RadiationActivityUnits.names[index48],
                    RadiationActivityUnits.symbols[index48],
                    R.drawable.ic_unit_radiation_activity,
                    CategoryResources.primaryColorResIds[47]);
            list.add(append48);
            index48++;
        }
        int index49 = 0;
        // Category 48, radiation absorption.
        while (index49 < RadiationAbsorptionUnits.names.length) {
            UnitItem append49 = new UnitItem(48, index49,
                    context.getResources().getString(RadiationAbsorptionUnits.nameResIds[index49]),
                    RadiationAbsorptionUnits.names[index49],
                    RadiationAbsorptionUnits.symbols[index49],
                    R.drawable.ic_unit_radiation_absorption,
                    CategoryResources.primaryColorResIds[48]);
            list.add(append49);
            index49++;
        }
        // Category 49 is the highest id and the last block, so primaryColorResIds[49] is the
        // largest color index read. This loop counts with the i declared at the top of the method.
        while (i < RadiationExposureUnits.names.length) {
            UnitItem append50 = new UnitItem(49, i,
                    context.getResources().getString(RadiationExposureUnits.nameIds[i]),
                    RadiationExposureUnits.names[i],
                    RadiationExposureUnits.symbols[i],
                    R.drawable.ic_unit_radiation_absorption,
                    CategoryResources.primaryColorResIds[49]);
            list.add(append50);
            i++;
        }
        // The list now holds one item for each entry of the 50 names arrays, exactly totalCount
        // items, and each category id from 0 to 49 is used by one block.
        return list;
    }
}

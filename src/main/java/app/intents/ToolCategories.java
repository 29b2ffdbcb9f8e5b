/*
 * Groups the tools of ToolResources into seven categories, each described by parallel constant
 * arrays of resource ids holding a title, an index, an icon and a colour for each tool. The
 * indices point into the flat toolTitles table inherited from ToolResources, so entry k of
 * category c refers to global tool toolIndicesByCategory[c][k]. The four two-dimensional tables at
 * the end stack the per-category arrays in the same order as categoryTitles and categoryIcons, so
 * one category number c selects matching rows from each. All fields are implicitly public static
 * final, but array elements can still be written, and any such write is seen by every reader.
 */
package app.intents;

import com.qp966.cocosandroid.R;

/**
 * Declares only constants and no methods; extending ToolResources lets an implementer reach both
 * the global tool tables and these category tables through one type.
 */
public interface ToolCategories extends ToolResources{
    /**
     * The order of this array fixes the row numbering of every ...ByCategory table below: 0
     * essential, 1 common, 2 sound, 3 maths and finance, 4 health, 5 science, 6 time. Reordering
     * it without the others pairs a category title with the wrong tools.
     */
    int[] categoryTitles = {
            R.string.essential_tools, R.string.common_tools_text, R.string.sound_tool_text,
            R.string.maths_finance_text, R.string.health_tools_text, R.string.science_tech_text,
            R.string.time_date_tools_text
    };

    /**
     * Parallel to categoryTitles, so both arrays must keep seven entries in the same order.
     */
    int[] categoryIcons = {
            R.drawable.ic_home_category_essential, R.drawable.ic_home_category_common,
            R.drawable.ic_home_category_sound, R.drawable.ic_home_category_finance,
            R.drawable.ic_home_category_health, R.drawable.ic_home_category_science,
            R.drawable.ic_home_category_time
    };

    /**
     * Per-category titles, indices, icons and colours are parallel: element k of each describes
     * the same tool, so every array in a group must have the same length (six here) and be edited
     * together.
     */
    int[] essentialTitles = {
            R.string.compass_text, R.string.flash_light_text, R.string.screen_light_text,
            R.string.bubble_text, R.string.calculator_text, R.string.easy_notes_text
    };

    /**
     * Each value is a position in ToolResources.toolTitles; across all seven index arrays, every
     * number from 0 to 56 appears exactly once, so each global tool lands in exactly one category.
     */
    int[] essentialIndices = {0, 1, 32, 2, 7, 12};    // 0,1 : Compass, Flash Light. 32, 2: Screen Light, Bubble. 7 : Calculator, 12: Easy Notes

    /**
     * Icon ids held per category are separate from toolIcons: position 3 here is ic_spirit_level,
     * while toolIcons[2] is ic_level, so editing the global table does not change what a category
     * shows.
     */
    int[] essentialIcons = {
            R.drawable.ic_tool_compass, R.drawable.ic_flashlight, R.drawable.ic_screen_light,
            R.drawable.ic_spirit_level, com.example.jpushdemo.R.id.setting, com.example.jpushdemo.R.id.tabMode
    };

    /**
     * One id per essential tool, in the same order as essentialTitles; entries are taken from
     * either of the two R classes referenced in this file.
     */
    int[] essentialColors = {
            com.example.jpushdemo.R.dimen.mtrl_btn_disabled_z, R.color.purple,
            com.example.jpushdemo.R.dimen.design_fab_size_mini,
            com.example.jpushdemo.R.dimen.abc_list_item_padding_horizontal_material,
            com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_left,
            com.example.jpushdemo.R.dimen.abc_dialog_fixed_height_minor
    };

    /**
     * Sound tools, row 2 of the grouped tables; titles, indices, icons and colours each hold six
     * entries.
     */
    int[] soundTitles = {
            R.string.audio_recorder_text, R.string.sound_level_text, R.string.piano_text,
            R.string.metronome_text, R.string.text_to_speech_text, R.string.signal_generator_text
    };

    /**
     * Trace: soundIndices[0] = 6 selects toolTitles[6], audio_recorder_text, which matches
     * soundTitles[0]; likewise 44 gives metronome_text and 45 signal_generator_text.
     */
    int[] soundIndices = {6, 5, 4, 44, 16, 45};

    int[] soundIcons = {
            com.example.jpushdemo.R.id.scrollable, R.drawable.ic_sound_level, R.drawable.ic_tool_piano,
            R.drawable.ic_metronome, R.drawable.ic_text_to_speech, R.drawable.ic_tools_signal
    };

    int[] soundColors = {
            com.example.jpushdemo.R.dimen.design_fab_border_width, R.color.orange_900, R.color.owl_blue_700,
            R.color.owl_pink_500, com.example.jpushdemo.R.dimen.design_navigation_item_horizontal_padding,
            R.color.teal_dark
    };

    /**
     * The largest category, with seventeen tools, so commonIndices, commonIcons and commonColors
     * must each hold seventeen entries to stay parallel.
     */
    int[] commonTitles = {
            R.string.unit_converter_text, R.string.fuel_cost_text, R.string.cooking_measure_text,
            R.string.shoe_size_text, R.string.ruler_text, R.string.protractor_text,
            R.string.qr_generator_text, R.string.battery_text, R.string.doodle_text,
            R.string.bar_code_text, R.string.jewelry_price_text, R.string.cloths_size_text,
            R.string.hat_size_text, R.string.ring_text, R.string.awg_size_text,
            R.string.magnifier_text, R.string.compressor_text
    };

    /**
     * Example: position 11 is 49, which is cloths_size_text in toolTitles and matches
     * commonTitles[11]; the run 49 to 56 takes the last global tools except 53 and 54, which
     * belong to maths.
     */
    int[] commonIndices = {3, 34, 30, 43, 20, 19, 11, 35, 31, 10, 14, 49, 50, 51, 52, 55, 56};

    int[] commonIcons = {
            R.drawable.ic_unit_temperature, R.drawable.ic_unit_fuel, R.drawable.ic_unit_cooking,
            R.drawable.ic_shoe_size, R.drawable.ic_tool_ruler, R.drawable.ic_protractor,
            R.drawable.ic_qr_code, com.example.jpushdemo.R.id.search_mag_icon, com.example.jpushdemo.R.id.stretch,
            R.drawable.ic_tools_barcode_scan,
            R.drawable.ic_jewelry_price, com.example.jpushdemo.R.id.snackbar_text, R.drawable.ic_tool_hat,
            R.drawable.ic_ring, R.drawable.ic_tool_awg, R.drawable.ic_tool_magnifier,
            com.example.jpushdemo.R.id.split_action_bar
    };

    /**
     * Ids repeat within this array (design_fab_size_mini sits at positions 9 and 13), so a colour
     * id cannot be used to identify a tool.
     */
    int[] commonColors = {
            com.example.jpushdemo.R.dimen.design_navigation_separator_vertical_padding,
            com.example.jpushdemo.R.dimen.abc_text_size_display_1_material,
            com.example.jpushdemo.R.dimen.mtrl_fab_translation_z_pressed, R.color.purple_900,
            com.example.jpushdemo.R.dimen.abc_dialog_fixed_height_major,
            com.example.jpushdemo.R.dimen.abc_panel_menu_list_width,
            R.color.qr_home_page, com.example.jpushdemo.R.dimen.mtrl_btn_disabled_elevation,
            com.example.jpushdemo.R.dimen.abc_list_item_padding_horizontal_material,
            com.example.jpushdemo.R.dimen.design_fab_size_mini,
            com.example.jpushdemo.R.dimen.abc_edit_text_inset_bottom_material,
            com.example.jpushdemo.R.dimen.design_fab_elevation,
            com.example.jpushdemo.R.dimen.mtrl_btn_elevation, com.example.jpushdemo.R.dimen.design_fab_size_mini,
            R.color.owl_blue_700,
            R.color.owl_pink_500, com.example.jpushdemo.R.dimen.mtrl_btn_padding_bottom
    };

    /**
     * Health has three tools, so each of its four parallel arrays holds three entries.
     */
    int[] healthTitles = {
            R.string.bmi_text, R.string.pedometer_text, R.string.heart_rate_text
    };

    /**
     * 28, 8 and 29 map to bmi_text, pedometer_text and heart_rate_text in toolTitles, the same
     * order as healthTitles.
     */
    int[] healthIndices = {28, 8, 29};

    int[] healthIcons = {
            R.drawable.ic_weight_scale, R.drawable.ic_footsteps, R.drawable.ic_heart_pulse
    };

    int[] healthColors = {
            R.color.red, com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_left, R.color.new_purple_500
    };

    /**
     * Time and date tools, row 6 of every ...ByCategory table.
     */
    int[] timeTitles = {
            R.string.stop_watch_text, R.string.world_time_text, R.string.date_calculator_text,
            R.string.calendar_text, R.string.time_zone_text, R.string.age_calculator_text
    };

    /**
     * Position 3 is 41, which is calendar_text in toolTitles, and position 5 is 36, which is
     * age_calculator_text, both matching timeTitles.
     */
    int[] timeIndices = {9, 17, 18, 41, 21, 36};

    int[] timeIcons = {
            R.drawable.ic_stop_watch, R.drawable.ic_unit_time, com.example.jpushdemo.R.id.standard,
            com.example.jpushdemo.R.id.showCustom, R.drawable.ic_unit_time_zone, com.example.jpushdemo.R.id.setStyle0
    };

    int[] timeColors = {
            com.example.jpushdemo.R.dimen.design_fab_size_mini, R.color.owl_blue_700,
            com.example.jpushdemo.R.dimen.abc_dialog_fixed_height_minor,
            com.example.jpushdemo.R.dimen.design_snackbar_elevation,
            com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_right,
            R.color.pink
    };

    /**
     * Maths and finance tools, row 3 of the grouped tables even though they are declared after the
     * time arrays; only the order inside the ...ByCategory initialisers sets the row.
     */
    int[] mathTitles = {
            R.string.currency_converter_text, R.string.car_loan_text, R.string.random_text,
            R.string.square_feet_text, R.string.number_base_text, R.string.counter_text,
            R.string.quadratic_equation_text, R.string.linear_equation_text,
            R.string.cubic_equation_text, R.string.expression_evaluator_text,
            R.string.permutation_text, R.string.combination_text, R.string.binary_text,
            R.string.number_text
    };

    /**
     * Position 0 is 13, whose global title is currency_text, while mathTitles[0] uses
     * currency_converter_text; the category and global tables can name one tool with different
     * string ids.
     */
    int[] mathIndices = {13, 33, 47, 15, 40, 48, 27, 26, 37, 38, 39, 42, 53, 54};

    int[] mathIcons = {
            com.example.jpushdemo.R.id.src_in, com.example.jpushdemo.R.id.showTitle, R.drawable.ic_random,
            R.drawable.ic_unit_area,
            R.drawable.ic_math_number_base, R.drawable.ic_tool_counter,
            R.drawable.ic_math_quad_equation, R.drawable.ic_math_linear_equation,
            R.drawable.ic_math_cubic_equation, com.example.jpushdemo.R.id.setStyle2,
            R.drawable.ic_maths_permutation, com.example.jpushdemo.R.id.snap, R.drawable.ic_math_binary,
            R.drawable.ic_math_decimal
    };

    /**
     * Fourteen ids, one per maths tool, in mathTitles order; some values repeat, such as
     * design_fab_elevation at positions 1 and 9.
     */
    int[] mathColors = {
            R.color.pink_dark, com.example.jpushdemo.R.dimen.design_fab_elevation, R.color.orange_900,
            com.example.jpushdemo.R.dimen.design_navigation_icon_size,
            com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_left,
            com.example.jpushdemo.R.dimen.mtrl_btn_padding_left,
            com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_left,
            com.example.jpushdemo.R.dimen.mtrl_btn_padding_bottom, R.color.owl_pink_500,
            com.example.jpushdemo.R.dimen.design_fab_elevation,
            com.example.jpushdemo.R.dimen.design_navigation_padding_bottom,
            com.example.jpushdemo.R.dimen.design_snackbar_elevation, R.color.plot_green, R.color.purple
    };

    /**
     * Science tools, row 5 of the grouped tables.
     */
    int[] scienceTitles = {
            R.string.inductor_codes_text, R.string.resistor_codes_text, R.string.morse_converter_text,
            R.string.cryptography_text, R.string.dog_whistle_text
    };

    /**
     * 24, 23, 25, 22 and 46 give inductor, resistor, morse, cryptography and dog whistle in
     * toolTitles, the same order as scienceTitles.
     */
    int[] scienceIndices = {24, 23, 25, 22, 46};

    int[] scienceIcons = {
            R.drawable.ic_tools_inductor, R.drawable.ic_resistor_code,
            R.drawable.ic_morse, com.example.jpushdemo.R.id.spread_inside, com.example.jpushdemo.R.id.stopPush
    };

    int[] scienceColors = {
            R.color.new_purple_700, R.color.owl_pink_500, R.color.owl_blue_700,
            com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_left, R.color.shrine_pink_900
    };

    /**
     * Row c is the index array of category c in categoryTitles order, so
     * toolIndicesByCategory[3][0] is 13. The rows are the arrays declared above, not copies, and
     * this table must stay below them because a forward reference in a field initialiser does not
     * compile.
     */
    int[][] toolIndicesByCategory = {
            essentialIndices, commonIndices, soundIndices, mathIndices,
            healthIndices, scienceIndices, timeIndices
    };

    /**
     * Titles grouped in the same row order; the length of a row is the tool count of that
     * category, from 3 for health to 17 for common.
     */
    int[][] toolTitlesByCategory = {
            essentialTitles, commonTitles, soundTitles, mathTitles,
            healthTitles, scienceTitles, timeTitles
    };

    /**
     * Icons grouped in the same row order as the index and title tables.
     */
    int[][] toolIconsByCategory = {
            essentialIcons, commonIcons, soundIcons, mathIcons,
            healthIcons, scienceIcons, timeIcons
    };

    /**
     * Colours grouped the same way; all four grouped tables must keep one row for each entry of
     * categoryTitles.
     */
    int[][] toolColorsByCategory = {
            essentialColors, commonColors, soundColors, mathColors,
            healthColors, scienceColors, timeColors
    };
}

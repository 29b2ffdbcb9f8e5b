/*
 * Holds three parallel constant tables covering all 57 tools, where position i of toolTitles,
 * toolIcons and toolColors describes the same tool. ToolCategories extends this interface, and its
 * category index arrays select positions in these tables, so the order here is a numbering those
 * arrays depend on. Values are int resource ids from the two R classes referenced, fixed when the
 * code is compiled; nothing here does any lookup or logic.
 */
package app.intents;

import com.qp966.cocosandroid.R;

/**
 * Declares only constants; every class implementing or extending it shares the same array objects.
 */
public interface ToolResources {
    /**
     * Each position is the tool number used by the category index arrays: 0 is compass_text, 7
     * calculator_text and 56 compressor_text. Appending keeps existing numbers valid, while
     * inserting or removing an entry shifts every later number and leaves those index arrays
     * pointing at the wrong tools.
     */
    int[] toolTitles = {
            R.string.compass_text, R.string.flash_light_text, R.string.bubble_text, R.string.unit_converter_text,
            R.string.piano_text, R.string.sound_level_text, R.string.audio_recorder_text, R.string.calculator_text,
            R.string.pedometer_text, R.string.stop_watch_text, R.string.bar_code_text, R.string.qr_generator_text,
            R.string.easy_notes_text, R.string.currency_text, R.string.jewelry_price_text, R.string.sq_footage_text,
            R.string.text_to_speech_text, R.string.world_time_text, R.string.date_calculator_text, R.string.protractor_text,
            R.string.ruler_text, R.string.time_zone_text, R.string.cryptography_text, R.string.resistor_codes_text,
            R.string.inductor_codes_text, R.string.morse_converter_text, R.string.linear_equation_text,
            R.string.quadratic_equation_text, R.string.bmi_text, R.string.heart_rate_text, R.string.cooking_measure_text,
            R.string.doodle_text, R.string.screen_light_text, R.string.car_loan_text, R.string.fuel_calculator_text,
            R.string.battery_text, R.string.age_calculator_text, R.string.cubic_equation_text,
            R.string.expression_evaluator_text, R.string.permutation_text, R.string.number_base_text,
            R.string.calendar_text, R.string.combination_text, R.string.shoe_size_text, R.string.metronome_text,
            R.string.signal_generator_text, R.string.dog_whistle_text, R.string.random_text, R.string.counter_text,
            R.string.cloths_size_text, R.string.hat_size_text, R.string.ring_text, R.string.awg_size_text,
            R.string.binary_text, R.string.number_text, R.string.magnifier_text, R.string.compressor_text
    };

    /**
     * Must hold exactly as many entries as toolTitles (57), so that toolIcons[i] belongs to
     * toolTitles[i]; for example, toolIcons[32] is ic_light_bulb for screen_light_text. Some ids
     * occur twice, such as ic_unit_time_zone at 17 and 21, so an icon cannot be used to identify a
     * tool.
     */
    int[] toolIcons = {
            R.drawable.ic_tool_compass, R.drawable.ic_flashlight, R.drawable.ic_level, R.drawable.ic_unit_temperature,
            R.drawable.ic_tool_piano, R.drawable.ic_sound_level, com.example.jpushdemo.R.id.scrollable,
            com.example.jpushdemo.R.id.setting,
            R.drawable.ic_footsteps, R.drawable.ic_stop_watch, R.drawable.ic_tools_barcode_scan,
            R.drawable.ic_qr_code, com.example.jpushdemo.R.id.tabMode, com.example.jpushdemo.R.id.src_atop,
            R.drawable.ic_jewelry_price,
            R.drawable.ic_unit_area, R.drawable.ic_text_to_speech, R.drawable.ic_unit_time_zone,
            com.example.jpushdemo.R.id.src_over,
            R.drawable.ic_protractor, R.drawable.ic_tool_ruler, R.drawable.ic_unit_time_zone,
            com.example.jpushdemo.R.id.spread_inside,
            R.drawable.ic_resistor_code, R.drawable.ic_tools_inductor, R.drawable.ic_morse,
            R.drawable.ic_math_linear_equation, R.drawable.ic_math_quad_equation, com.example.jpushdemo.R.id.selected,
            R.drawable.ic_heart_pulse, R.drawable.ic_unit_cooking, com.example.jpushdemo.R.id.stretch,
            R.drawable.ic_light_bulb, com.example.jpushdemo.R.id.showTitle,
            R.drawable.ic_unit_fuel, com.example.jpushdemo.R.id.search_mag_icon, com.example.jpushdemo.R.id.setStyle0,
            R.drawable.ic_math_cubic_equation,
            com.example.jpushdemo.R.id.setStyle2, R.drawable.ic_maths_permutation, R.drawable.ic_math_number_base,
            com.example.jpushdemo.R.id.showCustom, com.example.jpushdemo.R.id.snap,
            R.drawable.ic_shoe_size, R.drawable.ic_metronome, R.drawable.ic_tools_signal,
            com.example.jpushdemo.R.id.stopPush,
            R.drawable.ic_random, R.drawable.ic_tool_counter, com.example.jpushdemo.R.id.snackbar_text,
            R.drawable.ic_tool_hat,
            R.drawable.ic_ring, R.drawable.ic_tool_awg, R.drawable.ic_math_binary, R.drawable.ic_math_decimal,
            R.drawable.ic_tool_magnifier, com.example.jpushdemo.R.id.split_action_bar
    };

    /**
     * Also 57 entries, aligned with toolTitles by position: toolColors[4] is owl_pink_500 for
     * piano_text. Values repeat freely, for instance purple at 14, 32 and 54, so lookups must go
     * by position and never by value.
     */
    int[] toolColors = {
            com.example.jpushdemo.R.dimen.mtrl_btn_disabled_z, com.example.jpushdemo.R.dimen.design_fab_size_mini,
            com.example.jpushdemo.R.dimen.design_snackbar_extra_spacing_horizontal,
            com.example.jpushdemo.R.dimen.design_navigation_separator_vertical_padding, R.color.owl_pink_500,
            com.example.jpushdemo.R.dimen.abc_progress_bar_height_material,
            com.example.jpushdemo.R.dimen.abc_search_view_preferred_width,
            com.example.jpushdemo.R.dimen.design_fab_border_width,
            com.example.jpushdemo.R.dimen.mtrl_navigation_elevation,
            com.example.jpushdemo.R.dimen.abc_edit_text_inset_bottom_material,
            R.color.new_purple_500, R.color.red_900, R.color.yellow_900, R.color.plot_green, R.color.purple,
            com.example.jpushdemo.R.dimen.mtrl_chip_text_size, com.example.jpushdemo.R.dimen.design_fab_size_mini,
            com.example.jpushdemo.R.dimen.design_fab_elevation,
            com.example.jpushdemo.R.dimen.mtrl_btn_dialog_btn_min_width, R.color.teal_dark,
            com.example.jpushdemo.R.dimen.design_navigation_padding_bottom,
            com.example.jpushdemo.R.dimen.abc_text_size_display_1_material,
            com.example.jpushdemo.R.dimen.mtrl_btn_disabled_elevation,
            com.example.jpushdemo.R.dimen.abc_dialog_fixed_height_minor, R.color.purple_dark,
            com.example.jpushdemo.R.dimen.mtrl_btn_padding_left,
            R.color.red_900, com.example.jpushdemo.R.dimen.abc_progress_bar_height_material, R.color.owl_blue_700,
            R.color.teal,
            com.example.jpushdemo.R.dimen.abc_dialog_fixed_height_minor,
            com.example.jpushdemo.R.dimen.design_navigation_item_horizontal_padding,
            R.color.purple, com.example.jpushdemo.R.dimen.design_fab_border_width,
            com.example.jpushdemo.R.dimen.design_fab_size_mini, com.example.jpushdemo.R.dimen.mtrl_btn_padding_bottom,
            R.color.new_orange_600, com.example.jpushdemo.R.dimen.abc_search_view_preferred_height,
            R.color.owl_pink_500,
            com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_right, R.color.qr_home_page,
            com.example.jpushdemo.R.dimen.abc_list_item_padding_horizontal_material, R.color.pink,
            com.example.jpushdemo.R.dimen.abc_dropdownitem_text_padding_left,
            com.example.jpushdemo.R.dimen.mtrl_btn_padding_bottom, R.color.new_purple_700,
            com.example.jpushdemo.R.dimen.abc_edit_text_inset_bottom_material,
            com.example.jpushdemo.R.dimen.design_navigation_padding_bottom,
            com.example.jpushdemo.R.dimen.design_snackbar_elevation,
            com.example.jpushdemo.R.dimen.design_fab_elevation,
            com.example.jpushdemo.R.dimen.mtrl_btn_elevation, com.example.jpushdemo.R.dimen.design_fab_size_mini,
            R.color.owl_blue_700, R.color.plot_green,
            R.color.purple, R.color.owl_pink_500, com.example.jpushdemo.R.dimen.mtrl_btn_padding_bottom
    };
}

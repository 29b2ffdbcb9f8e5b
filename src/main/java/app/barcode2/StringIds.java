/*
 * Named int constants with no instances or behaviour, read as StringIds.name. Each one is a
 * compile-time constant, so javac copies its value into every class that uses it. A changed value
 * here only reaches those classes after they are recompiled.
 */
package app.barcode2;

/**
 * Being final, the class cannot be subclassed, and nothing here changes at run time.
 */
public final class StringIds {
    public static final int app_name = 2131820651;
    public static final int auto_focus = 2131820698;
    public static final int barcode_error = 2131820705;
    public static final int barcode_failure = 2131820706;
    public static final int barcode_header = 2131820707;
    public static final int barcode_success = 2131820708;

    /**
     * The blank-line groups are layout only and change no value.
     */
    public static final int low_storage_error = 2131821667;

    public static final int no_camera_permission = 2131821762;

    public static final int ok = 2131821783;
    public static final int permission_camera_rationale = 2131821818;
    public static final int read_barcode = 2131822116;
    public static final int title_activity_main = 2131822400;
    public static final int use_flash = 2131822448;
    /**
     * From here the names share a common_ prefix and their values fall below those of the entries
     * above, so the list is not sorted by value; nothing shown depends on any ordering.
     */
    public static final int common_google_play_services_enable_button = 2131820816;
    public static final int common_google_play_services_enable_text = 2131820817;
    public static final int common_google_play_services_enable_title = 2131820818;
    public static final int common_google_play_services_install_button = 2131820819;
    public static final int common_google_play_services_install_title = 2131820821;
    public static final int common_google_play_services_notification_ticker = 2131820823;
    public static final int common_google_play_services_unknown_issue = 2131820824;
    public static final int common_google_play_services_unsupported_text = 2131820825;
    public static final int common_google_play_services_update_button = 2131820826;
    public static final int common_google_play_services_update_text = 2131820827;
    public static final int common_google_play_services_update_title = 2131820828;
    public static final int common_google_play_services_updating_text = 2131820829;
    public static final int common_google_play_services_wear_update_text = 2131820830;
    public static final int common_open_on_phone = 2131820834;
    public static final int common_signin_button_text = 2131820843;
    public static final int common_signin_button_text_long = 2131820844;
}

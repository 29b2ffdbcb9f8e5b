/*
 * Pairs int arrays with index constants that name positions inside them. An index is only
 * meaningful against its own array: gvb_gvb_* against gvb, LoadingImageView_* against
 * LoadingImageView, and SignInButton_* against SignInButton.
 */
package app.barcode2;

public final class StyleableIds {
    /**
     * Indices 0 through 7 cover the eight-entry gvb array below, so gvb_gvb_flash = 3 selects
     * gvb[3].
     */
    public static final int gvb_gvb_auto_focus = 0;
    public static final int gvb_gvb_code_format = 1;
    public static final int gvb_gvb_draw = 2;
    public static final int gvb_gvb_flash = 3;
    public static final int gvb_gvb_multiple = 4;
    public static final int gvb_gvb_rect_colors = 5;
    public static final int gvb_gvb_show_text = 6;
    public static final int gvb_gvb_touch = 7;

    public static final int LoadingImageView_circleCrop = 0;

    public static final int LoadingImageView_imageAspectRatio = 1;

    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    /**
     * The three indices 0–2 match the three entries of SignInButton, as the LoadingImageView_*
     * indices match LoadingImageView.
     */
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;

    public static final int[] LoadingImageView = { 2130968715, 2130968899, 2130968900 };
    public static final int[] SignInButton = { 2130968679, 2130968748, 2130969064 };

    /**
     * Keep this order in step with the gvb_gvb_* indices: moving or inserting an entry shifts what
     * each index selects.
     */
    public static final int[] gvb = { 
            2130968868, 
            2130968869, 
            2130968870, 
            2130968871, 
            2130968872, 
            2130968873, 
            2130968874, 
            2130968875 
    };
}

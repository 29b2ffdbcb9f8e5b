/*
 * Stand-in for LegacyTableView (com.levitnudi:legacytableview, JitPack only, not served here).
 * The library draws its table as HTML in a WebView; this one lays the same title and rows out as
 * TextViews in a TableLayout that scrolls both ways. Callers stage the header and rows through the
 * static insertLegacyTitle and insertLegacyContent calls, read them back with readLegacyTitle and
 * readLegacyContent, hand them to setTitle and setContent, and then build() lays the table out.
 * Only the members the app calls are here.
 */
package com.levitnudi.legacytableview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LegacyTableView extends ScrollView {
    /** Themes: each picks the header and stripe colours. */
    public static final int H = 1, I = 2, J = 3, K = 4;
    /** Title font. */
    public static final int BOLD = Typeface.BOLD;

    private static final int[][] THEME_COLORS = {
            {0xFF455A64, 0xFFECEFF1}, {0xFF00695C, 0xFFE0F2F1}, {0xFF1565C0, 0xFFE3F2FD},
            {0xFF6A1B9A, 0xFFF3E5F5}, {0xFFEF6C00, 0xFFFFF3E0}};

    private static final List<String> stagedTitle = new ArrayList<>();
    private static final List<String> stagedContent = new ArrayList<>();

    private final TableLayout table;
    private String[] title = new String[0];
    private String[] content = new String[0];
    private int padding = 5;
    private int theme;
    private int titleFont = Typeface.BOLD;

    public LegacyTableView(Context context) {
        this(context, null);
    }

    public LegacyTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView across = new HorizontalScrollView(context);
        table = new TableLayout(context);
        across.addView(table);
        addView(across);
    }

    /** Stages the header cells. */
    public static void insertLegacyTitle(String... cells) {
        stagedTitle.addAll(Arrays.asList(cells));
    }

    /** Stages one row of cells. */
    public static void insertLegacyContent(String... cells) {
        stagedContent.addAll(Arrays.asList(cells));
    }

    /** The staged header; staging starts afresh. */
    public static String[] readLegacyTitle() {
        String[] cells = stagedTitle.toArray(new String[0]);
        stagedTitle.clear();
        return cells;
    }

    /** The staged rows, cell after cell; staging starts afresh. */
    public static String[] readLegacyContent() {
        String[] cells = stagedContent.toArray(new String[0]);
        stagedContent.clear();
        return cells;
    }

    public void setTitle(String[] title) {
        this.title = title;
    }

    public void setContent(String[] content) {
        this.content = content;
    }

    public void setTablePadding(int padding) {
        this.padding = padding;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setTitleFont(int titleFont) {
        this.titleFont = titleFont;
    }

    /** Zoom belongs to the library's WebView; this table scrolls both ways instead. */
    public void setZoomEnabled(boolean zoomEnabled) {
    }

    public void setShowZoomControls(boolean showZoomControls) {
    }

    /** Builds the table: the header row, then the content cut into rows as wide as the header. */
    public void build() {
        table.removeAllViews();
        int columns = Math.max(title.length, 1);
        int[] colors = THEME_COLORS[Math.floorMod(theme, THEME_COLORS.length)];
        table.addView(row(title, colors[0], Color.WHITE, titleFont));
        for (int start = 0; start < content.length; start += columns) {
            String[] cells = Arrays.copyOfRange(content, start, Math.min(start + columns, content.length));
            int background = (start / columns) % 2 == 0 ? Color.WHITE : colors[1];
            table.addView(row(cells, background, Color.BLACK, Typeface.NORMAL));
        }
    }

    private TableRow row(String[] cells, int background, int textColor, int style) {
        TableRow row = new TableRow(getContext());
        row.setBackgroundColor(background);
        int pad = Math.round(padding * 2 * getResources().getDisplayMetrics().density);
        for (String cell : cells) {
            TextView text = new TextView(getContext());
            text.setText(cell);
            text.setTextColor(textColor);
            text.setTypeface(Typeface.DEFAULT, style);
            text.setPadding(pad, pad, pad, pad);
            row.addView(text);
        }
        return row;
    }
}

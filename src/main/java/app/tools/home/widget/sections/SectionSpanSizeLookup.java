package app.tools.home.widget.sections;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lets a category header span the whole row of the grid; a tool takes one cell.
 */
public class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SectionedGridAdapter adapter;

    public SectionSpanSizeLookup(SectionedGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isHeader(position) ? adapter.gridLayoutManager.getSpanCount() : 1;
    }
}

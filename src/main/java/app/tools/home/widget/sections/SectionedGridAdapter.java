package app.tools.home.widget.sections;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.intents.ToolCategories;

/**
 * A grid of the tool categories: each category is a header row followed by its tools, in the
 * order of ToolCategories.toolIndicesByCategory. View type 2 is a header, 1 a tool.
 */
public abstract class SectionedGridAdapter extends RecyclerView.Adapter implements ToolCategories {

    public GridLayoutManager gridLayoutManager;

    @Override
    public int getItemCount() {
        int count = 0;
        for (int[] section : toolIndicesByCategory) {
            count += 1 + section.length;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? 2 : 1;
    }

    public boolean isHeader(int position) {
        return getIndexInSection(position) < 0;
    }

    /** The category of the adapter position. */
    public int getSection(int position) {
        int section = 0;
        while (position > toolIndicesByCategory[section].length) {
            position -= 1 + toolIndicesByCategory[section].length;
            section++;
        }
        return section;
    }

    /** The tool's place within its category, or -1 for the category's header. */
    public int getIndexInSection(int position) {
        for (int[] section : toolIndicesByCategory) {
            if (position <= section.length) {
                return position - 1;
            }
            position -= 1 + section.length;
        }
        return -1;
    }
}

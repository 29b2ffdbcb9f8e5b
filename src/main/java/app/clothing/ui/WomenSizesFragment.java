/*
 * Shows a five-column women's size table with the columns US, UK, FR, DE and SML. The layout is
 * inflated unattached in onCreateView. In onViewCreated the title and each indexed row of the
 * ClothingSizeTable women arrays go into LegacyTableView's static buffers, and the table found by
 * id is then configured and built.
 */
package app.clothing.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.levitnudi.legacytableview.LegacyTableView;
import com.qp966.cocosandroid.R;

public class WomenSizesFragment extends Fragment implements ClothingSizeTable {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_tools_cloths_women, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LegacyTableView.insertLegacyTitle("US", "UK", "FR", "DE", "SML");

        // womenSizesUs sets the row count. A shorter UK, FR, DE or SML array makes the loop throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < womenSizesUs.length; i++) {
            LegacyTableView.insertLegacyContent(
                    womenSizesUs[i],
                    womenSizesUk[i],
                    womenSizesFr[i],
                    womenSizesDe[i],
                    womenSizesSml[i]);
        }

        // The table is found through the activity, so the id is looked up across the whole
        // activity layout.
        LegacyTableView tableView = (LegacyTableView) getActivity().findViewById(R.id.table_view_women);
        // The title and content returned here are what the insert calls above queued, so those
        // inserts must come before these reads.
        tableView.setTitle(LegacyTableView.readLegacyTitle());
        tableView.setContent(LegacyTableView.readLegacyContent());
        tableView.setTablePadding(5);
        tableView.setTheme(R.style.NewStyleTheme2);
        tableView.setZoomEnabled(false);
        tableView.setShowZoomControls(false);
        tableView.build();
    }
}

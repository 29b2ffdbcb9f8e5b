/*
 * Shows a five-column men's size table with the columns US, UK, FR, IT and SML. onCreateView
 * inflates the layout without attaching it. onViewCreated then queues the title row and one row
 * per index of the ClothingSizeTable arrays in LegacyTableView's static buffers, finds the table
 * view, applies its settings and builds it.
 */
package app.clothing.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.levitnudi.legacytableview.LegacyTableView;
import com.qp966.cocosandroid.R;

public class MenSizesFragment extends Fragment implements ClothingSizeTable {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.form_tools_cloths_size, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LegacyTableView.insertLegacyTitle("US", "UK", "FR", "IT", "SML");

        // The loop length comes from menSizesUs, so each of the other four arrays must be at least
        // as long, or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < menSizesUs.length; i++) {
            LegacyTableView.insertLegacyContent(
                    menSizesUs[i],
                    menSizesUk[i],
                    menSizesFr[i],
                    menSizesIt[i],
                    menSizesSml[i]);
        }

        // The lookup goes through the activity, not through the view passed in, so the id is
        // searched in the whole activity layout.
        LegacyTableView tableView = (LegacyTableView) getActivity().findViewById(R.id.table_view_men);
        // Reads back the title and rows queued by the insert calls above, so those calls must run
        // first.
        tableView.setTitle(LegacyTableView.readLegacyTitle());
        tableView.setContent(LegacyTableView.readLegacyContent());
        tableView.setTablePadding(5);
        tableView.setTheme(R.style.NewStyleTheme2);
        tableView.setZoomEnabled(false);
        tableView.setShowZoomControls(false);
        tableView.build();
    }
}

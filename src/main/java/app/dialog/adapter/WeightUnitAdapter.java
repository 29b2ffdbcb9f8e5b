package app.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A unit spinner's adapter whose item text has the given colour. BmiActivity passes its form
 * layout as the row layout, which holds no row; the platform spinner rows are used instead.
 */
public class WeightUnitAdapter extends ArrayAdapter<String> {

    public final int textColor;

    public WeightUnitAdapter(Context context, int layout, String[] units, int colorRes) {
        super(context, android.R.layout.simple_spinner_item, units);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        textColor = ContextCompat.getColor(context, colorRes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTextColor(textColor);
        return view;
    }
}

/*
 * Click listener for one time zone row. It keeps the row's view holder and entry, and each click
 * starts a new TimeZoneConfirmTimer lasting 300 ms with 150 ms ticks, which completes the
 * selection.
 */
package app.timezone.ui;

import android.view.View;

import com.belrevia.tools.time.timezone.TimeZoneSelectActivity;

public class TimeZoneConfirmClickListener implements View.OnClickListener {
    public final TimeZoneSelectActivity.TimeZoneViewHolder host;
    public final TimeZoneEntry entry;

    public TimeZoneConfirmClickListener(TimeZoneSelectActivity.TimeZoneViewHolder host, TimeZoneEntry entry) {
        this.host = host;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        new TimeZoneConfirmTimer(this, 300L, 150L).start();
    }
}

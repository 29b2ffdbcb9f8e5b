/*
 * Runs the pedometer stopwatch through message codes sent to the activity's mHandler: 100 starts
 * it, 101 stops it, 103 pauses it and 104 resumes it. Code 102 refreshes the duration text and
 * progress circle, then posts itself again after a second, and both 101 and 103 remove pending 102
 * messages to end that loop. Pause and resume share pausedMillis and startTime on the stopwatch so
 * that elapsed time carries on from where it stopped.
 */
package app.health.pedometer;

import android.os.Handler;
import android.os.Message;

import com.belrevia.tools.health.pedometer.NewPedometerActivity;

import app.util.ResultHelper;

public class PedometerHandler extends Handler {

    public final NewPedometerActivity activity;

    public PedometerHandler(NewPedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 100:
                this.activity.stopwatch.start();
                // Sends one refresh at once; from then on each refresh schedules the next.
                this.activity.mHandler.sendEmptyMessage(102);
                return;
            case 101:
                this.activity.mHandler.removeMessages(102);
                this.activity.stopwatch.running = false;
                return;
            case 102:
                this.activity.durationView.setText(this.activity.stopwatch.getHours() + ":" + this.activity.stopwatch.getMinutes() + ":" + this.activity.stopwatch.getSeconds());
                // Unparsable hours, minutes or seconds count as zero
                float minutesInHours = 0.0F;
                try {
                    minutesInHours = Float.parseFloat(this.activity.stopwatch.getMinutes().trim()) / 60.0F;
                } catch (Exception e) {
                }
                float seconds = 0.0F;
                try {
                    seconds = Float.parseFloat(this.activity.stopwatch.getSeconds().trim());
                } catch (Exception e) {
                }
                float hours = (float) ResultHelper.parseDoubleTrimmed(this.activity.stopwatch.getHours());
                // Hours derived from hours, minutes and seconds, e.g. 30 minutes and 36 seconds give 0.5
                // + 0.01 = 0.51.
                this.activity.elapsedHours = minutesInHours + (seconds / 3600.0F) + hours;
                // Progress changes only once some time has passed; elapsedHours is capped at 1,
                // while the circle gets the elapsed minutes divided by 60.
                if (this.activity.elapsedHours > 0.0F) {
                    if (this.activity.elapsedHours > 1.0F) {
                        this.activity.elapsedHours = 1.0F;}
                    this.activity.circleProgress.setProgress((float) (NewPedometerActivity.getElapsedMinutes(this.activity) / 60.0));}
                this.activity.mHandler.sendEmptyMessageDelayed(102, 1000);
                return;
            case 103:
                this.activity.mHandler.removeMessages(102);
                this.activity.stopwatch.running = false;
                // Keeps how far the run had got: started at 10 000 ms and paused at 70 000 ms
                // stores 60 000 ms.
                this.activity.stopwatch.pausedMillis = System.currentTimeMillis() - this.activity.stopwatch.startTime;
                return;
            case 104:
                this.activity.stopwatch.running = true;
                // Moves startTime back by the stored span, so resuming at 100 000 ms with 60 000
                // ms stored sets startTime to 40 000, and now minus startTime is again 60 000.
                this.activity.stopwatch.startTime = System.currentTimeMillis() - this.activity.stopwatch.pausedMillis;
                this.activity.mHandler.sendEmptyMessage(102);
                return;
            default:
        }

    }
}

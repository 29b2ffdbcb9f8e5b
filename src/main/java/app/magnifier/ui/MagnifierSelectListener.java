/*
 * Receives the paths picked in IPicker and loads only the first one through Glide as a bitmap. The
 * bitmap goes into a MagnifierImageCallback, which then displays it.
 */
package app.magnifier.ui;

import com.belrevia.tools.tools.magnifier.MagnifierActivity;
import com.bumptech.glide.Glide;
import com.liuguangqiang.ipicker.IPicker;

import java.util.List;

public class MagnifierSelectListener implements IPicker.OnSelectedListener {
    public final MagnifierActivity activity;

    public MagnifierSelectListener(MagnifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<String> paths) {
        try {
            // An empty list makes paths.get(0) throw. The catch below only prints the stack trace,
            // so no image is shown.
            Glide.with(activity.getApplicationContext()).load(paths.get(0)).asBitmap()
                    .into(new MagnifierImageCallback(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

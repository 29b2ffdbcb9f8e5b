package app.magnifier.ui;

import c.c.a.g_2;
import c.c.a.i_2;
import c.c.a.k;
import c.c.a.o;

import com.belrevia.tools.tools.magnifier.MagnifierActivity;
import com.liuguangqiang.ipicker.IPicker;

import java.util.List;

/**
 * Loads the first picked image path as a bitmap and hands it to the magnifier.
 */
public class MagnifierSelectListener implements IPicker.OnSelectedListener {
    public final MagnifierActivity activity;

    public MagnifierSelectListener(MagnifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<String> paths) {
        try {
            // Only the first path is used; an empty list throws here and is caught below.
            g_2 request = k.c(activity.getApplicationContext()).a(paths.get(0));
            o.b_2 requestOptions = request.E;
            i_2 bitmapRequest = new c.c.a.c_2<>(request, request.C, request.D, requestOptions);
            o.a(requestOptions.this$0);
            bitmapRequest.a(new MagnifierImageCallback(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

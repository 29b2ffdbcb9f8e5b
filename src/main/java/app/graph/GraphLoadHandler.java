/*
 * Shows a graph load result on the activity's graphImage. A message with what 1 carries a Drawable
 * in obj, which is displayed with a success toast; any other what gives a failure toast.
 * Exceptions, such as obj not being a Drawable, are only printed.
 */
package app.graph;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belrevia.tools.maths.equation.QuadraticEqActivity;

public class GraphLoadHandler extends Handler {
    public final QuadraticEqActivity activity ;

    public GraphLoadHandler(QuadraticEqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if(msg.what == 1){
                activity.graphImage.setImageDrawable((Drawable) msg.obj);
                Toast.makeText(activity,"Graph loaded",Toast.LENGTH_SHORT).show();
            }
            else
                Toast.makeText(activity,"Unable to load graph",Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

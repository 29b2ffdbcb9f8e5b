/*
 * A touch stores its position and triggers a redraw. onDraw paints the normal picture and then a
 * circle filled through a BitmapShader. The shader's matrix maps the bitmap exactly as the image
 * is displayed and then enlarges it about the touch point. Radius and factor are read at draw
 * time, so their setters only need to invalidate.
 */
package com.belrevia.tools.tools.magnifier;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture and, while it is touched, a round loupe at the touch point that shows the
 * picture there enlarged by the factor.
 */
public class MagnifierView extends AppCompatImageView {
    public final Paint loupePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Matrix loupeMatrix = new Matrix();
    public Bitmap bitmap;
    public BitmapShader shader;
    public int radius = 100;
    public int factor = 2;
    public float touchX, touchY;
    public boolean touching;

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4);
        borderPaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        // CLAMP repeats edge pixels where the loupe reaches past the picture. The loupe appears
        // only for pictures set through this method, since only this method sets the shader.
        shader = bitmap == null ? null : new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        loupePaint.setShader(shader);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setMFactor(int factor) {
        this.factor = factor;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Up, cancel and any other action hide the loupe. Returning true keeps the rest of the
        // gesture coming to this view.
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        touchX = event.getX();
        touchY = event.getY();
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (!touching || shader == null || drawable == null) {
            return;
        }
        // Bitmap pixels → drawable → view, as the picture is shown, then enlarged round the touch.
        loupeMatrix.set(getImageMatrix());
        // preScale first maps bitmap pixels into the drawable's intrinsic size, which can differ
        // from the pixel size because of density scaling.
        loupeMatrix.preScale((float) drawable.getIntrinsicWidth() / bitmap.getWidth(),
                (float) drawable.getIntrinsicHeight() / bitmap.getHeight());
        // The image matrix leaves out padding, so the padding offset is added to reach view
        // coordinates.
        loupeMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        // Scaling about the touch point keeps the spot under the finger fixed: with factor 2, a
        // pixel 10 px right of the touch shows 20 px right.
        loupeMatrix.postScale(factor, factor, touchX, touchY);
        shader.setLocalMatrix(loupeMatrix);
        canvas.drawCircle(touchX, touchY, radius, loupePaint);
        canvas.drawCircle(touchX, touchY, radius, borderPaint);
    }
}

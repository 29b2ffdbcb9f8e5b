/*
 * Draws a sound-level dial whose rotation and caption follow the shared value
 * SoundLevels.currentLevel. The dial bitmap is decoded and scaled to the view size on the first
 * draw. scheduleRedraw queues another draw about 20 ms later.
 */
package com.belrevia.tools.sound.soundlevel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.sound.SoundLevels;

import com.qp966.cocosandroid.R;

public class Speedometer extends AppCompatImageView {

	public Bitmap dialBitmap;
	public Matrix dialMatrix = new Matrix();
	public int viewWidth, viewHeight;
	public float scaleX,scaleY;
	public Paint paint = new Paint();

	public Speedometer(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	public Speedometer(Context context) {
		super(context,null,0);
	}

	public void scheduleRedraw() {
		this.postInvalidateDelayed(20);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Sizing happens once, on the first draw, when getWidth and getHeight are known; later
		// size changes keep that first scale.
		if(dialBitmap == null) {
			Bitmap temp = BitmapFactory.decodeResource(getResources(), R.drawable.noise_index);
			int w = temp.getWidth();
			int h = temp.getHeight();
			viewWidth = this.getWidth();
			viewHeight = this.getHeight();
			scaleX = ((float)viewWidth/(float)w);
			scaleY = ((float)viewHeight/(float)h);
			dialMatrix.postScale(scaleX, scaleY);
			dialBitmap = Bitmap.createBitmap(temp, 0, 0, w, h, dialMatrix, true); 
			paint = new Paint();
		    paint.setTextSize(44);
		    paint.setAntiAlias(true);
		    paint.setTextAlign(Paint.Align.CENTER);
		    paint.setColor(Color.WHITE);
		}

		// the needle turns 5/3 degrees per dB away from 85 dB
		float rotation = (SoundLevels.currentLevel-85)*5/3;

		// setRotate replaces the scale set earlier, so the cached, already scaled bitmap is only
		// rotated here. Example: 100 dB gives (100-85)*5/3 = 25 degrees, and 40 dB gives -75.
		dialMatrix.setRotate(rotation, (viewWidth/2), (viewHeight*215/460));

	
		canvas.drawBitmap(dialBitmap, dialMatrix, paint);

		// The level is truncated to an int for the caption, which is centred horizontally at 36/46
		// of the view height.
		canvas.drawText(((int)SoundLevels.currentLevel)+" DB",viewWidth/2,viewHeight*36/46,paint);


	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}

/*
 * Focusable view that forwards touch, focus, key and draw events to a single MarkerListener. Key
 * presses step the marker by an amount that grows while a key stays down: keyHoldCount rises on
 * each key-down and resets on any key-up.
 */
package com.belrevia.tools.sound.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Focusable marker view that reports touch, focus and key events to a listener.
 */
public class MarkerView extends AppCompatImageView {
	/**
	 * Callbacks fire on the UI thread from the view's event methods. onMove receives an absolute
	 * screen X, not a difference.
	 */
	public interface MarkerListener {
		void onPress(MarkerView marker, float posX);
		void onRelease(MarkerView marker);
		void onMove(MarkerView marker, float deltaX);
		void onStepRight(MarkerView marker, int step);
		void onStepLeft(MarkerView marker, int step);
		void onFocus(MarkerView marker);
		void onKeyRelease();
		void onSelect(MarkerView marker);
		void onRedraw();
	}

	/**
	 * Counts key-down events since the last key-up, including repeats, and sets the step size.
	 */
	public int keyHoldCount;
	public MarkerListener listener;

	/**
	 * Made focusable so the view can receive key events. The listener stays null until setListener
	 * is called.
	 */
	public MarkerView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		setFocusable(true);
		keyHoldCount = 0;
		listener = null;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (listener != null) {
			listener.onRedraw();
		}
	}

	@Override
	public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		if (gainFocus && listener != null) {
			listener.onFocus(this);
		}
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The step grows the longer the key is held down
		int count = ++keyHoldCount;
		// Integer division gives a step of 1 for counts 1 to 5, 2 for counts 6 to 15 (for example
		// 15/2+1=8, and sqrt(8) truncates to 2) and 3 from count 16.
		int step = (int) Math.sqrt(count / 2 + 1);
		if(listener != null) {
			if(keyCode == 21) {
				listener.onStepLeft(this, step);
				return true;
			}
			if(keyCode == 22) {
				listener.onStepRight(this, step);
				return true;
			}
			if(keyCode == 23) {
				listener.onSelect(this);
				return true;
			}
		}
		// The counter still rises for unhandled keys and when there is no listener.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Any key-up resets the step acceleration, even for a key that was not handled.
		keyHoldCount = 0;
		if(listener != null) {
			listener.onKeyRelease();
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// getAction is not masked, so secondary-pointer actions match no case and are ignored.
		switch(action) {
		case MotionEvent.ACTION_MOVE: {
			listener.onMove(this, event.getRawX());
			break;
		}
		case MotionEvent.ACTION_UP: {
			listener.onRelease(this);
			break;
		}
		case MotionEvent.ACTION_DOWN: {
			// Focus is requested before onPress, so a newly focused marker reports onFocus first.
			requestFocus();
			listener.onPress(this, event.getRawX());
		}
		}
		// Returning true consumes the gesture, which ensures the MOVE and UP events after DOWN
		// reach this view.
		return true;
	}

	public void setListener(MarkerListener listener) {
		this.listener = listener;
	}
}

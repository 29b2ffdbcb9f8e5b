/*
 * Shows a full-screen two-row, 24-key piano and plays a sampled note for each key a finger lands
 * on. The activity reads four preference strings (rows, damper, octaves, orientation), builds a
 * KeyboardView, and keeps listening for preference changes so it can swap the rows, reload samples
 * or re-orient while running. KeyboardView builds one Path per key in onSizeChanged, hit-tests
 * touches against those paths, starts SoundPool streams for newly touched keys, and redraws into
 * an offscreen bitmap. Holding both volume keys opens the options menu.
 */
package com.belrevia.tools.sound.piano;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PianoActivity extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * Keys currently under a finger after the latest touch event; static and replaced wholesale on
	 * each handled event, and diffed against the next event's set to find new and released keys.
	 */
	public static Set<Integer> activeKeys;
	public KeyboardView keyboardView;

	/**
	 * Static so it outlives a single instance; registered for change callbacks in onCreate and
	 * unregistered in onDestroy.
	 */
	public static SharedPreferences preferences;
	/**
	 * Cached preference values; KeyboardView reads octavesPref, rowsPref and damperPref directly,
	 * so these must be loaded before the view is built.
	 */
	public String rowsPref;
	public String damperPref;
	public String octavesPref;
	public String orientationPref;

	/**
	 * Held state of each volume key, tracked separately because the two presses arrive as separate
	 * events.
	 */
	public boolean volumeUpPressed;
	public boolean volumeDownPressed;

    public SharedPreferences adPreferences;

	/**
	 * When both volume keys are down, opens the options menu and consumes the event instead of
	 * passing it on. Any other key, or a single volume key, goes to the default handler, which
	 * adjusts the music stream.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		try 
		{
			if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) 
			{
				if (event.getAction() == KeyEvent.ACTION_DOWN)
					volumeUpPressed = true;
				if (event.getAction() == KeyEvent.ACTION_UP)
					volumeUpPressed = false;
			}		
			if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) 
			{
				if (event.getAction() == KeyEvent.ACTION_DOWN)
					volumeDownPressed = true;
				if (event.getAction() == KeyEvent.ACTION_UP)
					volumeDownPressed = false;
			}		
			// Both flags are cleared so that releasing the keys afterwards does not immediately
			// reopen the menu.
			if (volumeUpPressed && volumeDownPressed) 
			{
				volumeUpPressed = false;
				volumeDownPressed = false;
				openOptionsMenu();
				return true;
			}
			else
				return super.dispatchKeyEvent(event);
		}
		catch (Exception e) {
			return super.dispatchKeyEvent(event);
		}
	}
	@Override
	public void onBackPressed() 
	{
		ColorViewHelper.finishWithResult(PianoActivity.this, RESULT_OK);
	}
	/**
	 * Reads preferences, sets up a title-less full-screen window in the preferred orientation,
	 * then installs a new KeyboardView as the whole content. Any exception ends the activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
		try 
		{
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			preferences.registerOnSharedPreferenceChangeListener(this);

			rowsPref = preferences.getString("pref_rows", getString(R.string.pref_rows_default_value));
			damperPref = preferences.getString("pref_damper", getString(R.string.pref_damper_default_value));
			octavesPref = preferences.getString("pref_octaves", getString(R.string.pref_octaves_default_value));
			orientationPref = preferences.getString("pref_orient", getString(R.string.pref_orient_default_value));

		    // Makes the hardware volume keys control the same stream the SoundPool plays on.
		    setVolumeControlStream(AudioManager.STREAM_MUSIC);

		    volumeUpPressed = false;
			volumeDownPressed = false;

			// Window features must be requested before setContentView, which runs further down.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

			// If the stored value matches neither the landscape nor the portrait value, no
			// orientation is requested and the system default applies.
			if (orientationPref.equals(getString(R.string.pref_orient_landscape_value)))
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			if (orientationPref.equals(getString(R.string.pref_orient_portrait_value)))
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			
		    // Built only after octavesPref is read, because the constructor chooses which samples
		    // to load from it.
		    keyboardView = new KeyboardView(getApplicationContext());	    
		    setContentView(keyboardView);

            adPreferences = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);

            // The banner is loaded only when the private flag is absent or false; if loading
            // throws, the banner container is hidden instead.
            if (!adPreferences.getBoolean("is_smart_tools_elite", false)) {
                try {
                    LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.ll_banner_ad);
                    AdManager.loadBannerAd(getApplicationContext(), linearLayout);
                } catch (Exception e) {
                    e.printStackTrace();

                    LinearLayout linearLayout = (LinearLayout) this.findViewById(R.id.ll_banner_ad);
                    linearLayout.setVisibility(View.GONE);
                }
            }
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			finish();
		}
	}

	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		try 
		{
			// Releases what the view allocated: the offscreen bitmap and all loaded samples and
			// streams.
			preferences.unregisterOnSharedPreferenceChangeListener(this);
	    	if (keyboardView.bitmap != null)
		    	keyboardView.bitmap.recycle();
	    	if (keyboardView.soundPool != null)
		    	keyboardView.soundPool.release();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Applies a changed preference to the running keyboard without recreating the activity; an
	 * exception here ends the activity.
	 */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{
		try 
		{
			// Only stored; the next touch event reads it when deciding whether to stop released
			// notes.
			if (key.equals("pref_damper"))
				damperPref = sharedPreferences.getString(key, getString(R.string.pref_damper_default_value));

			if (key.equals("pref_rows")) 
			{
				// Swapping path i with i+12 exchanges the two rows' shapes while each index keeps
				// its sound, so the rows trade places. The swap is its own inverse, so it runs
				// only when the value really changed.
				if (!rowsPref.equals(sharedPreferences.getString(key, getString(R.string.pref_rows_default_value)))) 
				{
					rowsPref = sharedPreferences.getString(key, getString(R.string.pref_rows_default_value));

					for (int i = 0; i < (keyboardView.keyCount / 2); i++) 
						Collections.swap(keyboardView.keyPaths, i, i + 12);
				}
			}

			if (key.equals("pref_octaves")) 
			{
				if (!octavesPref.equals(sharedPreferences.getString(key, getString(R.string.pref_octaves_default_value)))) 
				{
					octavesPref = sharedPreferences.getString(key, getString(R.string.pref_octaves_default_value));

					// Every old sample is unloaded and the list cleared before reloading, so
					// soundIds stays indexed by key, 0 to 23.
					for (int soundId : keyboardView.soundIds)
						keyboardView.soundPool.unload(soundId);

					keyboardView.soundIds.clear();
					
					for (int i = 0; i < keyboardView.keyCount; i++) 
					{
						if (octavesPref.equals(getString(R.string.pref_octaves_34_value))) 
						{
							int note = this.getApplicationContext().getResources().getIdentifier("note" + Integer.toString(i), "raw", this.getApplicationContext().getPackageName());
							keyboardView.soundIds.add(keyboardView.soundPool.load(this.getApplicationContext(), note, 1));
						}
						if (octavesPref.equals(getString(R.string.pref_octaves_45_value))) 
						{
							int note = this.getApplicationContext().getResources().getIdentifier("note" + Integer.toString(i + 12), "raw", this.getApplicationContext().getPackageName());
							keyboardView.soundIds.add(keyboardView.soundPool.load(this.getApplicationContext(), note, 1));
						}
						if (octavesPref.equals(getString(R.string.pref_octaves_35_value))) 
						{
							// Skips the middle octave: keys 0–11 load note0–note11 and keys 12–23
							// load note24–note35; for example, i=12 gives 12 + 1*12 = note24.
							int note = this.getApplicationContext().getResources().getIdentifier("note" + Integer.toString(i + ((i / 12) * 12)), "raw", this.getApplicationContext().getPackageName());
							keyboardView.soundIds.add(keyboardView.soundPool.load(this.getApplicationContext(), note, 1));
						}
					}
				}
			}

			if (key.equals("pref_orient")) 
			{
				orientationPref = sharedPreferences.getString(key, getString(R.string.pref_orient_default_value));
				if (orientationPref.equals(getString(R.string.pref_orient_landscape_value)))
		    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				if (orientationPref.equals(getString(R.string.pref_orient_portrait_value)))
		    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
	 	} 
	 	catch (Exception e) 
	 	{
			e.printStackTrace();
			finish();
	 	}
	}

	/**
	 * Draws the keys into its own bitmap, maps touch points to key indices and plays or stops the
	 * matching sounds. Indices 0–11 and 12–23 are the two rows, each laid out in one 12-note
	 * pattern.
	 */
	public class KeyboardView extends View 
	{
		public SoundPool soundPool;
		/**
		 * Sample id per key index, as returned by SoundPool.load.
		 */
		public ArrayList<Integer> soundIds;
		/**
		 * Stream id of the last play call per key, used by the damper to stop that key's note.
		 */
		public ArrayList<Integer> streamIds;

		public Bitmap bitmap;
		public Canvas canvas;

		public Paint paint;
		public Path middleWhiteKeyPath;
		public Path leftWhiteKeyPath;
		public Path rightWhiteKeyPath;
		public Path blackKeyPath;
		/**
		 * One shape per key index; the index is both the draw order and the key whose sound plays
		 * when the shape is hit.
		 */
		public ArrayList<Path> keyPaths;

		public int width;
		public int height;
		public int keyCount;
		public int blackKeyCount;
		public ArrayList<Integer> blackKeys;

		/**
		 * Keys that started sounding in the latest touch event; drawKeys shades keys from this
		 * list.
		 */
		public ArrayList<Integer> pressedKeys;

		public KeyboardView(Context context)
		{
			super(context);
			try 
			{
				paint = new Paint();
				paint.setStrokeWidth(2);
				middleWhiteKeyPath = new Path();
				leftWhiteKeyPath = new Path();
				rightWhiteKeyPath = new Path();
				blackKeyPath = new Path();
				keyPaths = new ArrayList<Path>();
				keyCount = 24;
				blackKeyCount = 10;

				blackKeys = new ArrayList<Integer>();
				activeKeys = new HashSet<Integer>();
				pressedKeys = new ArrayList<Integer>();

				// Up to 24 simultaneous streams, one per key, on the music stream.
				soundPool = new SoundPool(keyCount, AudioManager.STREAM_MUSIC, 0);
				soundIds = new ArrayList<Integer>();
				streamIds = new ArrayList<Integer>();
				
				for (int i = 0; i < keyCount; i++) 
				{
					// With the 34 value, key i loads note i (note0–note23); with the 45 value, it
					// loads note i+12 (note12–note35). The 35 value uses the split mapping
					// described in onSharedPreferenceChanged.
					if (octavesPref.equals(getString(R.string.pref_octaves_34_value))) 
					{
						int note = context.getResources().getIdentifier("note" + Integer.toString(i), "raw", context.getPackageName());
						soundIds.add(soundPool.load(context, note, 1));
					}
					if (octavesPref.equals(getString(R.string.pref_octaves_45_value))) 
					{
							int note = context.getResources().getIdentifier("note" + Integer.toString(i + 12), "raw", context.getPackageName());
							soundIds.add(soundPool.load(context, note, 1));
					}
					if (octavesPref.equals(getString(R.string.pref_octaves_35_value))) 
					{
							int note = context.getResources().getIdentifier("note" + Integer.toString(i + ((i / 12)* 12)), "raw", context.getPackageName());
							soundIds.add(soundPool.load(context, note, 1));
					}

					// Placeholder so streamIds.set(key, ...) in onTouchEvent can write by index.
					streamIds.add(null);

					keyPaths.add(new Path());
					// Positions 1, 3, 6, 8 and 10 of every 12 are black, giving 10 black keys in
					// 24, which matches blackKeyCount.
					switch (i % 12) 
					{
						case 1:
						case 3:
						case 6:
						case 8:
						case 10:
							blackKeys.add(i);
							break;
					}
				}

				// Has no bitmap yet; onSizeChanged attaches one before the first drawing.
				canvas = new Canvas();
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		@Override
		public void onDraw(Canvas canvas)
		{
			// Repaints the key bitmap from the current state and copies it to the screen; it
			// relies on onSizeChanged having already created the bitmap.
			super.onDraw(canvas);
			drawKeys();
			canvas.drawBitmap(bitmap, 0, 0, null);
		}
		@Override
		public void onSizeChanged(int w, int h, int oldw, int oldh) 
		{
			// onSizeChanged resets the shape paths before rebuilding them, so each size change
			// starts from clean, unshifted shapes.
			if (bitmap != null)
				bitmap.recycle();

			width = w;
			height = h;
			// A fresh bitmap per size, since the old one is recycled above.
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			canvas.setBitmap(bitmap);

			try 
			{
				leftWhiteKeyPath.reset();
				rightWhiteKeyPath.reset();
				blackKeyPath.reset();
				middleWhiteKeyPath.reset();

				// Each row is h/2 tall with 7 white keys of width w/7. This outline is a white key
				// cut back on its right side, in the top quarter of the height, to make room for
				// the black key beside it.
				leftWhiteKeyPath.moveTo(0, 0);
				leftWhiteKeyPath.lineTo((17f * width) / 168f, 0);
				leftWhiteKeyPath.lineTo((17f * width) / 168f, height / 4f);
				leftWhiteKeyPath.lineTo(width / 7f, height / 4f);
				leftWhiteKeyPath.lineTo(width / 7f, height / 2f);
				leftWhiteKeyPath.lineTo(0, height / 2f);
				leftWhiteKeyPath.lineTo(0, 0);

				// White key cut back on its left, starting at w/24 from its own edge; the offset
				// places it on the third white-key slot.
				rightWhiteKeyPath.moveTo(width / 24f, 0);
				rightWhiteKeyPath.lineTo(width / 7f, 0);
				rightWhiteKeyPath.lineTo(width / 7f, height / 2f);
				rightWhiteKeyPath.lineTo(0, height / 2f);
				rightWhiteKeyPath.lineTo(0, height / 4f);
				rightWhiteKeyPath.lineTo(width / 24f, height / 4f);
				rightWhiteKeyPath.lineTo(width / 24f, 0);
				rightWhiteKeyPath.offset((2f * width) / 7f, 0);

				// Black key w/12 wide, starting at 17w/168 and ending at 31w/168. That straddles
				// the white boundary at 24w/168 and exactly meets the next key's notch at w/7 +
				// w/24 = 31w/168.
				blackKeyPath.addRect(0, 0, width / 12f, height / 4f, Path.Direction.CW);
				blackKeyPath.offset((17f * width) / 168f, 0);

				// White key notched on both sides, starting on the second slot.
				middleWhiteKeyPath.moveTo(width / 24f, 0);
				middleWhiteKeyPath.lineTo((17f * width) / 168f, 0);
				middleWhiteKeyPath.lineTo((17f * width) / 168f, height / 4f);
				middleWhiteKeyPath.lineTo(width / 7f, height / 4f);
				middleWhiteKeyPath.lineTo(width / 7f, height / 2f);
				middleWhiteKeyPath.lineTo(0, height / 2f);
				middleWhiteKeyPath.lineTo(0, height / 4f);
				middleWhiteKeyPath.lineTo(width / 24f, height / 4f);
				middleWhiteKeyPath.lineTo(width / 24f, 0);
				middleWhiteKeyPath.offset(width / 7f, 0);

				// Paths are offsets applied cumulatively and not reset within the loop, so the order of i
				// matters. Black-key offsets add up to 17w/168 + w/7 (i=3) + 2w/7 (i=6) + w/7
				// (i=8) + w/7 (i=10). Each copy for the lower row is shifted down by h/2 and then
				// shifted back.
				for (int i = 0; i < keyCount / 2; i++)
				{
					if (blackKeys.contains(i)) 
					{
						switch (i) 
						{
							case 6:
								blackKeyPath.offset((2f * width) / 7f, 0);
								break;
							case 3:
								blackKeyPath.offset(width / 7f, 0);
								break;
							case 8:
							case 10:       
								blackKeyPath.offset(width / 7f, 0);
								break;
						}
						// The same shape moved down h/2 becomes key i+12 in the lower row, then is
						// moved back so the next step starts from the upper row.
						keyPaths.get(i).set(blackKeyPath);
						blackKeyPath.offset(0, height / 2f);
						keyPaths.get(i + 12).set(blackKeyPath);
						blackKeyPath.offset(0, -height / 2f);
					}
					else 
					{
						switch (i) 
						{
							case 0:
							case 5:
								if (i == 5)
									leftWhiteKeyPath.offset((3f * width) / 7f, 0);
								keyPaths.get(i).set(leftWhiteKeyPath);
								leftWhiteKeyPath.offset(0, height / 2f);
								keyPaths.get(i + 12).set(leftWhiteKeyPath);
								leftWhiteKeyPath.offset(0, -height / 2f);
								break;
							case 2:
							case 7:
							case 9:
								switch (i) 
								{
									case 7:
										middleWhiteKeyPath.offset((3f * width) / 7f, 0);
										break;
									case 9:
										middleWhiteKeyPath.offset(width / 7f, 0);
										break;
								}
								keyPaths.get(i).set(middleWhiteKeyPath);
								middleWhiteKeyPath.offset(0, height / 2f);
								keyPaths.get(i + 12).set(middleWhiteKeyPath);
								middleWhiteKeyPath.offset(0, -height / 2f);
								break;
							case 4:
							case 11:
								if (i == 11)
									rightWhiteKeyPath.offset((4f * width) / 7f, 0);
								keyPaths.get(i).set(rightWhiteKeyPath);
								rightWhiteKeyPath.offset(0, height / 2f);
								keyPaths.get(i + 12).set(rightWhiteKeyPath);
								rightWhiteKeyPath.offset(0, -height / 2f);
								break;
						}
					}
				}
				// Puts the 12–23 shapes in the upper row, the same swap the rows preference
				// handler performs at run time.
				if (rowsPref.equals(getString(R.string.pref_rows_higher_octave_in_upper_row_value)))
				{
					for (int i = 0; i < keyboardView.keyCount / 2; i++)
						Collections.swap(keyboardView.keyPaths, i, i + 12);
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			
			drawKeys();
			// Reminds the user of the volume-up plus volume-down menu gesture each time the view
			// is resized.
			Toast.makeText(getApplicationContext(), "Vol\u2191+Vol\u2193 \u2192 menu", Toast.LENGTH_LONG).show();
		}
		@Override
		public boolean onTouchEvent(MotionEvent event) 
		{
			try 
			{
				// The mask strips the pointer index from multi-touch actions so that pointer-down
				// and pointer-up match the cases below.
				final int action = event.getAction() & MotionEvent.ACTION_MASK;
				switch (action) 
				{
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_POINTER_DOWN:
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_POINTER_UP:
					case MotionEvent.ACTION_MOVE:
					{
						int touchX;
						int touchY;
						Set<Integer> newTouchedKeys = new HashSet<Integer>();
						Map<Integer, Float> touchPressures = new HashMap<Integer, Float>();

						for (int pointerIndex = 0; pointerIndex < event.getPointerCount(); pointerIndex++) 
						{
							touchX = (int) event.getX(pointerIndex);
							touchY = (int) event.getY(pointerIndex);

							boolean isKeyAdded = false;
							boolean isBlackKeyAdded = false;
							int key = 0;
							// Black keys are tested first. Hit-testing uses each path's bounding
							// box, and a white key's box covers the notch under the black key, so
							// a black hit must skip the white loop.
							for (int j = 0; j < blackKeyCount; j++) 
							{
								RectF rectangle = new RectF();
								keyPaths.get(blackKeys.get(j)).computeBounds(rectangle, true);     
								if (rectangle.contains(touchX, touchY)) 
								{
									key = blackKeys.get(j);
									isKeyAdded = true;
									isBlackKeyAdded = true;
								}
							}
							for (int j = 0; j < keyCount; j++) 
							{
								if (isBlackKeyAdded)
									break;
								if (!blackKeys.contains(j)) 
								{
									RectF rectangle = new RectF();
									keyPaths.get(j).computeBounds(rectangle, true);
									if (rectangle.contains(touchX, touchY)) 
									{
										key = j;
										isKeyAdded = true;
									}
								}
							}
							if (isKeyAdded) 
							{
								if (touchPressures.containsKey(key))
								 	touchPressures.put(key, Math.max(event.getPressure(pointerIndex), touchPressures.get(key)));
								else
									touchPressures.put(key, event.getPressure(pointerIndex));
								// On an up action, the lifting pointer is still reported in this
								// event; it is left out so its key counts as released.
								if (!(pointerIndex == event.getActionIndex() && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)))
									newTouchedKeys.add(key);
							}
						}

						// Only keys not already held start a sound, so a finger sliding within one
						// key does not retrigger it.
						Set<Integer> keysToPress = new HashSet<Integer>(newTouchedKeys);
						keysToPress.removeAll(activeKeys);

						pressedKeys.clear();
						for (Iterator<Integer> iterator = keysToPress.iterator(); iterator.hasNext();) 
						{
							int key = iterator.next();
							pressedKeys.add(key);
							try 
							{
								// Full volume on both channels, priority 1, no loop, normal rate;
								// the returned stream id is kept for the damper.
								streamIds.set(key, soundPool.play(soundIds.get(key), 1, 1, 1, 0, 1));
							} 
							catch (Exception e) {}
						}

						// With the dampen value, keys no longer touched are silenced at once;
						// otherwise their notes ring out.
						if (damperPref.equals(getString(R.string.pref_damper_dampen_value))) 
						{
							Set<Integer> keysToRelease = new HashSet<Integer>(activeKeys);
							keysToRelease.removeAll(newTouchedKeys);

							for (int key : keysToRelease)
								soundPool.stop(streamIds.get(key));
						}

						activeKeys = newTouchedKeys;
						invalidate();

						return true;
					}
					default:
					{
						// Returning false leaves other actions unhandled by this view.
						return false;
						}
					}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
				return true;
			}
		}
		/**
		 * Paints every key onto the offscreen canvas in index order. The notched white shapes
		 * leave room for the black keys, so the two never overlap.
		 */
		public void drawKeys() 
		{
			try 
			{
				// Clearing to white first erases shading left from the previous frame.
				canvas.drawColor(Color.WHITE);
				for (int i = 0; i < keyCount; i++) 
				{
					if (blackKeys.contains(i)) 
					{
						paint.setStyle(Paint.Style.FILL);
						if (pressedKeys.contains(i))
							paint.setColor(Color.LTGRAY);
						else
							paint.setColor(Color.BLACK);
					} 
					else 
					{
						// An idle white key is only outlined; a pressed one is filled dark grey.
						if (pressedKeys.contains(i)) 
						{
							paint.setStyle(Paint.Style.FILL);
							paint.setColor(Color.DKGRAY);
						}
						else 
						{
							paint.setStyle(Paint.Style.STROKE);
							paint.setColor(Color.BLACK);
						}
					}
					canvas.drawPath(keyPaths.get(i), paint);
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}
}

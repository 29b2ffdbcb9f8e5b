/*
 * Measures the ambient sound level while this screen is in the foreground and shows it on a dial
 * and in text views. Each onResume creates a temporary recording file, starts the SoundRecorder on
 * it and, if recording starts, launches a LevelSampler thread. onPause stops the recorder, deletes
 * that file and drops the thread reference. The LevelHandler and the sampler both receive this
 * activity. The static getters let them read the alive and resumed flags and the recorder, which
 * are shared between the UI thread and the sampling thread.
 */
package com.belrevia.tools.sound.soundlevel;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.sound.LevelHandler;
import app.sound.LevelSampler;
import app.sound.ResetClickListener;
import app.sound.SoundRecorder;
import app.sound.SoundStorage;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

import java.io.File;

public class SoundLevelActivity extends Activity{

	public boolean running=false;
	public long lastUpdate = 0;

	public boolean resumed = true;
	/**
	 * Set when a sampling thread starts, cleared in onPause and in onDestroy, and read through
	 * getAlive.
	 */
	public boolean alive = true;
	public float noiseFloor = 10000;
	public float amplitude;
	public boolean resetRequested;
	public int counter = 0;

	public Thread soundThread;

	public TextView maxValueView,avgValueView,minValueView,currentValueView;
	public Speedometer speedometer;
	public ImageButton refreshButton;

	public SoundRecorder recorder;

	public final Handler handler = new LevelHandler(this);

	public static boolean getAlive(SoundLevelActivity activity) {
		return activity.alive;
	}

	public static boolean getResumed(SoundLevelActivity activity) {
		return activity.resumed;
	}

	public static void setRunning(SoundLevelActivity activity, boolean alive) {
		activity.alive = alive;
	}

	public static SoundRecorder getRecorder(SoundLevelActivity activity) {
		return activity.recorder;
	}

	/**
	 * Stores the flag and returns the same value, so a caller can set and test it in one
	 * expression.
	 */
	public static boolean setResumed(SoundLevelActivity activity, boolean resumed) {
		activity.resumed = resumed;
		return resumed;
	}

	@Override
	public void onBackPressed() {
		ColorViewHelper.finishWithResult(this, RESULT_OK);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, so this call has to stay ahead
		// of the layout inflation below.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		//Changing status bar color
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			// With the translucent flags cleared and the layout-fullscreen flags set, content
			// draws behind the status and navigation bars, which are then painted transparent.
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.setNavigationBarColor(Color.TRANSPARENT);
		}

		setContentView(R.layout.form_sound_meter);

		minValueView = (TextView) findViewById(R.id.minval);
		avgValueView = (TextView) findViewById(R.id.mmval);
		maxValueView = (TextView) findViewById(R.id.maxval);
		currentValueView = (TextView) findViewById(R.id.curval);
		refreshButton = (ImageButton) findViewById(R.id.refreshbutton);

		refreshButton.setOnClickListener(new ResetClickListener(this));
		speedometer = (Speedometer) findViewById(R.id.speed);
		
		recorder = new SoundRecorder();

		getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);

	}

	@Override
	public void onDestroy() {
		if(this.soundThread != null) {
			this.alive = false;
			this.soundThread = null;
		}

		// The recorder is stopped before its file is deleted, and the field is nulled so that a
		// later pass does not try to delete the same file again.
		this.recorder.stopRecording();
		File f = this.recorder.outputFile;

		if(f != null) {
			f.delete();
			this.recorder.outputFile = null;
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		resumed = false;

		this.recorder.stopRecording();
		File f = this.recorder.outputFile;

		if(f != null) {
			f.delete();
			this.recorder.outputFile = null;
		}
		this.alive = false;
		this.soundThread = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		File file = SoundStorage.createFile("temp.amr");
		startRecording(file);
		// resumed is set only after startRecording returns, so it is true even when recording
		// failed to start and only a toast was shown.
		resumed = true;
	}

	public void startRecording(File file) {
		try {
			recorder.outputFile = file;
			if(recorder.startRecording()) {
				this.alive = true;
				this.soundThread = new Thread(new LevelSampler(this));
				this.soundThread.start();

			} else {
				// A false return and a thrown exception are reported with different messages, and
				// in both cases no sampling thread is created.
				Toast.makeText(this, getString(R.string.activity_recStartErr), Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
			Toast.makeText(this, getString(R.string.activity_recBusyErr), Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}
}

/*
 * Speaks the text typed into an EditText. onCreate asks the platform text-to-speech engine to
 * check its voice data. onActivityResult then either creates the TextToSpeech instance, with this
 * activity as its init listener, or starts the engine's data install screen. onInit picks US
 * English when it is available, and each click on the speak button sends the current text to the
 * engine. Unless a preference flag is set, a banner ad is loaded into the layout.
 */
package com.belrevia.tools.sound.texttospeech;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ads.AdManager;
import app.view.toolbar.helper.ColorViewHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qp966.cocosandroid.R;

import java.util.Locale;

public class TextToSpeechActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, View.OnClickListener{

	//TTS variable 
	public TextToSpeech tts;
	public SharedPreferences prefs ;
	/**
	 * Request code for the voice-data check; onActivityResult ignores results that carry any other
	 * code.
	 */
	public int requestCode = 0;
	public Toolbar toolbar;

	
	@Override
	public void onActivityResult(int code, int result, Intent data) {
		try{
			if (code == requestCode) {
				// When data is missing, the install screen is started and tts stays null; if even
				// that cannot be started, the activity closes.
				if (result != TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
					try{
						Intent ttsInstallIntent = new Intent();
						ttsInstallIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
						startActivity(ttsInstallIntent);
					}catch (Exception e) {
						this.finish();
					}
				}else {
					tts = new TextToSpeech(this,this);
				}
			}
		}catch (Exception e) {
			this.finish();
			e.printStackTrace();
		}
	}
	@Override
	public void onBackPressed() {
		ColorViewHelper.finishWithResult(this, RESULT_OK);
	}

	@Override
	protected void onDestroy() {
		if (tts != null) {
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		String text = ((EditText)this.findViewById(R.id.enter)).getText().toString();
		try{
			// QUEUE_FLUSH drops anything still queued or speaking, so repeated taps restart speech
			// rather than stack it. Before the data check succeeds tts is null, and the resulting
			// exception is caught here.
			tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.form_text_to_speech);

			ImageButton button = (FloatingActionButton) findViewById(R.id.speak);
			toolbar = (Toolbar) findViewById(R.id.tool_bar);
			button.setOnClickListener(this);

			Intent checkTTSIntent = new Intent();
			checkTTSIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA );
			try{
				// If the check cannot be started, a toast is shown and no result arrives, so tts
				// is never created.
				startActivityForResult(checkTTSIntent, requestCode);
			}catch (Exception e) {
				Toast.makeText(this, "Opps! Your device doesn't support Speech to Text",
						Toast.LENGTH_LONG).show();
			}

			setSupportActionBar(toolbar);
			ActionBar actionBar=getSupportActionBar();

			ColorViewHelper.Bar customActionBar=ColorViewHelper.setupActionBar(this, R.string.text_to_speech_text,actionBar,true,true);
			customActionBar.setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);

			toolbar.setTitleTextColor(Color.WHITE);

			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
				getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_btn_elevation));
			}

			prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);

			// Ads are skipped only when the stored flag is true, and a missing flag counts as
			// false. If loading throws, the banner container is hidden instead.
			if(!prefs.getBoolean("is_smart_tools_elite", false)){
				try{

					LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
					AdManager.loadBannerAd(this.getApplicationContext(), linearLayout);

				}catch(Exception ex){

					ex.printStackTrace();

					LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
					linearLayout.setVisibility(View.GONE);

				}

			}
		}

	@Override
	public void onInit(int initStatus) {
		//check for successful instantiation
		if (initStatus == TextToSpeech.SUCCESS) {
			// Any available result (language, country or variant) sets the locale; any other
			// result leaves the engine's default language in place.
			if(tts.isLanguageAvailable(Locale.US)>=TextToSpeech.LANG_AVAILABLE)
				tts.setLanguage(Locale.US);
		}
		else if (initStatus == TextToSpeech.ERROR) {
			Toast.makeText(this, "Sorry! Text To Speech failed...",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch ((item.getItemId())) {
		case android.R.id.home:
			// As with back, the up button finishes with RESULT_OK through ColorViewHelper before
			// the superclass also handles it.
			ColorViewHelper.finishWithResult(this, RESULT_OK);
		}
		return super.onOptionsItemSelected(item);
	} 
}

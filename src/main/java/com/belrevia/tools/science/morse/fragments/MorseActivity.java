/*
 * Screen that converts whatever is typed in the input field and shows the result in an output
 * card. Each edit goes to NormalMorseTextWatcher, which holds one NormalMorseConvertThread; that
 * object reads the field, converts it and fills the card. onCreate builds the layout, the toolbar
 * and an optional banner ad. onStart attaches the copy, share and switch-screen listeners, and
 * each one receives this activity. Back and the toolbar home button both leave through
 * ColorViewHelper.finishWithResult.
 */
package com.belrevia.tools.science.morse.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.util.ResultHelper;

import app.ui.ads.AdManager;
import common.tools.app.science.morse.listeners.NormalMorseCopyListener;
import common.tools.app.science.morse.listeners.NormalMorseShareListener;
import common.tools.app.science.morse.listeners.NormalMorseTextWatcher;
import common.tools.app.science.morse.listeners.ToWrittenMorseListener;

import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

public class MorseActivity extends AppCompatActivity
{
	public Toolbar toolbar;
	public SharedPreferences preferences;
	private NormalMorseTextWatcher normalMorseTextWatcher;

	/**
	 * Converter object that keeps no state of its own between runs: run looks the views up through
	 * the stored activity and reads the input field fresh each time, so the output always reflects
	 * the field's current content.
	 */
	public class NormalMorseConvertThread extends Thread
	{
		public FragmentActivity activity;

		public NormalMorseConvertThread(FragmentActivity activity)
		{
			this.activity = activity;
		}

		public void run()
		{
			try
			{
				EditText normalText = (EditText) activity.findViewById(R.id.editTextNormalMorse);
				//FrameLayout for CardView
				TextView outputText = (TextView) activity.findViewById(R.id.outputNormalMorse);
				// The card is made visible on the first run that finds it INVISIBLE and is never
				// hidden again here. Any other visibility state is left alone.
				FrameLayout cardView = (CardView) activity.findViewById(R.id.cardViewNormalMorseOutput);
				if(cardView.getVisibility() == View.INVISIBLE)
				{
					cardView.setVisibility(View.VISIBLE);
				}
				String normalString = normalText.getText().toString();
				// isNotMorseEncodable on the raw input decides which of two methods produces the
				// displayed text. Empty input goes through the same test.
				if(ResultHelper.isNotMorseEncodable(normalString))
				{
					outputText.setText(ResultHelper.decodeMorse(normalString));
				}
				else
				{
					outputText.setText(ResultHelper.encodeMorse(normalString));
				}	
					
			}
			catch (Exception e)
			{
				// Any failure, such as a missing view or an exception thrown inside ResultHelper, is only
				// printed, so the previous output stays on screen.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Replaces the current primary clip with the given text, labelled "Message".
	 */
	public void copyToClipboard(String text)
	{
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipText = ClipData.newPlainText("Message", text);
		clipboard.setPrimaryClip(clipText);
	}

	/**
	 * Wraps the plain-text send intent in a chooser titled with R.string.send_to, so the user
	 * picks the receiving app each time.
	 */
	public void shareText(String shareMessage)
	{
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
		shareIntent.setType("text/plain");
		startActivity(Intent.createChooser(shareIntent, getResources()
                .getText(R.string.send_to)));
	}

	@Override
	public void onBackPressed()
	{
		// super is not called, so leaving the screen depends entirely on
		// ColorViewHelper.finishWithResult.
		ColorViewHelper.finishWithResult(this, Color.WHITE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_morse);
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
		ColorViewHelper.setupActionBar(this, R.string.morse_converter_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
		toolbar.setTitleTextColor(Color.WHITE);
		// Window.setStatusBarColor exists only from API 21, hence the version guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.teal_dark));
		}
		preferences = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
		// A missing is_smart_tools_elite key reads as false, so the banner loads unless the flag
		// was stored as true.
		if (!preferences.getBoolean("is_smart_tools_elite", false))
		{
			try
			{
				LinearLayout adContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
				AdManager.loadBannerAd(getApplicationContext(), adContainer);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				// Hide the banner container when the ad cannot be loaded.
				LinearLayout adContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
				// The container reference from the try block is out of scope here, so it is looked
				// up again before being hidden.
				adContainer.setVisibility(View.GONE);
			}
		}
	}


	/**
	 * The listeners are attached here rather than in onCreate, so this code runs each time the
	 * activity becomes visible, not once per creation.
	 */
	@Override
	public void onStart()
	{
		// Button that opens the written Morse converter
		Button buttonToWrittenMorse = (Button) findViewById(R.id.bt_written_morse);
		// The Copy Layouts Button
		LinearLayout copyNormalMorseToClipboardLayout = (LinearLayout) findViewById(R.id.copyNormalMorse);
		// The Share Layouts Button
		LinearLayout shareNormalMorseToClipboardLayout = (LinearLayout) findViewById(R.id.shareNormalMorse);

		// The Text Input Object
		final EditText normalMorseText = (EditText) findViewById(R.id.editTextNormalMorse);

		// A fresh converter is built on every start and handed only to the text watcher; nothing
		// else in this class calls it.
		NormalMorseConvertThread normalMorseConvertThread = new NormalMorseConvertThread(this);

		// Listeners
		copyNormalMorseToClipboardLayout.setOnClickListener(new NormalMorseCopyListener(this));
		shareNormalMorseToClipboardLayout.setOnClickListener(new NormalMorseShareListener(this));
		buttonToWrittenMorse.setOnClickListener(new ToWrittenMorseListener(this));

		if (normalMorseTextWatcher != null)
		{
			normalMorseText.removeTextChangedListener(normalMorseTextWatcher);
		}
		normalMorseTextWatcher = new NormalMorseTextWatcher(this, normalMorseConvertThread);
		normalMorseText.addTextChangedListener(normalMorseTextWatcher);
		super.onStart();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int menuid = item.getItemId();
		if (menuid == android.R.id.home)
		{
			// Home takes the same exit path as Back, but super's result is still returned
			// afterwards.
			ColorViewHelper.finishWithResult(this, Color.WHITE);
		}
		return super.onOptionsItemSelected(item);
	}

}

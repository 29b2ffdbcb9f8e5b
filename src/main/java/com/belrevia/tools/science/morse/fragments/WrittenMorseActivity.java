/*
 * Counterpart screen that converts input from the written field. WrittenMorseConvertThread reads
 * editTextWrittenMorse, uses ResultHelper to choose between two conversions, and writes the result into
 * an output card that it reveals on first use. Unlike MorseActivity, every listener is attached
 * once in onCreate. The toolbar home button simply calls finish, and Back keeps the platform
 * default because onBackPressed is not overridden.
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
import common.tools.app.science.morse.listeners.WrittenMorseCopyListener;
import common.tools.app.science.morse.listeners.WrittenMorseShareListener;
import common.tools.app.science.morse.listeners.WrittenMorseTextWatcher;

import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

public class WrittenMorseActivity extends AppCompatActivity
{
	public Toolbar toolbar;
	public SharedPreferences preferences;

	/**
	 * Holds the activity only to find views by id. Each run reads the current input, so the
	 * instance carries no result from one run to the next.
	 */
	public class WrittenMorseConvertThread extends Thread
	{
		public FragmentActivity activity;

		public WrittenMorseConvertThread(FragmentActivity activity)
		{
			this.activity = activity;
		}

		public void run()
		{
			try
			{
				EditText writtenText = (EditText) activity.findViewById(R.id.editTextWrittenMorse);
				TextView outputText = (TextView) activity.findViewById(R.id.outputWrittenMorse);
				FrameLayout cardView = (CardView) activity.findViewById(R.id.cardViewWrittenMorseOutput);
				// The card is only ever switched from INVISIBLE to VISIBLE here, and later runs
				// leave it as it is.
				if(cardView.getVisibility() == View.INVISIBLE)
				{
					cardView.setVisibility(View.VISIBLE);
				}
				String writtenString = writtenText.getText().toString();
				// isNotMorseEncodableStrict on the raw input selects decode or encode for the output. An empty field
				// takes the same path.
				if (ResultHelper.isNotMorseEncodableStrict(writtenString))
				{
					outputText.setText(ResultHelper.decodeMorseSignal(writtenString));
				}
				else
				{
					outputText.setText(ResultHelper.encodeMorseSignal(writtenString));
				}
			}
			catch (Exception e)
			{
				// Errors are printed and swallowed, leaving the previous output text unchanged.
				e.printStackTrace();
			}
		}
	}
	/**
	 * Overwrites the system clipboard's primary clip with the text, labelled "Message".
	 */
	public void copyToClipboard(String text)
	{
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipText = ClipData.newPlainText("Message", text);
		clipboard.setPrimaryClip(clipText);
	}

	/**
	 * createChooser always shows the app picker, titled from R.string.send_to.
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
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_written_morse);
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
		ColorViewHelper.setupActionBar(this, R.string.morse_converter_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
		toolbar.setTitleTextColor(Color.WHITE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.teal_dark));
		}
		
		// Both layouts act as buttons, and their listeners receive this activity, which exposes
		// copyToClipboard and shareText as public methods.
		LinearLayout copyWrittenMorseToClipboardLayout = (LinearLayout) findViewById(R.id.copyWrittenMorse);
		LinearLayout shareWrittenMorseToClipboardLayout = (LinearLayout) findViewById(R.id.shareWrittenMorse);
		
		copyWrittenMorseToClipboardLayout
				.setOnClickListener(new WrittenMorseCopyListener(this));
		shareWrittenMorseToClipboardLayout
		.setOnClickListener(new WrittenMorseShareListener(this));

		EditText writtenMorseText = (EditText) findViewById(R.id.editTextWrittenMorse);
		// One converter instance is created after setContentView, so its view lookups can succeed,
		// and the text watcher is its only holder.
		WrittenMorseConvertThread writtenMorseConvertThread = new WrittenMorseConvertThread(
				this);
		writtenMorseText.addTextChangedListener(new WrittenMorseTextWatcher(
				this, writtenMorseConvertThread));
		preferences = getSharedPreferences(
				"dgSmartToolsAdPrefsFile",
				Context.MODE_PRIVATE);
		// The banner appears unless the stored flag is true; a missing key defaults to false.
		if (!preferences.getBoolean("is_smart_tools_elite", false))
		{
			try
			{
				LinearLayout adContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
				AdManager.loadBannerAd(
						getApplicationContext(), adContainer);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				// Hide the banner container when the ad cannot be loaded.
				LinearLayout adContainer = (LinearLayout) findViewById(R.id.ll_banner_ad);
				// The try-block reference is out of scope, so the container is found again and
				// hidden with GONE, which frees its layout space.
				adContainer.setVisibility(View.GONE);
			}
		}
	}

	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int menuid = item.getItemId();
		if (menuid == android.R.id.home)
		{
			// Home ends the activity directly, without ColorViewHelper's exit, and super still
			// runs afterwards.
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

}

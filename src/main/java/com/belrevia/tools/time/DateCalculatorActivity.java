/*
 * Computes the span between two user-picked dates and shows it as totals in years, months, days,
 * hours and minutes. Both calendars start at the current moment, and both buttons show them
 * through ResultHelper.formatDate. Each button opens its own DatePickerDialog, whose listener receives the activity,
 * and the static getters expose the two calendars outside the class. The calculate button reads
 * both calendars at click time and passes the formatted result to ResultHelper.showErrorDialog along with the activity and
 * two string resources.
 */
package com.belrevia.tools.time;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.util.ResultHelper;

import app.ui.ads.AdManager;
import app.time.EndDateListener;
import app.time.StartDateListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateCalculatorActivity extends AppCompatActivity implements View.OnClickListener {

	public Button  calculateButton;
	public Button fromDateButton;
	public Button toDateButton;

	public Toolbar toolbar;

	public Calendar fromCalendar;
	public Calendar toCalendar;

	public DatePickerDialog fromDatePicker;
	public DatePickerDialog toDatePicker;

	public SharedPreferences prefs ;

	@Override
	public void onBackPressed() {
		ColorViewHelper.finishWithResult(this, RESULT_OK);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_tools_date_calculation);


		toolbar=(Toolbar)findViewById(R.id.tool_bar);
		fromDateButton = (Button) findViewById(R.id.bt_from_date);
		toDateButton = (Button) findViewById(R.id.bt_to_date);
		calculateButton = (Button) findViewById(R.id.bt_calculate_date);

		// Both calendars hold the current time of day as well as the date, so the time part also
		// enters the difference.
		fromCalendar = new GregorianCalendar();
		toCalendar = new GregorianCalendar();
		fromDateButton.setText(ResultHelper.formatDate( fromCalendar.get(Calendar.YEAR),fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DATE)));
		toDateButton.setText(ResultHelper.formatDate( toCalendar.get(Calendar.YEAR),toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DATE)));

		setSupportActionBar(toolbar);

		ActionBar actionBar=getSupportActionBar();
		ColorViewHelper.Bar customActionBar=ColorViewHelper.setupActionBar(this ,R.string.date_calculator_text,actionBar,true,true);
		customActionBar.setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);

		toolbar.setTitleTextColor(Color.WHITE);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.purple_dark));
		}

		calculateButton.setOnClickListener(this);
		fromDateButton.setOnClickListener(this);
		toDateButton.setOnClickListener(this);

		// initiate the date picker
		Calendar newCalendar = Calendar.getInstance();
		// Each dialog opens on today's date; DAY_OF_MONTH here and DATE above are the same
		// Calendar field.
		fromDatePicker = new DatePickerDialog(this, new StartDateListener(this), newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
				newCalendar.get(Calendar.DAY_OF_MONTH));
		toDatePicker = new DatePickerDialog(this, new EndDateListener(this), newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
				newCalendar.get(Calendar.DAY_OF_MONTH));
		prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
		
		// Ads load unless the stored flag is true, and a failed load hides the banner container.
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
	public boolean onOptionsItemSelected(MenuItem item) {
		switch ((item.getItemId())) {
		case android.R.id.home:
			ColorViewHelper.finishWithResult(this, RESULT_OK);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bt_from_date:
			fromDatePicker.show();
			break;
		case R.id.bt_to_date:
			toDatePicker.show();
			break;
		case R.id.bt_calculate_date:

			// Each unit is a running total derived from the whole span, not a remainder: 400 days
			// gives 1 year, 13 months (400/30), 400 days, 9600 hours and 576000 minutes. Integer
			// division truncates toward zero, so a span of 23 hours reports 0 days, and an end
			// before the start yields negative totals.
			// Each instant is shifted by its own zone offset, so a daylight-saving change between
			// the two dates does not cost an hour.
			long startTime = fromCalendar.getTimeInMillis() + fromCalendar.get(Calendar.ZONE_OFFSET) + fromCalendar.get(Calendar.DST_OFFSET);
			long endTime = toCalendar.getTimeInMillis() + toCalendar.get(Calendar.ZONE_OFFSET) + toCalendar.get(Calendar.DST_OFFSET);

			// get time difference in milliseconds
			long milliseconds = endTime - startTime;
			long seconds = milliseconds / 1000;

			// calculate minutes, hours, days, years and months
			long minutes = seconds / 60;
			long hours = minutes / 60;
			long days = hours / 24;
			// Years and months use fixed 365-day and 30-day lengths, ignoring leap years and the
			// actual lengths of calendar months.
			long years = days / 365;
			long months = days / 30;

			ResultHelper.showErrorDialog(DateCalculatorActivity.this,getResources().getString(R.string.date_difference_text),
					years+" Years\n"+
							months+" Months\n"+
							days+" Days\n"+
							(int) hours+" Hours\n"+
							(int) minutes+" Minutes\n",
							getResources().getString(R.string.common_go_back_text)
					);

		}}

	/**
	 * Static access to the calendars for code outside this class.
	 */
	public static Calendar getFromCalendar(DateCalculatorActivity activity) {
		return activity.fromCalendar;
	}

	public static Calendar getToCalendar(DateCalculatorActivity activity) {
		return activity.toCalendar;
	}
}

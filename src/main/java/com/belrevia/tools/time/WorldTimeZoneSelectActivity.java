/*
 * Lists every time zone ID the runtime knows, with its display name and current local time, and
 * filters the list as the user types in a search view. onCreate builds one TimeZoneEntry per ID,
 * computing each time through getTimeForZone, then hands the list to TimeZoneAdapter. Each query
 * change filters the full timeZones list, which is never modified. animateTo then turns the
 * adapter's own copy into the filtered list through item-level remove, insert and move
 * notifications, so the RecyclerView animates the change.
 */
package com.belrevia.tools.time;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timezone.ui.TimeZoneEntry;
import app.view.toolbar.helper.ColorViewHelper;

import com.androidapps.apptools.views.rippleview.RippleView;
import com.qp966.cocosandroid.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class WorldTimeZoneSelectActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

	public RecyclerView timeZoneList;

	public TextView gmtMonthView;

	public TextView gmtTimeView;

	public List<TimeZoneEntry> timeZones;
	public Toolbar toolbar;
	public TimeZoneAdapter adapter;

	/**
	 * Hides the soft keyboard only when some view has focus, since its window token is needed;
	 * otherwise it does nothing.
	 */
	public void hideKeyboard() {  

		InputMethodManager inputManager = (InputMethodManager)  

				getSystemService(Context.INPUT_METHOD_SERVICE);  

		View f = getCurrentFocus();  

		if (null != f)  

			inputManager.hideSoftInputFromWindow(f.getWindowToken(), 0);  

	}  

	/**
	 * Formats the current moment in the given zone as a date and a time, writes both to the header
	 * views for GMT and returns the time, for example "3:07 PM". The text is parsed back and reformatted,
	 * which yields the same string as the first format. Unknown IDs fall back to GMT through
	 * TimeZone.getTimeZone.
	 */
	public final String getTimeForZone(String zoneString) {
		try{
			Date dt = new Date();
			SimpleDateFormat dateFormate = new SimpleDateFormat("EEEE, dd-MMMM-yyyy");
			SimpleDateFormat timeFormate = new SimpleDateFormat("h:mm a");
			TimeZone tz = TimeZone.getTimeZone(zoneString);
			dateFormate.setTimeZone(tz);
			timeFormate.setTimeZone(tz);
			String currentTime = timeFormate.format(dt);
			Date time = timeFormate.parse(currentTime); 
			String date = dateFormate.format(dt);
			Date day = dateFormate.parse(date); 

			// Every entry built in onCreate calls this method; only the GMT entry fills the header.
			if ("GMT".equals(zoneString)) {
				gmtMonthView.setText(dateFormate.format(day));
				gmtTimeView.setText(timeFormate.format(time));
			}
			return timeFormate.format(time);
		}catch (ParseException e) {
			e.printStackTrace();
			// Fixed label returned when parsing fails; the header views then keep their previous
			// text.
			return "00:00 A.M";
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.form_tool_world_time_zone_select);
		
		gmtMonthView = (TextView) findViewById(R.id.tv_gmt_month);
		gmtTimeView = (TextView) findViewById(R.id.tv_gmt_time);
		toolbar=(Toolbar) findViewById(R.id.tool_bar);
		timeZoneList = (RecyclerView) findViewById(R.id.rec_time_zone);
		ColorViewHelper.setupToolbar(this, toolbar, true, true, com.example.jpushdemo.R.id.popLayoutId);
		toolbar.setTitleTextColor(Color.WHITE);
		toolbar.setTitle(getResources().getString(R.string.world_time_text));

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.purple_dark));
		}

		try
		{
			this.getIntent().getBooleanExtra("is_from_flag", true);

			String[] timeZonesArray = TimeZone.getAvailableIDs();
			timeZoneList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
	
			TimeZone timezone = null;
	
			timeZones = new ArrayList<TimeZoneEntry>();
			// The time label is fixed when the entry is built, so the list does not refresh as the
			// clock moves.
			for (String zoneString: timeZonesArray) {
				timezone = TimeZone.getTimeZone(zoneString);
				TimeZoneEntry entry = new TimeZoneEntry(
						zoneString,
						timezone.getDisplayName(),
						this.getTimeForZone(zoneString)
						);
				timeZones.add(entry);
			}
			adapter = new TimeZoneAdapter(this,timeZones);
			timeZoneList.setAdapter(adapter);

		}catch(Exception ex)
		{
			ex.printStackTrace();
			finish();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(com.example.jpushdemo.R.string.abc_font_family_display_2_material, menu);
		SearchView searchView =
				(SearchView) menu.findItem(R.id.action_search).getActionView();

		// Keeping the search view expanded and focused lets the user start typing at once without
		// tapping the search icon.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			searchView.setIconifiedByDefault(false);
			searchView.requestFocus();
		}

		searchView.setOnQueryTextListener(this);

		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		hideKeyboard();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch ((item.getItemId())) {
		case android.R.id.home:
			hideKeyboard();
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onQueryTextSubmit(String query) {

		// Returning false leaves submit handling to the SearchView, since filtering already runs
		// on every change.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Filtering always starts from the full timeZones list, so deleting characters brings
		// entries back.
		final List<TimeZoneEntry> filteredModelList = filter(timeZones, newText);

		adapter.animateTo(filteredModelList);
		timeZoneList.scrollToPosition(0);
		return true;
	}

	/**
	 * Case-insensitive substring match on the display name or the ID; an empty query matches every
	 * entry, since every string contains the empty string.
	 */
	private List<TimeZoneEntry> filter(List<TimeZoneEntry> models, String query) {
		query = query.toLowerCase();

		final List<TimeZoneEntry> filteredModelList = new ArrayList<>();
		for (TimeZoneEntry model : models) {
			final String text = model.displayName.toLowerCase();
			final String code = model.code.toLowerCase();
			if (text.contains(query)||code.contains(query)) {
				filteredModelList.add(model);
			}
		}
		return filteredModelList;
	}

	class TimeZoneAdapter extends RecyclerView.Adapter {

		public final LayoutInflater inflater;
		public final List<TimeZoneEntry> items;

		public TimeZoneAdapter(Context context,List<TimeZoneEntry> tz) {
			super();
			this.inflater = LayoutInflater.from(context);
			// The adapter works on its own copy, so the removals and inserts below never touch the
			// activity's full list.
			this.items = new ArrayList<>(tz);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View mainView = inflater.inflate(R.layout.row_world_time_zone_select, parent, false);
			TimeZoneViewHolder viewHolder = new TimeZoneViewHolder(mainView);
			return viewHolder;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			TimeZoneViewHolder myHolder = (TimeZoneViewHolder)holder;

			final TimeZoneEntry timeZone = this.items.get(position);
			myHolder.idView.setText(timeZone.code);
			// The first letter of the ID, upper-cased, is shown as a heading; this needs a
			// non-empty ID.
			myHolder.countryHeadView.setText(""+timeZone.code.substring(0, 1).toUpperCase());
			myHolder.nameView.setText(timeZone.displayName);
			myHolder.timeView.setText(timeZone.getLabel());
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		private void removeItem(int position) {
			final TimeZoneEntry model = items.remove(position);
			notifyItemRemoved(position);
		}

		private void addItem(int position, TimeZoneEntry model) {
			items.add(position, model);
			notifyItemInserted(position);
		}

		private void moveItem(int fromPosition, int toPosition) {
			final TimeZoneEntry model = items.remove(fromPosition);
			items.add(toPosition, model);
			notifyItemMoved(fromPosition, toPosition);
		}

		/**
		 * Order matters: removals leave only the entries that are kept, additions insert the
		 * missing ones at their target index, and moves finish the ordering. Example: items
		 * [A,B,C] with target [C,A] remove B to give [A,C], add nothing, then move A from 0 to 1,
		 * giving [C,A]. All membership tests rely on TimeZoneEntry equals.
		 */
		private void animateTo(List<TimeZoneEntry> models) {
			applyAndAnimateRemovals(models);
			applyAndAnimateAdditions(models);
			applyAndAnimateMovedItems(models);
		}

		private void applyAndAnimateRemovals(List<TimeZoneEntry> newModels) {
			// Walking backwards keeps the indices of items not yet visited valid while items are
			// removed.
			for (int i = items.size() - 1; i >= 0; i--) {
				final TimeZoneEntry model = items.get(i);
				if (!newModels.contains(model)) {
					removeItem(i);
				}
			}
		}

		private void applyAndAnimateAdditions(List<TimeZoneEntry> newModels) {
			// Missing entries are inserted at their index in the new list, in ascending order.
			for (int i = 0, count = newModels.size(); i < count; i++) {
				final TimeZoneEntry model = newModels.get(i);
				if (!items.contains(model)) {
					addItem(i, model);
				}
			}
		}

		private void applyAndAnimateMovedItems(List<TimeZoneEntry> newModels) {
			// Each entry still out of place is moved to its target index, working from the end of
			// the new list; entries not found (index -1) are skipped.
			for (int toPosition = newModels.size() - 1; toPosition >= 0; toPosition--) {
				final TimeZoneEntry model = newModels.get(toPosition);
				final int fromPosition = items.indexOf(model);
				if (fromPosition >= 0 && fromPosition != toPosition) {
					moveItem(fromPosition, toPosition);
				}
			}
		}
	}

	class TimeZoneViewHolder extends RecyclerView.ViewHolder{

		public final TextView idView;
		public final TextView nameView;
		public final TextView timeView;
		public TextView countryHeadView;

		public TimeZoneViewHolder(View view) {
			super(view);
			RippleView rippleView= (RippleView)view.findViewById(R.id.rv_time_zone_row_parent);
			this.idView = (TextView)view.findViewById(R.id.tv_row_tz_id);
			this.nameView = (TextView)view.findViewById(R.id.tv_row_tz_name);
			this.timeView = (TextView)view.findViewById(R.id.tv_row_time);
			this.countryHeadView = (TextView) view.findViewById(R.id.tv_country_head);

		}
	}

}

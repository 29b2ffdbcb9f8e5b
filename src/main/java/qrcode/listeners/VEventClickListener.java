package qrcode.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.ResultHelper;

import com.belrevia.tools.common.qrcode.QrGenerateActivity;
import com.belrevia.tools.common.qrcode.QrVEventActivity;
import com.qp966.cocosandroid.R;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class VEventClickListener implements View.OnClickListener {
	private final QrVEventActivity activity;

	public VEventClickListener(QrVEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (QrVEventActivity.validateForm(activity)) {
			activity.location = ResultHelper.getTrimmedText(activity.locationField);
			// This replaces the startDate and endDate values that the date-set listeners stored
			// with whatever text the fields show.
			activity.startDate = ResultHelper.getTrimmedText(activity.startDateField);
			activity.summary = ResultHelper.getTrimmedText(activity.summaryField);
			activity.endDate = ResultHelper.getTrimmedText(activity.endDateField);
			activity.url = ResultHelper.getTrimmedText(activity.urlField);
			// The leading "" only starts the concatenation; empty fields still keep their label
			// line.
			String strBuilder = "" + "Location: " + activity.location +
					"\nSummary: " + activity.summary +
					"\nStart Date: " + activity.startDate +
					"\nEnd Date: " + activity.endDate +
					"\nUrl: " + activity.url;
			// Reads the fields back out of vEvent-formatted text; the results are not used further
			if (strBuilder.startsWith("BEGIN:VEVENT")) {
				// 12 is the length of "BEGIN:VEVENT", so parsing starts right after that marker.
				String eventBody = strBuilder.substring(12, strBuilder.length());
				StringTokenizer tokenizer = new StringTokenizer(eventBody, ";");

				while (tokenizer.hasMoreTokens()) {
					String data = tokenizer.nextToken();
					Map<String, String> vCardData = new HashMap();

					for (String line : data.split("\r?\n")) {
						String[] entry = line.split(":");
						if (entry.length == 2) {
							vCardData.put(entry[0], entry[1]);
						}

						if (entry.length > 2) {
							// A URL value with colons is rejoined from only its first two parts
							// after the key, so "URL:a:b:c" keeps just "a:b".
							if (entry[0].equals("URL")) {
								vCardData.put(entry[0], entry[1] + ":" + entry[2]);
							}
						}
					}

					String summary;
					String url;
					String location;
					String startDate;
					String endDate;
					if (vCardData.containsKey("SUMMARY")) {
						summary = vCardData.get("SUMMARY");
					}

					if (vCardData.containsKey("URL")) {
						url = vCardData.get("URL");
					}

					if (vCardData.containsKey("LOCATION")) {
						location = vCardData.get("LOCATION");
					}

					if (vCardData.containsKey("DTSTART")) {
						startDate = vCardData.get("DTSTART");
					}

					if (vCardData.containsKey("DTEND")) {
						endDate = vCardData.get("DTEND");
					}
				}
			}

			activity.qrValue = strBuilder;
			Intent intent = new Intent(activity, QrGenerateActivity.class);
			intent.putExtra("value", activity.qrValue);
			// Position 2 marks the event form, as 1 and 3 mark the vCard and Wi-Fi forms.
			intent.putExtra("position", 2);
			intent.putExtra("location", activity.location);
			intent.putExtra("summary", activity.summary);
			intent.putExtra("start_date", activity.startDate);
			intent.putExtra("end_date", activity.endDate);
			intent.putExtra("event_url", activity.url);
			activity.startActivity(intent);
			// Returning here keeps the toast below for failed validation only.
			return;
		}

		Toast.makeText(activity, activity.getResources().getString(R.string.validation_empty_hint), Toast.LENGTH_SHORT).show();
	}
}

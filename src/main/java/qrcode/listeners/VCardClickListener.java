package qrcode.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.ResultHelper;

import com.belrevia.tools.common.qrcode.QrGenerateActivity;
import com.belrevia.tools.common.qrcode.QrVCardActivity;
import com.qp966.cocosandroid.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class VCardClickListener implements View.OnClickListener {
	private final QrVCardActivity activity;

	public VCardClickListener(QrVCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Nothing is read or built unless validateForm returns true.
		if (QrVCardActivity.validateForm(activity)) {
			activity.name = ResultHelper.getTrimmedText(activity.nameField);
			activity.company = ResultHelper.getTrimmedText(activity.companyField);
			activity.fullName = ResultHelper.getTrimmedText(activity.fullNameField);
			activity.url = ResultHelper.getTrimmedText(activity.urlField);
			activity.title = ResultHelper.getTrimmedText(activity.titleField);
			activity.telephone = ResultHelper.getTrimmedText(activity.telephoneField);
			activity.email = ResultHelper.getTrimmedText(activity.emailField);
			activity.note = ResultHelper.getTrimmedText(activity.noteField);
			activity.address = ResultHelper.getTrimmedText(activity.addressField);
			// Empty fields still keep their label line; for example, name "Ann" and an empty
			// company give "Name: Ann" and "Company: " lines.
			String strBuilder = "Name: " + activity.name +
					"\nFull Name: " + activity.fullName +
					"\nCompany: " + activity.company +
					"\nTitle: " + activity.title +
					"\nTelephone: " + activity.telephone +
					"\nEmail: " + activity.email +
					"\nAddress: " + activity.address +
					"\nNote: " + activity.note +
					"\nUrl: " + activity.url;
			List<String> phone = new ArrayList();
			List<String> email = new ArrayList();
			// Reads the fields back out of vCard-formatted text; the results are not used further
			if (strBuilder.startsWith("BEGIN:VCARD")) {
				// 11 is the length of "BEGIN:VCARD", so the body starts right after that marker.
				String vcardBody = strBuilder.substring(11, strBuilder.length());
				StringTokenizer tokenizer = new StringTokenizer(vcardBody, ";");

				while (tokenizer.hasMoreTokens()) {
					String data = tokenizer.nextToken();
					Map<String, String> vcardData = new HashMap<>();

					// Each ';'-separated chunk is split into lines, and each line is split into
					// key and value at ':'.
					for (String line : data.split("\r?\n")) {
						String[] entry = line.split(":");
						if (entry.length == 2) {
							vcardData.put(entry[0], entry[1]);
						}

						// Only URL lines keep a value that has a colon in it: "URL:a:b" becomes
						// "a:b", "URL:a:b:c" also becomes "a:b", and other keys with extra colons
						// are dropped.
						if (entry.length > 2) {
							if (entry[0].equals("URL")) {
								vcardData.put(entry[0], entry[1] + ":" + entry[2]);
							}
						}
					}
					String name;
					String fullName;
					String title;
					String org;
					String address;
					String url;
					String note;

					if (vcardData.containsKey("N")) {
						name = vcardData.get("N");
					}

					if (vcardData.containsKey("FN")) {
						fullName = vcardData.get("FN");
					}

					if (vcardData.containsKey("TITLE")) {
						title = vcardData.get("TITLE");
					}

					if (vcardData.containsKey("ORG")) {
						org = vcardData.get("ORG");
					}

					if (vcardData.containsKey("ADR")) {
						address = vcardData.get("ADR");
					}

					if (vcardData.containsKey("EMAIL")) {
						email.add(vcardData.get("EMAIL"));
					}

					if (vcardData.containsKey("URL")) {
						url = vcardData.get("URL");
					}

					if (vcardData.containsKey("TEL")) {
						phone.add(vcardData.get("TEL"));
					}

					if (vcardData.containsKey("NOTE")) {
						note = vcardData.get("NOTE");
					}
				}
			}

			activity.qrValue = strBuilder;
			Intent intent = new Intent(activity, QrGenerateActivity.class);
			intent.putExtra("value", activity.qrValue);
			// Position 1 marks the vCard form; the event and Wi-Fi listeners in this package send
			// 2 and 3.
			intent.putExtra("position", 1);
			intent.putExtra("name", activity.name);
			intent.putExtra("full_name", activity.fullName);
			intent.putExtra("company", activity.company);
			intent.putExtra("title", activity.title);
			intent.putExtra("telephone", activity.telephone);
			intent.putExtra("email", activity.email);
			intent.putExtra("address", activity.address);
			intent.putExtra("note", activity.note);
			intent.putExtra("vcard_url", activity.url);
			activity.startActivity(intent);
			// Returning here keeps the validation toast below for failed forms only.
			return;
		}

		Toast.makeText(activity, activity.getResources().getString(R.string.validation_empty_hint), Toast.LENGTH_SHORT).show();
	}
}

package qrcode.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.ResultHelper;

import com.belrevia.tools.common.qrcode.QrGenerateActivity;
import com.belrevia.tools.common.qrcode.QrWifiActivity;
import com.qp966.cocosandroid.R;

import java.util.StringTokenizer;

public class WifiClickListener implements View.OnClickListener {
  private final QrWifiActivity activity;

  public WifiClickListener(QrWifiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (QrWifiActivity.validateForm(activity)) {
      activity.sid = ResultHelper.getTrimmedText(activity.ssidField);
      activity.password = ResultHelper.getTrimmedText(activity.passwordField);
      activity.type = ResultHelper.getTrimmedText(activity.typeField);
      // Empty fields still produce their label line; for example, an empty password gives
      // "Password: ".
      String strBuilder = "" + "Sid: " + activity.sid +
          "\nPassword: " + activity.password +
          "\nType: " + activity.type;
      // Reads the fields back out of WIFI-formatted text; the results are not used further
      if (strBuilder.startsWith("WIFI:")) {
        // 5 skips the "WIFI:" prefix, and each ';'-separated token then has its two-character key,
        // such as "S:", removed by substring(2).
        String wifiBody = strBuilder.substring(5, strBuilder.length());
        StringTokenizer tokenizer = new StringTokenizer(wifiBody, ";");

        while (tokenizer.hasMoreTokens()) {
          String data = tokenizer.nextToken();
          String sid;
          if (data.startsWith("S:")) {
            sid = data.substring(2, data.length());
          }

          if (data.startsWith("P:")) {
            String pass = data.substring(2, data.length());
          }

          if (data.startsWith("T:")) {
            String type = data.substring(2, data.length());
          }
        }
      }

      activity.qrValue = strBuilder;
      Intent intent = new Intent(activity, QrGenerateActivity.class);
      intent.putExtra("value", activity.qrValue);
      // Position 3 marks the Wi-Fi form, as 1 and 2 mark the vCard and event forms.
      intent.putExtra("position", 3);
      intent.putExtra("sid", activity.sid);
      intent.putExtra("password", activity.password);
      intent.putExtra("type", activity.type);
      activity.startActivity(intent);
      // Returning here keeps the toast below for failed validation only.
      return;
    }

    Toast.makeText(activity, activity.getResources().getString(R.string.validation_empty_hint), Toast.LENGTH_SHORT).show();
  }
}

/*
 * Home screen for the QR generator, where a vCard card, an event card and a Wi-Fi card each open
 * the matching form activity. The activity registers itself as the click listener for all three
 * and dispatches on the clicked view's id. A new card therefore needs both a listener registration
 * in onCreate and a case in onClick. Home and back both leave through
 * ColorViewHelper.finishWithResult with white.
 */
package com.belrevia.tools.common.qrcode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

/**
 * Contains Displays different cards
 *
 */

public class QrHomePageActivity extends AppCompatActivity implements View.OnClickListener {

    // Contains QR code generate card
    public LinearLayout wifiCard;
    // Contains QR code generate event card
    public LinearLayout eventCard;
    // Contains QR code generate v card
    public RelativeLayout vCardLayout;

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_qr_home_page);
        // Get the view
        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        wifiCard = (LinearLayout) findViewById(R.id.ll_wificard);

        eventCard = (LinearLayout) findViewById(R.id.ll_event_card);

        vCardLayout = (RelativeLayout) findViewById(R.id.rl_v_card);

        // The views must be found before the listeners are set; an id missing from the layout
        // would make these calls throw NullPointerException.
        vCardLayout.setOnClickListener(this);
        eventCard.setOnClickListener(this);
        wifiCard.setOnClickListener(this);

        ColorViewHelper.setupToolbar(this, toolbar, true, true, com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle(getResources().getString(R.string.qr_card_generator_text));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = QrHomePageActivity.this.getWindow();
            // The status bar takes the page's own colour resource, on API 21 and above only.
            window.setStatusBarColor(ContextCompat.getColor(QrHomePageActivity.this,R.color.qr_home_page));
        }


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home does not return, so the superclass handler still runs after finishing.
        if (id == android.R.id.home) {
            ColorViewHelper.finishWithResult(this, Color.WHITE);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids outside the three cases are ignored.
        switch (id){

            case R.id.rl_v_card:
                Intent vCardIntent = new Intent(QrHomePageActivity.this,QrVCardActivity.class);
                startActivity(vCardIntent);
                break;

            case R.id.ll_event_card:
                Intent vEventIntent = new Intent(QrHomePageActivity.this,QrVEventActivity.class);
                startActivity(vEventIntent);
                break;

            case R.id.ll_wificard:
                Intent wifiIntent = new Intent(QrHomePageActivity.this,QrWifiActivity.class);
                startActivity(wifiIntent);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Back goes through the same helper as home, instead of the default finish.
        ColorViewHelper.finishWithResult(this, Color.WHITE);
    }
}

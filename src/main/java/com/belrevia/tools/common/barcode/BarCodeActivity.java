/*
 * Hosts a barcode scanning screen. onCreate checks a camera feature, inflates the layout, finds
 * the BarcodeCapture fragment, registers this activity as its BarcodeListener, and then wires the
 * option views and the toolbar. Detection results come back through onBarcodeDetected and
 * onBarcodesDetected, which pass them to runnables on the UI thread. The refresh button's listener
 * receives both this activity and the capture fragment.
 */
package com.belrevia.tools.common.barcode;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.view.toolbar.helper.ColorViewHelper;
import app.barcode.BarcodeListRunnable;
import app.barcode.BarcodeOptionsListener;
import app.barcode.BarcodeResultRunnable;

import app.barcode2.BarcodeListener;

import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture;
import com.google.android.gms.samples.vision.barcodereader.BarcodeGraphic;
import com.google.android.gms.vision.barcode.Barcode;
import com.qp966.cocosandroid.R;

import java.util.List;

public class BarCodeActivity extends AppCompatActivity
        implements BarcodeListener {
  public CheckBox fromXmlCheckBox;
  public SwitchCompat drawRectSwitch;
  public SwitchCompat focusSwitch;
  public SwitchCompat supportMultipleSwitch;
  public SwitchCompat touchCallbackSwitch;
  public SwitchCompat drawTextSwitch;
  public Toolbar toolbar;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        try {
            // Without a camera, the activity shows the no-camera error and finishes; the return
            // stops the rest of setup from running on an activity that is already finishing.
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                Toast.makeText(this, R.string.error_no_camera, Toast.LENGTH_LONG).show();
                finish();
                return;
            }

            setContentView(R.layout.form_bar_code);
            BarcodeCapture barcodeCapture = (BarcodeCapture) getSupportFragmentManager().findFragmentById(R.id.barcode);
            // Registering this activity as the retrieval target is what sends scan results into
            // the onBarcode callbacks below.
            barcodeCapture.setRetrieval(this);

            fromXmlCheckBox = findViewById(R.id.from_xml);
            drawRectSwitch = findViewById(R.id.draw_rect);
            focusSwitch = findViewById(R.id.focus);
            supportMultipleSwitch = findViewById(R.id.support_multiple);
            touchCallbackSwitch = findViewById(R.id.touch_callback);
            drawTextSwitch = findViewById(R.id.draw_text);
            toolbar = findViewById(R.id.tool_bar);
            findViewById(R.id.refresh).setOnClickListener(new BarcodeOptionsListener(this, barcodeCapture));
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.bar_code_text));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
            toolbar.setTitleTextColor(Color.WHITE);
            //status bar color change
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(BarCodeActivity.this, R.color.teal_dark));
            }
        } catch  (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The Up arrow in the action bar closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBarcodeDetected(Barcode barcode) {
        //do something with barcode data returned
        Log.d("BarcodeMain",ColorViewHelper.newBuilder("Barcode read: ").append(barcode.displayValue).toString());
        // The detection callback may arrive off the main thread; runOnUiThread makes sure the
        // result runnable runs on the main thread, where views can be touched.
        this.runOnUiThread(new BarcodeResultRunnable(this,barcode));
    }
    @Override
    public void onBarcodesDetected(final Barcode barcode, final List<BarcodeGraphic> graphics) {
        this.runOnUiThread(new BarcodeListRunnable(this,barcode,graphics));
    }
    @Override
    public void onBarcodeError(String s) {

    }

}

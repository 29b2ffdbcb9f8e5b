/*
 * Renders a QR code for the string passed in the "value" extra and shows the detail fields for a
 * vCard, event or Wi-Fi entry, chosen by the "position" extra. The user can save the image as a
 * JPEG or share it. Saving and sharing both go through saveBitmap, which writes to external
 * storage when it is mounted, or to the app files directory otherwise, and records the file in
 * imagePath, or null on failure. Both flows first check WRITE_EXTERNAL_STORAGE. When it is missing
 * they request it with code 203 for save or 202 for share, and onRequestPermissionsResult resumes
 * the matching flow.
 */
package com.belrevia.tools.common.qrcode;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;
import app.view.toolbar.helper.ColorViewHelper;
import app.ui.ads.AdManager;
import qrcode.listeners.QrGenerateClickListener;
import qrcode.listeners.ReadPermissionRequestListener;
import qrcode.listeners.WritePermissionRequestListener;

import com.qp966.cocosandroid.R;

import net.glxn.qrgen.android.QRCode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Generates the QR Code based on the type
 * Stores the QR code in  Notes/QrCode
 * Shares the QR code  *
 */
public class QrGenerateActivity extends AppCompatActivity {


    /**
     * Event and Wi-Fi values copied from the intent extras; each stays null unless its position
     * branch runs.
     */
    public String location;
    public String summary;
    public String startDate;
    public String endDate;
    public String eventUrl;
    public String sid;
    public String password;
    public String type;
    public Toolbar toolbar;

    // Contains the qr code value
    public String qrContent;

    // Contains the position index
    public int position;

    /**
     * vCard values from the extras, filled only when position is 1.
     */
    public String name,fullName, company, title, telephone, email, address,vCardUrl,note;

    // Contains qr code image view
    public ImageView qrCodeView;

    // Contains share button
    public Button shareButton;

    // Contains vcard layout
    public LinearLayout vCardLayout;

    // Contains event layout
    public LinearLayout vEventLayout;

    // Contains wifi layout
    public LinearLayout wifiLayout;

    // Contains the Qr Bitmap
    public Bitmap qrBitmap;

    //Contains the bitmap path
    public String imagePath;

    // Ads related preference file.
    public SharedPreferences adPreferences;



    // Contains vcard items
    public TextView nameView,fullNameView,companyView,titleView,telephoneView,emailView,addressView,urlView,noteView;

    // Contains event items
    public TextView locationView,startDateView,summaryView,endDateView,eventUrlView;

    // Contains wifi items
    public TextView sidView,passwordView,typeView;

    //Folder to store the qr code
    public String storageFolder = "/acmetools/Notes/QrCode";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_qr_result);

        // Get the views
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        qrCodeView = (ImageView)findViewById(R.id.qrcode);
        shareButton =(Button)findViewById(R.id.bt_share);

        // Get the vcard items
        vCardLayout = (LinearLayout)findViewById(R.id.ll_vcard);

        nameView =(TextView)findViewById(R.id.tv_name);
        companyView =(TextView)findViewById(R.id.tv_company);
        fullNameView =(TextView)findViewById(R.id.tv_full_name);
        urlView =(TextView)findViewById(R.id.tv_url);
        titleView =(TextView)findViewById(R.id.tv_title);
        addressView =(TextView)findViewById(R.id.tv_address);
        emailView =(TextView)findViewById(R.id.tv_email);
        telephoneView =(TextView)findViewById(R.id.tv_telephone);
        noteView =(TextView)findViewById(R.id.tv_note);


        // Get the vevent items
        vEventLayout = (LinearLayout)findViewById(R.id.ll_vevent);

        locationView = (TextView)findViewById(R.id.tv_location);
        startDateView = (TextView)findViewById(R.id.tv_start_date);
        summaryView = (TextView)findViewById(R.id.tv_summary);
        eventUrlView = (TextView)findViewById(R.id.tv_event_url);
        endDateView = (TextView)findViewById(R.id.tv_end_date);


        wifiLayout = (LinearLayout)findViewById(R.id.ll_wifi);

        passwordView = (TextView)findViewById(R.id.tv_password);
        sidView = (TextView)findViewById(R.id.tv_sid);
        typeView = (TextView)findViewById(R.id.tv_type);


        //Get the position
        position = getIntent().getIntExtra("position",0);

        // Get the qr code value
        qrContent = getIntent().getStringExtra("value");

        //Set Qr Code
        qrCodeView.setImageBitmap(QRCode.from(qrContent).bitmap());
        // The content is encoded a second time for the bitmap kept in qrBitmap, which is what
        // saveBitmap writes.
        qrBitmap =  QRCode.from(qrContent).bitmap();


        // Check intent and show object details according to the position
        switch (position) {
            // Position 1 selects the vCard layout, 2 the event layout and 3 the Wi-Fi layout. Any
            // other value, including the default 0 when the extra is absent, leaves layout
            // visibility unchanged and reads no detail extras.
            case 1:
                vCardLayout.setVisibility(View.VISIBLE);
                vEventLayout.setVisibility(View.GONE);
                wifiLayout.setVisibility(View.GONE);
                // A missing extra yields null, and TextView.setText treats null as empty text.
                name = getIntent().getStringExtra("name");
                fullName = getIntent().getStringExtra("full_name");
                company = getIntent().getStringExtra("company");
                title = getIntent().getStringExtra("title");
                telephone =  getIntent().getStringExtra("telephone");
                email = getIntent().getStringExtra("email");
                address = getIntent().getStringExtra("address");
                note = getIntent().getStringExtra("note");
                vCardUrl = getIntent().getStringExtra("vcard_url");

                nameView.setText(name);
                fullNameView.setText(fullName);
                companyView .setText(company);
                titleView.setText(title);
                telephoneView.setText(telephone);
                emailView.setText(email);
                addressView.setText(address);
                urlView.setText(vCardUrl);
                noteView.setText(note);

                break;

            case 2:
                vCardLayout.setVisibility(View.GONE);
                vEventLayout.setVisibility(View.VISIBLE);
                wifiLayout.setVisibility(View.GONE);
                location = getIntent().getStringExtra("location");
                summary =  getIntent().getStringExtra("summary");
                startDate =  getIntent().getStringExtra("start_date");
                endDate =  getIntent().getStringExtra("end_date");
                eventUrl =  getIntent().getStringExtra("event_url");


                locationView.setText(location);
                summaryView.setText(summary);
                startDateView.setText(startDate);
                endDateView.setText(endDate);
                eventUrlView.setText(eventUrl);

                break;

            case 3:
                vCardLayout.setVisibility(View.GONE);
                vEventLayout.setVisibility(View.GONE);
                wifiLayout.setVisibility(View.VISIBLE);


                sid = getIntent().getStringExtra("sid");
                password =  getIntent().getStringExtra("password");
                type =  getIntent().getStringExtra("type");

                sidView.setText(sid);
                passwordView.setText(password);
                typeView.setText(type);

        }

        shareButton.setOnClickListener(new QrGenerateClickListener(this));

        ColorViewHelper.setupToolbar(this, toolbar, true, true, com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setTitle(getResources().getString(R.string.your_qr_code_text));


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = QrGenerateActivity.this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(QrGenerateActivity.this,R.color.red_dark));
        }

        //load ad banner
        adPreferences =getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        // The banner loads only when the elite flag is absent or false; an exception from
        // loadBannerAd is not caught here.
        if (!adPreferences.getBoolean("is_smart_tools_elite",false)) {
            LinearLayout ll_banner = (LinearLayout)findViewById(R.id.ll_banner_ad);
            AdManager.loadBannerAd(getApplicationContext(),ll_banner);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(com.example.jpushdemo.R.string.abc_font_family_display_1_material, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home finishes but does not return, so the later checks and the superclass handler
            // still run.
            finish();
        }

        if (id == R.id.action_save) {
            String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

            // Check for the WRITE_EXTERNAL_STORAGE permission
            int requestPermission = ContextCompat.checkSelfPermission(QrGenerateActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // The flag is true when the permission has not been granted, so the first branch is
            // the request path and the else branch saves.
            boolean permissionGranted = requestPermission != PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                // When the system says a rationale should be shown, a dialog explains why and its
                // proceed button hands the request to WritePermissionRequestListener. Otherwise
                // the request goes straight out with code 203, which is answered in
                // onRequestPermissionsResult.
                if (ActivityCompat.shouldShowRequestPermissionRationale(QrGenerateActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getResources().getString(R.string.storage_permission_hint));
                    builder.setTitle(getResources().getString(R.string.permission_text));
                    builder.setPositiveButton(getResources().getText(R.string.proceed_text), new
                            WritePermissionRequestListener(QrGenerateActivity.this, this, permission));
                    builder.show();
                } else {
                    ActivityCompat.requestPermissions(QrGenerateActivity.this, permission, 203);
                }
            } else {
                // A non-null imagePath means the JPEG was written, so the hint toast shows only on
                // success.
                saveBitmap(qrBitmap);
                if (imagePath != null) {
                    Toast.makeText(QrGenerateActivity.this, getResources().getString(R.string.qr_code_hint_text), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Even when save is handled, the return value still comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Share qr code
        if (requestCode == 202) {
            // Code 202 is the share flow: once permission is granted, the image is saved and, if
            // that succeeded, shared. A denial or an empty result array does nothing.
            if (grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                saveBitmap(qrBitmap);
                if (imagePath != null) {
                    shareImage();
                }
            }
        }

        // Save qr code
        if (requestCode==203){
            // Code 203 is the save flow and mirrors the save branch of onOptionsItemSelected.
            if (grantResults.length>0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                saveBitmap(qrBitmap);
                if (imagePath != null) {
                    Toast.makeText(QrGenerateActivity.this, getResources().getString(R.string.qr_code_hint_text), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Static entry point that delegates to the instance method. The context is later cast to
     * Activity, so it must be one.
     */
    public static void shareQrCode(QrGenerateActivity qrGenerateActivity, Context applicationContext) {
        qrGenerateActivity.requestStorageAndShare(applicationContext);
    }
    public final void requestStorageAndShare(Context context){

        String[] permission = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE };

        // Check for the WRITE_EXTERNAL_STORAGE permission
        int requestPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Same inverted flag as in the save path: true means the permission is missing.
        boolean permissionGranted = requestPermission != PackageManager.PERMISSION_GRANTED;
        if (permissionGranted) {
            // The cast requires the context passed in to be an Activity; any other Context type
            // throws ClassCastException.
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity)context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(getResources().getString(R.string.storage_permission_hint));
                builder.setTitle(getResources().getString(R.string.permission_text));
                builder.setPositiveButton(getResources().getText(R.string.proceed_text), new
                        ReadPermissionRequestListener(QrGenerateActivity.this, context, permission));
                builder.show();
            } else {
                // Code 202 routes the answer to the share branch of onRequestPermissionsResult.
                ActivityCompat.requestPermissions((Activity) context, permission, 202);
            }
        } else {
            // With the permission held, the image is written first, because shareImage builds its
            // URI from imagePath.
            saveBitmap(qrBitmap);
            if (imagePath != null) {
                shareImage();
            }
        }
    }
    public final void shareImage() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        File imageFile = new File(imagePath);
        // The authority is the package name plus a fixed suffix and must match a FileProvider
        // authority declared in the manifest. The file must also lie under one of that provider's
        // configured paths, or getUriForFile throws IllegalArgumentException.
        Uri screenShotUri = FileProvider.getUriForFile(QrGenerateActivity.this, getApplicationContext().getPackageName() + ".com.belrevia.tools.provider", imageFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, screenShotUri);
        // Grants the receiving app read access to the content URI for this share.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A chooser lets the user pick the receiving app each time.
        QrGenerateActivity.this.startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_text)));
    }
    public final String buildImagePath() {
        File path;
        // The storage state is read once, so the directory created and the path returned use the
        // same root.
        String status = Environment.getExternalStorageState();
         if (Environment.MEDIA_MOUNTED.equals(status)) {
             path = new File(Environment.getExternalStorageDirectory() + getStorageFolder());
        } else {
             path = new File(getFilesDir() + getStorageFolder());
        }
        if(!path.exists()){
            // The mkdirs result is not checked; if the directory cannot be made, opening the file
            // in saveBitmap throws and imagePath is cleared there.
            path.mkdirs();
        }

         if (Environment.MEDIA_MOUNTED.equals(status)) {
             // File names take the form IMAGE, then the createTimestamp digits, then .jpg, inside
             // the storage folder.
             return Environment.getExternalStorageDirectory() + getStorageFolder() + "/IMAGE" + createTimestamp() + ".jpg";
        } else {
             return getFilesDir() + getStorageFolder() + "/IMAGE" + createTimestamp() + ".jpg";
        }
    }

    public final void saveBitmap(Bitmap img) {
        try {
            // imagePath is set before writing so callers can read the new file's path, and the
            // failure paths below reset it to null.
            imagePath = buildImagePath();
            // try-with-resources closes the stream even if compress or flush throws.
            try (OutputStream fOut = new FileOutputStream(imagePath)) {
                // Quality 100 is the highest JPEG setting; on any failure imagePath is cleared
                // to null.
                if (!img.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) {
                    // compress returning false means no valid image was written, so the path is
                    // cleared even though a file may exist.
                    imagePath = null;
                }
                fOut.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            imagePath = null;
        }

    }

    public static String createTimestamp() {
        Date date = new Date();
        Timestamp timestamp = new Timestamp(date.getTime());
        // Timestamp.toString separates date, time and fractional seconds with a space, dashes,
        // colons and a dot; stripping those leaves only digits, year first. Two calls in the same
        // millisecond give the same name, and the later save overwrites the earlier file.
        return timestamp.toString().replaceAll("\\s", "").replaceAll("-", "").replaceAll(":", "").replaceAll("\\.", "");

    }

    /**
     * Gets the folder
     *
     * @return folder to store the generated qr code
     */
    private String getStorageFolder() {
        return storageFolder;
    }

}

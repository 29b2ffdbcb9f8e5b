/*
 * Lets the user pick an image and previews it with its size. It then writes a smaller WEBP copy to
 * a fixed directory, previews that copy and offers to open it. The flow runs through chooseImage
 * and onActivityResult, which sets selectedFile, and then checkStoragePermission. That method
 * either compresses at once or goes through the permission request and onRequestPermissionsResult
 * before compressImage runs. compressImage sets compressedFile and calls showCompressedImage,
 * whose snackbar action leads to viewFile through openCompressedFile. The two File fields are the
 * state shared between these steps, and resetPreview clears the compressed side whenever a new
 * source is picked.
 */
package com.belrevia.tools.compressor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AlertDialog;
import app.util.ResultHelper;

import com.google.android.material.snackbar.Snackbar;
import com.qp966.cocosandroid.R;

import app.ui.ads.AdManager;
import common.tools.app.compressor.ButtonClickListener;
import app.sound.PermissionListener;
import common.tools.app.compressor.SnackbarActionListener;
import app.view.toolbar.helper.ColorViewHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Random;

public class CompressorActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public ImageView actualImage, compressedImage;
    public TextView actualSize, compressedSize;
    public Button compressButton;

    /**
     * selectedFile stays null until a pick succeeds, and compressImage refuses to run without it;
     * compressedFile is only read after compressImage has assigned it.
     */
    public File selectedFile, compressedFile;
    public SharedPreferences prefs;

    /**
     * Static entry point that only forwards to checkStoragePermission; the context must also be an
     * Activity, because that method casts it for the permission calls.
     */
    public static void requestCompression(CompressorActivity activity, Context context) {
        activity.checkStoragePermission(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.form_tool_compressor);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        actualImage = (ImageView) findViewById(R.id.actual_image);
        compressedImage = (ImageView) findViewById(R.id.compressed_image);
        actualSize = (TextView) findViewById(R.id.actual_size);
        compressedSize = (TextView) findViewById(R.id.compressed_size);
        compressButton = (Button) findViewById(R.id.bt_compress_image);
        // This background is overwritten straight away by resetPreview, which picks another random
        // color.
        int randomColor = randomColor();
        actualImage.setBackgroundColor(randomColor);
        resetPreview();

        compressButton.setOnClickListener(new ButtonClickListener(this));
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        ColorViewHelper.setupActionBar(this, R.string.compressor_text, supportActionBar, true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_btn_padding_bottom));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_btn_padding_right));
        }
        // Ads load only when the flag is absent or false; any exception while loading is caught so
        // the screen still opens, and the banner container's visibility is changed.
        prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", MODE_PRIVATE);
        if (!prefs.getBoolean("is_smart_tools_elite", false)) {
            try {
                LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_banner_ad);
                AdManager.loadBannerAd(getApplicationContext(), linearLayout);
            } catch (Exception e) {
                e.printStackTrace();
                ((LinearLayout) findViewById(R.id.ll_banner_ad)).setVisibility(View.GONE);
            }
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Must equal the request code used in checkStoragePermission, or the grant result is
        // ignored.
        final int WRITE_STORAGE_PERM = 202;
        if (requestCode == WRITE_STORAGE_PERM) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // only shows the toast.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                compressImage();
            } else {
                Toast.makeText(this, getResources().getString(R.string.storage_permission_compression), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void compressImage() {
        File file = selectedFile;
        if (file == null) {
            showToast("Please choose an image!");
        } else {
            try {

                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                String imageCachePath = getCacheDir().getPath() + File.separator + "images";
                Bitmap.CompressFormat compressFormatWebp = Bitmap.CompressFormat.WEBP;
                // The output reuses the source file name inside the compressed directory, so
                // compressing two sources with the same name replaces the earlier result.
                String imageCompressedPath = getCompressedDir();
                File compressedImage = new File(imageCompressedPath + File.separator + file.getName());

                String targetPath = compressedImage.getPath();
                Bitmap bitmap = null;

                // getCompressedDir already creates this directory; this check guards again just
                // before the stream is opened.
                File parentDir = new File(targetPath).getParentFile();
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }

                FileOutputStream out = null;

                try {

                    out = new FileOutputStream(targetPath);
                    // decodeScaledBitmap is called with 640 and 480, and its bitmap is written as WEBP at quality
                    // 75 into the open stream; the finally block flushes and closes the stream
                    // even if encoding throws.
                    bitmap = ResultHelper.decodeScaledBitmap(file, 640, 480);
                    bitmap.compress(compressFormatWebp, 75, out);

                } finally {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                }
                // Reached only when writing succeeded; an IOException skips the preview and shows
                // its message instead.
                compressedFile = new File(compressedImage.getPath());
                showCompressedImage();
            } catch (IOException e) {
                e.printStackTrace();
                showToast(e.getMessage());
            }
        }
    }

    public final String getCompressedDir() {
        // The state is read once, so the directory created and the path returned always come from
        // the same branch: under the external storage root when mounted, otherwise under the app's
        // private files directory.
        String externalStorageState = Environment.getExternalStorageState();
        File file;
        if ("mounted".equals(externalStorageState)) {
            file = new File(Environment.getExternalStorageDirectory() + "/belrevia/Tools/CompressedImages");
        } else {
            file = new File(getFilesDir() + "/belrevia/Tools/CompressedImages");
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        if ("mounted".equals(externalStorageState)) {
            return Environment.getExternalStorageDirectory() + "/belrevia/Tools/CompressedImages";
        }
        return getFilesDir() + "/belrevia/Tools/CompressedImages";
    }

    public void chooseImage(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Must match the request code checked in onActivityResult.
        final int REQUEST_CODE_GALLERY = 0x1;
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    public final int randomColor() {
        Random random = new Random();
        // Alpha is fixed at 100 of 255, and each color channel is drawn from 0 to 255 inclusive,
        // since nextInt(256) never returns 256.
        return Color.argb(100, random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    public final void showCompressedImage() {
        // Decodes from the path just written, so the preview and the size text reflect the file on
        // disk.
        compressedImage.setImageBitmap(BitmapFactory.decodeFile(compressedFile.getAbsolutePath()));
        compressedSize.setText(String.format("Size : %s", formatFileSize(compressedFile.length())));
        final File viewDir = compressedFile.getAbsoluteFile();
        try {
            // The indefinite snackbar stays until it is dismissed or its action is used, and the
            // action listener receives the absolute output file; any exception is only printed,
            // leaving the preview in place.
            Snackbar snackbar = Snackbar.make(compressedImage, getResources().getString(R.string.compressed_image_download_success_text), Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            snackbar.setAction(getResources().getString(R.string.drawer_open), new SnackbarActionListener(this, viewDir));
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final int REQUEST_CODE_GALLERY = 0x1;
        if (requestCode == REQUEST_CODE_GALLERY) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    showToast("Failed to open picture!");
                    return;
                }
                try {

                    // fileFromUri turns the returned content Uri into a File. resetPreview runs afterwards
                    // so an old compressed result is not shown next to the new source.
                    selectedFile = ResultHelper.fileFromUri(CompressorActivity.this, data.getData());
                    actualImage.setImageBitmap(BitmapFactory.decodeFile(selectedFile.getAbsolutePath()));
                    actualSize.setText(String.format("Size : %s", formatFileSize(selectedFile.length())));
                    resetPreview();
                } catch (IOException e) {
                    showToast("Failed to read picture data!");
                    e.printStackTrace();
                }
            }
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public static void openCompressedFile(CompressorActivity activity, File file) {
        activity.viewFile(file);
    }

    public final void viewFile(File file) {
        try {
            // The authority is the package name followed by this suffix and must match a
            // FileProvider declared for the app; getUriForFile throws otherwise, and that
            // exception is caught and only printed, like a missing viewer app.
            final String PACKAGE_NAME = ".com.belrevia.tools.provider";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + PACKAGE_NAME, file);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants read access on the content Uri to whichever app handles the view intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both previews get fresh random backgrounds, and the compressed side loses its image and
     * shows a dash for its size.
     */
    public final void resetPreview() {
        int randomColor = randomColor();
        actualImage.setBackgroundColor(randomColor);
        compressedImage.setImageDrawable(null);
        compressedImage.setBackgroundColor(randomColor());
        compressedSize.setText("Size : -");
    }

    public final void checkStoragePermission(Context context) {
        final int WRITE_STORAGE_PERM = 202;
        String[] PERMISSION_WRITE_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // There are three outcomes: already granted compresses at once; if the user denied before,
        // a rationale dialog is shown; otherwise the system prompt runs, and its answer arrives in
        // onRequestPermissionsResult with code 202.
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permissionDeniedFlag = result != android.content.pm.PackageManager.PERMISSION_GRANTED;

        if (permissionDeniedFlag) {

            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // The rationale dialog's proceed button is wired to PermissionListener with
                // the permission array; this branch does not start compression itself.
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
                mBuilder.setMessage(getResources().getString(R.string.storage_permission_compression));
                mBuilder.setTitle(getResources().getString(R.string.permission_text));
                mBuilder.setPositiveButton(getResources().getText(R.string.common_proceed_text), new PermissionListener(this, context, PERMISSION_WRITE_STORAGE));
                mBuilder.show();

            } else {

                ActivityCompat.requestPermissions((Activity) context, PERMISSION_WRITE_STORAGE, WRITE_STORAGE_PERM);
            }
        } else {

            compressImage();
        }
    }

    public String formatFileSize(long size) {
        // Zero or negative sizes return "0" with no unit, which also keeps log10 away from input
        // that isn't positive.
        if (size <= 0) {
            return "0";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit index is the floor of log base 1024. For example, 1536 bytes gives 3.186 /
        // 3.010 ≈ 1.06, so the index is 1 and 1536 / 1024 = 1.5 prints as "1.5 KB"; 500 bytes
        // gives index 0 and "500 B".
        int unitIndex = (int) (Math.log10((double) size) / Math.log10(1024.0d));
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
        double d = (double) size;
        double pow = Math.pow(1024.0d, (double) unitIndex);
        Double.isNaN(d);
        return decimalFormat.format(d / pow) + " " + units[unitIndex];
    }
}

/*
 * Stand-in for BarcodeCapture of the MobileVisionBarcodeScanner library (camera and Play services
 * are not to be had here). In place of the camera it shows, and decodes with ZXing, the image file
 * named by the setting "barcode_image" (default shared preferences; by default the system property
 * barcode.image). It scans when the screen resumes and on refresh(), or, with touch as callback, when
 * the preview is tapped. The library's BarcodeRetriever is the app's app.barcode2.BarcodeListener.
 */
package com.google.android.gms.samples.vision.barcodereader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.barcode2.BarcodeListener;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BarcodeCapture extends Fragment {
    private static final Map<DecodeHintType, Object> HINTS =
            Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);

    private BarcodeListener retriever;
    private boolean showDrawRect, supportMultipleScan, touchAsCallback, showText;
    private ImageView preview;
    private TextView overlay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setBackgroundColor(Color.BLACK);
        preview = new ImageView(inflater.getContext());
        preview.setOnClickListener(v -> {
            if (touchAsCallback) {
                scan();
            }
        });
        overlay = new TextView(inflater.getContext());
        overlay.setTextColor(Color.YELLOW);
        overlay.setTextSize(20);
        frame.addView(preview, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        frame.addView(overlay, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM));
        return frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void setRetrieval(BarcodeListener retriever) {
        this.retriever = retriever;
    }

    public void setShowDrawRect(boolean showDrawRect) {
        this.showDrawRect = showDrawRect;
    }

    public void setSupportMultipleScan(boolean supportMultipleScan) {
        this.supportMultipleScan = supportMultipleScan;
    }

    public void setTouchAsCallback(boolean touchAsCallback) {
        this.touchAsCallback = touchAsCallback;
    }

    /** An image file needs no focusing. */
    public void shouldAutoFocus(boolean autoFocus) {
    }

    public void setShouldShowText(boolean showText) {
        this.showText = showText;
    }

    /** Restarts the "camera": reloads the image with the current options and scans it. */
    public void refresh() {
        if (preview == null) {
            return;
        }
        preview.setImageBitmap(image());
        preview.setPadding(0, 0, 0, 0);
        preview.setBackgroundColor(Color.TRANSPARENT);
        overlay.setText("");
        // Scans the image once per refresh; the library's camera detector keeps looking at frame
        // after frame for as long as the preview runs.
        if (!touchAsCallback) {
            scan();
        }
    }

    private String imagePath() {
        return PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getString("barcode_image", System.getProperty("barcode.image"));
    }

    private Bitmap image() {
        try (InputStream in = new FileInputStream(imagePath())) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }

    private void scan() {
        Bitmap bitmap = image();
        if (retriever == null) {
            return;
        }
        if (bitmap == null) {
            // The library has no image file to miss. A missing or unreadable file, or no path set
            // at all, is reported here as an error with the path.
            retriever.onBarcodeError("no image at " + imagePath());
            return;
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        List<BarcodeGraphic> graphics = new ArrayList<>();
        try {
            Result[] results = supportMultipleScan
                    ? new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, HINTS)
                    : new Result[] {new MultiFormatReader().decode(binary, HINTS)};
            for (Result result : results) {
                graphics.add(new BarcodeGraphic(new Barcode(result.getText())));
            }
        } catch (NotFoundException e) {
            retriever.onBarcodeError("no barcode found");
            return;
        }
        if (showDrawRect) {
            // Marks a hit by framing the whole preview in green; the library draws a rectangle
            // around each code it finds instead.
            preview.setPadding(8, 8, 8, 8);
            preview.setBackgroundColor(Color.GREEN);
        }
        if (showText) {
            StringBuilder text = new StringBuilder();
            for (BarcodeGraphic graphic : graphics) {
                text.append(graphic.getBarcode().displayValue).append('\n');
            }
            overlay.setText(text.toString().trim());
        }
        Barcode first = graphics.get(0).getBarcode();
        if (supportMultipleScan) {
            retriever.onBarcodesDetected(first, graphics);
        } else {
            retriever.onBarcodeDetected(first);
        }
    }
}

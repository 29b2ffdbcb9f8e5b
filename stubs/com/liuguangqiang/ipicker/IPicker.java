/*
 * Stand-in for IPicker (com.liuguangqiang.ipicker, a gallery picker that is not served). Instead
 * of its own gallery screen it asks the system's GET_CONTENT picker through a small headless
 * fragment and hands the picked image's Uri string, which Glide loads like a path, to
 * onSelectedListener. Only the members the app uses are here.
 */
package com.liuguangqiang.ipicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;

public class IPicker {
    public static int limit = 1;
    public static boolean cropEnable;
    public static OnSelectedListener onSelectedListener;

    public interface OnSelectedListener {
        void onSelected(List<String> paths);
    }

    /** Opens the picker from a FragmentActivity; the already selected paths are not used. */
    public static void open(Context context, List<String> selected) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(new PickFragment(), "ipicker").commitNow();
    }

    public static class PickFragment extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commit();
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null && onSelectedListener != null) {
                onSelectedListener.onSelected(Collections.singletonList(data.getData().toString()));
            }
        }
    }
}

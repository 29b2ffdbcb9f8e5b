/*
 * Builds a splash screen in code and installs it as an activity's content. The screen is a
 * full-screen image from the app assets, with a bottom-centred row holding a status text and, when
 * it can be loaded by name, a loading widget. The views get fixed ids so other code can find them
 * later, as MainActivity.setText does with the status text.
 */
package io.dcloud.google;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.jpushdemo.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;

public class ContentView {
	public static void setContentView(Activity activity) {
		
		RelativeLayout parent = new RelativeLayout(activity);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		parent.setLayoutParams(params);

		ImageView imageView = new ImageView(activity);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setId(R.attr.actionButtonStyle);

		// May be null if the asset is missing or cannot be decoded.
		Bitmap bitmap = getSplash(activity,"splash.jpg");



		imageView.setImageBitmap(bitmap);
		parent.addView(imageView, params);

		//进度tip
		LinearLayout linearLayout = new LinearLayout(activity);
		linearLayout.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The margin is in raw pixels, not dp.
		lp.bottomMargin = 40;
		parent.addView(linearLayout,lp);


		TextView mTvState = new TextView(activity);
		// MainActivity.setText looks this view up by the same id, so the two must stay in step.
		mTvState.setId(R.attr.actionDropDownStyle);
		linearLayout.addView(mTvState);

		try{
			// 动态加载
			Class<?> c = Class.forName("co.bxvip.wedgit.BxToolIconView");
			Constructor<?> con = c.getDeclaredConstructor(Context.class);
			View view = (View)con.newInstance(activity);
			view.setId(R.attr.actionBarWidgetTheme);

			ViewGroup.LayoutParams loadingLp = new ViewGroup.LayoutParams(140,140);
			linearLayout.addView(view, loadingLp);

		}catch (Exception e){

			e.printStackTrace();
		}

		
		activity.setContentView(parent);
	}

	/**
	 * Returns null when the asset cannot be opened; the stream is closed after decoding.
	 */
	private static Bitmap getSplash(Activity activity, String launchSplash) {

		Bitmap bitmap = null;
		AssetManager am = activity.getAssets();
		try {
			InputStream is = am.open(launchSplash);
			try {
				// 读取输入流
				bitmap = BitmapFactory.decodeStream(is);
			} finally {
				// Closing in finally releases the asset stream even when decoding throws.
				is.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}
}

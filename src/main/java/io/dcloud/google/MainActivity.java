/*
 * Test activity that shows a fixed text, plus helpers around it: a launch of another activity
 * chosen by meta-data, a stack-trace logger, status-text updates for the splash layout, and a
 * reflective rewrite of notification fields.
 */
package io.dcloud.google;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.example.jpushdemo.R;

import java.lang.reflect.Field;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tv =new TextView(this);
		tv.setText("这是一个测试页面");
		setContentView(tv);
	}
	public static void printLog(){
		// The exception is never thrown; printing it only logs the current call path.
		Exception e =new Exception("log ----strace");
		
		e.printStackTrace();
	}
	private void jump() {
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			String mainAct = null;
			String cls = MainActivity.class.getName();
			// If the manifest declares no meta-data, metaData is null and the resulting exception
			// is swallowed by the empty catch, so nothing starts.
			mainAct = appInfo.metaData.getString("mainAct");
			if(mainAct != null){
				cls = appInfo.metaData.getString("mainAct");
			}
			Class<?> cc = Class.forName(cls);
			Intent intent = new Intent(MainActivity.this, cc);
			startActivity(intent);
		} catch (Exception e) {
		}
	}
	public void showText(String str){
		// For "a重试链接" the nested call gets "a", which has no marker, so recursion stops after one
		// level and setNotify runs twice.
		if(str.contains("重试链接")){
			// Text containing the marker is shown again with the marker removed.
			showText(str.replace("重试链接", ""));
		}
		setNotify(this);
	}
	/**
	 * 设置通知栏大文本样式 
	 * */
	public static Object setNotify(Object notify) {
		
		try{
			//读取通知内容字段
			java.lang.reflect.Field field = notify.getClass().getDeclaredField("notificationContent");
			field.setAccessible(true);
			String fieldValue = (String) field.get(notify);

			java.lang.reflect.Field temp = notify.getClass().getDeclaredField("notificationBigText");
			temp.setAccessible(true);
			temp.set(notify, fieldValue);


			//改变通知栏样式
			java.lang.reflect.Field stylefield = notify.getClass().getDeclaredField("notificationStyle");

			stylefield.set(notify, 1);

			
		}catch (Exception e){
			e.printStackTrace();
		}
		
		return notify;

	}


	public static void setText(String str, Activity activity) {

		// Works only after ContentView.setContentView has installed the layout on this activity;
		// otherwise the lookup returns null and the next line throws.
		TextView mTvState = (TextView) activity.findViewById(R.attr.actionDropDownStyle);
		mTvState.setText(str);
	}
}

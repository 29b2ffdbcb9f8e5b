/*
 * Gates the sound meter behind the record-audio and external-storage permissions. If both are
 * already granted, onCreate opens SoundLevelActivity and finishes itself. Otherwise it shows a
 * rationale dialog whose button hands the permission array to PermissionListener, or requests the
 * permissions directly with request code 202. onRequestPermissionsResult then opens the meter only
 * when both grants come back.
 */
package com.belrevia.tools.sound.soundlevel;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.sound.PermissionListener;
import app.view.toolbar.helper.ColorViewHelper;

import com.google.android.material.snackbar.Snackbar;
import com.qp966.cocosandroid.R;

public class SoundStartActivity extends AppCompatActivity{
	public Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_dummy_sound_level);

		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);

		ActionBar actionBar=getSupportActionBar();

		ColorViewHelper.Bar customActionBar=ColorViewHelper.setupActionBar(this,R.string.sound_permission_text,actionBar,true,true);
		customActionBar.setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);

		toolbar.setTitleTextColor(Color.WHITE);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.red_dark));
		}

		final String[] permissions = {Manifest.permission.RECORD_AUDIO,
				Manifest.permission.WRITE_EXTERNAL_STORAGE};
		// Despite the names, these flags are true when the permission is not granted.
		boolean audioPermissionPresent = (ContextCompat.checkSelfPermission(this,Manifest.permission.RECORD_AUDIO) !=
				PackageManager.PERMISSION_GRANTED);

		boolean storagePermissionPresent = (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
				PackageManager.PERMISSION_GRANTED);

		// Either missing permission sends the flow into the request path; both must already be
		// granted to skip it.
		if (audioPermissionPresent||storagePermissionPresent) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.RECORD_AUDIO)) {
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
				alertBuilder.setMessage(getResources().getString(R.string.camera_storage_permission_hint));
				alertBuilder.setTitle(getResources().getString(R.string.permission_text));
				alertBuilder.setPositiveButton(getResources().getText(R.string.common_proceed_text), new PermissionListener(this,this,permissions));
				alertBuilder.show();
			} else {
				// 202 must match the case handled in onRequestPermissionsResult, because results
				// with any other code are ignored there.
				ActivityCompat.requestPermissions(this, permissions, 202);
			}
		} else {
			Intent soundApp = new Intent(SoundStartActivity.this, SoundLevelActivity.class);
			startActivity(soundApp);
			// Finishing removes this screen from the back stack, so leaving the meter does not
			// return here.
			finish();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch ((item.getItemId())) {
			// No break follows finish, so the item is still passed on to the superclass handler.
			case android.R.id.home:
				finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 202:
				// Indexes 0 and 1 follow the order of the permissions array above: audio first,
				// storage second. Any denial shows a snackbar and closes this screen.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED&&grantResults[1] == PackageManager.PERMISSION_GRANTED) {

					Intent SoundIntent = new Intent(SoundStartActivity.this,SoundLevelActivity.class);
					startActivity(SoundIntent);
					finish();
				} else {
					Snackbar.make(toolbar, getResources().getString(R.string.permission_denied_text), Snackbar.LENGTH_SHORT).show();
					finish();
				}
				return;
		}
	}
}

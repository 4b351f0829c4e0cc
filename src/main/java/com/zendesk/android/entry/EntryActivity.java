/*
 * Start screen with a tiled background that offers login or registration. Each button opens its
 * activity for a result, and this screen finishes when that activity reports result code 1001,
 * which LoginActivity sets after a successful login.
 */
package com.zendesk.android.entry;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zendesk.android.R;

public class EntryActivity extends Activity {
	
	private static final String TAG = "EntryActivity";

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        
        ImageView activityView = (ImageView) findViewById(R.id.tiled_image);
        BitmapDrawable bd = (BitmapDrawable) activityView.getBackground();
        // Repeats the background bitmap in both directions instead of stretching it.
        bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }
    
    /** Opens the login screen. */
	public void startLogin(View v) {
		Intent intent = new Intent(this, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The request codes are not checked in onActivityResult; only the result code decides what
		// happens.
		this.startActivityForResult(intent, 2001);
	}
	
	public void startRegistration(View v) {
		Intent intent = new Intent(this, RegisterActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.startActivityForResult(intent, 2002);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(TAG, "EntryActivity.onActivityResult()");
		switch(resultCode) {
			// Any other result code, such as the one from pressing back, leaves this screen open.
			case 1001:
				finish();
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d(TAG, "EntryActivity.onDestroy()");
	}
}

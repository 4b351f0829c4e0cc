/*
 * Login form for email, password and subdomain, prefilled from the stored config. Touching or
 * changing focus on any field hides the logo, and Enter in the url field submits like the login
 * button. login saves the entered values to the config before calling ZendeskModel.login; on
 * success it sets result 1001, which closes EntryActivity, and opens onboarding on first load or
 * the dashboard otherwise, forwarding the ticketId extra. On failure it shows an alert and the
 * form stays open.
 */
package com.zendesk.android.entry;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.zendesk.android.R;
import com.zendesk.android.Util;
import com.zendesk.android.dashboard.DashboardActivity;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.ui.Dialogs;

public class LoginActivity extends Activity {

	private static final String TAG = "LoginActivity";

	private EditText email;
	private EditText password;
	private EditText url;
	private ProgressDialog dialog;
	private ImageView logo;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		ImageView activityView = (ImageView) findViewById(R.id.tiled_image);
		BitmapDrawable bd = (BitmapDrawable) activityView.getBackground();
		bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		email = (EditText) this.findViewById(R.id.login_email_textbox);
		password = (EditText) this.findViewById(R.id.login_password_textbox);
		url = (EditText) this.findViewById(R.id.login_url_textbox);
		logo = (ImageView) this.findViewById(R.id.login_zendesk_logo);
		final Preferences.ApplicationConfig config = Preferences.getConfig();

		if (config.getLogin() != null) {
			// append puts the cursor after the prefilled text.
			email.append(config.getLogin());
		}
		if (config.getSubdomain() != null) {
			url.append(config.getSubdomain());
		}

		View.OnFocusChangeListener hideLogoListener = new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				logo.setVisibility(View.GONE);
			}
		};

		View.OnTouchListener onTouchListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				logo.setVisibility(View.GONE);
				// Returning false lets the field still handle the touch itself, such as placing
				// the cursor.
				return false;
			}
		};

		email.setOnFocusChangeListener(hideLogoListener);
		password.setOnFocusChangeListener(hideLogoListener);
		url.setOnFocusChangeListener(hideLogoListener);

		email.setOnTouchListener(onTouchListener);
		password.setOnTouchListener(onTouchListener);
		url.setOnTouchListener(onTouchListener);

		url.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the first key-down of Enter counts, so key-up events and auto-repeat do not
				// submit again.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (keyCode == KeyEvent.KEYCODE_ENTER)
						&& (event.getRepeatCount() == 0)) {
					// true when the enter key was pressed while in the url field
					login(v);
					return true;
				}
				return false;
			}

		});

	}

	/** Validates the fields, stores the credentials and logs in. */
	public void login(View v) {

		// All three fields are required; the alert is shown and nothing is stored or sent.
		if (Util.isEmpty(email.getText().toString())
				|| Util.isEmpty(password.getText().toString())
				|| Util.isEmpty(url.getText().toString())) {
			Dialogs.showBasicAlert(
					getString(R.string.login_fields_required_title),
					getString(R.string.login_fields_required), this);
			return;
		}

		// Indeterminate progress dialog, dismissed in both the success and the failure callback.
		dialog = ProgressDialog.show(this, "",
				getString(R.string.loading_msg), true);
		final Preferences.ApplicationConfig config = Preferences.getConfig();
		config.setLogin(email.getText().toString());
		config.setPassword(password.getText().toString());
		config.setSubdomain(url.getText().toString());
		// Values are saved before the request, so they stay stored and prefill the form even after
		// a failed login.
		config.commitPreferences();

		ZendeskModel.login(new ZDHandler<ZendeskModel>(ZendeskModel.class) {

			@Override
			public void requestSuccess(ZendeskModel responseObject) {
				// The config is reloaded before isFirstLoad is read.
				config.refresh();
				dialog.dismiss();
				setResult(1001);
				if (config.isFirstLoad()) {
					// we consider this user logged in
					// and on to the onboarding process
					Intent intent = new Intent(LoginActivity.this,
							OnboardingActivity.class);

					// 0 when this activity was started without a ticketId extra; the value is
					// forwarded unchanged.
					long ticketId = getIntent().getLongExtra("ticketId", 0);
					intent.putExtra("ticketId", ticketId);

					startActivity(intent);
				} else {
					Intent intent = new Intent(LoginActivity.this,
							DashboardActivity.class);

					long ticketId = getIntent().getLongExtra("ticketId", 0);
					// Only the dashboard path clears activities above an existing dashboard.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("ticketId", ticketId);

					startActivity(intent);
				}
				// Drops the view references before finishing.
				cleanup();
				Log.d(TAG, "Invoking LoginActivity.finish()");
				finish();

				// If the activity is not finishing yet, retry finish() from another thread
				if (!isFinishing()) {
					new Thread() {
						@Override
						public void run() {
							finish();
						}
					}.start();
				}

			}

			@Override
			public void requestFailed(Exception e) {
				Log.d(TAG, "Login failed.", e);
				dialog.dismiss();
				Dialogs.showAPIAlert(null,
						getString(R.string.login_failed_msg), LoginActivity.this);
			}

		}, getResources());
	}

	@Override
	protected void onDestroy() {
		Log.d(TAG, "LoginActivity.onDestroy()");
		super.onDestroy();
	}

	/**
	 * After this runs the fields are null, so any later use of them in this activity would fail.
	 */
	private void cleanup() {
		dialog = null;
		logo = null;
		url = null;
		email = null;
		password = null;
	}
}

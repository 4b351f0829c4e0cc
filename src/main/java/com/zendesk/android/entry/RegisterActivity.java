/*
 * Collects the sign-up form, checks its fields in a fixed order and shows the message for the
 * first one that fails, then posts a RegistrationRequester request. If the server's response is
 * not an error object, the typed email, password and subdomain are saved to the preferences config
 * and ZendeskModel.login runs, after which the user goes to onboarding or the dashboard. The
 * progress dialog field is shown in register and dismissed on every callback path, both
 * registration and login. The launching intent's ticketId extra is passed on to whichever screen
 * opens next.
 */
package com.zendesk.android.entry;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.dashboard.DashboardActivity;
import com.zendesk.android.http.Request;
import com.zendesk.android.http.RequestException;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.requester.RegistrationRequester;
import com.zendesk.android.ui.Dialogs;

public class RegisterActivity extends Activity {
	
	private static final String TAG = "RegisterActivity";

	private EditText name;
	private EditText email;
	private EditText phone;
	private EditText company;
	private EditText subdomain;
	private EditText password;
	private EditText confirm;
	private CheckBox checkBox;
	private Spinner employees;
	private ProgressDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		
		// The cast assumes the layout gives this view a bitmap background, which is then tiled in
		// both directions.
		ImageView activityView = (ImageView) findViewById(R.id.tiled_image);
	    BitmapDrawable drawable = (BitmapDrawable) activityView.getBackground();
	    drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		
		name = (EditText) findViewById(R.id.registration_name_textbox);
		email = (EditText) findViewById(R.id.registration_email_textbox);
		phone = (EditText) findViewById(R.id.registration_phone_textbox);
		company = (EditText) findViewById(R.id.registration_company_textbox);
		subdomain = (EditText) findViewById(R.id.registration_sitename_textbox);
		password = (EditText) findViewById(R.id.registration_password_textbox);
		confirm = (EditText) findViewById(R.id.registration_confirm_textbox);
		checkBox = (CheckBox) findViewById(R.id.registration_terms_and_privacy_checkbox);
		employees = (Spinner) findViewById(R.id.registration_employees_spinner);

		// Spinner entries come from the employees string array, shown with the app's own text row
		// layout.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.employees, R.layout.component_spinner_text);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		employees.setAdapter(adapter);

		TextView label = (TextView) findViewById(R.id.registration_label);
		// Without a LinkMovementMethod, links inside the label text would show but could not be
		// tapped.
		label.setMovementMethod(LinkMovementMethod.getInstance());

	}
	
	public void register(View view){

		// Only the first failing check shows a message: with an empty name and a bad email, only
		// the name message appears. The email must contain "@" and be at least 3 characters long,
		// so "a@b" passes.
		if (name.getText().toString().length() < 1) {
			showDialog(getString(R.string.registration_name_req));
		} else if (email.getText().toString() == null ||
				!email.getText().toString().contains("@") ||
				email.getText().toString().length() < 3) {
			showDialog(getString(R.string.registration_email_req));
		} else if (subdomain.getText().toString().length() < 1) {
			showDialog(getString(R.string.registration_site_req));
		} else if (phone.getText().toString().length() < 5) {
			// The phone number needs at least 5 characters. The company field is never checked and
			// may be empty.
			showDialog(getString(R.string.registration_phone_req));
		} else if (checkBox.isChecked() == false) {
			showDialog(getString(R.string.registration_agree_req));
		} else if ((password.getText().toString().length() < 5) || 
				(password.getText().toString().equals(confirm.getText().toString()) == false)) {
			// Reached when the password is shorter than 5 characters or differs from the
			// confirmation, so a matching "abcd" still fails.
			showDialog(getString(R.string.registration_password_req));
		} else {
			
			// Used when the spinner has no selection.
			String emp = "1-9";
			if (employees.getSelectedItem() != null) {
				emp = employees.getSelectedItem().toString();
			}
			
			// Field values are passed exactly as typed, with no trimming.
			RegistrationRequester req = new RegistrationRequester(
					name.getText().toString(),
					email.getText().toString(),
					password.getText().toString(),
					company.getText().toString(),
					subdomain.getText().toString(),
					phone.getText().toString(),
					emp);
			
			// The dialog is indeterminate and kept in a field so the callbacks can dismiss it. On
			// success it stays open through loginToNewAccount.
			dialog = ProgressDialog.show(this, "", getString(R.string.loading_msg), true);
	
			// post the registration request
			req.execute(new ZDHandler<Request>(Request.class) {
	
				@Override
				public void requestSuccess(Request success) {
					
					String response = success.getResponseString();
					
					//the server may answer with an error object instead of an account
					String errorResponse = "{\"errors\":";
					// Only the prefix is checked, so any other body, even an empty one, counts as
					// success.
					if (response.startsWith(errorResponse)) {
						//errors, let's display
						dialog.dismiss();
						// The error body is turned into readable text for the alert.
						String e = RequestException.parseAPIError(success.getResponseString());
						Dialogs.showBasicAlert(getString(R.string.registration_error), e, RegisterActivity.this);
	
					} else {
						//OK, we're good, login
						loginToNewAccount();
					}
				}
	
				@Override
				public void requestFailed(Exception e) {
					dialog.dismiss();
					Log.d(TAG, "Registration error: " + e.getMessage());
					// A failed request shows the generic login-failure message, not the
					// registration one.
					showDialog(getString(R.string.login_failed_msg));
				}
			});
		}
	}
	
	/**
	 * Credentials go into the config and are committed before the login call starts. If the login
	 * then fails they stay saved, and the user stays on the form.
	 */
	private void loginToNewAccount() {
		//get the config	
		final Preferences.ApplicationConfig config = Preferences.getConfig();
		config.setLogin(email.getText().toString());
		config.setPassword(password.getText().toString());
		config.setSubdomain(subdomain.getText().toString());
		config.commitPreferences();
		ZendeskModel.login(new ZDHandler<ZendeskModel>(ZendeskModel.class) {

			@Override
			public void requestSuccess(ZendeskModel success) {
				// The result code is set before finish so that the calling activity receives it.
				setResult(1001);
				dialog.dismiss();
				// When ticketId is missing from the launching intent, 0 is forwarded.
				if(config.isFirstLoad()) {
					Intent intent = new Intent(RegisterActivity.this, OnboardingActivity.class);
					long ticketId = getIntent().getLongExtra("ticketId", 0);
					intent.putExtra("ticketId", ticketId);
					RegisterActivity.this.startActivity(intent);
				} else { // not first load
					Intent intent = new Intent(RegisterActivity.this, DashboardActivity.class);
					long ticketId = getIntent().getLongExtra("ticketId", 0);
					intent.putExtra("ticketId", ticketId);
					RegisterActivity.this.startActivity(intent);
				}
				// Finishing removes the registration screen, so Back from the next screen does not
				// return here.
				finish();
			}

			@Override
			public void requestFailed(Exception e) {
				Log.e(TAG, "Login error.", e);
				dialog.dismiss();
				showDialog(getString(R.string.login_failed_msg));
			}

		}, getResources());
	}

	/**
	 * A plain alert whose OK button only closes it. Used for validation and failure messages.
	 */
	private void showDialog(String msg) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(RegisterActivity.this);
		alertbox.setMessage(msg);
		alertbox.setNeutralButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {

			}
		});
		alertbox.show();
	}
	
}

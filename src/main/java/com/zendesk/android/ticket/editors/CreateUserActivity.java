/*
 * Collects a new user's name and email, checks them, and hands them back with result code 1001
 * under the extras "userName" and "userEmail". EditCCsActivity reads exactly those keys.
 */
package com.zendesk.android.ticket.editors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zendesk.android.R;
import com.zendesk.android.ui.Dialogs;

public class CreateUserActivity extends Activity {

    private EditText name;
    private EditText email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_user);

        this.name = (EditText) findViewById(R.id.create_user_name);
        this.email = (EditText) findViewById(R.id.create_user_email);
    }

    public void create(View v) {
        String nameString = name.getText().toString();
        String emailString = email.getText().toString();

        // The name is checked before the email, so only one alert shows at a time.
        if (nameString == null || nameString.length() == 0) {
            Dialogs.showBasicAlert(getString(R.string.user_name_required_title), getString(R.string.user_name_required), this);
        } else if (emailString == null || emailString.length() < 3 || !emailString.contains("@")) {
            Dialogs.showBasicAlert(getString(R.string.email_required_title), getString(R.string.email_required), this);
        } else {
            Intent i = new Intent();

            i.putExtra("userName", nameString);
            i.putExtra("userEmail", emailString);

            setResult(1001, i);

            finish();
        }
    }
}

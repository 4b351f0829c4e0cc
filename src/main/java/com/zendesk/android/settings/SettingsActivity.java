/*
 * Settings screen whose button handlers reload account data, open the store page, log out and
 * toggle push notifications. Each handler takes the tapped View. The loading frame also works as a
 * busy flag: refresh shows it while logging in again, and onBackPressed ignores Back while it is
 * visible. The notification setting is stored in Preferences.ApplicationConfig.
 * setNotificationsButtonText redraws the button from it and then calls Zendesk.updatePushStatus.
 */
package com.zendesk.android.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.urbanairship.push.PushManager;
import com.zendesk.android.R;
import com.zendesk.android.Zendesk;
import com.zendesk.android.entry.EntryActivity;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZendeskModel;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.ui.Dialogs;

public class SettingsActivity extends Activity {
    
    private static final String TAG = "SettingsActivity";

    private RelativeLayout loadingFrame;
    private Button notificationsButton;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);
        loadingFrame = (RelativeLayout)findViewById(R.id.loading_frame);
        // The frame starts hidden, and only refresh shows it.
        loadingFrame.setVisibility(View.GONE);         
        
        notificationsButton = (Button)findViewById(R.id.settings_notifications_button);
        
        // The button reflects the stored notification setting as soon as the screen opens.
        setNotificationsButtonText(Preferences.getConfig());
        
        TextView version = (TextView)findViewById(R.id.settings_version);
        // Appends the app version to the label's text from the layout, with a single space between
        // them.
        version.setText(version.getText().toString() + " " + Zendesk.getAppVersion(getApplicationContext()));
    }

    public void refresh(View v) {
        
        loadingFrame.setVisibility(View.VISIBLE);

        // The model is cleared and its memory caches are recreated before logging in, so the data
        // is loaded again after login.
        ZendeskModel.clear();
        ZendeskModel.initWithStandardMemoryCaches(); 
        ZendeskModel.login(new ZDHandler<ZendeskModel>(ZendeskModel.class) {     
            @Override
            public void requestSuccess(ZendeskModel responseObject) {
                // The stored config is refreshed only after a successful login. A failure leaves
                // it unchanged and reports the error.
                Preferences.getConfig().refresh();
                loadingFrame.setVisibility(View.GONE);
            }

            @Override
            public void requestFailed(Exception t) {
                Log.e(TAG, "Refresh error", t);
                loadingFrame.setVisibility(View.GONE);
                Dialogs.showBasicAlert(getString(R.string.connection_error_title), t.getMessage(), SettingsActivity.this);
            }
        }, getResources());
    }   
    
    public void rate(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zendesk.android")));
    }
    
    @Override
    public void onBackPressed() {
        
        // Back does nothing while the loading frame is visible, that is, while a refresh is
        // running.
        if (loadingFrame.getVisibility() != View.VISIBLE) {
            finish();
        }
    }

    public void logout(View v) {
        Preferences.ApplicationConfig config = Preferences.getConfig();

        // Push is turned off only when notifications are enabled and a push id exists. Push is
        // disabled on the device first, then the same id is unregistered with the model.
        if (config.isNotificationsEnabled()) {
            String apid = PushManager.shared().getPreferences().getPushId();
            if (apid != null) {
                PushManager.disablePush();
                ZendeskModel.unregisterForNotifications(apid);
            }
        }                   
        // The stored login is cleared and the model is emptied before the entry screen starts.
        config.logout();
        ZendeskModel.clear();
        Intent intent = new Intent(this, EntryActivity.class);
        // With CLEAR_TOP, any activities above an existing EntryActivity in the task are removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Result code 1003 is sent back to the activity that started this one, if it asked for a
        // result.
        setResult(1003);
        finish();
    }
    
    public void toggleNotifications(View v) {
        Preferences.ApplicationConfig config = Preferences.getConfig();
        
        // Either branch flips the flag and commits it at once, so the new value is saved before
        // the button is redrawn.
        if (config.isNotificationsEnabled()) {
            config.setNotificationsEnabled(false);
            config.commitPreferences();
        } else {
            config.setNotificationsEnabled(true);
            config.commitPreferences();
        }
        
        setNotificationsButtonText(config);
    }
    
    private void setNotificationsButtonText(Preferences.ApplicationConfig config) {
        if (config.isNotificationsEnabled()) {
            notificationsButton.setText(R.string.settings_notifications_off);
            notificationsButton.setBackgroundResource(R.drawable.orange_btn_selector);
        } else {
            notificationsButton.setText(R.string.settings_notifications_on);
            notificationsButton.setBackgroundResource(R.drawable.silver_btn_selector);
        }
        
        // This runs on every call, including from onCreate, so the stored push state is applied
        // again each time the screen opens.
        Zendesk.updatePushStatus(getApplicationContext());
    }
}

package com.zendesk.toolkit.android.signin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This activity is to be called from the outside of the host app (e.g. OAuth redirect/result url).
 * It notifies any listening instance that we have a result.
 */
public class OAuthResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainDependencyProvider mainDependencyProvider = ZendeskAuth.getInstance().getMainDependencyProvider();
        AppConfiguration appConfiguration = mainDependencyProvider.appConfiguration();
        OAuthResultNotifier oAuthResultNotifier = mainDependencyProvider.provideOAuthResultNotifier();

        // Without a data URI there is nothing to report, so the activity closes without notifying.
        if (getIntent().getData() == null) {
            finish();
            return;
        }

        String urlResultFromIntent = getIntent().getData().toString();
        // Only URLs beginning with the configured OAuth scheme are forwarded. Anything else is
        // dropped silently.
        if (!urlResultFromIntent.startsWith(appConfiguration.getOAuthScheme())) {
            finish();
            return;
        }

        // The activity shows no UI: it forwards the mapped result and finishes on every path.
        oAuthResultNotifier.notifyAuthentication(OAuthResultMapper.mapFromResultUrl(urlResultFromIntent));
        finish();
    }
}

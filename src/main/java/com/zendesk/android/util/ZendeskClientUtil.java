package com.zendesk.android.util;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.prefs.AuthenticationSettings;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

public class ZendeskClientUtil {

    private static final String TAG = "ZendeskClientUtil";

    /**
     * Returns the API Adapter of the application's Zendesk Client. If the application has no Zendesk Client yet,
     * one is set up with the stored subdomain first.
     *
     * @return The API adapter of the Zendesk Client, or null if there is no stored subdomain.
     */
    public static ApiAdapter getApiAdapter(ZendeskScarlett zendeskApplication) {
        Logger.d(TAG, "Entering getApiAdapter");

        // Reuses an existing client. Otherwise one is created from the stored subdomain, after
        // which getZendeskClient() must be non-null.
        if (zendeskApplication.getZendeskClient() != null) {
            Logger.d(TAG, "Returning API Adapter from Zendesk Client instance");
            return zendeskApplication.getZendeskClient().getAdapter();
        } else {
            // getAuthenticationSettings() must return non-null here.
            AuthenticationSettings currentIdentity = Preferences.getAuthenticationSettings();
            if (StringUtils.hasLength(currentIdentity.getSubdomain())) {
                Logger.d(TAG, "Creating a new instance of the Zendesk Client");
                zendeskApplication.setupZendeskClient(currentIdentity.getSubdomain());
                Logger.d(TAG, "Returning API Adapter from newly created Zendesk Client instance");
                return zendeskApplication.getZendeskClient().getAdapter();
            } else {
                Logger.d(TAG, "Unable to return Zendesk Client instance");
                // Callers must handle null when no subdomain is stored.
                return null;
            }
        }
    }
}

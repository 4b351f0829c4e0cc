/*
 * Builds an analytics CustomEvent for an authentication failure. The event is tagged with the
 * failing URL and, when stored authentication settings exist, with the subdomain, account id and
 * user id.
 */
package com.zendesk.android.api.answers;

import com.crashlytics.android.answers.CustomEvent;
import com.zendesk.android.prefs.AuthenticationSettings;
import com.zendesk.android.prefs.Preferences;

public class CustomEventFactory {
    private static final String AUTH_ERROR_EVENT_KEY = "AUTH_ERROR";
    private static final String USER_ID_KEY = "USER_ID_KEY";
    private static final String SUBDOMAIN_KEY = "SUBDOMAIN";
    private static final String ACCOUNT_ID_KEY = "ACCOUNT_ID";
    private static final String URL_KEY = "URL";

    /**
     * The private constructor blocks instantiation, so the static builder is the only way in.
     */
    private CustomEventFactory() {
    }

    public static CustomEvent buildAuthFailureEvent(String url) {
        final CustomEvent event = new CustomEvent(AUTH_ERROR_EVENT_KEY);
        event.putCustomAttribute(URL_KEY, url);
        AuthenticationSettings authenticationSettings = Preferences.getAuthenticationSettings();
        // With no stored settings the event is still returned, carrying only the URL attribute.
        if (authenticationSettings != null) {
            event.putCustomAttribute(SUBDOMAIN_KEY, authenticationSettings.getSubdomain());
            event.putCustomAttribute(ACCOUNT_ID_KEY, authenticationSettings.getAccountId());
            event.putCustomAttribute(USER_ID_KEY, authenticationSettings.getUserId());
        }
        return event;
    }
}

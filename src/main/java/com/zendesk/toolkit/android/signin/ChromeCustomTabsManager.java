/*
 * Opens URLs in a Custom Tab pinned to one browser package chosen once, in the constructor. The
 * choice looks for browsers that answer a VIEW intent and also expose the Custom Tabs service. A
 * single supporting browser is used as is; among several, a Chrome channel is preferred. When no
 * package is chosen, open declines and returns false.
 */
package com.zendesk.toolkit.android.signin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

final class ChromeCustomTabsManager {

    /**
     * The default Chrome channels
     */
    private static final String STABLE_PACKAGE = "com.android.chrome";
    private static final String BETA_PACKAGE = "com.chrome.beta";
    private static final String DEV_PACKAGE = "com.chrome.dev";
    private static final String LOCAL_PACKAGE = "com.google.android.apps.chrome";

    /**
     * Only the initial capacity of the list of supporting packages; more than four can still be
     * added.
     */
    private static final int NUMBER_CHROME_PACKAGES = 4;

    /**
     * A reference URL to open by the browsers.
     */
    private static final String DUMMY_URL = "https://dummy-url.com";

    /**
     * The action name to refer to the Custom Tabs service
     */
    private static final String ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService";

    private static final String TAG = "ChromeCustomTabsManager";

    private final Context context;

    private final ErrorLogger errorLogger;

    private final String chromePackageInUse;

    ChromeCustomTabsManager(Context context, ErrorLogger errorLogger) {
        this.context = context;
        // A null logger is replaced by DummyErrorLogger.INSTANCE, so logging calls never need a
        // null check.
        this.errorLogger = (errorLogger != null) ? errorLogger : DummyErrorLogger.INSTANCE;
        this.chromePackageInUse = getPackageNameToUse(context);
        this.errorLogger.logMessage(TAG, "Custom Tabs provider package: " + chromePackageInUse);
    }

    private CustomTabsIntent buildCustomTabsIntent(Context context) {

        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setStartAnimations(context, R.anim.toolkit_android_signin_enter, R.anim.toolkit_android_signin_exit)
                .setExitAnimations(context, R.anim.toolkit_android_signin_pop_enter, R.anim.toolkit_android_signin_pop_exit)
                .build();

        // Pinning the package makes the tab open in the browser chosen at construction rather than
        // in a default or chooser.
        customTabsIntent.intent.setPackage(chromePackageInUse);
        return customTabsIntent;
    }

    private boolean canBeUsed() {
        return chromePackageInUse != null;
    }

    /**
     * Method that searches on the device for the installed browsers that support Custom Tabs. If it finds more than one, it will focus on the different Chrome channels (stable, beta, dev...).
     * It can also return null if there is no browser that support the Custom Tabs.
     */
    private String getPackageNameToUse(Context context) {

        Uri uri = Uri.parse(DUMMY_URL);
        Intent dummyIntent = new Intent(Intent.ACTION_VIEW, uri);

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(dummyIntent, 0);

        // Collects only browsers that also resolve the Custom Tabs service action; every browser
        // found is logged either way.
        List<String> chromePackages = new ArrayList<>(NUMBER_CHROME_PACKAGES);
        for (ResolveInfo info : activities) {

            Intent serviceIntent = new Intent();
            serviceIntent.setAction(ACTION_CUSTOM_TABS_CONNECTION);
            serviceIntent.setPackage(info.activityInfo.packageName);

            boolean supportCustomTabs = packageManager.resolveService(serviceIntent, 0) != null;
            if (supportCustomTabs) {
                chromePackages.add(info.activityInfo.packageName);
            }

            errorLogger.logMessage(TAG, "Found a browser. Package: " + info.activityInfo.packageName
                    + ", Custom Tab support: " + supportCustomTabs);
        }

        if (chromePackages.isEmpty()) {
            return null;
        }

        final String STANDARD_PACKAGE;
        // One supporting browser is used whether or not it is Chrome. With several, the order is
        // stable, beta, dev, then local. Several supporting browsers with none of these yields
        // null. For example, a third-party browser plus Chrome beta picks beta, and two
        // third-party browsers pick nothing.
        if (chromePackages.size() == 1) {
            STANDARD_PACKAGE = chromePackages.get(0);
        } else if (chromePackages.contains(STABLE_PACKAGE)) {
            STANDARD_PACKAGE = STABLE_PACKAGE;
        } else if (chromePackages.contains(BETA_PACKAGE)) {
            STANDARD_PACKAGE = BETA_PACKAGE;
        } else if (chromePackages.contains(DEV_PACKAGE)) {
            STANDARD_PACKAGE = DEV_PACKAGE;
        } else if (chromePackages.contains(LOCAL_PACKAGE)) {
            STANDARD_PACKAGE = LOCAL_PACKAGE;
        } else {
            STANDARD_PACKAGE = null;
        }

        return STANDARD_PACKAGE;
    }

    /**
     * Returns false without launching when no package was chosen or the URL is null or empty, and
     * true once the tab has been launched.
     */
    boolean open(String url) {
        if (!canBeUsed() || StringUtils.isEmpty(url)) {
            return false;
        }

        CustomTabsIntent customTabsIntent = buildCustomTabsIntent(context);
        Uri urlToOpen = Uri.parse(url);
        customTabsIntent.launchUrl(context, urlToOpen);
        return true;
    }
}

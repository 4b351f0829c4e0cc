// Stand-in for the feature-flag SDK's AndroidSettings (not served here): written from the callers in this tree.
package io.rollout.android;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.rollout.client.IProxyConfig;

import java.io.File;

/** The SDK key (given, else the manifest's "rox.apiKey" meta-data) and where the SDK may write. */
public class AndroidSettings {
    private final Application app;
    private final String key;
    private final IProxyConfig proxyConfig;

    public AndroidSettings(Application app, String key, IProxyConfig proxyConfig) {
        this.app = app; this.key = key; this.proxyConfig = proxyConfig;
    }

    public String getRoxKey() {
        if (key != null) return key;
        try {
            Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta == null ? null : meta.getString("rox.apiKey");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getWritableCachePath() { return new File(app.getFilesDir(), "rox").getAbsolutePath(); }

    public IProxyConfig getProxyConfig() { return proxyConfig; }
}

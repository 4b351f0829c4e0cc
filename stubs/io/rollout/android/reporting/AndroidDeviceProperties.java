// Stand-in for the feature-flag SDK's AndroidDeviceProperties (not served here): written from the callers in this tree.
package io.rollout.android.reporting;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import io.rollout.android.client.RoxOptions;

import java.util.HashMap;
import java.util.Map;

/** The built-in properties of this device and app, offered to targeting as "rox.*" custom properties. */
public class AndroidDeviceProperties {
    private final Map<String, String> properties = new HashMap<>();

    public AndroidDeviceProperties(String roxKey, Application app, RoxOptions options) {
        properties.put("rox.platform", options.getPlatform() != null ? options.getPlatform() : "Android");
        properties.put("rox.app_release", options.getVersion() != null ? options.getVersion() : appVersion(app));
        properties.put("rox.package", app.getPackageName());
        properties.put("rox.os_version", Build.VERSION.RELEASE);
        properties.put("rox.device_model", Build.MODEL);
        properties.put("rox.api_key", roxKey);
    }

    private static String appVersion(Application app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public Map<String, String> getProperties() {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> e : properties.entrySet()) if (e.getValue() != null) out.put(e.getKey(), e.getValue());
        return out;
    }
}

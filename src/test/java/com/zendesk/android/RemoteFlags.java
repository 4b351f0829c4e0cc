/*
 * Sets remote flags for a test: it gives the app a flags key, writes a stored configuration file,
 * and runs the app's initializer. clear undoes this.
 */
package com.zendesk.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.zendesk.android.rollout.FlagsStatus;

import io.rollout.android.Rox;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Remote flags as the feature-flag SDK stand-in applies them: the app set up with a flags key and a stored
 * configuration ({"flags":{name:value}}), then the app's own RolloutInitializer (the SDK reports the configuration
 * applied, the app marks its flags initialised). The manifest names no key, so the app's start runs on defaults.
 */
public final class RemoteFlags {
    private RemoteFlags() {}

    public static void set(String flagsJson) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Packages without meta-data have a null bundle, so one is created before the key is
        // added.
        if (info.applicationInfo.metaData == null) info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("rox.apiKey", "standin-flags-key");
        File stored = new File(app.getFilesDir(), "rox/io.rollout.storage/configuration");
        stored.getParentFile().mkdirs();
        // For example, set("{"x":true}") writes {"flags":{"x":true}}, so the argument must be a
        // JSON object.
        Files.write(stored.toPath(), ("{\"flags\":" + flagsJson + "}").getBytes(StandardCharsets.UTF_8));
        // The initializer runs only after the key and the file are in place, so it finds both.
        ZendeskScarlett.getInstance().rolloutInitializer.init();
    }

    /** The SDK and the app's flag status are process-wide: back to defaults for the next test. */
    public static void clear() {
        // The SDK is shut down and the status is set back to Uninitialized; otherwise the next
        // test would see these flags as already applied.
        Rox.shutdown();
        FlagsStatus.INSTANCE.updateStatus(FlagsStatus.Status.Uninitialized);
    }
}

// Stand-in for the feature-flag SDK's ApplicationBuildConfig (not served here): written from the callers in this tree.
package io.rollout.android;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** The configuration the app ships in its assets ("rox_configuration.json"), if any. */
public class ApplicationBuildConfig {
    private final Context context;

    public ApplicationBuildConfig(Context context) { this.context = context; }

    public byte[] getEmbeddedConfiguration() {
        try (InputStream in = context.getAssets().open("rox_configuration.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException none) {
            return null;
        }
    }
}

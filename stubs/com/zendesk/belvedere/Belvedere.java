// Stand-in for the maker's Belvedere attachment picker: written from this app's callers.
// Builds real gallery/camera intents and copies what they return into the app's cache.
package com.zendesk.belvedere;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Belvedere {
    private static final String TAG = "Belvedere";
    private final BelvedereConfig config;
    private final SparseArray<File> pendingCaptures = new SparseArray<>();

    Belvedere(BelvedereConfig config) { this.config = config; }

    public static BelvedereConfig.Builder from(Context context) { return new BelvedereConfig.Builder(context); }

    /** The gallery intent, and a camera intent when the device has a camera app and a capture slot is free. */
    public List<BelvedereIntent> getBelvedereIntents() {
        List<BelvedereIntent> intents = new ArrayList<>();
        if (config.sources.contains(BelvedereSource.Gallery)) {
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType(config.contentType)
                    .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.allowMultiple);
            intents.add(new BelvedereIntent(gallery, config.galleryRequestCode));
        }
        if (config.sources.contains(BelvedereSource.Camera)) {
            BelvedereIntent camera = cameraIntent();
            if (camera != null) intents.add(camera);
        }
        return intents;
    }

    private BelvedereIntent cameraIntent() {
        Context ctx = config.context;
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                || capture.resolveActivity(ctx.getPackageManager()) == null) {
            return null;
        }
        for (int code = config.cameraRequestCodeStart; code <= config.cameraRequestCodeEnd; code++) {
            if (pendingCaptures.get(code) != null) continue;
            File file = new File(dir(), "camera_image_" + System.currentTimeMillis() + ".jpg");
            capture.putExtra(MediaStore.EXTRA_OUTPUT, uriFor(file))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pendingCaptures.put(code, file);
            return new BelvedereIntent(capture, code);
        }
        return null;
    }

    /** Lets the activity that the intent starts read the file. */
    public void grantPermissionsForUri(Intent intent, Uri uri) {
        // The uri argument is ignored in this stub, which only adds the read flag to the intent;
        // Belvedere itself grants access to that uri to each app that can handle the intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Turns a picker's activity result into files; other request codes and cancelled picks give an empty list. */
    public void getFilesFromActivityOnResult(int requestCode, int resultCode, Intent data,
                                             BelvedereCallback<List<BelvedereResult>> callback) {
        List<BelvedereResult> results = new ArrayList<>();
        boolean ok = resultCode == Activity.RESULT_OK;
        if (requestCode == config.galleryRequestCode && ok && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) uris.add(data.getData());
            for (Uri uri : uris) {
                File file = copyToCache(uri);
                if (file != null) results.add(new BelvedereResult(file, uri));
            }
        } else if (requestCode >= config.cameraRequestCodeStart && requestCode <= config.cameraRequestCodeEnd) {
            File file = pendingCaptures.get(requestCode);
            pendingCaptures.remove(requestCode);
            if (file != null && ok && file.length() > 0) results.add(new BelvedereResult(file, uriFor(file)));
            else if (file != null) file.delete();
        }
        if (config.debug) Log.d(TAG, "Result for request " + requestCode + ": " + results.size() + " file(s)");
        callback.success(results);
    }

    private File dir() {
        File dir = new File(config.context.getCacheDir(), "belvedere-data");
        dir.mkdirs();
        return dir;
    }

    private Uri uriFor(File file) {
        try {
            return FileProvider.getUriForFile(config.context, config.context.getPackageName() + ".fileprovider", file);
        } catch (RuntimeException noProviderForThisPath) {
            return Uri.fromFile(file);
        }
    }

    private File copyToCache(Uri uri) {
        String name = null;
        try (Cursor c = config.context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (RuntimeException ignored) { }
        if (name == null || name.isEmpty()) name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "attachment";
        File file = new File(dir(), name);
        for (int i = 1; file.exists(); i++) file = new File(dir(), i + "_" + name);
        try (InputStream in = config.context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("No stream for " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Could not copy " + uri, e);
            file.delete();
            return null;
        }
    }
}

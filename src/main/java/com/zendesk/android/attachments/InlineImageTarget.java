/*
 * Receives a bitmap downloaded for an inline image and swaps it into the LevelListDrawable that
 * InlineImageGetter returned as a placeholder. On success the bitmap is scaled to fit a square of
 * the host's max bound and selected as the shown level. The host TextView's text is then set again
 * so the span redraws, and the bitmap is written to the cache directory as a PNG if no file exists
 * there yet. A null bitmap or a failed load ends in the host's failure callback.
 */
package com.zendesk.android.attachments;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.PicassoTargetAdapter;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.util.AttachmentsUtil;
import com.zendesk.android.util.InlineImageUtil;
import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class InlineImageTarget extends PicassoTargetAdapter {

    private static final String TAG = "InlineImageTarget";

    /**
     * The placeholder sits at level 0, so setting the level to 1 switches which drawable is drawn.
     */
    private static final int DOWNLOADED_DRAWABLE_LEVEL = 1;

    private Host host;
    private String source;
    private LevelListDrawable levelListDrawable;

    InlineImageTarget(Host host, String source, LevelListDrawable levelListDrawable) {
        this.host = host;
        this.source = source;
        this.levelListDrawable = levelListDrawable;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Logger.d(TAG, "In onBitmapLoaded from source: %s", this.source);

        // If any of these fields is null, the callback does nothing, not even the failure
        // notification.
        if (host != null && source != null && levelListDrawable != null) {
            if (bitmap != null) {
                BitmapDrawable downloadedDrawable = new BitmapDrawable(ZendeskScarlett.getZdResources(), bitmap);

                Rect fromRect = new Rect(0, 0, downloadedDrawable.getIntrinsicWidth(),
                        downloadedDrawable.getIntrinsicHeight());

                // getScaledBounds maps the bitmap's intrinsic size into this square; its result
                // only sets the drawable's bounds and leaves the bitmap itself unscaled.
                Rect toRect = new Rect(0, 0, host.getMaxBound(), host.getMaxBound());

                Rect scaledRect = InlineImageUtil.getScaledBounds(fromRect, toRect);

                // Add downloaded drawable
                levelListDrawable.addLevel(DOWNLOADED_DRAWABLE_LEVEL, DOWNLOADED_DRAWABLE_LEVEL, downloadedDrawable);
                // The bounds must change along with the level, because the span lays out using the
                // drawable's bounds, which still hold the placeholder's intrinsic size.
                levelListDrawable.setBounds(0, 0,
                        scaledRect.width(), scaledRect.height());
                levelListDrawable.setLevel(DOWNLOADED_DRAWABLE_LEVEL);

                // Reset text so that the above change in the levelListDrawable reflects
                host.getTargetTextView().setText(host.getTargetTextView().getText());

                // The downloader is asked first, so a file already stored in the base cache
                // directory for this source is not written again.
                if (!host.getAttachmentDownloader().doesFileAlreadyExist(ZendeskScarlett.getBaseCacheDir(), source)) {
                    saveInlineAttachment(ZendeskScarlett.getBaseCacheDir(), source, bitmap);
                }
            } else {
                Logger.e(TAG, "Inline image bitmap is null");
                host.onInlineImageDownloadFailed();
            }
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        Logger.e(TAG, "In onBitmapFailed from source: %s", e, this.source);
        host.onInlineImageDownloadFailed();
    }

    /**
     * Stores a file within the provided directory with the name extracted from persistPath.
     *
     * @param pathToStore location the attachments should be downloaded to
     * @param persistPath path to persist the file with
     */
    private void saveInlineAttachment(final String pathToStore, final String persistPath, Bitmap bitmap) {

        final String fileName = AttachmentsUtil.extractFileNameFromUrl(persistPath);

        // Without a usable file name, nothing is written and only a warning is logged.
        if (StringUtils.hasLength(fileName)) {
            final File file = new File(pathToStore, fileName);
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 is ignored; the whole encoded image is
            // held in memory before it is written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
            final byte[] outputBytes = outputStream.toByteArray();
            final ByteArrayInputStream inputStream = new ByteArrayInputStream(outputBytes);

            BufferedSource source = null;
            BufferedSink sink = null;
            try {
                source = Okio.buffer(Okio.source(inputStream));
                sink = Okio.buffer(Okio.sink(file));
                // An IOException here is logged and swallowed, so the caller is not told that the
                // write failed.
                sink.writeAll(source);
                sink.flush();
            } catch (IOException e) {
                Logger.e(TAG, "IOException while writing image", e);
            } finally {
                if (sink != null) {
                    try {
                        sink.close();
                    } catch (IOException e) {
                        Logger.e(TAG, "IOException while closing buffered sink", e);
                    }
                }

                try {
                    source.close();
                } catch (IOException e) {
                    Logger.e(TAG, "IOException while closing buffered source", e);
                }
            }

        } else {
            Logger.w(TAG, "Failed to extract file name from URL");
        }
    }

    /**
     * Supplies what a target needs: the TextView to refresh, the square bound used for scaling, a
     * failure callback and the downloader used for the cache check.
     */
    public interface Host {
        TextView getTargetTextView();

        int getMaxBound();

        void onInlineImageDownloadFailed();

        AttachmentDownloader getAttachmentDownloader();
    }
}

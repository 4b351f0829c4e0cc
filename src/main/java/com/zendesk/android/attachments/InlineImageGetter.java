package com.zendesk.android.attachments;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;

import androidx.appcompat.content.res.AppCompatResources;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;

/**
 * Handles setting images for inline bitmap attachments.
 */
public class InlineImageGetter implements Html.ImageGetter {

    /**
     * Level 0 holds the placeholder. InlineImageTarget later adds level 1 for the downloaded
     * bitmap.
     */
    private static final int EMPTY_DRAWABLE_LEVEL = 0;

    private InlineImageTarget.Host host;

    public InlineImageGetter(InlineImageTarget.Host host) {
        this.host = host;
    }

    /**
     * Used to set up the image span with a placeholder image. The image will be
     * downloaded and it'll be drawn onto this LevelListDrawable once done. To "refresh"
     * the placeholder drawable, setText() needs to be invoked within the host of the drawable.
     *
     * @param source - The image url to fetch
     * @return - placeholder drawable
     */
    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable levelListDrawable = new LevelListDrawable();

        // Set up placeholder drawable
        Drawable placeholderDrawable =
                AppCompatResources.getDrawable(ZendeskScarlett.getAppContext(), R.drawable.glyph_image);

        // A new LevelListDrawable is at level 0, so the placeholder shows first.
        levelListDrawable.addLevel(EMPTY_DRAWABLE_LEVEL, EMPTY_DRAWABLE_LEVEL, placeholderDrawable);
        // Html sizes the image span from these bounds, so they must be set before returning. Here
        // the constant serves only as the zero origin.
        levelListDrawable.setBounds(EMPTY_DRAWABLE_LEVEL,
                                    EMPTY_DRAWABLE_LEVEL,
                                    placeholderDrawable.getIntrinsicWidth(),
                                    placeholderDrawable.getIntrinsicHeight());

        // Without a host, nothing is downloaded and only the placeholder is ever shown.
        if (host != null) {
            // Load image as a Bitmap from source
            InlineImageTarget target = new InlineImageTarget(host, source, levelListDrawable);
            // The target keeps this same drawable so the bitmap can be swapped in once it arrives.
            host.getAttachmentDownloader().downloadFile(source, target);
        }

        return levelListDrawable;
    }
}

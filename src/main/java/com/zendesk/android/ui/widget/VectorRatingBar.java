/*
 * Replaces a rating bar's progress drawable with a tiled copy so that vector and other non-bitmap
 * stars repeat along the bar. tileify walks wrapper and layer drawables recursively and rasterizes
 * any other drawable into a bitmap. It then turns each bitmap into a rounded shape painted with a
 * horizontally repeating shader. Progress layers are wrapped in a left-anchored ClipDrawable so
 * the bar's level reveals them. The first bitmap found is kept as sampleTile, which onMeasure uses
 * to size the bar as tile width times star count.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.view.ViewCompat;

import com.zendesk.android.R;

/**
 * A RatingBar that implements preliminary support for vector drawables.
 */

public class VectorRatingBar extends AppCompatRatingBar {

    /**
     * First bitmap tileify meets; it stays null until then, and onMeasure only adjusts width once
     * it is set.
     */
    private Bitmap sampleTile;

    public VectorRatingBar(final Context context) {
        this(context, null);
    }

    public VectorRatingBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public VectorRatingBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final Drawable progressDrawable = getProgressDrawable();
        // The cast holds when the style's progress drawable is a layer list; other top-level kinds
        // would make it throw ClassCastException.
        setProgressDrawable((LayerDrawable) tileify(progressDrawable, false));
    }

    /**
     * Converts a drawable to a tiled version of itself. It will recursively
     * traverse layer and wrapped drawables.
     */
    private Drawable tileify(Drawable drawable, boolean clip) {
        // A wrapper keeps its identity; only its inner drawable is replaced with the tiled
        // version, and the clip flag passes through unchanged.
        if (drawable instanceof DrawableWrapperCompat) {
            DrawableWrapperCompat superWrapper = (DrawableWrapperCompat) drawable;
            Drawable wrappedDrawable = superWrapper.getDrawable();

            if (wrappedDrawable != null) {
                superWrapper.setDrawable(tileify(wrappedDrawable, clip));
            }

            return drawable;
        }

        if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            int layerNum = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[layerNum];

            for (int i = 0; i < layerNum; i++) {
                int id = background.getId(i);
                // Only the progress and secondaryProgress layers get clipped; the background layer
                // stays full width, showing the empty stars.
                outDrawables[i] = tileify(background.getDrawable(i),
                                          (id == android.R.id.progress || id == android.R.id.secondaryProgress));
            }

            LayerDrawable newBg = new LayerDrawable(outDrawables);

            // A new LayerDrawable does not carry the old ids, and the progress bar finds its
            // layers by these ids, so they are copied over.
            for (int i = 0; i < layerNum; i++) {
                newBg.setId(i, background.getId(i));
            }

            return newBg;
        }

        if (drawable instanceof BitmapDrawable) {
            final Bitmap tileBitmap;
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            tileBitmap = bitmapDrawable.getBitmap();

            // Only the first bitmap is kept; later layers do not change the measured width.
            if (sampleTile == null) {
                sampleTile = tileBitmap;
            }
            final Drawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            // The tile repeats horizontally but is clamped vertically, so stars form one row.
            final BitmapShader bitmapShader = new BitmapShader(tileBitmap,
                                                               Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            ((ShapeDrawable) shapeDrawable).getPaint().setShader(bitmapShader);
            ((ShapeDrawable) shapeDrawable).getPaint().setColorFilter(bitmapDrawable.getPaint()
                                                                                    .getColorFilter());
            // The progress bar sets the level from progress, for example 3 of 5 stars gives level
            // 6000 of 10000, and the left-gravity clip then shows the left 60%.
            return (clip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                                             ClipDrawable.HORIZONTAL) : shapeDrawable;
        }
        // Any other drawable is drawn into a bitmap and fed back in, where it takes the
        // BitmapDrawable branch.
        return tileify(getBitmapDrawableFromVectorDrawable(drawable), clip);
    }

    private BitmapDrawable getBitmapDrawableFromVectorDrawable(Drawable drawable) {
        // The intrinsic size gives the tile size; a drawable reporting zero or -1 would make
        // createBitmap throw IllegalArgumentException.
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                                                  drawable.getIntrinsicHeight(),
                                                  Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the whole bitmap, otherwise the drawable draws at its previous bounds
        // or not at all.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    protected synchronized void onMeasure(final int widthMeasureSpec,
                                          final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (null != sampleTile) {
            // For example, a 48 px tile and 5 stars ask for 240 px, which resolveSizeAndState caps
            // to the width spec; the height from super is kept.
            setMeasuredDimension(
                    ViewCompat.resolveSizeAndState(
                            sampleTile.getWidth() * getNumStars(),
                            widthMeasureSpec, 0), getMeasuredHeight());
        }
    }

    private Shape getDrawableShape() {
        // Eight values hold the x and y radii for the four corners, each 5 px.
        final float[] roundedCorners = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(roundedCorners, null, null);
    }
}

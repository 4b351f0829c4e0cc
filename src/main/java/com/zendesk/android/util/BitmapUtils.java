/*
 * Bitmap drawing helpers for avatars and badges: scaling to exact dimensions, masking a bitmap to
 * a circle, stamping centered text onto a copy and painting a solid color circle.
 * getCircularBitmap builds on getResizedBitmap, scaling first so that the circle mask matches the
 * output size.
 */
package com.zendesk.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.annotation.ColorRes;
import androidx.core.content.res.ResourcesCompat;

public class BitmapUtils {

    /**
     * Fractions used for centering: half the width for the anchor, and 0.4 of the font ascent to
     * move the baseline down.
     */
    private static final float CENTERED_TEXT_PAINT_X_OFFSET_MULTIPLIER = 0.5f;
    private static final float CENTERED_TEXT_PAINT_Y_OFFSET_MULTIPLIER = 0.4f;

    private BitmapUtils() {
        // Class should not be instantiated
    }

    // Resize and crop to a circular region
    public static Bitmap getCircularBitmap(Bitmap source, int diameter) {

        // Both sides are set to diameter, so a non-square source is stretched, not cropped.
        Bitmap scaledBitmap = getResizedBitmap(source, diameter, diameter);

        Bitmap output = Bitmap.createBitmap(
            scaledBitmap.getWidth(),
            scaledBitmap.getHeight(),
            Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(output);

        final Paint  paint = new Paint();
        final Rect   rect = new Rect(0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight());
        final RectF  rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears to transparent so that pixels outside the oval stay see-through.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawOval(rectF, paint);

        // SRC_IN keeps the source bitmap only where the oval was drawn, so the oval must be drawn
        // first for the mask to exist.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaledBitmap, rect, rect, paint);

        return output;
    }

    // Resize
    public static Bitmap getResizedBitmap(Bitmap sourceBitmap, int newWidth, int newHeight) {
        int bitmapWidth  = sourceBitmap.getWidth();
        int bitmapHeight = sourceBitmap.getHeight();

        int scaleWidth  = newWidth;
        int scaleHeight = newHeight;

        // Ratios
        float ratioWidth  = ((float) scaleWidth) / bitmapWidth;
        float ratioHeight = ((float) scaleHeight) / bitmapHeight;

        // Matrix for resizing
        Matrix matrix = new Matrix();
        matrix.postScale(ratioWidth, ratioHeight);

        // filter=true smooths the scaled pixels.
        return Bitmap.createBitmap(sourceBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    // Draws the text centered on a mutable copy of the bitmap
    public static Bitmap drawTextToBitmap(
        Bitmap sourceBitmap,
        String text,
        int textSize,
        Typeface typeface,
        int textColor
    ) {

        Bitmap.Config bitmapConfig = sourceBitmap.getConfig();
        // getConfig() can return null; ARGB_8888 is used then so that copy() gets a config.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        sourceBitmap = sourceBitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(sourceBitmap);

        // new antialised Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // text color
        paint.setColor(textColor);
        // text typeface
        paint.setTypeface(typeface);
        // text size in pixels
        paint.setTextSize(textSize);

        // get bounds of bitmap
        int bitmapWidth   = sourceBitmap.getWidth();
        int bitmapHeight  = sourceBitmap.getHeight();
        // Example: for a 100x100 bitmap, text 20 px wide and an ascent of -30, x = 50 - 10 = 40
        // and y = 50 + 12 = 62; the ascent is negative, so subtracting it pushes the baseline
        // down.
        float xPos = (float) Math.round(bitmapWidth * CENTERED_TEXT_PAINT_X_OFFSET_MULTIPLIER);
        float yPos = (float) Math.round(bitmapHeight * CENTERED_TEXT_PAINT_X_OFFSET_MULTIPLIER);

        xPos -= paint.measureText(text) * CENTERED_TEXT_PAINT_X_OFFSET_MULTIPLIER;

        yPos -= paint.getFontMetrics().ascent * CENTERED_TEXT_PAINT_Y_OFFSET_MULTIPLIER;

        // draw text to the Canvas center
        canvas.drawText(text, xPos, yPos, paint);
        return sourceBitmap;
    }

    public static Bitmap getCircularBitmapFromColor(Context context, @ColorRes int colorId, int iconSize) {
        int color = ResourcesCompat.getColor(context.getResources(), colorId, context.getTheme());
        // Half the size serves as both center and radius. Integer division turns an odd size such
        // as 25 into 12, which leaves the last row and column unpainted.
        int inset = iconSize / 2;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);

        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(inset, inset, inset, paint);
        return bitmap;
    }
}

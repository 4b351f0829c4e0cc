package com.zendesk.android.util;

import android.graphics.Rect;

public class InlineImageUtil {

    /*
     * Scales the width and height of an image to fit within the given
     * boundary, keeping the aspect ratio. Integer division truncates the
     * result so the image never grows past the boundary.
     *
     * Returns a new Rect at (0, 0) with the scaled width and height.
     */
    public static Rect getScaledBounds(Rect oldRect, Rect boundaryRect) {
        int imgWidth = oldRect.width();
        int imgHeight = oldRect.height();
        int boundaryWidth = boundaryRect.width();
        int boundaryHeight = boundaryRect.height();
        int newWidth = imgWidth;
        int newHeight = imgHeight;
        
        if (imgWidth > boundaryWidth) {
            newHeight = boundaryWidth * imgHeight / imgWidth;
            newWidth = boundaryWidth;
        }
        // This checks the height left after any width scaling. A 400x800 image in a 200x200 box
        // becomes 200x400, then 100x200. The width is recomputed from the original size, so the
        // ratio holds.
        if (newHeight > boundaryHeight) {
            newWidth = (int) Math.floor(imgWidth * boundaryHeight / imgHeight);
            newHeight = boundaryHeight;
        }

        Rect rect = new Rect(0, 0, newWidth, newHeight);

        return rect;
    }

}

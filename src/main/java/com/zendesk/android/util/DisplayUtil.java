/*
 * Screen and dialog sizing helpers that read display metrics and dimension resources, falling back
 * to the application context when no context is given. setDialogSize caps a dialog's width at the
 * smaller of a maximum dimension and the screen width minus padding.
 */
package com.zendesk.android.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;

public class DisplayUtil {

    private static final float PADDING_DEFAULT_MULTIPLIER = 1.0f;

    private DisplayUtil() {
    }

    public static Point getScreenSize() {
        // Uses the default display of the application context's window manager; the size is in
        // pixels.
        WindowManager wm = (WindowManager) ZendeskScarlett.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        return screenSize;
    }

    public static int toPxFromDp(int dp) {
        // Truncates toward zero: 3 dp at density 2.625 gives 7.875, returned as 7.
        return (int) (dp * ZendeskScarlett.getZdResources().getDisplayMetrics().density);
    }

    public static WindowManager.LayoutParams getDialogLayoutParams(final Dialog dialog) {
        // Returns null when there is no dialog or when it has no window yet.
        if (dialog != null && dialog.getWindow() != null) {
            return dialog.getWindow().getAttributes();
        }
        return null;
    }

    public static void setDialogLayoutParams(final Dialog dialog, final WindowManager.LayoutParams params) {
        if (dialog != null && dialog.getWindow() != null && params != null) {
            dialog.getWindow().setAttributes(params);
        }
    }

    public static void setDialogSize(final DialogFragment dialogFragment) {
        setDialogSize(dialogFragment, PADDING_DEFAULT_MULTIPLIER);
    }

    /**
     * Sets the dialog box max width to R.dimen.dialog_max_width or otherwise
     * shrinks it to match the device screen width minus the padding on both sides
     *
     * @param dialogFragment the dialog to size
     * @param additionalPaddingMultiplier multiplier applied to the standard padding on each side.
     *                                    Pass in "1" for normal padding, "2" will
     *                                    make the padding equal to 2 times normal pad, etc.
     */
    public static void setDialogSize(final DialogFragment dialogFragment, final float additionalPaddingMultiplier) {
        // The dialog and its window must already exist, so call this only after the dialog has
        // been created.
        int dialogMaxWidth = dialogFragment.getResources().getDimensionPixelSize(R.dimen.dialog_max_width);

        // The multiplied padding is truncated before it is doubled for both sides: 24 px at 1.5
        // gives 36, so 72 in total.
        int padding = (int)(dialogFragment.getResources().getDimensionPixelSize(R.dimen.dialog_padding) *
            additionalPaddingMultiplier) * 2;

        WindowManager.LayoutParams params = dialogFragment.getDialog().
            getWindow().
            getAttributes();

        // Example: with a 1080 px screen, 72 px of padding and a 960 px maximum, min(1008, 960) =
        // 960.
        params.width = Math.min(getScreenSize().x - padding, dialogMaxWidth);
        // Writing the attributes back applies the changed width to the window.
        dialogFragment.getDialog().getWindow().setAttributes(params);
    }

    public static int getDimenPixelValue(final Context context, final int resId) {
        Context result = context;
        // A null context falls back to the application context, so resources can still be
        // resolved.
        if (context == null) {
            result = ZendeskScarlett.getAppContext();
        }
        return result.getResources().getDimensionPixelSize(resId);
    }

    public static int getDimenPixelValue(final int resId) {
        return getDimenPixelValue(null, resId);
    }
}

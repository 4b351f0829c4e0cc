package com.zendesk.android.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Utility class for controlling the visibility of the keyboard. This
 * class also hides a lot of the static methodology required to interact with
 * {@link android.view.inputmethod.InputMethodManager} from the rest of the app.
 *
 */
public class KeyboardUtil {

    /**
     * Set the keyboard visibility based on the desiredVisibility argument.
     * @param context Required to ask the System service for InputMethodManager.
     * @param textView Required to be the target of the showing or hiding.
     * @param desiredVisibility True if the keyboard should be shown.
     */
    public static void setKeyboardVisible(Context context, TextView textView, boolean desiredVisibility) {
        if (desiredVisibility) {
            showKeyboard(context, textView);
        } else {
            hideKeyboard(context, textView);
        }
    }
    public static void showKeyboard(Context context, TextView textView) {
        final InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so the soft input opens for this view. Neither textView nor the
        // input service is null-checked here.
        textView.requestFocus();
        inputMethodManager.showSoftInput(textView, 0);
    }
    public static void hideKeyboard(Context context, TextView targetView) {
        if (targetView != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
            }
            // Focus is cleared even when the input service is unavailable. A null target does
            // nothing at all.
            targetView.clearFocus();
        }
    }
}

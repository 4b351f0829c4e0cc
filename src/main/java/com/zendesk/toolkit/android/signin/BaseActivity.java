package com.zendesk.toolkit.android.signin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Responsible of applying the themes and showing messages.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 0 is not a valid resource id, so it marks that no theme was passed.
     */
    public static final int DEFAULT_THEME = 0;

    private static final String KEY_THEME = "keyTheme";

    private Snackbar snackbar;

    /**
     * Builds the Snackbar object base on the message and permanent flag.
     *
     * @param containerView View where the snackbar will be shown
     * @param message String with the message to be displayed in the snackbar
     * @param permanent True if you want the snackbar to be displayed until being manually removed by the user
     * @return Snackbar ready to show
     */
    private Snackbar buildSnackbar(View containerView, String message, boolean permanent) {
        int duration = permanent ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG;
        return Snackbar.make(containerView, message, duration);
    }

    /**
     * Writes to the Intent the desired theme to apply through extras.
     *
     * @param intent Intent object that will be added the information to
     * @param theme Int representing the theme to apply
     * @return Intent object with the desired theme on the extras
     */
    protected static Intent putThemeToCallerIntent(Intent intent, @StyleRes int theme) {
        // A null intent is returned unchanged.
        if (intent != null) {
            intent.putExtra(KEY_THEME, theme);
        }
        return intent;
    }

    /**
     * Applies a theme extracted from the Intent extras and the default one to override all the set parameters.
     */
    protected void applyTheme() {
        Resources.Theme currentTheme = getTheme();
        @StyleRes int styleResId = extractTheme();
        // With force true, the caller's theme overrides attributes that the activity theme
        // already defines, so it takes precedence.
        if (styleResId != DEFAULT_THEME) {
            currentTheme.applyStyle(styleResId, true);
        }
        // Applied last, so it only supplies attributes that neither the activity theme nor the
        // caller's theme set.
        currentTheme.applyStyle(R.style.ToolkitAndroidSignInDefaultTheme, false);
    }

    /**
     * Dismisses the last persistent snackbar that has been shown.
     */
    public void dismissPersistentSnackbar() {
        if (snackbar != null && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }
    }

    /**
     * Gets the desired theme from the extras.
     *
     * @return The desired theme directly from the intent extra, if none set the default one
     */
    protected @StyleRes
    int extractTheme() {
        return getIntent().getIntExtra(KEY_THEME, DEFAULT_THEME);
    }

    /**
     * The view where the Snackbar will be shown.
     *
     * @return The view where the snackbar will be shown
     */
    protected abstract ViewGroup getContainerView();

    /**
     * Hides the keyboard associated with the current focused view.
     */
    public void hideKeyboard() {

        View focusedView = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from.
        if (focusedView == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so the styles are in place for views inflated later in
        // a subclass's onCreate.
        applyTheme();
    }

    /**
     * Shows the Snackbar.
     *
     * @param message String with the message to be displayed
     * @param permanent True if the snackbar should be manually removed
     */
    public void showSnackbar(String message, boolean permanent) {
        View container = getContainerView();
        Snackbar snackbar = buildSnackbar(container, message, permanent);
        // Only a permanent snackbar is kept, for dismissPersistentSnackbar. A newer one replaces
        // the reference, and after that the older one can only be dismissed by the user.
        if (permanent) {
            this.snackbar = snackbar;
        }
        snackbar.show();
    }
}

/*
 * Tints a ProgressBar's indeterminate drawable once inflation finishes. The color comes from its
 * styleable attribute, or from the theme's colorPrimary when that attribute is absent. init reads
 * the color in the constructors that take attributes, and onFinishInflate applies the tint.
 */
package com.zendesk.toolkit.android.signin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.zendesk.toolkit.android.signin.R;

public class ToolkitProgress extends ProgressBar {
    private int color;

    public ToolkitProgress(Context context) {
        // Skips init, so color stays 0. onFinishInflate runs for views inflated from XML, so a
        // view built with this constructor is not tinted there.
        super(context);
    }

    public ToolkitProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ToolkitProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public ToolkitProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Tints the indeterminate drawable with the stored color, sets SRC_ATOP as the tint mode,
        // and forces indeterminate mode.
        getIndeterminateDrawable().setTint(color);
        setIndeterminateTintMode(PorterDuff.Mode.SRC_ATOP);
        setIndeterminate(true);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ToolkitProgress, defStyleAttr, 0);

        try {
            TypedValue colorValue = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.colorPrimary, colorValue, true);
            int colorPrimary = colorValue.data;

            // If the styleable attribute is absent, the theme's colorPrimary resolved above is
            // used.
            color = ta.getColor(R.styleable.ToolkitProgress_toolkitAndroidSignInProgressSpinnerColor, colorPrimary);
        } finally {
            ta.recycle();
        }
    }
}

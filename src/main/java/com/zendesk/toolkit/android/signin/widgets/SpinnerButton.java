/*
 * Wraps a Button and a spinner view from an inflated layout, so the button's label can be swapped
 * for a visible spinner while work runs and put back afterwards. When XML attributes are present,
 * init applies their enabled and text values. It also builds a rounded background whose color
 * follows the enabled state: the theme's toolkit primary color when enabled, a fixed resource
 * color when disabled. The label and click listener are kept in fields so that showSpinner(false)
 * can restore what showSpinner(true) removed.
 */
package com.zendesk.toolkit.android.signin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zendesk.toolkit.android.signin.R;

public class SpinnerButton extends FrameLayout {
    /**
     * These indexes into the TypedArrays match each attribute's position in the arrays below.
     */
    private static final int TOOLKIT_PROPERTY_INDEX_PRIMARY_COLOR = 0;
    private static final int ANDROID_PROPERTY_INDEX_ENABLED = 0;
    private static final int ANDROID_PROPERTY_INDEX_TEXT = 1;

    private static final int[] ANDROID_PROPERTY_SET =
            new int[] {
                    android.R.attr.enabled,
                    android.R.attr.text
            };
    private static final int[] TOOLKIT_PROPERTY_SET =
            new int[] {
                    R.attr.toolkitPrimaryColor
            };

    private Button button;
    /**
     * Holds the label while the spinner shows. It starts as "", so calling showSpinner(false)
     * first clears the label unless XML text seeded it.
     */
    private String currentText = "";
    /**
     * Kept so the listener can be reattached after the spinner hides, since showSpinner(true)
     * detaches it from the button.
     */
    private OnClickListener clickListener;
    private View spinner;

    public SpinnerButton(Context context) {
        super(context);
        init(context, null);
    }

    public SpinnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SpinnerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SpinnerButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Forwards the state to the inner button, whose state-list background then switches color.
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        button.setOnClickListener(clickListener);
    }

    public final void setText(int stringIdentifier) {
        setText(getContext().getResources().getText(stringIdentifier));
    }

    public final void setText(CharSequence charSequence) {
        // Does not update currentText, so showSpinner(false) restores the label that was saved
        // when the spinner was shown.
        button.setText(charSequence);
    }

    /**
     * Calls must alternate. A second showSpinner(true) would save the already cleared empty label.
     */
    public final void showSpinner(boolean display) {
        if (display) {
            currentText = button.getText().toString();
            button.setText("");
            // Dropping the listener stops clicks from firing while the spinner shows.
            button.setOnClickListener(null);
            spinner.setVisibility(View.VISIBLE);
        } else {
            button.setText(currentText);
            button.setOnClickListener(clickListener);
            // INVISIBLE rather than GONE keeps the spinner's space in the layout.
            spinner.setVisibility(View.INVISIBLE);
        }
    }

    private Drawable buildBackground(float cornerRadius, int backgroundColor) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(cornerRadius);
        background.setColor(backgroundColor);
        return background;
    }

    private StateListDrawable buildStateSelector(
            float radius,
            int enabledColor,
            int disabledColor) {
        StateListDrawable drawable = new StateListDrawable();

        drawable.addState(
                new int[] {android.R.attr.state_enabled},
                buildBackground(radius, enabledColor));

        // An empty state set matches every state. It must be added after the enabled entry,
        // because StateListDrawable uses the first entry that matches.
        drawable.addState(
                new int[] {},
                buildBackground(radius, disabledColor));

        return drawable;
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(
                getContext(),
                R.layout.toolkit_android_signin_widget_spinner_button,
                this);

        button = (Button) findViewById(R.id.btn_spinner);
        spinner = findViewById(R.id.spinner);

        // Built from code without attributes, the button keeps the layout's defaults, and no
        // background or text is applied.
        if (attrs == null) {
            return;
        }

        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ANDROID_PROPERTY_SET);
        // The toolkit color is read from the theme, not from the view's XML attributes.
        final TypedArray toolkitStyledAttributes = context.obtainStyledAttributes(TOOLKIT_PROPERTY_SET);
        try {
            boolean enabled = styledAttributes.getBoolean(ANDROID_PROPERTY_INDEX_ENABLED, true);
            setEnabled(enabled);

            CharSequence text = styledAttributes.getText(ANDROID_PROPERTY_INDEX_TEXT);
            if (text != null) {
                setText(text);

                // Seeds currentText so the XML label survives a spinner toggle.
                currentText = text.toString();
            }

            // If the theme lacks the attribute, the default is 0, which is a fully transparent
            // color.
            int enabledColor = toolkitStyledAttributes.getColor(TOOLKIT_PROPERTY_INDEX_PRIMARY_COLOR, 0);
            int disabledColor = getResources().getColor(R.color.toolkit_android_signin_widget_disabled_color);

            float radius = getResources().getDimensionPixelSize(R.dimen.toolkit_android_signin_button_radius);

            StateListDrawable background = buildStateSelector(
                    radius,
                    enabledColor,
                    disabledColor);

            button.setBackgroundDrawable(background);
        } finally {
            // Both arrays are recycled in finally, even if reading an attribute throws.
            styledAttributes.recycle();
            toolkitStyledAttributes.recycle();
        }
    }
}

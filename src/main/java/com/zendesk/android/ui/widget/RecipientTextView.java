/*
 * Offers one setter that builds the display string and the substring to tint, then hands both with
 * a theme color to TextFormatUtil.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zendesk.android.ui.Themes;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.util.StringUtils;

/**
 * Custom TextView sub class for displaying recipients.
 *
 * Shows the recipient as "name (address)" and colors the "(address)" part
 * with the theme's secondary text color.
 */
public class RecipientTextView extends AppCompatTextView {

    /**
     * Name N and address A give "N (A)".
     */
    private static final String NAME_AND_EMAIL_FORMATTER = "%s (%s)";

    /**
     * The "(A)" substring, the part passed on to be tinted.
     */
    private static final String EMAIL_ONLY_FORMATTER = "(%s)";

    public RecipientTextView(Context context) {
        super(context);
    }

    public RecipientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecipient(String name, String address) {
        String recipientText;
        // hasLength treats null and empty names alike; with no name the address fills both slots,
        // so A is shown as "A (A)".
        if (StringUtils.hasLength(name)) {
            recipientText = String.format(NAME_AND_EMAIL_FORMATTER, name, address);
        } else {
            recipientText = String.format(NAME_AND_EMAIL_FORMATTER, address, address);
        }

        // The color is resolved from the view's context theme on each call, so it follows the
        // theme the view was inflated with.
        String emailOnly = String.format(EMAIL_ONLY_FORMATTER, address);
        this.setText(
                TextFormatUtil.applyColorIntToText(
                        recipientText,
                        emailOnly,
                        Themes.getThemeColor(
                                getContext(),
                                android.R.attr.textColorSecondary
                        )
                )
        );
    }
}

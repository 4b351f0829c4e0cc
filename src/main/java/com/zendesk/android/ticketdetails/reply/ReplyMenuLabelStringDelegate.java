/*
 * Builds the menu label for a reply type option by mapping its reply type to a string resource.
 * When the option carries its own label, that label is substituted into the resource text. The
 * label is wrapped for bidirectional text, so right-to-left labels display correctly inside the
 * surrounding string. If the resources, option or reply type is missing, a warning is logged and
 * an empty string is returned.
 */
package com.zendesk.android.ticketdetails.reply;

import android.content.res.Resources;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;

import com.zendesk.android.R;
import com.zendesk.android.clientextension.api.extension.ReplyTypeOption;
import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

public class ReplyMenuLabelStringDelegate {

    private static final String TAG = ReplyMenuLabelStringDelegate.class.getSimpleName();

    /**
     * Marker value for reply types that have no label resource.
     */
    private static final int ID_NOT_FOUND = -1;

    private Resources resources;
    private BidiFormatter bidiFormatter;

    public ReplyMenuLabelStringDelegate(Resources resources,
            BidiFormatter bidiFormatter) {
        this.resources = resources;
        this.bidiFormatter = bidiFormatter;
    }

    public String getDisplayValue(final ReplyTypeOption option) {

        if (resources == null|| option == null|| option.getReplyType() == null) {
            Logger.w(TAG, "Resources, ReplyTypeOption, and ReplyType must not be null, returning early");
            return "";
        }

        // If optionLabel exists, format it to the first position in the String.
        String displayValue;
        int labelResId;
        switch (option.getReplyType()) {
            case PUBLIC_REPLY:
            case ANY_CHANNEL: // uses the same label as a public reply
                labelResId = R.string.reply_type_public_reply;
                break;
            case INTERNAL_NOTE:
                labelResId = R.string.reply_type_internal_note;
                break;
            case EMAIL_ONLY:
                labelResId = R.string.reply_type_email_only;
                break;
            case X_CORP_MENTION:
                labelResId = R.string.reply_type_option_twitter_mention;
                break;
            case X_CORP_DM:
                labelResId = R.string.reply_type_option_twitter_direct_message;
                break;
            case FB_WALL_POST:
                labelResId = R.string.reply_type_option_facebook_wall_post;
                break;
            case FB_PRIVATE_MESSAGE:
                labelResId = R.string.reply_type_option_facebook_message;
                break;
            case GOOGLE_PLAY:
                labelResId = R.string.reply_type_google_play;
                break;
            default:
                labelResId = ID_NOT_FOUND;
        }

        displayValue = resources.getString(labelResId);

        String optionLabel = option.getOptionLabel();

        if (StringUtils.hasLength(optionLabel)) {
            // The resource string acts as a format pattern, and String.format ignores extra
            // arguments that have no matching placeholder. ANYRTL_LTR treats the label as
            // right-to-left if it contains any right-to-left character, and as left-to-right
            // otherwise.
            displayValue = String.format(displayValue,
                    bidiFormatter.unicodeWrap(optionLabel, TextDirectionHeuristics.ANYRTL_LTR));
        }

        return displayValue;
    }
}

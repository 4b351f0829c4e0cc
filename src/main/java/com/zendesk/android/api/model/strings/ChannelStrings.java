/*
 * Maps a ticket's Via channel to a localized label through the shared resources from
 * getZdResources(). Three cases fall back to default_group_empty_value: a null Via, a Via without
 * a channel, and any channel not listed in the switch. So every input gets a label instead of an
 * exception. Each case looks the string up again on every call.
 */
package com.zendesk.android.api.model.strings;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.api2.model.enums.ViaChannel;
import com.zendesk.api2.model.via.Via;

public class ChannelStrings {

    public static String getString(Via via) {
        // This check must run before the switch, because switching on a null enum throws
        // NullPointerException.
        if (via == null || via.getChannel() == null) {
            return ZendeskScarlett.getZdResources().getString(R.string.default_group_empty_value);
        }

        ViaChannel viaChannel = via.getChannel();

        switch (viaChannel) {
            case ANY_CHANNEL: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_any_channel);
            case WEB: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_web_form);
            case EMAIL: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_email);
            case API: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_api);
            case RULE: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_rule);
            case FORUM: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_forum);
            case TWITTER: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_twitter);
            case CHAT: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_chat);
            case VOICE: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_voice);
            // SMS draws on reply_type_channel_sms, a resource outside the ticket_via_channel set
            // the other cases use, so editing that string changes this label too.
            case SMS: return ZendeskScarlett.getZdResources().getString(R.string.reply_type_channel_sms);
            case FACEBOOK: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_facebook);
            case SYSTEM: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_system);
            case MOBILE: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_mobile);
            case MOBILE_SDK: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_mobile_sdk);
            case FEEDBACK_TAB: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_feedback_tab);
            case WEB_WIDGET: return ZendeskScarlett.getZdResources().getString(R.string.ticket_via_channel_web_widget);
            // Any ViaChannel value without its own case, including one added to the enum later,
            // shows the same text as a missing channel.
            default: return ZendeskScarlett.getZdResources().getString(R.string.default_group_empty_value);
        }
    }
}

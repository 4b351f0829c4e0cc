/*
 * Collects the fixed strings used when logging ticket-detail analytics: event names, the property
 * keys sent with them, and the allowed values for some of those keys, all as compile-time
 * constants. Shared names sit directly in the object, while each nested object groups one event's
 * name with its own keys and value sets. The only logic is toAnalyticsString on ViaChannel, which
 * turns a ticket's channel into one of the TicketViewed.Via strings. No state is held, so there is
 * no call order to respect.
 */
package com.zendesk.ticketdetails.analytics

import androidx.compose.runtime.Stable
import com.zendesk.repository.model.ticket.ViaChannel

/**
 * Being internal, these constants are visible only inside this module, and because each is a const
 * val, every use is copied into the calling code as a literal at compile time.
 */
internal object AnalyticsEvents {

    /**
     * Event names carry the Support_Android_ prefix, while property keys such as
     * COMMENT_ADDED_PROPERTY use lower snake case; new constants should follow the same split so
     * the two kinds stay easy to tell apart.
     */
    const val NAE_ONGOING = "Support_Android_Ongoing_Chat_Conversation"
    const val TICKET_CREATED = "Support_Android_Ticket_Created"
    const val TICKET_UPDATED = "Support_Android_Ticket_Updated"
    const val ACCESSED_USER_PROFILE_VIA_AVATAR = "Support_Android_Accessed_User_Profile_Via_Avatar"

    const val COMMENT_ADDED_PROPERTY = "comment_added"

    const val MACRO_APPLIED = "Support_Android_Macro_Applied"
    /**
     * Has the same text as PROPERTIES_CHANGED_EVENT_PROP_TICKET_SOLVED, but the two are separate
     * constants, so changing one leaves the other key as it is.
     */
    const val MACRO_APPLIED_PROP_TICKET_SOLVED = "ticket_solved"

    const val CTF_OPEN_FORM_SELECTION = "Support_Android_Form_Opened"
    const val CTF_OPEN_FORM_PROP = "conditional_form_opened"

    /**
     * These *_changed keys each name a single ticket property; nothing in this object ties them to
     * a particular event name.
     */
    const val REQUESTER_CHANGED = "requester_changed"
    const val ASSIGNEE_CHANGED = "assignee_changed"
    const val SUBJECT_CHANGED = "subject_changed"
    const val TYPE_CHANGED = "type_changed"
    const val PRIORITY_CHANGED = "priority_changed"
    const val STATUS_CHANGED = "status_changed"
    const val FORM_CHANGED = "form_changed"
    const val BRAND_CHANGED = "brand_changed"
    const val EMAIL_CCS_CHANGED = "email_ccs_changed"
    const val FOLLOWERS_CHANGED = "followers_changed"

    const val PROPERTIES_CHANGED_EVENT = "Support_Android_Properties_Changed"
    const val PROPERTIES_CHANGED_EVENT_PROP_TICKET_SOLVED = "ticket_solved"

    /**
     * PROPERTIES_CHANGED_PROPERTY, PROPERTIES_COMMENT_ADDED and NUM_PROPERTIES_CHANGED are plain
     * keys with no value set defined here.
     */
    const val PROPERTIES_CHANGED_PROPERTY = "properties_changed"
    const val PROPERTIES_COMMENT_ADDED = "properties_comment_added"
    const val NUM_PROPERTIES_CHANGED = "num_properties_changed"

    const val PREVIEWED = "previewed"

    /**
     * Maps a [ViaChannel] to its analytics string.
     */
    internal fun ViaChannel.toAnalyticsString(): String = when (this) {
        // The when is the function's value and has no else branch, so the code compiles only while
        // every ViaChannel case is listed, and a new channel must be given a Via string here. Each
        // branch is a one-to-one lookup: ViaChannel.X_CORP gives "xCorp" and ViaChannel.UNKNOWN
        // gives "unknown". As a member extension of this object, it is called from within the
        // object's scope or through an import from AnalyticsEvents, while the toAnalyticsString on
        // TicketConversation is a separate function picked by receiver type.
        ViaChannel.ANY_CHANNEL -> TicketViewed.Via.ANY_CHANNEL
        ViaChannel.EMAIL -> TicketViewed.Via.EMAIL
        ViaChannel.API -> TicketViewed.Via.API
        ViaChannel.RULE -> TicketViewed.Via.RULE
        ViaChannel.X_CORP -> TicketViewed.Via.X_CORP
        ViaChannel.CHAT -> TicketViewed.Via.CHAT
        ViaChannel.FACEBOOK -> TicketViewed.Via.FACEBOOK
        ViaChannel.SYSTEM -> TicketViewed.Via.SYSTEM
        ViaChannel.MOBILE -> TicketViewed.Via.MOBILE
        ViaChannel.MOBILE_SDK -> TicketViewed.Via.MOBILE_SDK
        ViaChannel.WEB_WIDGET -> TicketViewed.Via.WEB_WIDGET
        ViaChannel.LINE -> TicketViewed.Via.LINE
        ViaChannel.NATIVE_MESSAGING -> TicketViewed.Via.NATIVE_MESSAGING
        ViaChannel.WECHAT -> TicketViewed.Via.WECHAT
        ViaChannel.WHATSAPP -> TicketViewed.Via.WHATSAPP
        ViaChannel.SUNCO -> TicketViewed.Via.SUNCO
        ViaChannel.VIBER -> TicketViewed.Via.VIBER
        ViaChannel.TWILIO_SMS -> TicketViewed.Via.TWILIO_SMS
        ViaChannel.MAILGUN -> TicketViewed.Via.MAILGUN
        ViaChannel.TELEGRAM -> TicketViewed.Via.TELEGRAM
        ViaChannel.KAKAOTALK -> TicketViewed.Via.KAKAOTALK
        ViaChannel.SUNSHINE_CONVERSATIONS_X_CORP_DM -> TicketViewed.Via.SUNSHINE_CONVERSATIONS_X_CORP_DM
        ViaChannel.GOOGLE_RCS -> TicketViewed.Via.GOOGLE_RCS
        ViaChannel.MESSAGE_BIRD_SMS -> TicketViewed.Via.MESSAGE_BIRD_SMS
        ViaChannel.SUNSHINE_CONVERSATIONS_API -> TicketViewed.Via.SUNSHINE_CONVERSATIONS_API
        ViaChannel.INSTAGRAM_DM -> TicketViewed.Via.INSTAGRAM_DM
        ViaChannel.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER -> TicketViewed.Via.SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER
        ViaChannel.APPLE_BUSINESS_CHAT -> TicketViewed.Via.APPLE_BUSINESS_CHAT
        ViaChannel.BUSINESS_MESSAGING_SLACK_CONNECT -> TicketViewed.Via.BUSINESS_MESSAGING_SLACK_CONNECT
        ViaChannel.GOOGLE_BUSINESS_MESSAGES -> TicketViewed.Via.GOOGLE_BUSINESS_MESSAGES
        ViaChannel.TICKET_LINKED -> TicketViewed.Via.TICKET_LINKED
        ViaChannel.GROUP_CHANGE -> TicketViewed.Via.GROUP_CHANGE
        ViaChannel.GROUP_DELETION -> TicketViewed.Via.GROUP_DELETION
        ViaChannel.USER_CHANGE -> TicketViewed.Via.USER_CHANGE
        ViaChannel.USER_DELETION -> TicketViewed.Via.USER_DELETION
        ViaChannel.WEB -> TicketViewed.Via.WEB
        ViaChannel.WEB_FORM -> TicketViewed.Via.WEB_FORM
        ViaChannel.RESOURCE_PUSH -> TicketViewed.Via.RESOURCE_PUSH
        ViaChannel.IPHONE -> TicketViewed.Via.IPHONE
        ViaChannel.GET_SATISFACTION -> TicketViewed.Via.GET_SATISFACTION
        ViaChannel.DROPBOX -> TicketViewed.Via.DROPBOX
        ViaChannel.TICKET_MERGE -> TicketViewed.Via.TICKET_MERGE
        ViaChannel.BATCH -> TicketViewed.Via.BATCH
        ViaChannel.TICKET_SUSPENDED -> TicketViewed.Via.TICKET_SUSPENDED
        ViaChannel.SOLUTION_SUGGEST -> TicketViewed.Via.SOLUTION_SUGGEST
        ViaChannel.X_CORP_FAVOURITE -> TicketViewed.Via.X_CORP_FAVOURITE
        ViaChannel.TOPIC -> TicketViewed.Via.TOPIC
        ViaChannel.USER_MERGE -> TicketViewed.Via.USER_MERGE
        ViaChannel.X_CORP_DM -> TicketViewed.Via.X_CORP_DM
        ViaChannel.CLOSED_TICKET -> TicketViewed.Via.CLOSED_TICKET
        ViaChannel.LOG_ME_IN -> TicketViewed.Via.LOG_ME_IN
        ViaChannel.TICKET_SHARING -> TicketViewed.Via.TICKET_SHARING
        ViaChannel.MACRO_REFERENCE -> TicketViewed.Via.MACRO_REFERENCE
        ViaChannel.VOICE -> TicketViewed.Via.VOICE
        ViaChannel.VOICE_MAIL -> TicketViewed.Via.VOICE_MAIL
        ViaChannel.PHONE_INBOUND -> TicketViewed.Via.PHONE_INBOUND
        ViaChannel.PHONE_OUTBOUND -> TicketViewed.Via.PHONE_OUTBOUND
        ViaChannel.BLOG -> TicketViewed.Via.BLOG
        ViaChannel.TEXT_MESSAGE -> TicketViewed.Via.TEXT_MESSAGE
        ViaChannel.HELP_CENTER -> TicketViewed.Via.HELP_CENTER
        ViaChannel.SAMPLE_TICKET -> TicketViewed.Via.SAMPLE_TICKET
        ViaChannel.SIDE_CONVERSATIONS -> TicketViewed.Via.SIDE_CONVERSATIONS
        ViaChannel.TEXT -> TicketViewed.Via.TEXT
        ViaChannel.CHAT_OFFLINE_MESSAGE -> TicketViewed.Via.CHAT_OFFLINE_MESSAGE
        ViaChannel.CHAT_TRANSCRIPT -> TicketViewed.Via.CHAT_TRANSCRIPT
        ViaChannel.SMS -> TicketViewed.Via.SMS
        ViaChannel.UNKNOWN -> TicketViewed.Via.UNKNOWN
    }

    @Stable
    object TicketViewed {
        /**
         * EVENT_NAME is the event itself and VIA_CHANNEL is a property key, while the nested Via
         * object holds the strings that toAnalyticsString returns.
         */
        const val EVENT_NAME = "Support_Android_Ticket_Viewed"
        const val VIA_CHANNEL = "via_channel"

        /**
         * Kept in alphabetical order rather than in the order of the mapping above. Each value is
         * the lower camel case form of its constant name, so SUNSHINE_CONVERSATIONS_X_CORP_DM
         * becomes "sunshineConversationsXCorpDm" and LOG_ME_IN becomes "logMeIn".
         */
        object Via {
            const val ANY_CHANNEL = "anyChannel"
            const val API = "api"
            const val APPLE_BUSINESS_CHAT = "appleBusinessChat"
            const val BATCH = "batch"
            const val BLOG = "blog"
            const val BUSINESS_MESSAGING_SLACK_CONNECT = "businessMessagingSlackConnect"
            const val CHAT = "chat"
            const val CHAT_OFFLINE_MESSAGE = "chatOfflineMessage"
            const val CHAT_TRANSCRIPT = "chatTranscript"
            const val CLOSED_TICKET = "closedTicket"
            const val DROPBOX = "dropbox"
            const val EMAIL = "email"
            const val FACEBOOK = "facebook"
            const val GET_SATISFACTION = "getSatisfaction"
            const val GOOGLE_BUSINESS_MESSAGES = "googleBusinessMessages"
            const val GOOGLE_RCS = "googleRcs"
            const val GROUP_CHANGE = "groupChange"
            const val GROUP_DELETION = "groupDeletion"
            const val HELP_CENTER = "helpCenter"
            const val INSTAGRAM_DM = "instagramDm"
            const val IPHONE = "iphone"
            const val KAKAOTALK = "kakaotalk"
            const val LINE = "line"
            const val LOG_ME_IN = "logMeIn"
            const val MACRO_REFERENCE = "macroReference"
            const val MAILGUN = "mailgun"
            const val MESSAGE_BIRD_SMS = "messageBirdSms"
            const val MOBILE = "mobile"
            const val MOBILE_SDK = "mobileSdk"
            const val NATIVE_MESSAGING = "nativeMessaging"
            const val PHONE_INBOUND = "phoneInbound"
            const val PHONE_OUTBOUND = "phoneOutbound"
            const val RESOURCE_PUSH = "resourcePush"
            const val RULE = "rule"
            const val SAMPLE_TICKET = "sampleTicket"
            const val SIDE_CONVERSATIONS = "sideConversations"
            const val SMS = "sms"
            const val SOLUTION_SUGGEST = "solutionSuggest"
            const val SUNCO = "sunco"
            const val SUNSHINE_CONVERSATIONS_API = "sunshineConversationsApi"
            const val SUNSHINE_CONVERSATIONS_FACEBOOK_MESSENGER = "sunshineConversationsFacebookMessenger"
            const val SUNSHINE_CONVERSATIONS_X_CORP_DM = "sunshineConversationsXCorpDm"
            const val SYSTEM = "system"
            const val TELEGRAM = "telegram"
            const val TEXT = "text"
            const val TEXT_MESSAGE = "textMessage"
            const val TICKET_LINKED = "ticketLinked"
            const val TICKET_MERGE = "ticketMerge"
            const val TICKET_SHARING = "ticketSharing"
            const val TICKET_SUSPENDED = "ticketSuspended"
            const val TOPIC = "topic"
            const val TWILIO_SMS = "twilioSms"
            /**
             * Reached only from ViaChannel.UNKNOWN, because the mapping has no fallback branch
             * that would send other channels here.
             */
            const val UNKNOWN = "unknown"
            const val USER_CHANGE = "userChange"
            const val USER_DELETION = "userDeletion"
            const val USER_MERGE = "userMerge"
            const val VIBER = "viber"
            const val VOICE = "voice"
            const val VOICE_MAIL = "voiceMail"
            const val WEB = "web"
            const val WEB_FORM = "webForm"
            const val WEB_WIDGET = "webWidget"
            const val WECHAT = "wechat"
            const val WHATSAPP = "whatsapp"
            const val X_CORP = "xCorp"
            const val X_CORP_DM = "xCorpDm"
            const val X_CORP_FAVOURITE = "xCorpFavourite"
        }
    }

    /**
     * Groups the comment-added event name with its count, visibility and channel keys.
     */
    @Stable
    object CommentAddedEvent {
        const val EVENT_NAME = "Support_Android_Comment_Added"
        /**
         * ATTACHMENT_COUNT, CHARACTER_COUNT and the two mention counts are key names only; the
         * numbers sent under them are worked out outside this object.
         */
        const val ATTACHMENT_COUNT = "attachment_count"
        const val CHARACTER_COUNT = "character_count"

        /**
         * INTERNAL_NOTE here is the snake case key "internal_note", which differs from
         * ChannelType.INTERNAL_NOTE ("internalNote"), so the two cannot stand in for each other.
         */
        const val INTERNAL_NOTE = "internal_note"
        const val PUBLIC_REPLY = "public_reply"
        const val MENTION_TOTAL_COUNT = "mention_total_count"
        const val MENTION_UNIQUE_COUNT = "mention_unique_count"
        const val CHANNEL_TYPE = "channel_type"

        /**
         * No function here maps anything into these values, unlike Via. The set overlaps with Via
         * but is not the same: X_CORP_DM is "xCorpDM" here but "xCorpDm" in Via, and entries such
         * as FACEBOOK_WALL, GOOGLE_PLAY and X_CORP_REPLY exist only here.
         */
        object ChannelType {
            const val FACEBOOK_WALL = "facebookWall"
            const val FACEBOOK_MESSAGE = "facebookMessage"
            const val FACEBOOK_MESSENGER = "facebookMessenger"
            const val EMAIL = "email"
            const val ANY_CHANNEL = "anyChannel"
            /**
             * PUBLIC and INTERNAL_NOTE describe a comment's visibility rather than a messaging
             * channel, yet they share this value set with the channels.
             */
            const val PUBLIC = "public"
            const val INTERNAL_NOTE = "internalNote"
            const val GOOGLE_PLAY = "googlePlay"
            const val INSTAGRAM_DIRECT_MESSAGE = "instagramDirectMessage"
            const val KAKAO_TALK = "kakaoTalk"
            const val LINE = "line"
            const val NATIVE_MESSAGING = "nativeMessaging"
            const val WE_CHAT = "weChat"
            const val WHATS_APP = "whatsApp"
            const val SUNSHINE_X_CORP_DIRECT_MESSAGE = "sunshineXCorpDirectMessage"
            const val X_CORP_DM = "xCorpDM"
            const val X_CORP_REPLY = "xCorpReply"
            const val X_CORP_FAVOURITE = "xCorpFavourite"
            const val SUNSHINE_CONVERSATIONS_API = "sunshineConversationsApi"
            const val APPLE_BUSINESS_CHAT = "appleBusinessChat"
            const val BUSINESS_MESSAGING_SLACK_CONNECT = "businessMessagingSlackConnect"
            const val GOOGLE_RCS = "googleRcs"
            const val GOOGLE_BUSINESS_MESSAGES = "googleBusinessMessages"
            const val MESSAGE_BIRD_SMS = "messageBirdSms"
            const val VIBER = "viber"
            const val TWILIO_SMS = "twilioSms"
            const val MAILGUN = "mailgun"
            const val TELEGRAM = "telegram"
        }
    }

    /**
     * Playback actions (play / pause / seek) on a message.
     */
    @Stable
    object MessagePlayback {
        /**
         * Holds play, pause and seek actions on a message under a single event name, with the
         * action told apart through the ACTION key.
         */
        const val EVENT_NAME = "Support_Android_Message_Playback"

        /**
         * ACTION takes one of the Action values below, while MESSAGE_TYPE has no value set defined
         * in this object.
         */
        const val ACTION = "action"
        const val MESSAGE_TYPE = "message_type"

        /**
         * Adding an action here gives it a constant only; nothing in this object checks which
         * strings are sent under ACTION.
         */
        object Action {
            const val SEEK = "seek"
            const val PLAY = "play"
            const val PAUSE = "pause"
        }
    }

    /**
     * When the user picks an option (discard / cancel) in the ticket unsaved
     * changes dialog.
     */
    @Stable
    object TicketUnsavedChangesDialog {
        /**
         * One event name covers both choices in the dialog, and the chosen one is sent under the
         * OPTION_SELECTED key.
         */
        const val EVENT_NAME = "Support_Android_Ticket_Unsaved_Changes_Dialog"

        const val OPTION_SELECTED = "option_selected"

        /**
         * CANCEL and DISCARD are the only values defined for OPTION_SELECTED; a new dialog option
         * needs its own constant here.
         */
        object OptionSelected {
            const val CANCEL = "cancel"
            const val DISCARD = "discard"
        }
    }

}

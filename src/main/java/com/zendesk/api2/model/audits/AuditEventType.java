/*
 * Maps each audit event type name the API sends to a constant, using a static map built once from
 * values(). shouldLowerCase is false, so mixed-case names such as VoiceComment are kept exactly as
 * sent.
 */
package com.zendesk.api2.model.audits;

import com.zendesk.api2.model.enums.ApiEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * The "type" of an audit event, as the API names it.
 */
public enum AuditEventType implements ApiEnum {
    CREATE("Create"),
    CHANGE("Change"),
    COMMENT("Comment"),
    VOICE("VoiceComment"),
    FACEBOOK_COMMENT("FacebookComment"),
    FACEBOOK_EVENT("FacebookEvent"),
    NOTIFICATION("Notification"),
    EXTERNAL("External"),
    CCS("Cc"),
    PRIVACY_CHANGE("CommentPrivacyChange"),
    TWEET("Tweet"),
    SAT_RATING("SatisfactionRating"),
    PUSH("Push"),
    CHANNEL_BACK("ChannelBackEvent"),
    CHAT_ENDED("ChatEndedEvent");

    private static final Map<String, AuditEventType> lookup = new HashMap<>();

    static {
        for (AuditEventType t : values()) {
            lookup.put(t.apiValue, t);
        }
    }

    private final String apiValue;

    AuditEventType(String apiValue) {
        this.apiValue = apiValue;
    }

    /**
     * The type of an API value, or null for types this app does not know.
     */
    public static AuditEventType get(String apiValue) {
        // Matching is exact and case-sensitive: "create" gives null, and only "Create" gives
        // CREATE.
        return lookup.get(apiValue);
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    @Override
    public boolean shouldLowerCase() {
        return false;
    }
}

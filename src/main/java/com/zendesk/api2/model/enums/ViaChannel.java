/*
 * Channels a ticket can arrive through, each tied to its API string, with a static reverse lookup
 * from string to constant. Unlike the other enums here, it offers no pick lists.
 */
package com.zendesk.api2.model.enums;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum ViaChannel implements ApiEnum {

    ANY_CHANNEL("any_channel"),
    WEB("web"),
    EMAIL("email"),
    API("api"),
    RULE("rule"),
    FORUM("forum"),
    TWITTER("twitter"),
    CHAT("chat"),
    VOICE("voice"),
    SMS("sms"),
    FACEBOOK("facebook"),
    SYSTEM("system"),
    MOBILE("mobile"),
    MOBILE_SDK("mobile_sdk"),
    FEEDBACK_TAB("feedback_tab"),
    /**
     * The API string "zendesk_widget" does not match the constant name, so get("web_widget")
     * returns null.
     */
    WEB_WIDGET("zendesk_widget");

    /**
     * Keyed by apiValue. Filled once in the static block after every constant exists.
     */
    private static final Map<String, ViaChannel> lookup = new HashMap<String, ViaChannel>();

    static {
        for (ViaChannel v : EnumSet.allOf(ViaChannel.class)) {
            lookup.put(v.getApiValue(), v);
        }
    }

    private String apiValue;

    ViaChannel(String apiValue) {
        this.apiValue = apiValue;
    }

    @Override
    public String getApiValue() {
        return this.apiValue;
    }

    public static ViaChannel get(String apiValue) {
        // Gives null for null and for any string not listed above. For example, "mobile_sdk" gives
        // MOBILE_SDK, but "Mobile_SDK" gives null because the keys are case-sensitive.
        return lookup.get(apiValue);
    }

    @Override
    public boolean shouldLowerCase() {
        return true;
    }

}

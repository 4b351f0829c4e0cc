/*
 * Lists the feedback categories offered in the spinner, each with a display string from resources
 * and a value sent to the API. Display strings are resolved through the app context when the enum
 * initializes. A map keyed by display name, built in the static block, lets the activity turn the
 * spinner's text back into a type.
 */
package com.zendesk.android.feedback;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

enum FeedbackType {
    EMPTY(R.string.ticket_properties_no_value, "-"),
    BUG(R.string.feedback_type_display_name_bug, "bug"),
    ENHANCEMENT(R.string.feedback_type_display_name_enhancement, "enhancement"),
    KUDOS(R.string.feedback_type_display_name_kudos, "kudos");

    /**
     * Filled by the static block, which runs after all constants exist. If two types shared a
     * display name, the later one would replace the earlier.
     */
    private static final Map<String, FeedbackType> lookupDisplayName = new HashMap<>();

    static {
        for(FeedbackType type : EnumSet.allOf(FeedbackType.class)) {
            lookupDisplayName.put(type.getDisplayName(), type);
        }
    }

    private String displayName;
    private String apiValue;

    FeedbackType(int displayNameStringRes, String apiValue) {
        // Resolved once per process, so the app context must be available before the enum is first
        // used.
        this.displayName = ZendeskScarlett.getAppContext().getString(displayNameStringRes);
        this.apiValue = apiValue;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getApiValue() {
        return apiValue;
    }

    public static List<String> getDisplayNames() {
        // Follows declaration order, so EMPTY comes first and becomes the spinner's initial
        // selection.
        List<String> displayValues = new ArrayList<>();
        for (FeedbackType type : FeedbackType.values()) {
            displayValues.add(type.getDisplayName());
        }
        return displayValues;
    }

    public static FeedbackType get(String displayName) {
        // Null input returns null without touching the map; an unmatched name also yields null.
        if (displayName == null) {
            return null;
        }
        return lookupDisplayName.get(displayName);
    }
}

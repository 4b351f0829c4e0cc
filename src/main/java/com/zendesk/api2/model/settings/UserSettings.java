/*
 * Holds end-user related boolean flags, each false unless set.
 */
package com.zendesk.api2.model.settings;

import com.google.gson.annotations.SerializedName;

public class UserSettings {

    private boolean tagging;

    private boolean timeZoneSelection;

    private boolean languageSelection;

    private boolean haveGravatarsEnabled;

    /**
     * Gson reads and writes this field under the JSON key multiple_organizations, overriding
     * whatever name its field naming policy would derive from the Java name.
     */
    @SerializedName("multiple_organizations")
    private boolean multipleOrganizations;

    /**
     * Allows agents to tag end users, true / false
     */
    public boolean isTagging() {
        return tagging;
    }

    public boolean isTimeZoneSelection() {
        return timeZoneSelection;
    }

    public boolean isLanguageSelection() {
        return languageSelection;
    }

    public boolean isHaveGravatarsEnabled() {
        return haveGravatarsEnabled;
    }

    public boolean isMultipleOrganizations() {
        return multipleOrganizations;
    }
}

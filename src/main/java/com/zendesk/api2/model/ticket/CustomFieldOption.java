/*
 * Represents one option of a custom field, exposed to tree-building code through MultiLevelModel
 * with its name as title. Names may carry a path joined by "::", and getDisplayName shows only the
 * last segment.
 */
package com.zendesk.api2.model.ticket;

import com.google.gson.annotations.SerializedName;
import com.zendesk.api2.model.MultiLevelModel;
import com.zendesk.util.StringUtils;

public class CustomFieldOption implements MultiLevelModel {
    private static final String OPTION_SEPARATOR = "::";

    private Long id;
    private String name;
    private String value;

    @SerializedName("default")
    private boolean isDefault;

    private transient String displayName;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Computed on first use while displayName is empty, then reused; transient keeps Gson from
     * reading or writing it. name must be non-null at that point.
     */
    public String getDisplayName() {
        if (StringUtils.isEmpty(displayName)) {
            displayName = trimOptionName(name);
        }
        return displayName;
    }

    private String trimOptionName(String optionName) {
        // lastIndexOf picks the final separator: for "Parent::Child::Leaf" it is 13, so the
        // substring starts at 15 and yields "Leaf". A name without "::" is returned unchanged.
        int position = optionName.lastIndexOf(OPTION_SEPARATOR);

        if (position != -1) {
            optionName = optionName.substring(position + OPTION_SEPARATOR.length(), optionName.length());
        }

        return optionName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public boolean shouldIncludeInTree() {
        return true;
    }
}

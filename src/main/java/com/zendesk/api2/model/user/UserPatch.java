/*
 * Builds the body for a user update. Each setter stores one entry, keyed by a constant from User,
 * in a map serialized under the "user" key. Only fields whose setter was called appear, and
 * calling a setter again overwrites the previous value.
 */
package com.zendesk.api2.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Patch object for user update via the API.
 */
public class UserPatch {
    @SerializedName("user")
    private final Map<String, Object> user = new HashMap<>();

    public void setUserFields(Map<String, Object> userFields) {
        // Stores the caller's map itself, so later changes to that map alter this patch.
        user.put(User.USER_FIELDS, userFields);
    }

    public void setNotes(@Nullable String notes) {
        // A null argument still adds the key with a null value. A patch that clears notes is
        // therefore unequal to one that never set them.
        user.put(User.NOTES, notes);
    }

    public void setDetails(@Nullable String details) {
        user.put(User.DETAILS, details);
    }

    public void setTags(@Nullable List<String> tags) {
        user.put(User.TAGS, tags);
    }

    public void setOrganizationId(@Nullable Long organizationId) {
        // Stored under "organization_id", the same key User deserializes from.
        user.put(User.ORGANIZATION_ID, organizationId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserPatch userPatch = (UserPatch) o;

        // Compares the maps entry by entry, so the order in which setters were called does not
        // matter.
        return user.equals(userPatch.user);
    }

    @Override
    public int hashCode() {
        return user.hashCode();
    }
}

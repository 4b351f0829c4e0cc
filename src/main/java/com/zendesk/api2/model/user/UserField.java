/*
 * Describes a custom user field definition loaded from JSON: its key, title, type, optional
 * description, position, validation regex and selectable options. equals compares all eight fields
 * and hashCode hashes the same eight, so the two stay consistent.
 */
package com.zendesk.api2.model.user;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserField {

    @Nullable
    private List<CustomFieldOption> customFieldOptions;

    @Nullable
    private Boolean active;

    @Nullable
    private String description;

    /**
     * Must be non-null, because equals calls key.equals directly and would throw
     * NullPointerException.
     */
    @Nonnull
    private String key;

    @Nullable
    private Integer position;

    @Nullable
    private String regexpForValidation;

    /**
     * Also dereferenced directly in equals, so a null title there throws NullPointerException.
     */
    @Nonnull
    private String title;

    @Nonnull
    private UserFieldType type;

    @Nullable
    public Boolean isActive() {
        return active;
    }

    @Nonnull
    public String getKey() {
        return key;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Nonnull
    public String getTitle() {
        return title;
    }

    @Nonnull
    public UserFieldType getType() {
        return type;
    }

    @Nullable
    public List<CustomFieldOption> getCustomFieldOptions() {
        return customFieldOptions;
    }

    @Nullable
    public String getRegexpForValidation() {
        return regexpForValidation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserField userField = (UserField) o;
        // Nullable fields go through Objects.equals, so two nulls match. type is compared by
        // reference with ==. customFieldOptions uses List.equals, so the same options in a
        // different order make the fields unequal.
        return Objects.equals(active, userField.active) &&
                key.equals(userField.key) &&
                Objects.equals(description, userField.description) &&
                Objects.equals(position, userField.position) &&
                title.equals(userField.title) &&
                type == userField.type &&
                Objects.equals(customFieldOptions, userField.customFieldOptions) &&
                Objects.equals(regexpForValidation, userField.regexpForValidation);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so field definitions that are equal
        // also have equal hashes.
        return Objects.hash(active,
                key, description, position, title, type, customFieldOptions, regexpForValidation);
    }
}

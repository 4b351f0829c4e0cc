/*
 * Links a parent field id and a value to a list of child fields with their required flags.
 * Equality and hashing cover all three parts.
 */
package com.zendesk.api2.model.ticket;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Condition {

    private final long parentFieldId;
    private final String value;
    /**
     * Never null: the constructor copies into this list and nothing replaces it.
     */
    private final List<ConditionChildField> childFields = new ArrayList<>();

    public Condition(long parent, String value, List<ConditionChildField> childFields) {
        this.parentFieldId = parent;
        this.value = value;

        // A null argument leaves the list empty. A non-null one is copied, so later changes to the
        // caller's list do not reach this condition.
        if (childFields != null) {
            this.childFields.addAll(childFields);
        }
    }

    public long getParentFieldId() {
        return parentFieldId;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the internal list itself, so changes made through it alter equals and hashCode.
     */
    public List<ConditionChildField> getChildFields() {
        return childFields;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Condition condition = (Condition) o;

        if (parentFieldId != condition.parentFieldId) return false;
        if (!Objects.equals(value, condition.value)) return false;
        return childFields != null ? childFields.equals(condition.childFields) : condition.childFields == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the way Long.hashCode does; for parentFieldId 5 this
        // gives 5, then value and childFields are mixed in with factor 31.
        int result = (int) (parentFieldId ^ (parentFieldId >>> 32));
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (childFields != null ? childFields.hashCode() : 0);
        return result;
    }
}

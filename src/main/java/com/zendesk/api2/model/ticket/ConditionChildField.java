/*
 * Immutable pair of a field id and whether that field is required, compared and hashed on both
 * values.
 */
package com.zendesk.api2.model.ticket;

public class ConditionChildField {

    private final long id;
    private final boolean isRequired;

    public ConditionChildField(long id, boolean required) {
        this.id = id;
        isRequired = required;
    }

    public long getId() {
        return id;
    }

    public boolean isRequired() {
        return isRequired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConditionChildField that = (ConditionChildField) o;

        if (id != that.id) return false;
        return isRequired == that.isRequired;

    }

    @Override
    public int hashCode() {
        // For id 7 and required true, the id folds to 7, then 31 * 7 + 1 = 218.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (isRequired ? 1 : 0);
        return result;
    }
}

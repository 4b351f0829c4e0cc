package com.zendesk.api2.lang;

/**
 * If created by Gson, a NullableLong can have a numerical value, or have a value of null
 * If created by the constructor, it's a value of a number, cannot be null.
 */
public class NullableLong {

    private Long value;

    public NullableLong(long value) {
        this.value = value;
    }

    /**
     * Long.parseLong throws NumberFormatException for null, empty, decimal or out-of-range text.
     */
    public NullableLong(String value) throws NumberFormatException {
        this.value = Long.parseLong(value);
    }

    public Long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        NullableLong that = (NullableLong) other;
        // Two instances holding null are equal and hash to 0; a subclass instance is never equal
        // because of the getClass() check.
        return this.value != null ? this.value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}

/*
 * Builds the request body for updating one identity: a map serialized under the "identity" key
 * that holds only the fields that were set. Equality compares that map, so two patches are equal
 * when they set the same keys to equal values.
 */
package com.zendesk.api2.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Patch object for single identity update via the API.
 */
public class IdentityPatch {
    @SerializedName("identity")
    private final Map <String, Object> identity = new HashMap<>();
    private static final String IDENTITY = "identity";

    public void setValue(String newValue) {
        // Replaces any earlier value. A null argument still stores the key, with a null value.
        identity.put(Identity.VALUE, newValue);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IdentityPatch that = (IdentityPatch) o;
        return Objects.equals(identity, that.identity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identity);
    }
}

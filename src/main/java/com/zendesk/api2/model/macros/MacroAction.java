/*
 * One macro change, stored as a field name and its values. Both are fixed at construction, and the
 * values list is kept exactly as it was passed in.
 */
package com.zendesk.api2.model.macros;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One change of a macro: the field it sets and its values (a single value is a one-item list).
 */
public class MacroAction {

    private final String field;
    // Saved with the macros (the account data the app stores) under the server's key, which MacroActionDeserializer reads back.
    @SerializedName("value")
    private final List<String> values;

    public MacroAction(String field, List<String> values) {
        this.field = field;
        this.values = values;
    }

    public String getField() {
        return field;
    }

    public List<String> getValues() {
        return values;
    }
}

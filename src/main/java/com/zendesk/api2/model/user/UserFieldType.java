/*
 * Maps each user field kind to the string the API uses, through ApiEnum. Most API values are just
 * the constant name in lower case, but TEXT_AREA maps to "textarea", which has no underscore, so
 * the API value cannot be derived from the name.
 */
package com.zendesk.api2.model.user;

import com.zendesk.api2.model.enums.ApiEnum;

/**
 * The kind of a custom user field.
 */
public enum UserFieldType implements ApiEnum {
    CHECKBOX("checkbox"),
    DATE("date"),
    DECIMAL("decimal"),
    DROPDOWN("dropdown"),
    INTEGER("integer"),
    REGEXP("regexp"),
    TEXT("text"),
    TEXT_AREA("textarea");

    private final String apiValue;

    UserFieldType(String apiValue) {
        this.apiValue = apiValue;
    }

    @Override
    public String getApiValue() {
        return apiValue;
    }

    @Override
    public boolean shouldLowerCase() {
        return true;
    }
}

/*
 * Each implementing enum supplies its JSON string and whether it is lower-cased, instead of
 * relying on its constant name.
 */
package com.zendesk.api2.model.enums;

/**
 * An enum whose JSON value is {@link #getApiValue()}; read and written by ApiEnumTypeAdapterFactory,
 * lower-cased when {@link #shouldLowerCase()}.
 */
public interface ApiEnum {
    String getApiValue();

    boolean shouldLowerCase();
}

/*
 * Pairs a custom field id with its value. The value is an Object so that any JSON type fits, and
 * setValue replaces it while the id stays fixed after construction. The no-argument constructor
 * leaves both null.
 */
package com.zendesk.api2.model.ticket;

/**
 * A custom field value of a ticket: the field id and its value (string, number, boolean or list).
 */
public class Field {

    private Long id;
    private Object value;

    public Field() {
    }

    public Field(Long id, Object value) {
        this.id = id;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}

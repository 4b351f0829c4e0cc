/*
 * Holds a device name and identifier fixed at construction. No getters are defined.
 */
package com.zendesk.api2.model.authentication;

/**
 * The device a sign-in is made from.
 */
public class Device {

    private final String name;
    private final String identifier;

    public Device(String name, String identifier) {
        this.name = name;
        this.identifier = identifier;
    }
}

// Stand-in for the maker's java-common Header: written from this app's callers.
package com.zendesk.service;

public class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) { this.name = name; this.value = value; }

    public String getName() { return name; }
    public String getValue() { return value; }

    @Override public String toString() { return name + ": " + value; }
}

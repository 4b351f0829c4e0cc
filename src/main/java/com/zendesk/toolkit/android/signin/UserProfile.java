/*
 * Immutable name and photo URL of the signed-in agent. buildEmpty gives a placeholder whose
 * getters both return "" instead of null.
 */
package com.zendesk.toolkit.android.signin;

/**
 * Name and photo of the signed-in agent; empty strings when unknown.
 */
public class UserProfile {

    private final String name;
    private final String photoUrl;

    UserProfile(String name, String photoUrl) {
        this.name = name;
        this.photoUrl = photoUrl;
    }

    static UserProfile buildEmpty() {
        return new UserProfile("", "");
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}

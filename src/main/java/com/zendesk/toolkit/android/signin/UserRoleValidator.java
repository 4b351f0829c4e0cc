package com.zendesk.toolkit.android.signin;

/**
 * Only agents and admins may sign in to the agent app.
 */
final class UserRoleValidator {

    private UserRoleValidator() {}

    static boolean isValidRole(String role) {
        return "agent".equalsIgnoreCase(role) || "admin".equalsIgnoreCase(role);
    }
}

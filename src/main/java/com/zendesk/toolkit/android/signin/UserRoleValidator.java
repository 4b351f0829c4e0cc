/*
 * Checks a role string against the roles allowed into the app, ignoring case: "Agent" and "ADMIN"
 * pass, "end-user" fails, and an empty role passes.
 */
package com.zendesk.toolkit.android.signin;

import com.zendesk.util.StringUtils;

/**
 * Only agents and admins may sign in to the agent app. A missing role (an OAuth redirect may carry
 * none) is not refused here, as AuthenticationResultMapper counts it a success.
 */
final class UserRoleValidator {

    private UserRoleValidator() {}

    static boolean isValidRole(String role) {
        return StringUtils.isEmpty(role) || "agent".equalsIgnoreCase(role) || "admin".equalsIgnoreCase(role);
    }
}

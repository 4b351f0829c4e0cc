/*
 * Enumerates the levels of end-user profile access that a Configuration can grant.
 */
package com.zendesk.repository.model.user

enum class EndUserProfileAccess {
    EDIT,
    EDIT_WITHIN_ORG,
    FULL,
    READONLY,
}

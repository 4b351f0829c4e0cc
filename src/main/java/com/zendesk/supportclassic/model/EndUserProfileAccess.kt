/*
 * Four end-user profile access constants with no JSON name overrides.
 */
package com.zendesk.supportclassic.model

enum class EndUserProfileAccess {
    EDIT,
    EDIT_WITHIN_ORG,
    FULL,
    READONLY
}

/*
 * Declares five fixed constants with no fields or behavior of their own.
 */
package com.zendesk.repository.model.ticket

enum class ViaSourceRel {
    X_CORP_MENTION,
    X_CORP_DIRECT_MESSAGE,
    X_CORP_FAVORITE,
    FB_WALL_POST,
    FB_PRIVATE_MESSAGE
}

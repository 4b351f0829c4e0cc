/*
 * Lists the channel kinds an Identity's type can take, including an UNKNOWN value.
 */
package com.zendesk.repository.model.user

enum class IdentityType {
    ANY_CHANNEL,
    EMAIL,
    GOOGLE,
    X_CORP,
    PHONE_NUMBER,
    FACEBOOK,
    AGENT_FORWARDING,
    UNKNOWN,
}

/*
 * Lists the two kinds a restriction can target: Group or User.
 */
package com.zendesk.repository.model.macro

enum class RestrictionType {
    Group,
    User
}

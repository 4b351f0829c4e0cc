/*
 * Models a user's role as singleton objects for the named roles, plus an Unknown case that carries
 * an id.
 */
package com.zendesk.repository.model.user

/**
 * Provide the role of a user.
 */
sealed class RoleType {
    object CustomAgent : RoleType()
    object LightAgent : RoleType()
    object ChatAgent : RoleType()
    object Contributor : RoleType()
    object Admin : RoleType()
    object BillingAdmin : RoleType()
    /**
     * As a data class, two Unknown roles are equal only when their ids match.
     */
    data class Unknown(val id: Long) : RoleType()
}

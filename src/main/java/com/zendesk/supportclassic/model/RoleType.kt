/*
 * A closed set of role kinds: six singletons, plus Unknown, which carries a Long id.
 */
package com.zendesk.supportclassic.model

sealed class RoleType {
    object CustomAgent : RoleType()
    object LightAgent : RoleType()
    object ChatAgent : RoleType()
    object Contributor : RoleType()
    object Admin : RoleType()
    object BillingAdmin : RoleType()

    data class Unknown(val id: Long) : RoleType()
}

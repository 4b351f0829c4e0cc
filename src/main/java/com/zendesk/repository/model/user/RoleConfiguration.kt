/*
 * Attaches a Configuration to a role whose id may be null.
 */
package com.zendesk.repository.model.user

data class RoleConfiguration(val id: Long?, val configuration: Configuration)

/*
 * Holds one custom field option: its name, its value and a default flag.
 */
package com.zendesk.repository.model.ticket

data class CustomFieldOption(
    val name: String,
    val value: String,
    val default: Boolean
)

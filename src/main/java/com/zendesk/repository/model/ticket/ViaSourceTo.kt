/*
 * Holds nullable recipient-side contact fields, including a list of email CC addresses.
 */
package com.zendesk.repository.model.ticket

/**
 * None of the ten parameters has a default, so each construction passes every value, null where
 * unknown.
 */
data class ViaSourceTo(
        val name: String?,
        val username: String?,
        val phone: String?,
        val formattedPhone: String?,
        val profileUrl: String?,
        val facebookId: String?,
        val twitterId: String?,
        val brandId: Long?,
        val address: String?,
        val emailCcs: List<String>?
)

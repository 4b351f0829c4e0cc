package com.zendesk.ticketdetails.internal.model.edit.update

import com.zendesk.base.uuid.UuidProvider

import java.util.UUID

import javax.inject.Inject

/**
 * Each call yields a new random UUID as a 36-character string.
 */
internal class UuidProviderImpl @Inject constructor() : UuidProvider {

    /**
     * Generates and returns a random UUID.
     *
     * @return The generated UUID as a string.
     */
    override val uuid: String get() = UUID.randomUUID().toString()
}

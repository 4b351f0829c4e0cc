/*
 * Bundles a value of any type together with a string path.
 */
package com.zendesk.ticketdetails.internal.macros

internal data class DataWithPath<T>(
    val path: String,
    val data: T,
)

/*
 * Lists the icon sizes EmptyState accepts: SMALL maps to 120dp, LARGE to 160dp.
 */
package com.zendesk.ticketdetails.internal.common

internal enum class EmptyStateIconSize {
    SMALL,
    LARGE,
}

/*
 * Subdomains that turn on specific flag defaults. A match requires exact, case-sensitive string
 * equality.
 */
@file:JvmName("FlagDefaultsProviderKt")

package com.zendesk.android.rollout

internal val subdomainsWithNewUiDisabled = listOf("tenant-a.example")

internal val subdomainsWithInternalSnapCalls = listOf("tenant-b.example")

internal val subdomainsWithNorautoProactiveMessaging = listOf(
    "tenant-c.example",
    "tenant-d.example",
    "tenant-e.example"
)

/*
 * Supplies random jitter from 0.5 seconds inclusive to 1 second exclusive.
 */
package com.zendesk.chatgraph.internal.protocol.reconnection

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val DefaultJitterGenerator: () -> Duration = { Math.random().times(0.5).plus(0.5).toDuration(DurationUnit.SECONDS) }

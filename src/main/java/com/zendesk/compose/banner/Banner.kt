/*
 * Exposes a single 1.5-second Duration constant on the Banner object.
 */
package com.zendesk.compose.banner

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public object Banner {

    public val LENGTH_SHORT: Duration = 1.5.toDuration(DurationUnit.SECONDS)
}

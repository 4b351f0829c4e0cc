package com.zendesk.android.util

import android.app.PendingIntent
import android.os.Build

// Compatibility values for the FLAG_IMMUTABLE and FLAG_MUTABLE flags of PendingIntents.
object PendingIntentCompat {
  /**
   * Below API 23 the flag does not exist, so 0 adds nothing when OR-ed into flags.
   */
  @JvmField
  val FLAG_IMMUTABLE: Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      PendingIntent.FLAG_IMMUTABLE
    } else {
      0
    }

  /**
   * FLAG_MUTABLE exists only from API 31; older versions get 0.
   */
  @JvmField
  val FLAG_MUTABLE: Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.FLAG_MUTABLE
    } else {
      0
    }
}

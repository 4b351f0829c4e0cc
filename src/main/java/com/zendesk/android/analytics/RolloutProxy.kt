/*
 * Forwards custom property setters and unfreeze to the static Rox API through an injectable
 * instance.
 */
package com.zendesk.android.analytics

import io.rollout.android.Rox
import javax.inject.Inject

class RolloutProxy @Inject constructor() {
    fun setCustomStringProperty(key: String, value: String) = Rox.setCustomStringProperty(key, value)
    fun setCustomBooleanProperty(key: String, value: Boolean) = Rox.setCustomBooleanProperty(key, value)
    fun unfreeze() = Rox.unfreeze()
}

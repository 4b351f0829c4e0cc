/*
 * Holds two flags: whether an update is prompted and whether it is forced.
 */
package com.zendesk.base.remoteconfig

data class ForceUpdateConfig(
    val prompt: Boolean,
    val force: Boolean,
)

package com.zendesk.appextension.internal.json.adapter

/**
 * A collection of util functions for use with [Moshi] json implementation.
 */
@Suppress("UtilityClassWithPublicConstructor")
object Adapters

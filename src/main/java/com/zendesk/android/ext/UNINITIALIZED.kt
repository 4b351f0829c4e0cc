/*
 * Declares a single internal marker object named UNINITIALIZED.
 */
package com.zendesk.android.ext

internal object UNINITIALIZED

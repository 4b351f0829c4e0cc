/*
 * Declares a marker annotation class named DevicesModePreviews, with no members.
 */
package com.zendesk.apptheme.theme

annotation class DevicesModePreviews

/*
 * Holds private key names for the stored tracking properties and the rollout user id.
 */
@file:JvmName("AnalyticsKt")

package com.zendesk.android.analytics

private const val TRACKING_PROPERTIES_KEY = "identify_tracking_properties"
private const val ROLLOUT_USER_ID_KEY = "user_id"

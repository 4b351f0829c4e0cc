/*
 * Support email constant, compiled into a file-level class named
 * ChatToSupportAvailabilityResolverKt.
 */
@file:JvmName("ChatToSupportAvailabilityResolverKt")

package com.zendesk.android.smooch

const val SMOOCH_SUPPORT_EMAIL = "support@mail.example"

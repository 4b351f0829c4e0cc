/*
 * Log tag shared by the URL verification code.
 */
@file:JvmName("UrlVerifierKt")

package com.zendesk.appextension.internal

internal const val TAG = "UrlVerifier"

/*
 * Holds the account configuration storage key, private to this file.
 */
@file:JvmName("ZendeskAccountManagerKt")

package com.zendesk.android.user

private const val ACCOUNT_CONFIG_KEY = "ACCOUNT_CONFIG"

/*
 * Holds the preferences file name that the shared preferences provider opens.
 */
package com.zendesk.android.dagger

internal const val SHARED_PERFS = "ScarlettSharedPrefs"

/*
 * Storage keys, log tag and the Gson type of the stored tooltip set.
 */
package com.zendesk.android.tips

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

internal const val TOOLTIPS_VIEWED_KEY = "TOOLTIPS_VIEWED_KEY"
internal const val WHATS_NEW_KEY = "WHATS_NEW_KEY"
internal const val TAG = "TooltipManager"
/**
 * TypeToken keeps HashSet<String> at runtime so storage can rebuild the set.
 */
internal val type: Type = object : TypeToken<HashSet<String>>() {}.type

/*
 * Gives cache code one preferences DataStore named cache_registry, and turns each CacheKey into a
 * string preference key.
 */
package com.zendesk.repository.cache.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.zendesk.repository.cache.CacheKey

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this name; a second
 * instance over the same file would fail, so the store lives in a single top-level property.
 */
private val Context.cacheRegistryStore: DataStore<Preferences> by preferencesDataStore(name = "cache_registry")

internal fun Context.getDataStore(): DataStore<Preferences> = cacheRegistryStore

/**
 * The preference key is built from the CacheKey's name alone, so two keys with the same name share
 * one entry.
 */
internal fun CacheKey<*>.getPreferencesKey(): Preferences.Key<String> = stringPreferencesKey(name)

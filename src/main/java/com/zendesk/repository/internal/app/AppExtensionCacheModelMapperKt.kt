/*
 * Field-by-field conversions between the public and cache AppExtension types. The nested Plan and
 * Settings objects are rebuilt as the other type's classes.
 */
@file:JvmName("AppExtensionCacheModelMapperKt")

package com.zendesk.repository.internal.app

import com.zendesk.repository.model.app.AppExtension
import com.zendesk.repository.cache.model.AppExtension as CacheAppExtension

/**
 * Used by AppExtensionCacheModelMapper.toCacheModel for each list element; a null plan or settings
 * stays null rather than becoming an empty object, and toPublicModel below does the same in
 * reverse.
 */
internal fun AppExtension.toCacheModel(): CacheAppExtension = CacheAppExtension(
    id = id,
    installationId = installationId,
    name = name,
    version = version,
    url = url,
    assetUrlPrefix = assetUrlPrefix,
    plan = plan?.let { CacheAppExtension.Plan(name = it.name) },
    settings = settings?.let { CacheAppExtension.Settings(title = it.title) },
    stripeSubscriptionId = stripeSubscriptionId
)

internal fun CacheAppExtension.toPublicModel(): AppExtension = AppExtension(
    id = id,
    name = name,
    installationId = installationId,
    version = version,
    url = url,
    assetUrlPrefix = assetUrlPrefix,
    plan = plan?.let { AppExtension.Plan(name = it.name) },
    settings = settings?.let { AppExtension.Settings(title = it.title) },
    stripeSubscriptionId = stripeSubscriptionId
)

/*
 * Copies the parsed network config into NorautoConfig by passing its six fields positionally, in
 * the order declared here.
 */
@file:JvmName("NetworkNorautoConfigKt")

package com.zendesk.android.remoteconfig

import com.zendesk.base.remoteconfig.NorautoConfig

internal fun NetworkNorautoConfig.toNorautoConfig() = NorautoConfig(
    clientSecret,
    clientId,
    xApiKey,
    webPageUrl,
    allowedHosts,
    baseUrl
)

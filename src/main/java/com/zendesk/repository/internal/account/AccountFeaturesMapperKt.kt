@file:JvmName("AccountFeaturesMapperKt")

package com.zendesk.repository.internal.account

import com.zendesk.supportclassic.model.AccountFeatureFlag

// A missing flag counts as disabled.
internal fun AccountFeatureFlag?.getEnabled() = this?.enabled ?: false

package com.zendesk.repository.internal.account

import com.zendesk.repository.cache.CacheModelMapper
import com.zendesk.repository.cache.model.AccountSettings
import com.zendesk.repository.model.account.AccountSettings as ModelAccountSettings

/**
 * Converts settings between the cache model and the public model. The import alias keeps the two
 * same-named types apart.
 */
internal object AccountSettingsCacheModelMapper : CacheModelMapper<AccountSettings, ModelAccountSettings> {
    override fun toCacheModel(model: ModelAccountSettings): AccountSettings = model.toCacheModel()

    override fun fromCacheModel(model: AccountSettings): ModelAccountSettings = model.toPublicModel()
}

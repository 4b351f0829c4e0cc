/*
 * Builds one SupportRepository when first needed, caches it, and rebuilds it whenever the provider
 * reports different auth settings. get() reads the current settings under a mutex. If they differ
 * from the stored ones, it clears and drops the old repository before building a new one from the
 * stored settings. reset() clears under the same lock, so the next get() always rebuilds.
 */
package com.zendesk.repository.internal

import android.content.Context

import com.zendesk.android.filesystem.AttachmentsStore
import com.zendesk.android.filesystem.CacheFilesystem
import com.zendesk.base.CrashlyticsLogger
import com.zendesk.base.Logger
import com.zendesk.base.coroutines.CoroutineDispatchers
import com.zendesk.base.coroutines.UserSessionScopeProvider
import com.zendesk.repository.AuthSettings
import com.zendesk.repository.AuthSettingsProvider
import com.zendesk.repository.SupportRepository
import com.zendesk.repository.SupportRepositoryProvider

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.OkHttpClient

@Suppress("LongParameterList")
class SupportRepositoryProviderImpl(
    private val context: Context,
    private val authSettingsProvider: AuthSettingsProvider,
    private val okHttpClient: OkHttpClient,
    private val chatOkHttpClient: OkHttpClient,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val userSessionScopeProvider: UserSessionScopeProvider,
    private val logger: Logger,
    private val appVersion: String,
    private val useAgentGraphLatestVersion: () -> Boolean,
    private val attachmentsStore: AttachmentsStore,
    private val cacheFilesystem: CacheFilesystem,
) : SupportRepositoryProvider {

    /**
     * Guards authSettings and repository. Kotlin's Mutex is not reentrant, so the shared clearing
     * logic lives in resetImpl, which runs inside an already held lock.
     */
    private val mutex = Mutex()
    private var authSettings: AuthSettings? = null
    private var repository: SupportRepository? = null

    override suspend fun get(): SupportRepository {
        return mutex.withLock {
            val newAuthSettings = authSettingsProvider.getAuthSettings()
            // Compares with equals. On the first call the stored value is null, so non-null
            // settings take this branch, where resetImpl does nothing, and the settings are then
            // stored.
            if (this.authSettings != newAuthSettings) {
                resetImpl()
                // Must come after resetImpl, because resetImpl sets authSettings back to null.
                this.authSettings = newAuthSettings
            }
            if (repository == null) {
                repository = createSupportRepository()
            }
            // Not null here, since it was assigned above while the lock is held.
            repository!!
        }
    }

    override suspend fun reset() {
        mutex.withLock {
            resetImpl()
        }
    }

    private suspend fun resetImpl() {
        // Clearing authSettings too means a later get() rebuilds even when the provider returns
        // the same settings.
        repository?.clearCaches()
        repository = null
        authSettings = null
    }

    private fun createSupportRepository(): SupportRepository {
        // Throws IllegalStateException if called before get() has stored settings.
        val authSettings = checkNotNull(authSettings) {
            "Can't create SupportRepository instance without authentication settings!"
        }

        return SupportRepositoryImpl.create(
            context = context,
            baseUrl = authSettings.hostUrl,
            okHttpClient = okHttpClient,
            chatOkHttpClient = chatOkHttpClient,
            authenticationToken = authSettings.authToken,
            appVersion = appVersion,
            crashlyticsLogger = crashlyticsLogger,
            coroutineDispatchers = coroutineDispatchers,
            userSessionScope = userSessionScopeProvider.scope,
            logger = logger,
            useAgentGraphLatestVersion = useAgentGraphLatestVersion,
            attachmentsStore = attachmentsStore,
            cacheFilesystem = cacheFilesystem,
        )
    }
}

/*
 * Loads a user together with the cached custom user field definitions, and applies profile edits
 * by sending each identity patch and the user patch as concurrent requests. Each request is
 * wrapped so that a ZendeskTaskException becomes a logged, parsed failure rather than cancelling
 * its siblings. All results are then gathered, and every non-null failure reason is returned
 * together.
 */
package com.zendesk.android.user.profile

import com.zendesk.android.api.prerequisite.cache.UserFieldsCache
import com.zendesk.android.ext.ZendeskTaskException
import com.zendesk.android.ext.await
import com.zendesk.android.user.edit.error.UserUpdateErrorParser
import com.zendesk.android.user.edit.update.UserUpdate
import com.zendesk.android.user.edit.update.toIdentityPatch
import com.zendesk.android.user.edit.update.toUserPatch
import com.zendesk.android.util.CrashInfo
import com.zendesk.api2.model.user.IdentityPatch
import com.zendesk.api2.model.user.User
import com.zendesk.api2.provider.UserProvider
import com.zendesk.api2.task.ZendeskTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class UserProfileRepository @Inject constructor(
    private val userProvider: UserProvider,
    private val userFieldsCache: UserFieldsCache,
    private val crashInfo: CrashInfo,
    private val errorParser: UserUpdateErrorParser
) {

    suspend fun getUserWithCustomFields(userId: Long): UserWithCustomFields {
        // If the provider yields a null user, the non-null assertion throws a
        // NullPointerException.
        val user: User = userProvider.getUserById(userId).await()!!
        val userFields = userFieldsCache.getUserFields()
        return UserWithCustomFields(user, userFields)
    }

    /**
     * coroutineScope makes this return only after every async request started inside it has
     * finished.
     */
    suspend fun updateUser(userId: Long, userUpdate: UserUpdate): UserUpdateResult = coroutineScope {
        val identityUpdateRequests = userUpdate.identities?.value?.map {
            updateIdentityAsync(this, userId, it.identityId, it.toIdentityPatch())
        }
        val userUpdateRequest = userUpdate.toUserPatch()?.let { async { awaitResult(userProvider.updateUser(userId, it)) } }
        val updateResults = mutableListOf<Deferred<UpdateResult>>().apply {
            identityUpdateRequests?.let { addAll(it) }
            userUpdateRequest?.let { add(it) }
        }.awaitAll()
        // Failures whose parsed reason is null are dropped here, so they alone never turn the
        // overall result into a Failure.
        val failedTasksExceptions = updateResults.filterIsInstance<UpdateResult.Failure>().mapNotNull { it.reason }
        // An update with no identities and a null user patch awaits an empty list, so it yields
        // Success.
        if (failedTasksExceptions.isEmpty()) UserUpdateResult.Success else UserUpdateResult.Failure(failedTasksExceptions)
    }

    private fun updateIdentityAsync(
        coroutineScope: CoroutineScope,
        userId: Long,
        identityId: Long,
        identityPatch: IdentityPatch
    ): Deferred<UpdateResult> = coroutineScope.async { awaitResult(userProvider.updateIdentity(userId, identityId, identityPatch)) }

    /**
     * Only ZendeskTaskException is caught; any other exception propagates and cancels the
     * enclosing scope.
     */
    private suspend fun <T> awaitResult(task: ZendeskTask<T>): UpdateResult = try {
        task.await()
        UpdateResult.Success
    } catch (exception: ZendeskTaskException) {
        crashInfo.logException(exception)
        UpdateResult.Failure(errorParser.parse(exception))
    }
}

package com.zendesk.android.ticketdetails.properties.editing.requester

import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.ext.ZendeskTaskException
import com.zendesk.android.ext.await
import com.zendesk.android.user.model.UserInfo
import com.zendesk.android.util.UsersUtil
import com.zendesk.api2.provider.UserProvider
import com.zendesk.base.coroutines.CoroutineDispatchers

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * getUserFromPhoneNumber never consults the cache. It always builds a shim whose name is the raw
 * input and whose phone is the normalized number, and it throws NotAPhoneNumberException for input
 * not classified as a phone.
 */
class SearchUsersRepository @Inject constructor(
        private val userCache: UserCache,
        private val userProvider: UserProvider,
        private val phoneNumberNormalizer: PhoneNumberNormalizer,
        private val dispatchers: CoroutineDispatchers
) {

    /**
     * Searches users with the specified [query] using the [UserProvider].
     *
     * If this operation fails, an empty list is returned.
     *
     * @param query The query to use when searching users.
     * @return A list of [UserInfo] objects resulting from the search.
     */
    suspend fun searchUsers(query: String): List<UserInfo> =
            try {
                // Only ZendeskTaskException becomes an empty list. Other exception types propagate
                // to the caller.
                val usersFound = userProvider
                        .searchUser(query)
                        .await()

                // Cache writes are switched to the main dispatcher, and they happen before
                // mapping, so the found users stay cached even if mapping later fails.
                withContext(dispatchers.main) {
                    // Cache prefetched users
                    userCache.addAllUsers(usersFound)
                }

                usersFound.map { UserInfo.createFromUser(it) }
            } catch (triggeredException: ZendeskTaskException) {
                // A failed search looks the same as a search with no matches, so callers cannot
                // tell them apart.
                emptyList()
            }

    /**
     * Tries to find a user with [input]. If a user is found, it will be returned as a
     * [UserInfo] object. Otherwise, a 'user shim' is created with the specified [input].
     *
     * This method assumes [input] is indeed an email.
     */
    fun getUserFromEmail(input: String): UserInfo {
        // Try to find an existing user with this email
        return userCache
                .getUserByEmailAddress(input)
                // If found, try to convert the User object in a UserInfo
                // This conversion could also fail, which is why we carry on with the next execution
                // line if it does
                ?.let { cachedUser ->
                    UserInfo.createFromUser(cachedUser)
                }
                // Or we don't have a cached User with this email. In this case, create
                // a shim based on the provided input
                ?: run {
                    // Only name and email are set on the shim, and the name is derived from the
                    // address.
                    createUserShimFromEmail(input)
                }
    }

    /**
     * Converts the given [input] into a [UserInfo] object.
     *
     * This method assumes that the input is a phone number. It does not
     * perform any validation checks.
     */
    fun getUserFromPhoneNumber(input: String): UserInfo = createUserShimFromPhoneNumber(
            input, phoneNumberNormalizer.normalize(input)
    )

    /**
     * This function creates a user shim from [emailAddress].
     */
    private fun createUserShimFromEmail(emailAddress: String) = UserInfo(
            name = UsersUtil.getNameFromEmailAddress(emailAddress),
            email = emailAddress
    )

    /**
     * Creates a [UserInfo] from a phone number input.
     *
     * @param userInput The user's raw input.
     * @param normalizedNumber The normalized version of the user's input.
     * @return A [UserInfo] object with the given input.
     */
    private fun createUserShimFromPhoneNumber(
            userInput: String,
            normalizedNumber: String
    ) = UserInfo(
            name = userInput,
            phone = normalizedNumber
    )
}

/*
 * Resolves stored follower ids and search text into users for the followers dialog. Stored ids are
 * looked up in the user cache as agents first and then as plain users, and ids found in neither
 * are dropped. Searches reach the user provider only for non-empty alphanumeric terms with a role
 * filter appended, and anything else returns an empty list without a request. Each addFollower
 * variant passes the resolved user to the state provider, which must be set through
 * setStateProvider before any other call.
 */
package com.zendesk.android.ticketdetails.properties.editing.followers

import com.zendesk.android.api.model.UserShim
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.ext.toObservable
import com.zendesk.android.storage.PreferencesProxy
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract.Repository
import com.zendesk.android.ticketdetails.properties.editing.followers.FollowersDialogContract.StateProvider
import com.zendesk.api2.model.user.User
import com.zendesk.api2.provider.UserProvider
import com.zendesk.util.CollectionUtils
import kotlin.text.Regex
import rx.Observable

internal class FollowersRepository(
    private val userCache: UserCache,
    private val preferencesProvider: PreferencesProxy,
    private val userProvider: UserProvider,
) : Repository {

    /**
     * Reading this before setStateProvider throws UninitializedPropertyAccessException.
     */
    private lateinit var stateProvider: StateProvider

    override fun setStateProvider(stateProvider: StateProvider) {
        this.stateProvider = stateProvider
    }

    override fun getCurrentFollowers(): List<UserShim> {
        val followers = mutableListOf<UserShim>()

        val ids = stateProvider.getCurrentFollowersValue()
        if (CollectionUtils.isEmpty(ids)) {
            return followers
        }

        // Order follows the stored ids, and the agent lookup wins when an id exists in both
        // caches.
        ids.forEach {
            val agent = userCache.getAgent(it)
            if (agent != null) {
                followers.add(UserShim.createFromGroupMember(agent))
            } else {
                userCache.getUser(it)?.let { user -> followers.add(UserShim.createFromUser(user)) }
            }
        }
        return followers
    }

    override fun getPotentialFollowers(searchTerm: String): Observable<ArrayList<User>> =
        if (searchTerm.matches(Regex(ALPHANUMERIC_PATTERN)) && searchTerm.isNotEmpty()) {
            val queryWrapper = userProvider
                .searchUsers("$searchTerm $AGENT_ADMIN_ONLY_FILTER", FIRST_PAGE)
            queryWrapper.toObservable().map { ArrayList(it.users) }
        } else {
            Observable.just(ArrayList())
        }

    /**
     * Adds the user with the given id as a follower, if the user is found in the user cache.
     *
     * @param userId The id of the user to follow.
     */

    override fun addFollower(userId: Long) {
        // An id missing from the cache adds nothing and the state provider is not called.
        val userToFollow = userCache.getUser(userId) ?: return
        stateProvider.addFollower(UserShim.createFromUser(userToFollow))
    }

    /**
     * Adds the agent with the given email address as a follower, if the agent is found in the user cache.
     *
     * @param email The email address to add
     */
    override fun addFollower(email: String) {
        // Only agents are matched; an unknown address returns without calling the state provider.
        val agent = userCache.getAgentByEmailAddress(email) ?: return
        stateProvider.addFollower(UserShim.createFromGroupMember(agent))
    }

    override fun addFollower(follower: UserShim) {
        stateProvider.addFollower(follower)
    }

    /**
     * Falls back to 0 when no current user is stored; callers compare this value with follower
     * ids.
     */
    override fun getCurrentUserId(): Long = preferencesProvider.getCurrentUser()?.id ?: 0L
}

private const val ALPHANUMERIC_PATTERN = "^[a-zA-Z0-9]*$"
private const val AGENT_ADMIN_ONLY_FILTER = "role:admin role:agent"
private const val FIRST_PAGE = 0

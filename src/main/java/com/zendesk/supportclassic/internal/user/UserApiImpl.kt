/*
 * Fetches support users, their identities and their entitlements over authenticated REST calls,
 * and joins each user with the sideloaded identities, organizations and role configurations. Every
 * public method calls the lazily created UserService, turns the Retrofit response into a
 * ResponseOrError with toResponse, then reshapes only a success value with the file's private map.
 * Paged results come back as PagedData, and batched id lookups are merged into one result.
 */
package com.zendesk.supportclassic.internal.user

import com.zendesk.supportclassic.ResponseOrError
import com.zendesk.supportclassic.api.UserApi
import com.zendesk.supportclassic.internal.toResponse
import com.zendesk.supportclassic.model.Entitlements
import com.zendesk.supportclassic.model.Identity
import com.zendesk.supportclassic.model.Organization
import com.zendesk.supportclassic.model.PagedData
import com.zendesk.supportclassic.model.RoleConfiguration
import com.zendesk.supportclassic.model.User
import com.zendesk.supportclassic.model.UserWithRoles
import retrofit2.Retrofit

internal class UserApiImpl(retrofit: Retrofit) : UserApi {

    /**
     * Retrofit builds the service proxy on first use, so the API object costs nothing until a
     * method is called.
     */
    private val usersService: UserService by lazy {
        retrofit.create(UserService::class.java)
    }

    override suspend fun autocompleteUsers(name: String): ResponseOrError<List<UserWithRoles>, Unit> =
        usersService.autocompleteUser(
            searchQuery = name,
            include = USER_BY_ID_INCLUDE
        ).toResponse().map {
            // Each user is matched with its own identities, organization and custom role from the
            // sideloaded lists.
            toUsersWithRoles(
                it.users,
                it.identities,
                it.organizations,
                it.roles,
            )
        }

    override suspend fun searchUsers(
        query: String,
        page: Int,
    ): ResponseOrError<PagedData<List<UserWithRoles>>, Unit> =
        usersService.searchUsers(
            searchQuery = query,
            page = page,
            include = USER_BY_ID_INCLUDE
        ).toResponse().map {
            // The page flags only record whether the server sent a next or previous page link.
            // currentPage repeats the requested page rather than a value from the response.
            PagedData(
                data = toUsersWithRoles(
                    it.users,
                    it.identities,
                    it.organizations,
                    it.roles,
                ),
                count = it.count,
                currentPage = page,
                hasNextPage = it.nextPage != null,
                hasPreviousPage = it.previousPage != null,
            )
        }

    override suspend fun getUsersByIds(userIds: LongArray): ResponseOrError<List<UserWithRoles>, Unit> {
        // Ids are sent in groups of at most 100, one request per group, and the requests run one
        // after another. For example, 250 ids make three calls of 100, 100 and 50. An empty array
        // makes no call.
        val responseOrErrorList = userIds.toList().chunked(100).map { chunk ->
            usersService.getUsersByIds(
                chunk.joinToString(","),
                include = USER_BY_ID_INCLUDE
            ).toResponse().map {
                toUsersWithRoles(
                    it.users,
                    it.identities,
                    it.organizations,
                    it.roles,
                )
            }
        }
        // With no groups the fold starts from and returns Success with an empty list.
        return responseOrErrorList.flatten()
    }

    /**
     * Successes are joined in group order. The first Error is kept and returned, and any later
     * result is ignored, although every request has already been made by then.
     */
    private fun <T, E> List<ResponseOrError<List<T>, E>>.flatten() =
        this.fold(ResponseOrError.Success(emptyList<T>()) as ResponseOrError<List<T>, E>) { successOrError, next ->
            when (successOrError) {
                is ResponseOrError.Error -> successOrError
                is ResponseOrError.Success -> when (next) {
                    is ResponseOrError.Error -> next
                    is ResponseOrError.Success -> ResponseOrError.Success(successOrError.success + next.success)
                }
            }
        }

    override suspend fun getUserById(userId: Long): ResponseOrError<UserWithRoles, Unit> =
        usersService.getUserById(
            userId = userId,
            include = USER_BY_ID_INCLUDE
        ).toResponse().map {
            // The single-user path attaches every returned identity and role without filtering,
            // unlike toUsersWithRoles.
            toUserWithRoles(
                it.user,
                it.identities,
                it.organizations,
                it.roles,
            )
        }

    override suspend fun getIdentities(
        userId: Long,
        page: Int,
    ): ResponseOrError<PagedData<List<Identity>>, Unit> =
        usersService.getIdentities(
            id = userId,
            page = page
        ).toResponse().map {
            PagedData(
                data = it.identities,
                count = it.count,
                currentPage = page,
                hasNextPage = it.nextPage != null,
                hasPreviousPage = it.previousPage != null,
            )
        }

    /**
     * The entitlements payload is returned as is, with no mapping.
     */
    override suspend fun getEntitlements(userId: Long): ResponseOrError<Entitlements, Unit> =
        usersService.getEntitlements(userId = userId).toResponse()

    private companion object {
        // Asks the server to sideload identities, organizations and roles next to the users.
        private const val USER_BY_ID_INCLUDE = "identities,organizations,roles"

        // The organization is the first one whose id equals the user's organizationId, or null if
        // none matches.
        fun toUserWithRoles(
            user: User,
            identities: List<Identity>,
            organizations: List<Organization>,
            roles: List<RoleConfiguration>,
        ): UserWithRoles =
            UserWithRoles(
                user = user,
                identities = identities,
                organization = organizations.find { it.id == user.organizationId },
                roles = roles,
            )

        // Roles are only those whose id equals the user's customRoleId. If customRoleId is null
        // the list is empty. For example, customRoleId 7 keeps just the role with id 7.
        fun toUsersWithRoles(
            users: List<User>,
            identities: List<Identity>,
            organizations: List<Organization>,
            roles: List<RoleConfiguration>,
        ): List<UserWithRoles> =
            users.map { user ->
                UserWithRoles(
                    user = user,
                    identities = identities.filter { it.userId == user.id },
                    organization = organizations.find { it.id == user.organizationId },
                    roles = user.customRoleId?.let { customRoleId -> roles.filter { it.id == customRoleId } }
                        ?: emptyList(),
                )
            }
    }
}

// Passes errors through unchanged and transforms the success value.
private inline fun <T, R, E> ResponseOrError<T, E>.map(transform: (T) -> R): ResponseOrError<R, E> =
    when (this) {
        is ResponseOrError.Error -> ResponseOrError.Error(httpStatusCode, message, errorResult)
        is ResponseOrError.Success -> ResponseOrError.Success(transform(success))
    }

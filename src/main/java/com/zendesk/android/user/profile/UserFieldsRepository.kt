/*
 * Loads every user field from the UserProvider by fetching pages in sequence and emitting them as
 * one flattened list.
 */
package com.zendesk.android.user.profile

import com.zendesk.android.ext.toObservable
import com.zendesk.api2.model.user.UserField
import com.zendesk.api2.provider.UserProvider
import javax.inject.Inject
import rx.Observable

class UserFieldsRepository @Inject constructor(private val userProvider: UserProvider) {
    fun fetchUserFields(): Observable<List<UserField>> {
        // Starts at page 0 with an empty accumulator; for example, pages of 2, 3 and 1 fields give
        // one list of 6.
        return fetchUserFields(mutableListOf<List<UserField>>(), 0)
            .map { lists -> lists.flatten() }
    }

    private fun fetchUserFields(
        accumulator: MutableList<List<UserField>>,
        page: Int
    ): Observable<List<List<UserField>>> {
        return userProvider.getUserFields(page)
            .toObservable()
            .concatMap { wrapper ->
                accumulator.add(wrapper.userFields)
                // Each further page is requested only after the previous one arrives, and all
                // pages are added to the same accumulator.
                if (wrapper.hasNextPage()) {
                    fetchUserFields(accumulator, page + 1)
                } else {
                    // Emits only once the last page arrives, so no partial lists are emitted.
                    Observable.just<List<List<UserField>>>(accumulator)
                }
            }
    }
}

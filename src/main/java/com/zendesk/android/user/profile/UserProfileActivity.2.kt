package com.zendesk.android.user.profile

import com.zendesk.android.api.model.UserShim
import com.zendesk.android.api.model.toUserShim
import com.zendesk.android.ext.await
import com.zendesk.api2.provider.UserProvider

/**
 * Awaits the provider's task, then maps the returned user to a UserShim.
 */
suspend fun UserProvider.getUserShimById(id: Long): UserShim = getUserById(id).await().toUserShim()

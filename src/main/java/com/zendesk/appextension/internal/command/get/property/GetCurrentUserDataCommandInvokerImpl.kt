package com.zendesk.appextension.internal.command.get.property

import com.zendesk.appextension.internal.mapper.data.UserMapper
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.UserResponse
import com.zendesk.appextension.provider.AppExtensionCurrentUserProvider
import com.zendesk.base.result.Result
import javax.inject.Inject

internal class GetCurrentUserDataCommandInvokerImpl @Inject constructor(
    private val appExtensionCurrentUserProvider: AppExtensionCurrentUserProvider
) : GetPropertyInvoker<Command.Get.Property.CurrentUser> {

    /**
     * Always returns Success and ignores the CurrentUser argument. Any exception from
     * getCurrentUser or UserMapper, or a missing current user, propagates out of invoke instead of becoming a
     * CommandInvocationError.
     */
    override suspend fun invoke(property: Command.Get.Property.CurrentUser): Result.Success<UserResponse> =
        Result.Success(
            UserResponse(
                user = UserMapper.map(
                    checkNotNull(appExtensionCurrentUserProvider.getCurrentUser()) { "No current user" }
                )
            )
        )

}

package com.zendesk.appextension.internal.command.get.property

import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.base.result.Result

/**
 * Defines a contract for invoking get command property requests.
 *
 * @param PROPERTY The specific type of the property to be retrieved.
 */
internal interface GetPropertyInvoker<PROPERTY : Command.Get.Property> {

    /**
     * Failures come back as CommandInvocationError results. Implementations may narrow the success
     * type to their own CommandResponse.
     */
    suspend operator fun invoke(
        property: PROPERTY,
    ): Result<CommandResponse, CommandInvocationError>

}

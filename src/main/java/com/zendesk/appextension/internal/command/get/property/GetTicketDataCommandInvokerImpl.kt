/*
 * Answers a TicketData get request by reading the ticket from the provider and wrapping its mapped
 * form in a TicketResponse.
 */
package com.zendesk.appextension.internal.command.get.property

import com.zendesk.appextension.internal.mapper.data.TicketMapper
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.TicketResponse
import com.zendesk.appextension.provider.AppExtensionTicketProvider
import com.zendesk.base.result.Result
import javax.inject.Inject

internal class GetTicketDataCommandInvokerImpl @Inject constructor(
    private val appExtensionTicketProvider: AppExtensionTicketProvider
) : GetPropertyInvoker<Command.Get.Property.TicketData> {

    /**
     * Always returns Success and ignores its argument. An exception from getTicket or TicketMapper
     * propagates out of invoke instead of becoming a CommandInvocationError.
     */
    override suspend fun invoke(property: Command.Get.Property.TicketData): Result.Success<TicketResponse> =
        Result.Success(
            TicketResponse(
                ticket = TicketMapper.map(
                    appExtensionTicketProvider.getTicket()
                )
            )
        )

}

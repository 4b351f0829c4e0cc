/*
 * Builds the context response for a context command from several injected sources: the app
 * instance guid, the fixed product and location names, the account subdomain stripped of its
 * domain suffix, and the current ticket's id. Each call reads the providers again and returns a
 * success.
 */
package com.zendesk.appextension.internal.command.context

import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.ContextResponse
import com.zendesk.appextension.provider.AppExtensionTicketProvider
import com.zendesk.appextension.provider.AppInstanceGuidProvider
import com.zendesk.base.account.AccountSubdomainProvider
import com.zendesk.base.result.Result
import javax.inject.Inject
import javax.inject.Named

class RequestContextCommandInvokerImpl @Inject constructor(
    private val instanceGuidProvider: AppInstanceGuidProvider,
    private val accountSubdomainProvider: AccountSubdomainProvider,
    private val appExtensionTicketProvider: AppExtensionTicketProvider,
    private val subdomainExtractor: SubdomainExtractor,
    @Named("product_name") private val product: String,
    @Named("request_location") private val location: String
) : CommandInvoker<Command.Context> {

    override suspend fun invoke(command: Command.Context): Result.Success<ContextResponse> {
        val ticket = appExtensionTicketProvider.getTicket()
        val guid = instanceGuidProvider.getGuid().value
        // The account subdomain goes through the extractor, which throws IllegalArgumentException
        // when it is null. With the configured suffixes, for example, acme.zendesk.com becomes
        // acme.
        return Result.Success(
            ContextResponse(
                guid,
                product,
                ContextResponse.Account(subdomainExtractor.extractSubdomain(accountSubdomainProvider.subdomain)),
                location,
                ticket.id
            )
        )
    }
}

/*
 * Builds an HttpRequest from command options using the account subdomain, the current app
 * installation, and the URL, header and body factories. It fails when no subdomain is set or the
 * URL is rejected, and otherwise copies the request type from the options unchanged.
 */
package com.zendesk.appextension.internal.command.request.create

import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.appextension.internal.model.http.HttpRequest
import com.zendesk.appextension.provider.AppExtensionInstallationProvider
import com.zendesk.base.account.AccountSubdomainProvider
import com.zendesk.base.result.Result

import javax.inject.Inject

internal class HttpRequestFactory @Inject constructor(
    private val urlFactory: UrlFactory,
    private val headersFactory: HeadersFactory,
    private val bodyFactory: HttpBodyFactory,
    private val accountSubdomainProvider: AccountSubdomainProvider,
    private val appExtensionInstallationProvider: AppExtensionInstallationProvider
) {
    internal suspend fun createHttpRequest(options: Command.Request.Options): Result<HttpRequest, CommandInvocationError> {
        // This is fetched before the subdomain check, so this suspend call runs even when the
        // request then fails.
        val appExtensionInstallation = appExtensionInstallationProvider.getInstallation()
        val accountSubdomain = accountSubdomainProvider.subdomain
            ?: return Result.Error(CommandInvocationError.SubdomainNotSet)
        // UrlFactory accepts only /api/v2/ paths, optionally prefixed with this subdomain, and its
        // InvalidPrefix error is forwarded as it is.
        return when (val urlResult = urlFactory.createUrl(accountSubdomain, options.url)) {
            is Result.Success -> {
                val type = options.type
                val headers = headersFactory.createHeaders(options, appExtensionInstallation)
                val body = bodyFactory.createBody(options.data)
                Result.Success(HttpRequest(type, urlResult.data, headers, body))
            }
            is Result.Error -> Result.Error(urlResult.error)
        }
    }
}

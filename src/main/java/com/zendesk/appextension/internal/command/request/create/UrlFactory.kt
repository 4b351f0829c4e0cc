package com.zendesk.appextension.internal.command.request.create

import com.zendesk.api2.util.SubdomainUtil
import com.zendesk.appextension.internal.model.error.CommandInvocationError
import com.zendesk.base.result.Result

import javax.inject.Inject

internal class UrlFactory @Inject constructor() {

    fun createUrl(subdomain: String, path: String): Result<String, CommandInvocationError> {
        val regex = Regex("^(?:(?:https://)?$subdomain)?(?<path>/api/v2/.*)$")
        val matched = regex.matchEntire(path)
            ?: return Result.Error(CommandInvocationError.InvalidPrefix(subdomain))
        // A successful match always captures "path", so !! cannot fail here.
        val endPath = matched.groups["path"]!!.value
        // The account's host, as every other client of the account builds it (the host setting applies).
        return Result.Success(SubdomainUtil.cleanupSubdomainString(subdomain) + endPath)
    }
}

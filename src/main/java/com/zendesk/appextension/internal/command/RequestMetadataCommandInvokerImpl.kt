/*
 * Answers a metadata command by reading the current installation from the installation provider
 * and converting it with the metadata mapper into a metadata response.
 */
package com.zendesk.appextension.internal.command

import com.zendesk.appextension.internal.command.model.CommandInvoker
import com.zendesk.appextension.internal.mapper.MetadataResponseMapper
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.MetadataResponse
import com.zendesk.appextension.provider.AppExtensionInstallationProvider
import com.zendesk.base.result.Result
import javax.inject.Inject

class RequestMetadataCommandInvokerImpl @Inject constructor(
    private val appExtensionInstallationProvider: AppExtensionInstallationProvider,
    private val metadataResponseMapper: MetadataResponseMapper
) : CommandInvoker<Command.Metadata> {

    /**
     * The command itself is not read, and every call returns a success, so anything the provider
     * or mapper throws propagates to the caller.
     */
    override suspend fun invoke(command: Command.Metadata): Result.Success<MetadataResponse> {
        return Result.Success(
            metadataResponseMapper.map(
                appExtensionInstallationProvider.getInstallation()
            )
        )
    }
}

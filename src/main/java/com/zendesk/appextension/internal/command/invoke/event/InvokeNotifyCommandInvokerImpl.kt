/*
 * Handles the notify action by building a notification and routing to it through the navigation
 * router. The title is the installation's name, and the message, kind and duration come from the
 * action.
 */
package com.zendesk.appextension.internal.command.invoke.event

import com.zendesk.android.navigation.Router
import com.zendesk.appextension.internal.model.Command.Invoke.Action
import com.zendesk.appextension.internal.model.InvokeResponse
import com.zendesk.appextension.notify.AppExtensionNotification
import com.zendesk.appextension.provider.AppExtensionInstallationProvider
import com.zendesk.base.result.Result
import javax.inject.Inject

internal class InvokeNotifyCommandInvokerImpl @Inject constructor(
    private val router: Router,
    private val appExtensionInstallationProvider: AppExtensionInstallationProvider,
) : InvokeEventInvoker<Action.Notify> {

    override suspend fun invoke(action: Action.Notify): Result.Success<InvokeResponse> {
        // The installation name becomes the title, since the action carries no title of its own.
        val installation = appExtensionInstallationProvider.getInstallation()
        AppExtensionNotification(
            title = installation.name,
            message = action.message,
            kind = action.kind,
            duration = action.duration,
        ).toDestination().let { router.navigate(it) }
        // Returns success after requesting navigation; nothing here reports a failure.
        return Result.Success(InvokeResponse())
    }
}

/*
 * Wraps an AppExtensionInstallationStore's setInstallation as a suspend (AppExtension) -> Unit
 * value. It can be passed wherever a suspending callback is expected, and it still carries the
 * receiver, owner class and name that a function reference holds.
 */
package com.zendesk.ticketdetails.internal.model.edit

import com.zendesk.repository.model.app.AppExtension
import com.zendesk.ticketdetails.internal.model.appextension.AppExtensionInstallationStore
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * FunctionReference used for setting AppExtension installation in AppExtensionInstallationStore
 */
internal class AppExtensionInstallationSetter(
    receiver: Any
) : AdaptedFunctionReference(
    2,
    receiver,
    AppExtensionInstallationStore::class.java,
    AppExtensionInstallationStore::setInstallation.name,
    "setInstallation${'$'}ticket_details_release(Lcom/zendesk/repository/model/app/AppExtension;)V",
    4
), suspend (AppExtension) -> Unit {

    /**
     * The receiver is cast on every call, so a receiver that is not a store fails here with
     * ClassCastException rather than at construction.
     */
    override suspend operator fun invoke(ext: AppExtension) =
        (receiver as AppExtensionInstallationStore).setInstallation(ext)
}

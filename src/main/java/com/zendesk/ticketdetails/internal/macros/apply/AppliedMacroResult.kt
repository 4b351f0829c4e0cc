/*
 * Parcelable result of applying a macro. Success lists the applied actions. Each MacroApplyError
 * subtype carries the field names, or the supported actions, that the apply step reports as
 * failing.
 */
package com.zendesk.ticketdetails.internal.macros.apply

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AppliedMacroResult : Parcelable {

    @Parcelize
    data class Success(val changes: List<AppliedMacroAction>) : AppliedMacroResult()

    sealed class MacroApplyError : AppliedMacroResult() {
        @Parcelize
        data class UnsupportedFields(val fields: Set<String>) : MacroApplyError()

        @Parcelize
        data class UnhandledActions(val supportedMacroAction: Set<SupportedMacroAction>) : MacroApplyError()

        @Parcelize
        data class ActionApplyError(val supportedMacroAction: Set<SupportedMacroAction>) : MacroApplyError()
    }
}

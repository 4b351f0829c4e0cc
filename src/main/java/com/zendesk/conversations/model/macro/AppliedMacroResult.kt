/*
 * Models a macro application's outcome as a sealed hierarchy: success carries the resulting
 * actions, otherwise one of three error cases. Each concrete case is kotlinx-serializable and all
 * inherit java.io.Serializable.
 */
package com.zendesk.conversations.model.macro

import kotlinx.serialization.Serializable

/**
 * The when names every error case, so adding a subclass breaks compilation here instead of
 * silently returning null.
 */
internal fun AppliedMacroResult.successOrNull(): List<AppliedMacroAction>? {
    return when (this) {
        is AppliedMacroResult.Success -> this.changes
        is AppliedMacroResult.MacroApplyError.ActionApplyError,
        is AppliedMacroResult.MacroApplyError.UnsupportedFields,
        is AppliedMacroResult.MacroApplyError.UnhandledActions -> null
    }
}

@Serializable
sealed class AppliedMacroResult : java.io.Serializable {

    @Serializable
    data class Success(val changes: List<AppliedMacroAction>) : AppliedMacroResult()

    sealed class MacroApplyError : AppliedMacroResult() {

        @Serializable
        data class UnhandledActions(val supportedMacroAction: Set<SupportedMacroAction>) : MacroApplyError()

        @Serializable
        data class UnsupportedFields(val fields: Set<String>) : MacroApplyError()

        @Serializable
        data class ActionApplyError(val supportedMacroAction: Set<SupportedMacroAction>) : MacroApplyError()
    }
}

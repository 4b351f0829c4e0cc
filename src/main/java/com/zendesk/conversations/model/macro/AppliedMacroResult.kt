package com.zendesk.conversations.model.macro

/**
 * Every error variant yields null, so callers cannot tell which error occurred.
 */
internal fun AppliedMacroResult.successOrNull(): List<AppliedMacroAction>? {
    return when (this) {
        is AppliedMacroResult.Success -> this.changes
        is AppliedMacroResult.MacroApplyError.ActionApplyError,
        is AppliedMacroResult.MacroApplyError.UnsupportedFields,
        is AppliedMacroResult.MacroApplyError.UnhandledActions -> null
    }
}

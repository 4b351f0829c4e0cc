package com.zendesk.base.settings

/**
 * Persisted by storage code, not enum name, so renaming constants keeps stored values readable.
 */
internal enum class Theme {
    SYSTEM_DEFAULT,
    LIGHT,
    DARK
}

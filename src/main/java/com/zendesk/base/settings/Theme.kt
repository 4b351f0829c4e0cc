/*
 * Enumerates the three theme choices, including following the system setting.
 */
package com.zendesk.base.settings

enum class Theme {
    SYSTEM_DEFAULT,
    LIGHT,
    DARK
}

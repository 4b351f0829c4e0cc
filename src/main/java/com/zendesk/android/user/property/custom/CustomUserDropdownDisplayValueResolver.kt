/*
 * Turns a raw dropdown value into the name of the first option whose value equals it, keeping only
 * the last nested segment of that name.
 */
package com.zendesk.android.user.property.custom

import com.zendesk.android.user.property.CustomFieldOption
import javax.inject.Inject

class CustomUserDropdownDisplayValueResolver @Inject constructor() {
    fun resolve(
        options: List<CustomFieldOption>,
        value: Any?,
    ): String? =
        options
            .firstOrNull { it.value == value }
            ?.name
            ?.sanitizeNestedOrSame()

    /**
     * "Region::Europe::France" gives "France", and a name without "::" is returned unchanged.
     */
    private fun String.sanitizeNestedOrSame(): String = this.substringAfterLast(NESTED_SEPARATOR)

    private companion object {
        const val NESTED_SEPARATOR = "::"
    }
}

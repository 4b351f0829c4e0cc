/*
 * Turns raw user property values into display strings. resolve handles custom fields by their
 * declared UserFieldType and hands dates, numbers and dropdowns to injected formatters.
 * resolveRegular instead picks a rendering from the value's runtime type, and resolveFacebook
 * prefixes a handle with the Facebook domain. Every path except the role branch ends in
 * toStringOrDash, so null, empty or blank results show as a single dash.
 */
package com.zendesk.android.user.property

import com.zendesk.android.R
import com.zendesk.android.resources.ResourcesProvider
import com.zendesk.android.user.property.custom.CustomUserDropdownDisplayValueResolver
import com.zendesk.android.user.property.custom.CustomUserFieldDateFormatter
import com.zendesk.android.user.property.custom.CustomUserFieldNumberFormatter
import com.zendesk.android.user.property.regular.RegularUserFieldDateFormatter
import com.zendesk.api2.model.enums.Role
import com.zendesk.api2.model.user.UserFieldType
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class UserPropertyDisplayValueResolver @Inject constructor(
    private val customUserFieldDateFormatter: CustomUserFieldDateFormatter,
    private val regularUserFieldDateFormatter: RegularUserFieldDateFormatter,
    private val customUserFieldNumberFormatter: CustomUserFieldNumberFormatter,
    private val customUserDropdownDisplayValueResolver: CustomUserDropdownDisplayValueResolver,
    private val resourcesProvider: ResourcesProvider,
) {

    fun resolve(
        userFieldType: UserFieldType,
        customFieldOptions: List<CustomFieldOption>?,
        value: Any?,
    ): String {
        // The when has no else and covers every UserFieldType, so a new enum constant will not
        // compile until a branch is added. Checkbox, regexp, text and text area values only use
        // toString.
        return when (userFieldType) {
            UserFieldType.CHECKBOX -> value.toStringOrDash()
            // The value's string form is parsed and reformatted by the custom date formatter, and
            // a null from it becomes a dash.
            UserFieldType.DATE -> value.formatDate().toStringOrDash()
            UserFieldType.DECIMAL -> value.formatNumber().toStringOrDash()
            // A null option list becomes empty, so the dropdown resolver always receives a list.
            UserFieldType.DROPDOWN -> resolveDropdown(customFieldOptions.orEmpty(), value)
            UserFieldType.INTEGER -> value.formatNumber().toStringOrDash()
            UserFieldType.REGEXP -> value.toStringOrDash()
            UserFieldType.TEXT -> value.toStringOrDash()
            UserFieldType.TEXT_AREA -> value.toStringOrDash()
        }
    }

    /**
     * Type checks run in the order written. Unmatched values, including null, fall through to
     * toString or a dash. Role results are returned as they are, without the dash fallback.
     */
    fun resolveRegular(value: Any?): String {
        return when (value) {
            is Role -> value.toDisplayValue()
            is Number -> value.formatNumber().toStringOrDash()
            is Locale -> value.toDisplayValue().toStringOrDash()
            is Date -> {
                // Dates here use the regular formatter, not the custom-field formatter that DATE
                // fields use.
                regularUserFieldDateFormatter.format(value)
                    .toStringOrDash()
            }
            is List<*> -> value.toDisplayValue().toStringOrDash()
            else -> value.toStringOrDash()
        }
    }

    /**
     * For example, "abc" gives "facebook.com/abc". Null skips the format and yields a dash. An
     * empty string is still formatted, giving "facebook.com/".
     */
    fun resolveFacebook(value: String?): String {
        return value
            ?.let { String.format("facebook.com/%s", it) }
            .toStringOrDash()
    }

    /**
     * Returns the receiver's toString, or "-" when the receiver is null or its text is empty or
     * only whitespace. For example, null, "" and "   " all give "-".
     */
    private fun Any?.toStringOrDash(): String {
        return this?.toString()
            .takeUnless { it.isNullOrBlank() }
            .orEmpty()
            .ifBlank { "-" }
    }

    private fun resolveDropdown(options: List<CustomFieldOption>, value: Any?): String {
        return customUserDropdownDisplayValueResolver.resolve(options, value).toStringOrDash()
    }

    /**
     * A null receiver returns null without calling the parser. Otherwise only the string form is
     * parsed.
     */
    private fun Any?.formatDate(): String? {
        return this
            ?.toString()
            ?.let { customUserFieldDateFormatter.parseDateToHumanReadableFormat(it) }
    }

    /**
     * Unlike formatDate, this passes null on to the number formatter, which decides what null
     * yields.
     */
    private fun Any?.formatNumber(): String? {
        return customUserFieldNumberFormatter.format(this)
    }

    private fun Role.toDisplayValue(): String {
        return when (this) {
            Role.END_USER -> resourcesProvider.getString(R.string.user_role_end_user)
            Role.ADMINISTRATOR -> resourcesProvider.getString(R.string.user_role_admin)
            Role.AGENT -> resourcesProvider.getString(R.string.user_role_agent)
            Role.SYSTEM -> resourcesProvider.getString(R.string.user_role_system)
        }
    }

    private fun Locale.toDisplayValue(): String {
        // Rebuilds the locale from its language code, then names the language in the
        // device's default locale.
        return Locale.forLanguageTag(language)
            .displayLanguage
    }

    /**
     * If any element is a Group, the list is cast and joined by group names. Otherwise, any String
     * joins every element's toString. Failing that, any Organization joins organization names. An
     * empty list matches none of these and yields null, which the caller shows as a dash. Joins
     * use ", ", so groups A and B give "A, B", and a null name adds an empty entry.
     */
    private fun List<*>.toDisplayValue(): String? {
        return when {
            none { it is Group } -> if (none { it is String }) {
                if (any { it is Organization }) {
                    @Suppress("UNCHECKED_CAST")
                    (this as List<Organization>)
                        .joinToString { it.name.orEmpty() }
                } else {
                    null
                }
            } else {
                joinToString()
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (this as List<Group>)
                    .joinToString { it.name.orEmpty() }
            }
        }
    }
}

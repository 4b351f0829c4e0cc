/*
 * Builds Custom user properties by pairing each entry of the user's custom field value map with
 * the field definition that shares its key. An entry is dropped when it has no matching
 * definition, when the definition has no type, or when the definition is not active. Each
 * definition's options are converted to app options, then kept on the property and passed to the
 * injected resolver to produce the display text. A user without a field map gets an empty list.
 */
package com.zendesk.android.user.property.custom

import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.user.property.UserPropertyDisplayValueResolver
import com.zendesk.android.user.property.toAppOption
import com.zendesk.api2.model.user.User
import com.zendesk.api2.model.user.UserField
import javax.inject.Inject

class UserPropertyFromCustomUserFieldsFactory
    @Inject
    constructor(
        private val userPropertyDisplayValueResolver: UserPropertyDisplayValueResolver,
    ) {
        fun build(
            user: User,
            userFields: List<UserField>,
        ): List<UserProperty> {
            val userProperties = mutableListOf<UserProperty>()
            // A null map on the user ends the build at once with an empty list.
            val userCustomFieldData: Map<String, Any?> = user.userFields ?: return emptyList()

            userProperties.addAll(
                userCustomFieldData.mapNotNull { fieldMapEntry ->
                    val customField =
                        userFields.firstOrNull {
                            it.key == fieldMapEntry.key
                        }
                    customField
                        ?.takeUnless { it.type == null || !it.getSafeActive() }
                        ?.let { field ->
                            val appCustomFieldOptions =
                                (field.customFieldOptions ?: emptyList()).map {
                                    it.toAppOption()
                                }
                            val type = field.type!!
                            val fieldValue = fieldMapEntry.value
                            UserProperty.Custom(
                                userFieldValue = fieldValue?.toString(),
                                label = field.title,
                                displayValue =
                                    userPropertyDisplayValueResolver.resolve(
                                        userFieldType = type,
                                        customFieldOptions = appCustomFieldOptions,
                                        value = fieldValue,
                                    ),
                                key = field.key,
                                userFieldType = type,
                                position = field.position ?: 0,
                                regexForValidation = field.regexpForValidation,
                                customFieldOptions = appCustomFieldOptions,
                            )
                        }
                },
            )

            return userProperties
        }

        private fun UserField.getSafeActive(): Boolean = isActive ?: false
    }

/*
 * Models each row of a user's profile as a parcelable value. It splits them into built-in
 * properties keyed by a numeric id and custom fields keyed by a string key, and divides the
 * built-in ones into editable and read-only branches. Every leaf reports a raw value, a formatted
 * display string, a label, an error flag and a category used for grouping. The value, category and
 * identifier members are getters computed from stored fields on each read rather than constructor
 * parameters. Because the hierarchy is sealed, the compiler can check a `when` over UserProperty
 * or one of its branches for exhaustiveness.
 */
package com.zendesk.android.user.property

import android.os.Parcelable
import com.zendesk.android.user.edit.PropertyIdentifier
import com.zendesk.api2.model.user.UserFieldType
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Sealed root of the hierarchy. Every concrete subtype is a data class marked Parcelize, so it can
 * be written to a Parcel and is compared by its primary-constructor fields.
 */
sealed class UserProperty : Parcelable {
    abstract val label: String
    /**
     * Display text is stored apart from value, so the two can disagree; nothing in this hierarchy
     * keeps them in sync.
     */
    abstract val displayValue: String
    /**
     * Raw value read by hasValue. A Tags entry with an empty list has no value. An Assigned entry
     * holding the Int 0 does have one, because only null counts as missing for non-String,
     * non-collection values.
     */
    abstract val value: Any?
    abstract val hasError: Boolean
    /**
     * Each subtype fixes its category in a getter, so it cannot be set through the constructor or
     * copy.
     */
    abstract val category: UserPropertyCategory
    /**
     * Regular subtypes derive this from id and Custom derives it from key, so the two branches are
     * told apart by different identifier shapes.
     */
    abstract val propertyIdentifier: PropertyIdentifier

    /**
     * Whether the property holds a value; empty strings and empty collections count as no value.
     */
    fun hasValue(): Boolean = when (val value = this.value) {
        is String -> value.isNotEmpty()
        is Collection<*> -> value.isNotEmpty()
        else -> value != null
    }

    /**
     * Built-in profile properties. Every concrete subtype takes a numeric id in its constructor,
     * and that id alone feeds the identifier below.
     */
    sealed class Regular : UserProperty() {
        abstract val id: Long
        /**
         * A new PropertyIdentifier.Id wrapper is built on each read rather than stored.
         */
        override val propertyIdentifier: PropertyIdentifier
            get() = PropertyIdentifier.Id(id)

        /**
         * Properties the user may change. EmailIdentity and PhoneIdentity also implement
         * EditableIdentityProperty and expose identityId and identityValue; Details, Notes and
         * Tags do not.
         */
        sealed class Editable : Regular() {
            // isPrimary has no default yet follows the defaulted hasError. A positional call must
            // therefore pass hasError as well, while named arguments can leave it out.
            @Parcelize
            data class EmailIdentity(
                override val identityId: Long,
                override val identityValue: String?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
                val isPrimary: Boolean,
            ) : Editable(), EditableIdentityProperty {
                /**
                 * Declared in the class body, so the Parcelize writer and the data-class equals,
                 * hashCode and copy see only identityValue, not this getter.
                 */
                override val value: Any?
                    get() = identityValue

                /**
                 * Every identity subtype, editable or not, reports CONTACT, as does
                 * SharedPhoneNumber.
                 */
                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.CONTACT
            }

            // Same shape as EmailIdentity without the isPrimary flag, so an equal set of fields
            // gives equal objects regardless of which number is primary.
            @Parcelize
            data class PhoneIdentity(
                override val identityId: Long,
                override val identityValue: String?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : Editable(), EditableIdentityProperty {
                override val value: Any?
                    get() = identityValue

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.CONTACT
            }

            // Free-text details. A null string and an empty one both make hasValue return false.
            @Parcelize
            data class Details(
                val details: String?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : Editable() {
                override val value: Any?
                    get() = details

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.EXTRA
            }

            // Same shape as Details. Null or empty notes count as no value, and the category is
            // EXTRA.
            @Parcelize
            data class Notes(
                val notes: String?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : Editable() {
                override val value: Any?
                    get() = notes

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.EXTRA
            }

            // The tag list is non-nullable, so an empty list is the only way to express no tags,
            // and hasValue treats it as absent.
            @Parcelize
            data class Tags(
                val tags: List<String>,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : Editable() {
                override val value: Any?
                    get() = tags

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.EXTRA
            }
        }

        /**
         * Read-only properties shown for information. The agent call forwarding, Facebook and
         * XCorp identities implement IdentityProperty rather than the editable identity interface.
         */
        sealed class NotEditable : Regular() {
            /**
             * A null alias gives hasValue false, and the category is USER.
             */
            @Parcelize
            data class Alias(
                val alias: String?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = alias

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.USER
            }

            /**
             * Carries identityId and identityValue like the editable identities but sits under
             * NotEditable.
             */
            @Parcelize
            data class AgentCallForwardingIdentity(
                override val identityId: Long,
                override val identityValue: String?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable(), IdentityProperty {
                override val value: Any?
                    get() = identityValue

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.CONTACT
            }

            /**
             * Ticket counts are plain Ints, so a count of 0 still has a value. The same holds for
             * CcdTickets, FollowedTickets and RequestedTickets, and all four share the TICKETS
             * category.
             */
            @Parcelize
            data class Assigned(
                val assignedTickets: Int,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = assignedTickets

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.TICKETS
            }

            @Parcelize
            data class CcdTickets(
                val ccdTickets: Int,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = ccdTickets

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.TICKETS
            }

            /**
             * createdAt is non-nullable, so hasValue is always true here and in UpdatedAt.
             * LastLoginAt differs because its Date may be null.
             */
            @Parcelize
            data class CreatedAt(
                val createdAt: Date,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = createdAt

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.EVENTS
            }

            /**
             * Read-only identity in CONTACT. A null identityValue gives hasValue false.
             */
            @Parcelize
            data class FacebookIdentity(
                override val identityId: Long,
                override val identityValue: String?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable(), IdentityProperty {
                override val value: Any?
                    get() = identityValue

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.CONTACT
            }

            @Parcelize
            data class FollowedTickets(
                val followedTickets: Int,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = followedTickets

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.TICKETS
            }

            /**
             * Group list in the USER category. An empty list counts as no value.
             */
            @Parcelize
            data class Groups(
                val groups: List<Group>,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = groups

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.USER
            }

            /**
             * The nullable Date lets a user who never logged in be shown; hasValue then returns
             * false.
             */
            @Parcelize
            data class LastLoginAt(
                val lastLoginAt: Date?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = lastLoginAt

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.EVENTS
            }

            /**
             * The field type is written as java.util.Locale because the nested class named Locale
             * shadows that name inside this scope.
             */
            @Parcelize
            data class Locale(
                val locale: java.util.Locale,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = locale

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.EXTRA
            }

            /**
             * Organization list filed under EXTRA, unlike Groups which is USER. An empty list
             * counts as no value.
             */
            @Parcelize
            data class Organizations(
                val organizations: List<Organization>,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = organizations

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.EXTRA
            }

            @Parcelize
            data class RequestedTickets(
                val requestedTickets: Int,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = requestedTickets

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.TICKETS
            }

            /**
             * The role type is fully qualified because this nested class is also named Role.
             */
            @Parcelize
            data class Role(
                val role: com.zendesk.api2.model.enums.Role,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = role

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.USER
            }

            /**
             * A non-nullable string, yet an empty one still makes hasValue false. It is in CONTACT
             * although it does not implement either identity interface.
             */
            @Parcelize
            data class SharedPhoneNumber(
                val sharedPhoneNumber: String,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = sharedPhoneNumber

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.CONTACT
            }

            @Parcelize
            data class Signature(
                val signature: String?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = signature

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.USER
            }

            /**
             * The zone is held as a nullable String, not a java.util.TimeZone. Within this scope
             * the unqualified name TimeZone refers to this class.
             */
            @Parcelize
            data class TimeZone(
                val timezone: String?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = timezone

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.EXTRA
            }

            /**
             * Non-nullable Date, so this property always has a value. The category is EVENTS, as
             * for CreatedAt and LastLoginAt.
             */
            @Parcelize
            data class UpdatedAt(
                val updatedAt: Date,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable() {
                override val value: Any?
                    get() = updatedAt

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.EVENTS
            }

            /**
             * Read-only identity in CONTACT, built like the Facebook and call-forwarding
             * identities.
             */
            @Parcelize
            data class XCorpIdentity(
                override val identityId: Long,
                override val identityValue: String?,
                override val displayValue: String,
                override val label: String,
                override val id: Long,
                override val hasError: Boolean = false,
            ) : NotEditable(), IdentityProperty {
                override val value: Any?
                    get() = identityValue

                override val category: UserPropertyCategory
                    get() = UserPropertyCategory.CONTACT
            }
        }
    }

    /**
     * User-defined field identified by a string key instead of a numeric id. Here label comes
     * before displayValue, the reverse of the Regular subtypes, which matters for positional
     * calls.
     */
    @Parcelize
    data class Custom(
        val userFieldValue: String?,
        override val label: String,
        override val displayValue: String,
        override val hasError: Boolean = false,
        val key: String,
        val userFieldType: UserFieldType,
        val position: Int,
        val regexForValidation: String?,
        val customFieldOptions: List<CustomFieldOption>,
    ) : UserProperty() {
        /**
         * Only the raw string is exposed, so hasValue treats null or empty as unset whatever
         * userFieldType says. This class does not read userFieldType, position, regexForValidation
         * or customFieldOptions.
         */
        override val value: Any?
            get() = userFieldValue

        override val category: UserPropertyCategory
            get() = UserPropertyCategory.CUSTOM

        /**
         * A new PropertyIdentifier.Key wrapper is built from key on each read. This is the only
         * override that does not go through Regular's id-based identifier.
         */
        override val propertyIdentifier: PropertyIdentifier
            get() = PropertyIdentifier.Key(key)
    }
}

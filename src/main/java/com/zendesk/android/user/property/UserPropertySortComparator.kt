/*
 * Orders user properties for display by giving each property class a fixed rank, so account
 * details come first, then identities, other details, custom fields and finally timestamps. Ties
 * within a rank are broken twice: primary email identities come before non-primary ones, and
 * custom properties are ordered by their position.
 */
package com.zendesk.android.user.property

import kotlin.comparisons.compareValues

/**
 * Maps each class to its index in the list, so lower indices sort earlier. All Custom properties
 * share one rank. A class that is not listed maps to null, and compareValues orders null before
 * any number.
 */
private val SORT_ORDER =
    listOf(
        // Account properties
        UserProperty.Regular.NotEditable.Assigned::class.java,
        UserProperty.Regular.NotEditable.RequestedTickets::class.java,
        UserProperty.Regular.NotEditable.FollowedTickets::class.java,
        UserProperty.Regular.NotEditable.CcdTickets::class.java,
        UserProperty.Regular.NotEditable.Role::class.java,
        UserProperty.Regular.NotEditable.Groups::class.java,
        UserProperty.Regular.NotEditable.Alias::class.java,
        UserProperty.Regular.NotEditable.Signature::class.java,
        UserProperty.Regular.NotEditable.AgentCallForwardingIdentity::class.java,
        // Identity properties
        UserProperty.Regular.Editable.EmailIdentity::class.java,
        UserProperty.Regular.Editable.PhoneIdentity::class.java,
        UserProperty.Regular.NotEditable.SharedPhoneNumber::class.java,
        UserProperty.Regular.NotEditable.FacebookIdentity::class.java,
        UserProperty.Regular.NotEditable.XCorpIdentity::class.java,
        // Other properties
        UserProperty.Regular.Editable.Tags::class.java,
        UserProperty.Regular.NotEditable.Organizations::class.java,
        UserProperty.Regular.NotEditable.Locale::class.java,
        UserProperty.Regular.NotEditable.TimeZone::class.java,
        UserProperty.Regular.Editable.Details::class.java,
        UserProperty.Regular.Editable.Notes::class.java,
        // Custom properties
        UserProperty.Custom::class.java,
        // Timestamps
        UserProperty.Regular.NotEditable.CreatedAt::class.java,
        UserProperty.Regular.NotEditable.UpdatedAt::class.java,
        UserProperty.Regular.NotEditable.LastLoginAt::class.java,
    ).mapIndexed { idx, clazz -> clazz to idx }
        .toMap()

/**
 * The getter builds a new comparator on each access. For emails, !isPrimary is false for a primary
 * address, and false sorts before true. For non-email pairs both sides are null, which compares as
 * 0 and passes the tie to the position step. Example: two Custom properties with positions 2 and 5
 * share a rank and end up as 2 then 5.
 */
val USER_PROPERTY_SORT_COMPARATOR: Comparator<UserProperty>
    get() =
        compareBy<UserProperty> { SORT_ORDER[it.javaClass] }
            .thenComparing { first, second ->
                // EmailIdentity where isPrimary == true before EmailIdentity where isPrimary == false
                compareValues(
                    (first as? UserProperty.Regular.Editable.EmailIdentity)?.let { !it.isPrimary },
                    (second as? UserProperty.Regular.Editable.EmailIdentity)?.let { !it.isPrimary },
                )
            }.thenComparing { first, second ->
                // Custom properties sort based on their position.
                compareValues(
                    (first as? UserProperty.Custom)?.position,
                    (second as? UserProperty.Custom)?.position,
                )
            }

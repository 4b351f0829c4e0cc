/*
 * Converts a public user model into the internal data User field by field, passing groups and
 * organizations to GroupMapper and OrganizationMapper and handling identities and the time zone
 * through two private overloads of map. Most values are handed over as they are, except
 * customFields, which lands under userFields. The object holds no state, so its calls can happen
 * in any order.
 */
package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.TimeZone
import com.zendesk.appextension.internal.model.data.User
import com.zendesk.appextension.model.Identity
import java.util.Locale
import java.util.concurrent.TimeUnit

object UserMapper {
    /**
     * Overload resolution by argument type picks the private Identity or TimeZone version for the
     * nested calls; mapped lists keep their source order, and an empty list maps to an empty list.
     */
    fun map(user: com.zendesk.appextension.model.User): User =
        User(
            id = user.id,
            name = user.name,
            email = user.email,
            groups = user.groups.map { GroupMapper.map(it) },
            organizations = user.organizations.map { OrganizationMapper.map(it) },
            identities = user.identities.map { map(it) },
            role = user.role,
            externalId = user.externalId,
            locale = user.locale,
            details = user.details,
            notes = user.notes,
            alias = user.alias,
            signature = user.signature,
            timeZone = map(user.timeZone),
            tags = user.tags,
            avatarUrl = user.avatarUrl,
            userFields = user.customFields
        )

    private fun map(identity: Identity): com.zendesk.appextension.internal.model.data.Identity =
        com.zendesk.appextension.internal.model.data.Identity(
            id = identity.id,
            type = identity.type,
            value = identity.value,
            verified = identity.verified,
            primary = identity.primary,
            userId = identity.userId,
            undeliverableCount = identity.undeliverableCount,
            deliverableState = identity.deliverableState
        )

    /**
     * The offset is the raw offset in whole minutes and ignores daylight saving; for example, a
     * rawOffset of 19,800,000 ms gives 330 and "GMT+05:30". The name always uses Locale.US, while
     * the translated name follows the default locale.
     */
    private fun map(timeZone: java.util.TimeZone): TimeZone =
        TimeZone(
            name = timeZone.getDisplayName(Locale.US),
            translatedName = timeZone.displayName,
            ianaName = timeZone.id,
            offset = TimeUnit.MILLISECONDS.toMinutes(timeZone.rawOffset.toLong()).toInt(),
            formattedOffset = TimeUnit.MILLISECONDS.toMinutes(timeZone.rawOffset.toLong()).toInt().let {
                // The sign comes from the minute value and the hours and minutes from its absolute
                // value, so -210 minutes gives "GMT-03:30" and 0 gives "GMT+00:00".
                String.format(Locale.US, "GMT%s%02d:%02d", if (it < 0) "-" else "+", Math.abs(it) / 60, Math.abs(it) % 60)
            }
        )
}

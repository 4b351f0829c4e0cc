package com.zendesk.appextension.internal.mapper.data

import com.zendesk.appextension.internal.model.data.TimeZone
import com.zendesk.appextension.internal.model.data.User
import com.zendesk.appextension.model.Identity
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Copies the public User into the internal data model; groups, organizations, identities and the
 * time zone go through their own mappers.
 */
object UserMapper {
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
            customFields = user.customFields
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
     * rawOffset of 19,800,000 ms gives 330. The English name always uses Locale.US, while the
     * localized name follows the default locale. The alternative name is always the short
     * standard-time form.
     */
    private fun map(timeZone: java.util.TimeZone): TimeZone =
        TimeZone(
            englishName = timeZone.getDisplayName(Locale.US),
            localizedName = timeZone.displayName,
            name = timeZone.id,
            offset = TimeUnit.MILLISECONDS.toMinutes(timeZone.rawOffset.toLong()).toInt(),
            alternativeName = timeZone.getDisplayName(false, java.util.TimeZone.SHORT)
        )
}

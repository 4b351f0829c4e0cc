/*
 * Converts a support-classic restriction into the repository model, copying id and ids and
 * translating the type.
 */
package com.zendesk.repository.internal.macro

import com.zendesk.repository.model.macro.Restriction
import com.zendesk.repository.model.macro.RestrictionType
import com.zendesk.supportclassic.model.Restriction as ClassicRestriction
import com.zendesk.supportclassic.model.RestrictionType as ClassicRestrictionType

internal object RestrictionMapper {
    fun map(classicRestriction: ClassicRestriction): Restriction = Restriction(
        type = classicRestriction.type.map(),
        id = classicRestriction.id,
        ids = classicRestriction.ids
    )

    /**
     * The when has no else branch, so a new ClassicRestrictionType constant would stop compilation
     * until it gets a mapping here.
     */
    private fun ClassicRestrictionType.map(): RestrictionType = when (this) {
        ClassicRestrictionType.Group -> RestrictionType.Group
        ClassicRestrictionType.User -> RestrictionType.User
    }
}

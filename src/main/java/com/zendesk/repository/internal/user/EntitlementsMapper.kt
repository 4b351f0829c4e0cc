/*
 * Converts support-classic entitlements, a map from seat type to seat user configuration, into the
 * repository Entitlements model. The public map entry point delegates to a private extension. That
 * extension rewrites the map's keys and then its values, each through its own enum or config
 * converter.
 */
package com.zendesk.repository.internal.user

import com.zendesk.repository.model.user.Entitlements
import com.zendesk.repository.model.user.SeatType
import com.zendesk.repository.model.user.SeatUserConfig
import com.zendesk.repository.model.user.SeatUserRole
import com.zendesk.supportclassic.model.SeatType as SeatTypeClassic
import com.zendesk.supportclassic.model.SeatUserConfig as SeatUserConfigClassic
import com.zendesk.supportclassic.model.SeatUserRole as SeatUserRoleClassic

internal object EntitlementsMapper {
    fun map(entitlements: com.zendesk.supportclassic.model.Entitlements) =
        entitlements.toNetworkingModel()

    /**
     * If two classic keys mapped to the same repository seat type, mapKeys would keep only the
     * last one. The one-to-one when below means no keys collide.
     */
    private fun com.zendesk.supportclassic.model.Entitlements.toNetworkingModel(
    ): Entitlements =
        Entitlements(entitlements.mapKeys { (seatTypeClassic, _) ->
            seatTypeClassic.toNetworkingModel()
        }.mapValues { (_, seatUserConfigClassic) ->
            seatUserConfigClassic.toNetworkingModel()
        })

    private fun SeatTypeClassic.toNetworkingModel(): SeatType = when (this) {
        SeatTypeClassic.TALK -> SeatType.TALK
        SeatTypeClassic.EXPLORE -> SeatType.EXPLORE
        SeatTypeClassic.CHAT -> SeatType.CHAT
        SeatTypeClassic.UNKNOWN -> SeatType.UNKNOWN
        SeatTypeClassic.SUPPORT -> SeatType.SUPPORT
    }

    private fun SeatUserConfigClassic.toNetworkingModel(): SeatUserConfig =
        SeatUserConfig(role = role.toNetworkingModel(), active = active)

    /**
     * A missing role becomes UNKNOWN, the same result as an explicit classic UNKNOWN, so the
     * repository config never holds a null role.
     */
    private fun SeatUserRoleClassic?.toNetworkingModel(): SeatUserRole = when (this) {
        null -> SeatUserRole.UNKNOWN
        SeatUserRoleClassic.LEAD -> SeatUserRole.LEAD
        SeatUserRoleClassic.ADMIN -> SeatUserRole.ADMIN
        SeatUserRoleClassic.AGENT -> SeatUserRole.AGENT
        SeatUserRoleClassic.UNKNOWN -> SeatUserRole.UNKNOWN
    }
}

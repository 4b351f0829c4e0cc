/*
 * Builds the one-off effects the CCs dialog emits: the CC list to apply, the followers list to
 * apply and the too-many-CCs warning.
 */
package com.zendesk.ticketdetails.internal.dialog.ccs

import com.zendesk.ticketdetails.internal.dialog.ccs.CcsViewModel.InternalState
import com.zendesk.ticketdetails.internal.utils.isAtLeastAgent
import javax.inject.Inject

/**
 * Creates the view effects of the CCs dialog.
 */
internal class ViewEffectsFactory @Inject constructor() {

    fun ccs(internalState: InternalState) = CcsViewModel.ViewEffect.SetCcs(
        internalState.currentCcs
    )

    /**
     * Returns null unless agentEmailCcsBecomeFollowers is set. Otherwise it appends the newly
     * added CCs that pass isAtLeastAgent and are not already followers. For example, with original
     * CCs [A], current CCs [A, B] and followers [D], the result is [D, B] when B passes.
     */
    fun followers(internalState: InternalState): CcsViewModel.ViewEffect.SetFollowers? {
        val currentCcs = internalState.currentCcs
        return if (internalState.agentEmailCcsBecomeFollowers) {
            CcsViewModel.ViewEffect.SetFollowers(
                internalState.currentFollowers + (currentCcs - internalState.originalCcs).filter { ccs ->
                    ccs.isAtLeastAgent()
                }.filter { ccs -> !internalState.currentFollowers.contains(ccs) }
            )
        } else {
            null
        }
    }

    fun tooManyCcs() = CcsViewModel.ViewEffect.ShowMaxCcsWarning
}

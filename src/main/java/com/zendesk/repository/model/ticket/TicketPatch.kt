package com.zendesk.repository.model.ticket

/**
 * A ticket patch is a composition of ticket attributes that you wish to update
 *
 * To create a TicketPatch, you should use [TicketPatch.builder]
 */
class TicketPatch(
    internal val attributes: List<TicketAttribute>
) {

    /**
     * Attributes keep call order, and a patch from the builder always holds at least one.
     */
    companion object {
        fun builder(): TicketPatchBuilder = TicketPatchBuilder()
    }
}

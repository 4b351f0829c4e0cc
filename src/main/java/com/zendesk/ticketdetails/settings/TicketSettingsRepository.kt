package com.zendesk.ticketdetails.settings

import kotlinx.coroutines.flow.Flow

/**
 * Each setting has a Flow for observing changes and a one-shot suspend read. The redesign setter
 * accepts null, but both readers always yield a Boolean, so an implementation has to turn a null
 * it was given into some stored or default value. The prompt-shown flag is kept separately from
 * the enabled flag.
 */
public interface TicketSettingsRepository {

    /**
     * Observes whether the redesigned Ticket UI is enabled.
     *
     * @return a [Flow] emitting the current state whenever it changes
     */
    public fun observeRedesignedTicketUiEnabled(): Flow<Boolean>

    /**
     * Sets whether the redesigned Ticket UI is enabled.
     *
     * @param redesignedTicketUiEnabled true to enable the redesigned UI, false to use the legacy UI
     */
    public suspend fun setRedesignedTicketUiEnabled(redesignedTicketUiEnabled: Boolean?)

    /**
     * Checks whether the redesigned Ticket UI is enabled.
     *
     * @return true if the redesigned UI is enabled, false otherwise
     */
    public suspend fun isRedesignedTicketUiEnabled(): Boolean

    /**
     * Checks whether the "New Ticket Redesign" settings prompt has already been shown
     * to the user.
     *
     * @return true if the prompt has been shown before, false otherwise
     */
    public suspend fun wasRedesignedTicketUiShown(): Boolean

    /**
     * Marks the "New Ticket Redesign" settings prompt as shown.
     */
    public suspend fun markRedesignedTicketUiShown()

    /**
     * Observes the currently stored ticket comment mode.
     *
     * @return a [Flow] emitting the current [TicketCommentMode] whenever it changes
     */
    public fun observeTicketCommentMode(): Flow<TicketCommentMode>

    /**
     * Persists the given ticket comment mode.
     *
     * @param mode the ticket comment mode to persist
     */
    public suspend fun setTicketCommentMode(mode: TicketCommentMode)

    /**
     * Returns the currently stored ticket comment mode.
     *
     * @return the current [TicketCommentMode]
     */
    public suspend fun getTicketCommentMode(): TicketCommentMode
}

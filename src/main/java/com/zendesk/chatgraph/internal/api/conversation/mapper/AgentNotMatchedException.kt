/*
 * Thrown when an agent's chatId has no matching support agent.
 */
package com.zendesk.chatgraph.internal.api.conversation.mapper

internal class AgentNotMatchedException : IllegalStateException {

    constructor(chatId: String) : super("Agent with chatId=$chatId could not be matched to support agent")
}

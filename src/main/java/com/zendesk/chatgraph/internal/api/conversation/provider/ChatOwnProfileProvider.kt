/*
 * Loads the own chat profile: one AgentOwnChatProfileQuery goes over MeshimWebSocket, its Data is
 * unwrapped with successOrCrash, and ChatOwnProfileMapper turns the agentOwnChatProfile field into
 * a ChatOwnProfile.
 */
package com.zendesk.chatgraph.internal.api.conversation.provider

import com.zendesk.chatgraph.internal.api.conversation.ChatOwnProfile
import com.zendesk.chatgraph.internal.api.conversation.mapper.ChatOwnProfileMapper
import com.zendesk.chatgraph.internal.protocol.MeshimWebSocket
import com.zendesk.chatgraph.internal.protocol.toGraphOperation
import com.zendesk.chatgraph.internal.utils.successOrCrash

import unnamed.AgentOwnChatProfileQuery

internal class ChatOwnProfileProvider(
    private val meshimWebSocket: MeshimWebSocket,
    private val chatOwnProfileMapper: ChatOwnProfileMapper
) {
    /**
     * Nothing is cached, so each call sends a fresh query; ConversationUpdatesProvider calls it
     * once per collection of its flow.
     */
    suspend fun get(): ChatOwnProfile {
        val ownProfile = meshimWebSocket
            .query(
                AgentOwnChatProfileQuery()
                    .toGraphOperation()
            )
            .successOrCrash<AgentOwnChatProfileQuery.Data>()
            .agentOwnChatProfile

        return chatOwnProfileMapper.map(ownProfile)

    }
}

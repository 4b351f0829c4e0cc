/*
 * Reads only the agentWorkspace flag, which is false when the response omits it.
 */
package com.zendesk.api2.model.settings;

/**
 * Agent settings of the account ("agents" of the account settings).
 */
public class AgentSettings {

    private boolean agentWorkspace;

    public boolean isAgentWorkspace() {
        return agentWorkspace;
    }
}

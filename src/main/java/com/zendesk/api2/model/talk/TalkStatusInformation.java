/*
 * Nests an agent's call status, agent state and contact channel under one availability object.
 * Both classes take every value in their constructor and expose it only through getters.
 */
package com.zendesk.api2.model.talk;

/**
 * An agent's Talk availability: {"availability": {...}}.
 */
public class TalkStatusInformation {

    private TalkStatusAvailability availability;

    public TalkStatusInformation(TalkStatusAvailability availability) {
        this.availability = availability;
    }

    public TalkStatusAvailability getAvailability() {
        return availability;
    }

    /**
     * Whether the agent is on a call, their state, and the channel they take calls through.
     */
    public static class TalkStatusAvailability {

        private CallStatus callStatus;
        private TalkAgentState agentState;
        /**
         * Kept as a plain string rather than an enum, so any channel name the API sends is kept
         * unchanged.
         */
        private String via;

        public TalkStatusAvailability(CallStatus callStatus, TalkAgentState agentState, String via) {
            this.callStatus = callStatus;
            this.agentState = agentState;
            this.via = via;
        }

        public CallStatus getCallStatus() {
            return callStatus;
        }

        public TalkAgentState getAgentState() {
            return agentState;
        }

        /**
         * Returns via under the getter name getAgentContactChanel.
         */
        public String getAgentContactChanel() {
            return via;
        }
    }
}

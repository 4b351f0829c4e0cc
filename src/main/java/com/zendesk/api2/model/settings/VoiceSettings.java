package com.zendesk.api2.model.settings;

/**
 * Primitive flags read false when unset, so voice counts as disabled and not in maintenance by
 * default.
 */
public class VoiceSettings {

    private boolean enabled;
    private boolean maintenance;
    private boolean logging;

    private boolean outboundEnabled;

    private boolean agentConfirmationWhenForwarding;

    private boolean agentWrapUpAfterCalls;

    private boolean ukMobileForwarding;

    /**
     * Boxed limits: null means unset, which is distinct from zero. Unboxing null throws
     * NullPointerException.
     */
    private Integer maximumQueueSize;

    /**
     * The raw Integer is returned unchanged. This class fixes no unit and applies no conversion.
     */
    private Integer maximumQueueWaitTime;

    private boolean onlyDuringBusinessHours;

    private boolean recordingsPublic;


    /**
     * Determines whether voice is enabled (true/ false)
     */

    public boolean isEnabled() {
        return enabled;
    }


    /**
     * Determines if voice is in maintenance mode (true / false)
     */

    public boolean isMaintenance() {
        return maintenance;
    }

    /**
     * Determines if logging is enabled (true / false)
     */

    public boolean isLogging() {
        return logging;
    }

    /**
     * Determines if outbound is enabled (true / false)
     */
    public boolean isOutboundEnabled() {
        return outboundEnabled;
    }

    /**
     * Specifies if agent confirmation when forwarding (true / false)
     */

    public boolean isAgentConfirmationWhenForwarding() {
        return agentConfirmationWhenForwarding;
    }

    /**
     * Determines if agents are wrapping up after calls (true, false)
     */

    public boolean isAgentWrapUpAfterCalls() {
        return agentWrapUpAfterCalls;
    }

    public Integer getMaximumQueueSize() {
        return maximumQueueSize;
    }

    public Integer getMaximumQueueWaitTime() {
        return maximumQueueWaitTime;
    }

    /**
     * Determines if voice is available only during business hours (true, false)
     */

    public boolean isOnlyDuringBusinessHours() {
        return onlyDuringBusinessHours;
    }


    public boolean isRecordingsPublic() {
        return recordingsPublic;
    }


    public boolean isUkMobileForwarding() {
        return ukMobileForwarding;
    }
}

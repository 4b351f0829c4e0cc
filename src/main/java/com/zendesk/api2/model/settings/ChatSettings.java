/*
 * Carries a chat on/off flag, a request limit and a welcome message.
 */
package com.zendesk.api2.model.settings;

public class ChatSettings {

    private boolean enabled;

    /**
     * Boxed, so it is null when absent, whereas enabled falls back to false.
     */
    private Integer maximumRequestCount;

    private String welcomeMessage;

    /**
     * Determines if chat is enabled (true / false)
     */

    public boolean isEnabled() {
        return enabled;
    }

    public Integer getMaximumRequestCount() {
        return maximumRequestCount;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }


    private boolean available;

}

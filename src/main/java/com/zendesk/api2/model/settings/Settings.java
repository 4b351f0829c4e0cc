/*
 * Root holding one settings object per area, each returned as the stored reference; an area never
 * supplied comes back null, so a chain such as getChat().isEnabled() needs a null check on the
 * first call.
 */
package com.zendesk.api2.model.settings;

public class Settings {

    private BrandingSettings branding;
    private AppSettings apps;
    private TicketSettings tickets;
    private ChatSettings chat;
    private VoiceSettings voice;
    private TwitterSettings twitter;
    private UserSettings user;
    private ActiveFeaturesSettings activeFeatures;
    private BillingSettings billing;
    private Limits limits;
    private AgentSettings agents;

    public BrandingSettings getBranding() {
        return branding;
    }

    public AppSettings getApps() {
        return apps;
    }

    public TicketSettings getTickets() {
        return tickets;
    }

    public ChatSettings getChat() {
        return chat;
    }

    public VoiceSettings getVoice() {
        return voice;
    }

    public TwitterSettings getTwitter() {
        return twitter;
    }

    public UserSettings getUser() {
        return user;
    }

    public ActiveFeaturesSettings getActiveFeatures() {
        return activeFeatures;
    }

    public BillingSettings getBilling() {
        return billing;
    }

    public Limits getLimits() {
        return limits;
    }

    /**
     * Named getAgentSettings although the field is agents, unlike every other getter here, which
     * mirrors its field name.
     */
    public AgentSettings getAgentSettings() {
        return agents;
    }


}

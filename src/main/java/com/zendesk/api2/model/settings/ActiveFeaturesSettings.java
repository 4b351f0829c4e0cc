/*
 * Records which account features are switched on, one primitive boolean per feature, each read by
 * a getter that returns its field unchanged. Because the fields are primitives, a feature never
 * set reads as false, so a false result cannot tell a disabled feature from one that was not
 * supplied.
 */
package com.zendesk.api2.model.settings;

public class ActiveFeaturesSettings {
    private boolean advancedAnalytics;
    private boolean agentForwarding;
    private boolean allowCcs;
    private boolean bccArchiving;
    private boolean businessHours;
    private boolean chat;

    /**
     * Stored apart from chat, so it can be true while chat is false; nothing here makes one depend
     * on the other.
     */
    private boolean chatAboutMyTicket;

    private boolean customerSatisfaction;

    private boolean dynamicContents;

    private boolean facebook;
    /**
     * Separate from facebook: each flag is read on its own and one being true says nothing about
     * the other; the same holds for twitter and twitterLogin, and for googleLogin.
     */
    private boolean facebookLogin;
    private boolean feedbackTabs;
    private boolean forumAnalytics;
    private boolean googleLogin;
    private boolean insights;

    private boolean languageDetection;

    private boolean lightAgents;

    private boolean markdown;

    /**
     * Not tied to TicketSettings.isStatusHold; the two values are kept and read separately.
     */
    private boolean onHoldStatus;
    /**
     * Independent of Account.isSandbox; no code here keeps the two values in agreement.
     */
    private boolean sandbox;
    private boolean screencasts;
    private boolean suspendedTicketNotification;

    /**
     * Declared apart from the other flags but handled the same way, read only through
     * isUserOrgFields.
     */
    private boolean userOrgFields;

    private boolean ticketForms;
    private boolean ticketTagging;
    private boolean topicSuggestion;
    private boolean twitter;
    private boolean twitterLogin;
    private boolean userTagging;
    private boolean voice;


    /**
     * Getters follow a different order from the fields; match by name, not position, when adding
     * or removing a feature.
     */
    public boolean isOnHoldStatus() {
        return onHoldStatus;
    }

    public boolean isUserTagging() {
        return userTagging;
    }

    public boolean isTicketTagging() {
        return ticketTagging;
    }

    public boolean isTopicSuggestion() {
        return topicSuggestion;
    }

    public boolean isVoice() {
        return voice;
    }

    public boolean isBusinessHours() {
        return businessHours;
    }

    public boolean isFacebookLogin() {
        return facebookLogin;
    }

    public boolean isGoogleLogin() {
        return googleLogin;
    }

    public boolean isTwitterLogin() {
        return twitterLogin;
    }

    public boolean isForumAnalytics() {
        return forumAnalytics;
    }

    public boolean isAgentForwarding() {
        return agentForwarding;
    }

    public boolean isChat() {
        return chat;
    }

    public boolean isChatAboutMyTicket() {
        return chatAboutMyTicket;
    }

    public boolean isCustomerSatisfaction() {
        return customerSatisfaction;
    }

    public boolean isScreencasts() {
        return screencasts;
    }

    public boolean isMarkdown() {
        return markdown;
    }

    public boolean isLanguageDetection() {
        return languageDetection;
    }

    public boolean isBccArchiving() {
        return bccArchiving;
    }

    public boolean isAllowCcs() {
        return allowCcs;
    }

    public boolean isAdvancedAnalytics() {
        return advancedAnalytics;
    }

    public boolean isInsights() {
        return insights;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public boolean isSuspendedTicketNotification() {
        return suspendedTicketNotification;
    }

    public boolean isTwitter() {
        return twitter;
    }

    public boolean isFacebook() {
        return facebook;
    }

    public boolean isFeedbackTabs() {
        return feedbackTabs;
    }

    public boolean isDynamicContents() {
        return dynamicContents;
    }

    public boolean isLightAgents() {
        return lightAgents;
    }


    public boolean isTicketForms() {
        return ticketForms;
    }


    public boolean isUserOrgFields() {
        return userOrgFields;
    }
}

/*
 * Answers feature and ticket-setting questions from the account manager's cached account config.
 * Each getter walks the config chain inside a lambda and passes it to JavaExtKt.getOrDefault with
 * a default: false for the boolean flags and null for the ticket settings object. Nothing but the
 * manager is stored, so every call reads the cached config again. isAgentCanChangeRequester builds
 * on getTicketSettings and two of the other getters.
 */
package com.zendesk.android.util;

import com.zendesk.android.ext.JavaExtKt;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.api2.model.settings.TicketSettings;

/**
 * Helper class to check active features and ticket settings of the cached account config
 */
public class AccountUtil {

    private final ZendeskAccountManager accountManager;

    public AccountUtil(ZendeskAccountManager accountManager) {
        this.accountManager = accountManager;
    }

    /**
     * Like the other flag getters, this reports false when the default applies, so a feature that
     * can't be read counts as disabled.
     */
    public boolean isTicketFormsEnabled() {
        return JavaExtKt.getOrDefault(() -> accountManager
                .getCachedAccountConfig()
                .getSettings()
                .getActiveFeatures()
                .isTicketForms(), false);
    }

    public boolean isTaggingEnabled() {
        return JavaExtKt.getOrDefault(() -> accountManager
                .getCachedAccountConfig()
                .getSettings()
                .getActiveFeatures()
                .isTicketTagging(), false);
    }

    /**
     * Despite the CC name, this reads the tickets collaboration setting, which
     * isAgentCanChangeRequester also uses as its fallback.
     */
    public boolean isCCsEnabled() {
        return JavaExtKt.getOrDefault(() -> accountManager
                .getCachedAccountConfig()
                .getSettings()
                .getTickets()
                .isCollaboration(), false);
    }

    public boolean isCommentPublicByDefault() {
        return JavaExtKt.getOrDefault(() -> accountManager
                .getCachedAccountConfig()
                .getSettings()
                .getTickets()
                .isCommentsPublicByDefault(), false);
    }

    public boolean isTicketFollowersAllowed() {
        return JavaExtKt.getOrDefault(() -> accountManager
                .getCachedAccountConfig()
                .getSettings()
                .getTickets()
                .isTicketFollowersAllowed(), false);
    }

    public boolean isFollowerAndEmailCcCollaborations() {
        return JavaExtKt.getOrDefault(() -> accountManager
                .getCachedAccountConfig()
                .getSettings()
                .getTickets()
                .isFollowerAndEmailCcCollaborations(), false);
    }

    /**
     * Reaches the same tickets object through getTicketSettings, whose own default is null,
     * instead of repeating the chain inline.
     */
    public boolean isAddAgentEmailCssAsFollowersEnabled() {
        return JavaExtKt.getOrDefault(() -> getTicketSettings().isAgentEmailCcsBecomeFollowers(), false);
    }

    public boolean isEmailCcsEnabled() {
        return JavaExtKt.getOrDefault(() -> accountManager
                .getCachedAccountConfig()
                .getSettings()
                .getTickets()
                .isCommentEmailCcsAllowed(), false);
    }

    public boolean isLightAgentAllowedToBeCC() {
        return JavaExtKt.getOrDefault(() -> accountManager
                .getCachedAccountConfig()
                .getSettings()
                .getTickets()
                .isLightAgentEmailCcsAllowed(), false);
    }

    /**
     * Callers must handle null, the default passed here, as isAgentCanChangeRequester does before
     * dereferencing the result.
     */
    public TicketSettings getTicketSettings() {
        return JavaExtKt.getOrDefault(() -> accountManager
                .getCachedAccountConfig()
                .getSettings()
                .getTickets(), null);
    }

    /**
     * When settings are present and follower-and-email-CC mode is on, the settings' own requester
     * flag decides. Otherwise the answer mirrors isCCsEnabled, so collaboration true gives true.
     * Missing settings give false.
     */
    public boolean isAgentCanChangeRequester() {
        if (getTicketSettings() == null) {
            return false;
        }

        return isFollowerAndEmailCcCollaborations()
                ? getTicketSettings().isAgentCanChangeRequester()
                : isCCsEnabled();
    }
}

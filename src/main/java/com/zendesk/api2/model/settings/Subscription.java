/*
 * Describes an account's subscription state: plan, trial, billing and agent-limit values, each
 * exposed through its own getter with no setters or derived logic.
 */
package com.zendesk.api2.model.settings;

import java.util.Date;

public class Subscription {

    /**
     * Mutable java.util.Date objects returned by reference, so a caller calling setTime on the
     * result changes this subscription's value.
     */
    private Date createdAt;
    private Date updatedAt;


    private String accountType;

    private boolean active;

    /**
     * Plain string, separate from BillingSettings.getBackend; nothing here keeps the two in
     * agreement.
     */
    private String billingBackend;

    private boolean trial;

    private boolean inExtendedTrial;

    private boolean suspended;

    private String dunning;

    private boolean collectVat;


    private String planType;

    private String salesModel;

    private String planName;

    /**
     * Boxed Integer fields are null when absent, so comparing maxAgents with a count needs a null
     * check first, since unboxing null throws NullPointerException.
     */
    private Integer maxAgents;

    private Integer fileUploadCap;


    /**
     * The field itself carries the is prefix, so its getter is isElite rather than isIsElite.
     */
    private boolean isElite;

    private boolean voiceCustomer;

    private String source;
    private String helpDeskSize;

    /**
     * Not derived from trial or inExtendedTrial; each of these values is stored and returned on
     * its own.
     */
    private Integer daysLeftInTrial;

    private boolean trialExtendable;


    public String getAccountType() {
        return accountType;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isTrial() {
        return trial;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public String getDunning() {
        return dunning;
    }

    public boolean isCollectVat() {
        return collectVat;
    }

    public String getSalesModel() {
        return salesModel;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPlanName() {
        return planName;
    }

    public Integer getFileUploadCap() {
        return fileUploadCap;
    }

    public Integer getMaxAgents() {
        return maxAgents;
    }

    public String getSource() {
        return source;
    }

    public String getHelpDeskSize() {
        return helpDeskSize;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Integer getDaysLeftInTrial() {
        return daysLeftInTrial;
    }

    public boolean isInExtendedTrial() {
        return inExtendedTrial;
    }

    public boolean isTrialExtendable() {
        return trialExtendable;
    }

    public boolean isVoiceCustomer() {
        return voiceCustomer;
    }


    public String getBillingBackend() {
        return billingBackend;
    }

    public boolean isElite() {
        return isElite;
    }
}

package com.zendesk.api2.model.settings;

/**
 * Read-only ticket options with no setters. Every boolean is primitive and reads false when unset,
 * so each option counts as off by default.
 */
public class TicketSettings {

    private boolean tagging;
    private boolean markdownTicketComments;
    private boolean privateAttachments;
    private boolean emojiAutocompletion;
    private boolean ticketFollowersAllowed;
    /**
     * Boxed: null means no value was given, which is distinct from zero. Unboxing null throws
     * NullPointerException.
     */
    private Integer maximumPersonalViewsToList;
    private boolean agentEmailCcsBecomeFollowers;
    private boolean followerAndEmailCcCollaborations;
    private boolean lightAgentEmailCcsAllowed;
    private boolean allowGroupReset;
    private boolean agentCanChangeRequester;
    private boolean assignTicketsUponSolve;
    private boolean commentsPublicByDefault;

    /**
     * Separate from ActiveFeaturesSettings.isOnHoldStatus. The two are read independently.
     */
    private boolean statusHold;

    private boolean agentCollision;

    private boolean commentEmailCcsAllowed;

    /**
     * The field name carries the 'is' prefix, so its serialized name does too. The getter without
     * a doubled prefix reads this field.
     */
    private boolean isFirstCommentPrivateEnabled;

    private boolean listNewestCommentsFirst;

    private boolean listEmptyViews;

    public boolean isCommentsPublicByDefault() {
        return commentsPublicByDefault;
    }

    /**
     * Determine if agents can tag if it is allowed in account (true / false)
     */

    public boolean isTagging() {
        return tagging;
    }

    /**
     * Controls whether the first comment is private i.e. displayed to agents only (true / false)
     */

    public boolean isFirstCommentPrivateEnabled() {
        return isFirstCommentPrivateEnabled;
    }

    /**
     * Determines if agent collision is enabled / disabled  (true / false)
     */

    public boolean isAgentCollision() {
        return agentCollision;
    }

    /**
     * Allows to customize the order in which ticket comments are displayed., default is false i.e. latest comment is displayed at bottom
     */

    public boolean isListNewestCommentsFirst() {
        return listNewestCommentsFirst;
    }

    public boolean isListEmptyViews() {
        return listEmptyViews;
    }

    public Integer getMaximumPersonalViewsToList() {
        return maximumPersonalViewsToList;
    }

    /**
     * Allows to enable or disable view for on hold status (true / false)
     */

    public boolean isStatusHold() {
        return statusHold;
    }

    /**
     * Allows to enable / disable Markdown in Ticket comments (true / false)
     */

    public boolean isMarkdownTicketComments() {
        return markdownTicketComments;
    }

    /**
     * Indicates whether or not emoji autocompletion is enabled in the agent interface
     */

    public boolean isEmojiAutocompletion() {
        return emojiAutocompletion;
    }

    /**
     * Indicates if private or public attachments are allowed (true / false)
     */

    public boolean isPrivateAttachments() {
        return privateAttachments;
    }

    /**
     * Determines if group reset is allowed (true / false)
     */
    public boolean isAllowGroupReset() {
        return allowGroupReset;
    }

    /**
     * Determines if assign tickets upon solve is enabled / disabled  (true / false)
     */

    public boolean isAssignTicketsUponSolve() {
        return assignTicketsUponSolve;
    }

    public boolean isCollaboration() {
        return collaboration;
    }

    /**
     * Declared after its getter. Field position does not affect reading or serialization.
     */
    private boolean collaboration;


    public boolean isCommentEmailCcsAllowed() {
        return commentEmailCcsAllowed;
    }


    /**
     * Read independently of isFollowerAndEmailCcCollaborations. This class enforces no link
     * between them.
     */
    public boolean isTicketFollowersAllowed() {
        return ticketFollowersAllowed;
    }

    /**
     * Indicates if agents can can change requester of ticket (true / false)
     */

    public boolean isAgentCanChangeRequester() {
        return agentCanChangeRequester;
    }

    /**
     * Determines if ticket follower upon cc'ing agents (true / false)
     */

    public boolean isAgentEmailCcsBecomeFollowers() {
        return agentEmailCcsBecomeFollowers;
    }

    /**
     * Specifies if light agents can CC other light agents (true / false)
     */

    public boolean isLightAgentEmailCcsAllowed() {
        return lightAgentEmailCcsAllowed;
    }

    /**
     * Indicates if follower and email cc collaborations are enabled (true / false)
     */

    public boolean isFollowerAndEmailCcCollaborations() {
        return followerAndEmailCcCollaborations;
    }


}

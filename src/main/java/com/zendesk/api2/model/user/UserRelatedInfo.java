/*
 * Holds counts of tickets, topics, comments, votes and subscriptions linked to a user, with no
 * setters. Each count is a primitive int, so a value missing from the payload reads as 0, which
 * cannot be told apart from a real zero.
 */
package com.zendesk.api2.model.user;

/**
 * Represents view of the user entity with information about user's related entities.
 */
public class UserRelatedInfo {
    /**
     * User holds this object in a transient field, so it is attached through User.setRelatedInfo.
     */
    private int assignedTickets;

    private int requestedTickets;

    private int ccdTickets;

    private int followedTickets;

    private int topics;

    private int topicComments;

    private int votes;

    private int subscriptions;

    public int getAssignedTickets() {
        return assignedTickets;
    }

    public int getRequestedTickets() {
        return requestedTickets;
    }

    public int getCcdTickets() {
        return ccdTickets;
    }

    public int getFollowedTickets() {
        return followedTickets;
    }

    public int getTopics() {
        return topics;
    }

    public int getTopicComments() {
        return topicComments;
    }

    public int getVotes() {
        return votes;
    }

    public int getSubscriptions() {
        return subscriptions;
    }
}

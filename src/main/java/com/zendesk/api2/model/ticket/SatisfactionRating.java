/*
 * Pairs a satisfaction score with a comment string; both are read-only and null until filled in.
 */
package com.zendesk.api2.model.ticket;

import com.zendesk.api2.model.enums.SatisfactionScore;

public class SatisfactionRating {
    private SatisfactionScore score;
    private String comment;

    public SatisfactionScore getScore() {
        return score;
    }

    public String getComment() {
        return comment;
    }
}

/*
 * Holds account settings read from JSON through Gson, including the end-user profile access level.
 * The enum maps one or more wire codes to each level. fromCode resolves a code by scanning the
 * levels in declaration order.
 */
package com.zendesk.api2.model.user;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Configuration {

    private String ticketCommentAccess;
    @SerializedName("end_user_profile_access")
    private EndUserProfileAccess endUserProfileAccess;

    public String getTicketCommentAccess() {
        return ticketCommentAccess;
    }

    public EndUserProfileAccess getEndUserProfileAccess() {
        return endUserProfileAccess;
    }

    public enum EndUserProfileAccess {
        EDIT(Collections.singletonList("edit")),
        EDIT_WITHIN_ORG(Arrays.asList("edit-within-org", "edit_within_org")),
        FULL(Collections.singletonList("full")),
        READONLY(Collections.singletonList("readonly")),
        ;

        /**
         * These are the accepted spellings for this level. EDIT_WITHIN_ORG accepts both the hyphen
         * and the underscore forms.
         */
        final List<String> codes;

        EndUserProfileAccess(List<String> codes) {
            this.codes = codes;
        }

        public static EndUserProfileAccess fromCode(String code) {
            for (EndUserProfileAccess permission : values()) {
                // Matching is exact and case-sensitive: "edit_within_org" gives EDIT_WITHIN_ORG,
                // while "Edit" or null match nothing and fall through to the
                // IllegalArgumentException.
                if (permission.codes.contains(code)) {
                    return permission;
                }
            }
            throw new IllegalArgumentException("Cannot find value for:" + code);
        }
    }
}

/*
 * Reads the via data of a ticket or comment to tell which channel it came from, covering Google
 * Play reviews and five social source rels. getViaSourceRelDisplayName maps these to localized
 * labels. getUserIdentitiesRequired and getUsersWithAdditionalRequiredIdentities pick out the
 * requesters of social-channel tickets whose user identities are not loaded yet.
 * hasValidChannelData is the shared gate that ensures a rel resolves before the code switches on
 * it.
 */
package com.zendesk.android.util;

import android.content.Context;

import com.zendesk.android.R;
import com.zendesk.android.clientextension.api.extension.ViaSourceRel;
import com.zendesk.api2.model.enums.ViaChannel;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.model.via.Via;

import java.util.ArrayList;
import java.util.List;

public class ChannelsUtil {

    /**
     * Compared exactly with the registered integration service name.
     */
    private static final String GOOGLE_PLAY_SERVICE_INTEGRATION_NAME = "Google Play";

    private ChannelsUtil() {
        // class should not be instantiated
    }

    public static boolean isGooglePlayComment(Comment comment) {
        // The null checks on via and source must come first, because isGooglePlayReviewVia
        // dereferences the source without checking it.
        return comment != null && comment.getVia() != null && comment.getVia().getSource() != null &&
            isGooglePlayReviewVia(comment.getVia());
    }

    public static String getViaSourceRelDisplayName(Via via, Context context) {
        if (via == null || via.getChannel() == null || via.getSource() == null) {
            return null;
        }
        // Checked before the rel lookup, because a Google Play review is recognised by channel and
        // service name rather than by rel.
        if (isGooglePlayReviewVia(via)) {
            return context.getString(R.string.ticket_via_source_google_play_store_review);
        }
        ViaSourceRel anEnum = ViaSourceRel.get(via.getSource().getRel());

        // An unknown rel string gives null, and so does any known rel outside the five handled
        // below.
        if (anEnum == null) {
            return null;
        }

        switch (anEnum) {
            case X_CORP_MENTION:
                return context.getString(R.string.ticket_via_source_twitter_mention);
            case X_CORP_DM:
                return context.getString(R.string.ticket_via_source_twitter_direct_message);
            case X_CORP_FAVORITE:
                return context.getString(R.string.ticket_via_source_twitter_favorite);
            case FB_WALL_POST:
                return context.getString(R.string.ticket_via_source_facebook_wall_post);
            case FB_PRIVATE_MESSAGE:
                return context.getString(R.string.ticket_via_source_facebook_private_message);
            default:
                return null;
        }
    }

    /**
     * True only for ANY_CHANNEL when the source's from service info names Google Play; each link
     * in that chain is null-checked. Callers must pass a via with a non-null source.
     */
    private static boolean isGooglePlayReviewVia(Via via) {
        return via.getChannel() == ViaChannel.ANY_CHANNEL &&
            via.getSource().getFrom() != null &&
            via.getSource().getFrom().getServiceInfo() != null &&
            via.getSource().getFrom().getServiceInfo().getRegisteredIntegrationServiceName() != null &&
            via.getSource()
                .getFrom()
                .getServiceInfo()
                .getRegisteredIntegrationServiceName()
                .equals(GOOGLE_PLAY_SERVICE_INTEGRATION_NAME);
    }

    public static boolean hasValidChannelData(Ticket ticket) {

        // Requires the via, channel, source and rel all to be present and the rel to be known to
        // ViaSourceRel, so callers can switch on the lookup result without a null check.
        return ticket.getVia() != null &&
            ticket.getVia()
                .getChannel() != null &&
            ticket.getVia()
                .getSource() != null &&
            ticket.getVia()
                .getSource()
                .getRel() != null &&
            ViaSourceRel.get(
                ticket.getVia()
                    .getSource()
                    .getRel()
            ) != null;
    }

    public static List<Long> getUserIdentitiesRequired(List<Ticket> tickets) {

        List<Long> requiredUserIds = new ArrayList<>();

        // tickets must be non-null. The result keeps first-seen order and holds each requester id
        // once, which a linear contains check enforces.
        for (Ticket ticket : tickets) {
            if (hasValidChannelData(ticket)) {
                ViaSourceRel rel = ViaSourceRel.get(
                    ticket.getVia()
                        .getSource()
                        .getRel()
                );

                // Switching on rel is safe because hasValidChannelData has already shown that
                // ViaSourceRel.get returns non-null.
                switch (rel) {
                    case X_CORP_MENTION:
                    case X_CORP_DM:
                    case X_CORP_FAVORITE:
                    case FB_WALL_POST:
                    case FB_PRIVATE_MESSAGE:
                        Long requesterId = ticket.getRequesterId();
                        if (!requiredUserIds.contains(requesterId)) {
                            requiredUserIds.add(requesterId);
                        }
                    default:
                        break;
                }

            }
        }

        return requiredUserIds;
    }

    /**
     * Returns an empty array when no ticket needs identities.
     */
    public static long[] getUsersWithAdditionalRequiredIdentities(List<Ticket> tickets, List<User> users) {

        List<Long> userIdentitiesRequired = getUserIdentitiesRequired(tickets);

        List<Long> filteredIds = new ArrayList<>();

        if (userIdentitiesRequired.size() > 0) {
            for (Long userId : userIdentitiesRequired) {
                User userFromList = UsersUtil.getUserFromList(userId, users);

                // Only add users that do not currently have any identities loaded.
                if (userFromList == null || (userFromList.getIdentities() == null || userFromList.getIdentities()
                    .size() == 0)) {
                    filteredIds.add(userId);
                }
            }
        }

        // Unboxes the ids into a primitive array, keeping the order from
        // getUserIdentitiesRequired.
        long[] primAPI2ids = new long[filteredIds.size()];
        for (int i = 0; i < filteredIds.size(); i++) {
            primAPI2ids[i] = filteredIds.get(i);
        }

        return primAPI2ids;
    }
}

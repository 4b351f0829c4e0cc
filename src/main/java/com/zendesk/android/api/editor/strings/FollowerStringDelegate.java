package com.zendesk.android.api.editor.strings;

import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves follower user IDs to display names through the user cache.
 */
public class FollowerStringDelegate extends BaseTicketFieldStringDelegate {

    private final UserCache userCache;

    public FollowerStringDelegate(final ResourcesProvider resourcesProvider, final UserCache userCache) {
        super(resourcesProvider);

        this.userCache = userCache;
    }

    /**
     * Follower values are found in the current value and can be retrieved by correlating those values to user objects from
     * the users in cache.
     * <p>
     * One or many collaborators can be assigned (followers) so need to display all of them with a delimiter between each.
     *
     * @param ticketFieldEditor The ticket field editor to extract strings for.
     * @return The collaborator names for display.
     */
    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
        // The current value must be a List of Long user IDs; a null or empty list gives the
        // empty-value string.
        final List collaboratorIDs = (List) ticketFieldEditor.getCurrentValue();
        if (CollectionUtils.isEmpty(collaboratorIDs)) {
            return getEmptyValueString();
        }

        final List<String> collaboratorNames = new ArrayList<String>(collaboratorIDs.size());
        for (Object collaboratorIDObject : collaboratorIDs) {
            final Long collaboratorID = (Long) collaboratorIDObject;
            final User user = userCache.getUser(collaboratorID);
            // IDs missing from the cache are skipped, so the result can hold fewer names than IDs,
            // or be an empty string if none are cached.
            if (user != null) {
                final String collaboratorName = UsersUtil.getUserDisplayName(user);
                collaboratorNames.add(collaboratorName);
            }
        }
        return TextFormatUtil.join(collaboratorNames);
    }
}

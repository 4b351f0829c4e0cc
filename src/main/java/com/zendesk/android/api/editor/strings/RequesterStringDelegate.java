/*
 * Produces the requester name shown for a ticket field editor, taking the current value as a User,
 * a UserShim or a Long user id and returning an empty string for anything else. A Long id is
 * looked up among the users in the injected UserCache. Each form falls back from name to email and
 * then to an empty string.
 */
package com.zendesk.android.api.editor.strings;

import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.StringUtils;

import javax.inject.Inject;

public class RequesterStringDelegate extends BaseTicketFieldStringDelegate {

    /**
     * Set by field injection from the constructor, and only when a ZendeskScarlett instance is
     * available.
     */
    @Inject
    UserCache userCache;

    public RequesterStringDelegate(final ResourcesProvider resourcesProvider) {
        super(resourcesProvider);

        // Injection through the user component entry point is what fills userCache before
        // getDisplayValue can resolve a Long id.
        final ZendeskScarlett scarlett = ZendeskScarlett.getInstance();
        if (scarlett != null) {
            scarlett.getUserComponentEntryPoint().inject(this);
        }
    }

    @Override
    public String getDisplayValue(final TicketFieldEditor ticketFieldEditor) {
        Object currentValue = ticketFieldEditor.getCurrentValue();
        if (currentValue != null) {
            if (currentValue instanceof User) {
                return getDisplayName((User) currentValue);
            } else if (currentValue instanceof UserShim) {
                return getDisplayName((UserShim) currentValue);
            } else if (currentValue instanceof Long) {
                // Current value is a user id so map that to the cached users
                // so that contact name and email can be displayed.
                User user = getUserByKey((Long) currentValue);
                return getDisplayName(user);
            }
        }
        return "";
    }

    private User getUserByKey(Long userIdValue) {
        return UsersUtil.getUserFromList(userIdValue, userCache.getUsers());
    }

    /**
     * A non-empty name wins, then a non-empty email; a null user gives an empty string rather than
     * the empty-value string used by other delegates.
     */
    private String getDisplayName(User user) {
        if (user != null) {
            if (StringUtils.hasLength(user.getName())) {
                return user.getName();
            } else if (StringUtils.hasLength(user.getEmail())) {
                return user.getEmail();
            }
        }
        return "";
    }

    private String getDisplayName(UserShim user) {
        if (user != null) {
            if (StringUtils.hasLength(user.getName())) {
                return user.getName();
            } else if (StringUtils.hasLength(user.getEmail())) {
                return user.getEmail();
            }
        }
        return "";
    }
}

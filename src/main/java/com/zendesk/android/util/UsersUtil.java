package com.zendesk.android.util;

import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.user.TicketCommentAccess;
import com.zendesk.android.ext.JavaExtKt;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.api2.model.enums.Role;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.api2.model.settings.TicketSettings;
import com.zendesk.api2.model.user.Configuration;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Display names, initials and role checks for users, agents and groups. The display helpers return
 * "" rather than null for missing input.
 */
public class UsersUtil {

    private static final String AT_CHARACTER = "@";

    /**
     * Compared with User.getRoleType(), and only checked for users whose role is AGENT.
     */
    private static final int ROLE_TYPE_LIGHT_AGENT = 1;
    private static final int ROLE_TYPE_CUSTOM_AGENT = 0;

    private static final String PUBLIC_TICKET_COMMENT_ACCESS = "public";

    public static boolean isAgent(Role role) {
        if(role == null) {
            return false;
        }

        // Administrators count as agents here. isAtLeastAgent is broader: it accepts any non-null
        // role except END_USER.
        return (role == Role.AGENT || role == Role.ADMINISTRATOR);
    }

    public static boolean isEndUser(Role role) {
        if(role == null) {
            return false;
        }

        return (role == Role.END_USER);
    }

    public static String getUserDisplayName(User user) {
        if(user == null) {
            return "";
        }
        String name = user.getName();

        // Fall back to email when the name is missing
        if(StringUtils.isEmpty(name)) {
            name = user.getEmail();
        }

        // Returns "" when both name and email are empty or null.
        if(StringUtils.isEmpty(name)){
            return "";
        }

        return name;
    }

    public static String getUserShimDisplayName(UserShim user) {
        if(user == null) {
            return "";
        }
        String name = user.getName();

        // Fall back to email when the name is missing
        if(StringUtils.isEmpty(name)) {
            name = user.getEmail();
        }

        if(StringUtils.isEmpty(name)){
            return "";
        }

        return name;
    }

    public static String getAgentDisplayName(GroupMember agent) {
        if(agent == null) {
            return "";
        }

        String name = agent.getName();

        // Fall back to email when the name is missing
        if(StringUtils.isEmpty(name)) {
            name = agent.getEmail();
        }

        if(StringUtils.isEmpty(name)){
            return "";
        }

        return name;
    }

    /**
     * Help to find the specific user from a user list.
     *
     * @param userId the user id.
     * @param fromUsers the user list
     * @return a user instance from the list who matched with the id
     * or null if there is none
     */
    public static User getUserFromList(Long userId, List<User> fromUsers) {
        // A null id returns null without scanning. Every listed user must have a non-null id, or
        // equals throws.
        if (userId == null) {
            return null;
        }

        if (fromUsers != null) {
            for (User u : fromUsers) {
                if (u.getId().equals(userId)) {
                    return u;
                }
            }
        }

        return null;
    }

    public static String getUserDisplayInitial(User user) {

        String displayInitial = "";

        if (user == null) {
            return displayInitial;
        }

        String name = user.getName();

        if (StringUtils.hasLength(name)) {
            // Names starting with an ideographic character take their initial from the email
            // instead, but only when the email is non-empty.
            if (StringUtils.startsWithIdeographic(name) && StringUtils.hasLength(user.getEmail())) {
                displayInitial = UsersUtil.getDisplayInitial(user.getEmail());
            } else {
                displayInitial = UsersUtil.getDisplayInitial(name);
            }
        } else if (StringUtils.hasLength(user.getEmail())) {
            displayInitial = UsersUtil.getDisplayInitial(user.getEmail());
        }

        return displayInitial;
    }

    public static String getUserShimDisplayInitial(UserShim user) {

        String displayInitial = "";

        if (user == null) {
            return displayInitial;
        }

        String name = user.getName();

        if (StringUtils.hasLength(name)) {
            if (StringUtils.startsWithIdeographic(name) && StringUtils.hasLength(user.getEmail())) {
                displayInitial = UsersUtil.getDisplayInitial(user.getEmail());
            } else {
                displayInitial = UsersUtil.getDisplayInitial(name);
            }
        } else if (StringUtils.hasLength(user.getEmail())) {
            displayInitial = UsersUtil.getDisplayInitial(user.getEmail());
        }

        return displayInitial;
    }

    public static String getAgentDisplayInitial(GroupMember agent) {

        String displayInitial = "";

        if (agent != null) {
            String name = agent.getName();

            if (StringUtils.hasLength(name)) {
                if (StringUtils.startsWithIdeographic(name) && StringUtils.hasLength(agent.getEmail())) {
                    displayInitial = UsersUtil.getDisplayInitial(agent.getEmail());
                } else {
                    displayInitial = UsersUtil.getDisplayInitial(name);
                }
            } else if (StringUtils.hasLength(agent.getEmail())) {
                displayInitial = UsersUtil.getDisplayInitial(agent.getEmail());
            }

        }

        return displayInitial;
    }

    public static String getGroupDisplayInitial(Group group) {

        String displayInitial = "";

        if (group != null) {
            String name = group.getName();

            if (StringUtils.hasLength(name)) {
                displayInitial = UsersUtil.getDisplayInitial(name);
            }

        }

        return displayInitial;
    }

    public static String getUserChipDisplayName(User user) {

        String displayName = getChipDisplayName(getUserDisplayName(user));

        return StringUtils.hasLength(displayName) ? displayName : "";
    }

    public static String getChipDisplayName(String displayName) {

        String shortName = displayName;

        // Keeps the first word plus the first character after the first space; "Ab Cd" becomes "Ab
        // C". The length check needs a character after the space, so "Ab " stays unchanged.
        if (displayName != null && displayName.contains(" ") && displayName.length() >= displayName.indexOf(" ") + 2) {
            shortName = displayName.substring(0, displayName.indexOf(" ") + 2);
        }

        return shortName;
    }

    public static String getAgentChipDisplayName(GroupMember agent) {

        String displayName = getChipDisplayName(getAgentDisplayName(agent));

        return StringUtils.hasLength(displayName) ? displayName : "";
    }

    public static String getDisplayInitial(String name) {
        String value = "";
        if(StringUtils.hasLength(name)) {
            // Locale.US keeps the uppercase result independent of the device locale.
            value = name.substring(0, 1).toUpperCase(Locale.US);
        }
        return value;
    }

    public static List<String> getUserEmails(List<UserShim> ccUsers) {
        // The list must be non-null. Order is kept and null emails are copied as they are.
        List<String> users = new ArrayList<>(ccUsers.size());

        for(UserShim user : ccUsers) {
            users.add(user.getEmail());
        }

        return users;
    }

    public static boolean isAtLeastAgent(Role role) {
        return ((role != null) && (role != Role.END_USER));
    }

    /**
     * Returns true if the {@code user} is a light agent
     * A light agent is an agent that does not have ticket comment access, either through predefined roles or through custom roles
     */
    public static boolean isLightAgent(User user) {
        Role userRole = user.getRole();
        // Light agent means an AGENT with role type 1, or a custom-role AGENT where any of its
        // roles lacks public comment access.
        if (Role.AGENT == userRole && ROLE_TYPE_LIGHT_AGENT == user.getRoleType()) {
            return true;
        }
        if (Role.AGENT == userRole && user.getRoleType() == ROLE_TYPE_CUSTOM_AGENT) {
            // getRoles() must be non-null for custom agents. A configuration that reads as null
            // counts as no access.
            for (com.zendesk.api2.model.user.Role role : user.getRoles()) {
                if (!hasTicketCommentAccess(JavaExtKt.getOrNull(() -> role.getConfiguration()))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns true if a user can be CC'd when commenting
     *
     * Which cases is this false:
     *   - Light agents cannot be CC'd
     *   - Light agents CAN be CC'd when {@code ticketSettings.isLightAgentEmailCcsAllowed()} is true
     *   - If {@code ticketSettings} is null, {@link #canUserBeCCd(User, TicketSettings)} defaults to {@code false}
     */
    public static boolean canUserBeCCd(User user, TicketSettings ticketSettings) {
        // Users who are not light agents can always be CC'd. Light agents can be CC'd only when
        // the ticket settings allow it.
        if (!isLightAgent(user)) {
            return true;
        }

        if (ticketSettings == null) {
            return false;
        }

        if (ticketSettings.isLightAgentEmailCcsAllowed()) {
            return true;
        }

        return false;
    }

    public static List<Long> getUserIds(List<UserShim> userShims) {
        // The list must be non-null. Ids keep the list order.
        List<Long> ids = new ArrayList<>(userShims.size());

        for(UserShim user : userShims) {
            ids.add(user.getId());
        }

        return ids;
    }

    /**
     * If supplied {@code emailAddress} has a '@' char present
     *  - return the substring of email, everything before the '@' char
     * Else
     *  - return the original email address
     */
    public static String getNameFromEmailAddress(String emailAddress) {
        // For example, "abc@def" gives "abc". Null or empty input is returned unchanged.
        if(StringUtils.hasLength(emailAddress) && emailAddress.contains(AT_CHARACTER)) {
            return emailAddress.substring(0, emailAddress.indexOf(AT_CHARACTER));
        }
        return emailAddress;
    }

    /**
     * Returns true if the ticket comment access of {@code configuration} is PUBLIC.
     * Returns false if it is anything else.
     * Returns false if {@code configuration} is NULL.
     */
    public static boolean hasTicketCommentAccess(Configuration configuration) {
        if (configuration == null) {
            return false;
        }
        return PUBLIC_TICKET_COMMENT_ACCESS.equals(configuration.getTicketCommentAccess());
    }

    /**
     * Checks "ticketCommentAccess" flag and returns <code>true</code>
     * if it set as "PUBLIC" or <code>false</code> for "PRIVATE" value.
     */
    public static boolean canMakePublicComment(PreferencesProxy preferencesProxy) {
        User agent = preferencesProxy.getCurrentUser();
        // Only the first role is checked. Once a configuration exists, its comment access must be
        // non-null, or equals throws.
        return (agent != null)
                && (agent.getRoles() != null)
                && (CollectionUtils.isNotEmpty(agent.getRoles()))
                && agent.getRoles().get(0).getConfiguration() != null
                && (agent.getRoles().get(0).getConfiguration().getTicketCommentAccess().equals(TicketCommentAccess.PUBLIC.getApiValue()));
    }

}

/*
 * Turns a user's role into its label text from resources, for the role row of the profile list.
 */
package com.zendesk.android.user;

import android.content.res.Resources;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.api2.model.enums.Role;

class UserRoleStringDelegate implements UserProperty.StringDelegate<Role> {

    @Override
    public String getString(Role role) {
        Resources zdResources = ZendeskScarlett.getZdResources();
        if (role != null) {
            switch (role) {
                case ADMINISTRATOR:
                    return zdResources.getString(R.string.user_role_admin);
                case AGENT:
                    return zdResources.getString(R.string.user_role_agent);
                case END_USER:
                    return zdResources.getString(R.string.user_role_end_user);
                case SYSTEM:
                    return zdResources.getString(R.string.user_role_system);
            }
        }
        // A null role, or a role without a case above, gives an empty string, which the row then
        // shows as "-".
        return "";
    }
}

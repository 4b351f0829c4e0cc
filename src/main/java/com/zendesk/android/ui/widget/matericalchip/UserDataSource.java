/*
 * Presents a UserShim as chip data. The display name is the title, the role is the main subtitle,
 * the email appears in the expanded view, and the avatar comes from a UserShimDataSource. The
 * avatar source is built once per wrapper and returned on every call. Static helpers convert user
 * lists to and from wrappers, keeping their order.
 */
package com.zendesk.android.ui.widget.matericalchip;

import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.ui.widget.avatar.UserShimDataSource;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts UserShims to be used in the MaterialChip view.
 */
public class UserDataSource implements MaterialChip.DataSource<UserShim> {

    private UserShim data;

    private final UserShimDataSource avatarViewDataSource;

    public UserDataSource(UserShim data) {
        this.data = data;
        // Built here, so every draw of a chip for this user shares one avatar source.
        this.avatarViewDataSource = new UserShimDataSource(data);
    }

    @Override
    public UserShim getData() {
        return data;
    }

    @Override
    public String getChipTitle() {
        // The title comes from UsersUtil rather than from a raw field.
        return UsersUtil.getUserShimDisplayName(data);
    }

    @Override
    public String getMainChipSecondary() {
        // A missing role gives null, which hides the main subtitle; otherwise the role's API value
        // is passed through StringUtils.capitalize.
        return data.getRole() != null ? StringUtils.capitalize(data.getRole().getApiValue())
                : null;
    }

    @Override
    public String getExpandedChipSecondary() {
        // A null email hides the expanded subtext.
        return data.getEmail();
    }

    @Override
    public AvatarView.DataSource getAvatarViewDataSource() {
        return avatarViewDataSource;
    }

    public static List<UserDataSource> getUsersAsDataSources(List<UserShim> data) {
        // When CollectionUtils reports the input as empty, a new empty list is returned.
        if (CollectionUtils.isEmpty(data)) {
            return new ArrayList<>();
        } else {
            List<UserDataSource> dataSources = new ArrayList<>(data.size());
            for (UserShim user : data) {
                dataSources.add(new UserDataSource(user));
            }
            return dataSources;
        }
    }

    public static List<UserShim> getDataSourcesAsUsers(List<UserDataSource> data) {
        if (CollectionUtils.isEmpty(data)) {
            return new ArrayList<>();
        } else {
            List<UserShim> dataSources = new ArrayList<>(data.size());
            for (UserDataSource user : data) {
                // Returns the wrapped UserShim objects themselves, in the same order as the
                // wrappers.
                dataSources.add(user.getData());
            }
            return dataSources;
        }
    }
}

/*
 * Gathers the navigation drawer's views into one object: the current user's avatar, name and email
 * text, the block that holds them, and three Compose-hosting drawer items for feedback,
 * notifications and settings. The first inflate overload delegates to the second, which inflates
 * nav_drawer and passes the root to bind. Callers that already hold the tree call bind directly.
 * bind looks up seven required children in a fixed order and either returns a complete binding or
 * throws, so a returned instance never has a null field.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class NavDrawerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView currentUserAvatar;

    @NonNull
    public final TextView currentUserProfileEmailTextview;

    @NonNull
    public final TextView currentUserProfileNameTextview;

    /**
     * A ComposeView, so its content comes from whatever composition the caller sets on it; this
     * binding only locates it. The same holds for the notifications and settings items.
     */
    @NonNull
    public final ComposeView feedbackDrawerItem;

    /**
     * Found by its own id beneath the root, so it is a distinct view from rootView even though
     * both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout navDrawerCurrentUser;

    @NonNull
    public final ComposeView notificationsDrawerItem;

    @NonNull
    public final ComposeView settingsDrawerItem;

    private NavDrawerBinding(@NonNull LinearLayout rootView, @NonNull AvatarView currentUserAvatar,
            @NonNull TextView currentUserProfileEmailTextview,
            @NonNull TextView currentUserProfileNameTextview, @NonNull ComposeView feedbackDrawerItem,
            @NonNull LinearLayout navDrawerCurrentUser, @NonNull ComposeView notificationsDrawerItem,
            @NonNull ComposeView settingsDrawerItem) {
        this.rootView = rootView;
        this.currentUserAvatar = currentUserAvatar;
        this.currentUserProfileEmailTextview = currentUserProfileEmailTextview;
        this.currentUserProfileNameTextview = currentUserProfileNameTextview;
        this.feedbackDrawerItem = feedbackDrawerItem;
        this.navDrawerCurrentUser = navDrawerCurrentUser;
        this.notificationsDrawerItem = notificationsDrawerItem;
        this.settingsDrawerItem = settingsDrawerItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is not forwarded to the inflater: inflation uses false so parent only
     * supplies layout params, and the root is added afterwards. When attachToParent is true,
     * parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static NavDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavDrawerBinding bind(@NonNull View rootView) {
        // Updated before each of the seven lookups, so a break leaves it holding the first absent
        // id in lookup order. For example, if both feedback_drawer_item and settings_drawer_item
        // are missing, only feedback_drawer_item is reported, because the block is left at the
        // fourth lookup. Reordering the lookups changes which missing view a failure names.
        int id;
        missingId: {
            id = R.id.current_user_avatar;
            AvatarView currentUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (currentUserAvatar == null) {
                break missingId;
            }

            id = R.id.current_user_profile_email_textview;
            TextView currentUserProfileEmailTextview = ViewBindings.findChildViewById(rootView, id);
            if (currentUserProfileEmailTextview == null) {
                break missingId;
            }

            id = R.id.current_user_profile_name_textview;
            TextView currentUserProfileNameTextview = ViewBindings.findChildViewById(rootView, id);
            if (currentUserProfileNameTextview == null) {
                break missingId;
            }

            id = R.id.feedback_drawer_item;
            ComposeView feedbackDrawerItem = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDrawerItem == null) {
                break missingId;
            }

            id = R.id.nav_drawer_current_user;
            LinearLayout navDrawerCurrentUser = ViewBindings.findChildViewById(rootView, id);
            if (navDrawerCurrentUser == null) {
                break missingId;
            }

            id = R.id.notifications_drawer_item;
            ComposeView notificationsDrawerItem = ViewBindings.findChildViewById(rootView, id);
            if (notificationsDrawerItem == null) {
                break missingId;
            }

            id = R.id.settings_drawer_item;
            ComposeView settingsDrawerItem = ViewBindings.findChildViewById(rootView, id);
            if (settingsDrawerItem == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all seven children are found; a root of
            // another type throws ClassCastException here instead of the missing-view error.
            return new NavDrawerBinding((LinearLayout) rootView, currentUserAvatar,
                    currentUserProfileEmailTextview, currentUserProfileNameTextview, feedbackDrawerItem,
                    navDrawerCurrentUser, notificationsDrawerItem, settingsDrawerItem);
        }
        // getResourceName gives the "package:type/entry" form of the id, which is appended to the
        // message. If the id were not a known resource, this call would throw its own exception
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

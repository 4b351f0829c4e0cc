/*
 * Defines the profile screen's contract: the presenter pushes the avatar, name, email, user
 * details, loading state and clipboard confirmation to the view and receives property taps and
 * long presses, while the repository copies text and supplies profile details.
 */
package com.zendesk.android.user;

import com.zendesk.android.base.BasePresenter;
import com.zendesk.android.base.BaseView;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.api2.model.user.User;

@SuppressWarnings("WeakerAccess")
interface UserProfileContract {
  interface View extends BaseView {
    void showAvatar(AvatarView.DefaultDrawableDataSource dataSource);
    void showName(String displayName);
    void showEmail(String emailAddress);
    void showUserDetails(User user);
    void showLoading(boolean show);
    void showCopiedToClipboardMessage();
  }

  interface Presenter extends BasePresenter {
    void onPropertyClick(UserProperty userProperty);
    boolean onPropertyLongClick(UserProperty userProperty);
  }

  interface Repository {
    void setClipData(String label, String text);
    UserProfileDetails getUserProfileDetails();
  }
}

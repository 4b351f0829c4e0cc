/*
 * ButterKnife binding for UserProfileActivity. The constructor looks up each bound view by its ID
 * in the given root view, failing if a view is missing or has the wrong type, and loads the
 * clipboard message string. unbind clears the view fields and then the base class's bindings.
 */
package com.zendesk.android.user;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.base.BaseActivity_ViewBinding;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class UserProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserProfileActivity target;

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    target.avatarView = Utils.findRequiredViewAsType(source, R.id.user_profile_avatar, "field 'avatarView'", AvatarView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.user_profile_header_name, "field 'name'", TextView.class);
    target.collapsedName = Utils.findRequiredViewAsType(source, R.id.user_name_collapsed_target, "field 'collapsedName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.user_profile_header_email, "field 'email'", TextView.class);
    target.collapsedEmail = Utils.findRequiredViewAsType(source, R.id.user_email_collapsed_target, "field 'collapsedEmail'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_profile_toolbar, "field 'toolbar'", Toolbar.class);
    target.propertiesList = Utils
        .findRequiredViewAsType(source, R.id.user_profile_properties_list, "field 'propertiesList'", StatefulRecyclerView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.user_profile_loading_view, "field 'loadingView'");
    // The string resource is resolved through the source view's context.
    Context context = source.getContext();
    target.copiedToClipboard = context.getResources().getString(R.string.copied_to_clipboard);
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the view fields are nulled; the copied-to-clipboard string keeps its value.
    target.avatarView = null;
    target.name = null;
    target.collapsedName = null;
    target.email = null;
    target.collapsedEmail = null;
    target.toolbar = null;
    target.propertiesList = null;
    target.loadingView = null;

    // The base class unbinds its own fields after this class's.
    super.unbind();
  }
}

/*
 * Shows a user's profile. The header name and email come from the UserShim passed in the launch
 * intent, and a presenter loads the rest into a property list. onCreate binds the views, sets up
 * the toolbar and list, reads the shim and then wires the presenter with its routers and
 * repository. Taps and long presses go to the presenter, which calls back into the show methods
 * here.
 */
package com.zendesk.android.user;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.avatars.AvatarSession;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.rollout.FlagsContainer;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.ui.widget.avatar.UserShimDataSource;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.IntentLauncher;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.provider.UserProvider;

import javax.inject.Inject;

public class UserProfileActivity extends BaseActivity implements UserProfileContract.View,
                                                                 UserPropertiesListAdapter.OnPropertyClickListener {

  /**
   * Starts the screen for the given user; the shim travels as a parcelable extra under the same
   * key that onCreate reads back.
   */
  public static void launch(Context context, UserShim userShim) {
    Intent intent = new Intent(context, UserProfileActivity.class);
    intent.putExtra("userShim", userShim);
    context.startActivity(intent);
  }
  @BindView(R.id.user_profile_avatar) AvatarView avatarView;
  @BindView(R.id.user_profile_header_name) TextView name;
  @BindView(R.id.user_name_collapsed_target) TextView collapsedName;
  @BindView(R.id.user_profile_header_email) TextView email;
  @BindView(R.id.user_email_collapsed_target) TextView collapsedEmail;
  @BindView(R.id.user_profile_toolbar) Toolbar toolbar;
  @BindView(R.id.user_profile_properties_list) StatefulRecyclerView propertiesList;
  @BindView(R.id.user_profile_loading_view) View loadingView;
  @Inject AvatarSession avatarSession;
  @Inject UserProvider userProvider;
  @Inject UserCache userCache;
  @Inject ClipboardManager clipboardManager;
  @Inject AccountUtil accountUtil;
  @Inject FlagsContainer flagsContainer;
  @Inject IntentLauncher intentLauncher;
  @BindString(R.string.copied_to_clipboard) String copiedToClipboard;

  private UserProfileContract.Repository repository;
  private UserProfileContract.Presenter presenter;
  private UserPropertiesListAdapter adapter;
  /**
   * Set in onCreate; the header text, the routers, the data source and the repository all come
   * from it.
   */
  private UserShim userShim;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_profile);
    // Views must be bound before the toolbar and list setup use them.
    ButterKnife.bind(this);
    setUpToolbar();
    setUpPropertiesList();
    // initPresenter reads the shim, so it has to be set before that call.
    userShim = getIntent().getParcelableExtra("userShim");
    initPresenter();
  }

  private void setUpToolbar() {
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }

  private void setUpPropertiesList() {
    propertiesList.setLoadingStateView(loadingView);
    propertiesList.setLayoutManager(new LinearLayoutManager(this));
    adapter = new UserPropertiesListAdapter(this, this);
    propertiesList.setAdapter(adapter);
  }

  /**
   * Builds a new repository and presenter on each call and subscribes at once;
   * compositeSubscription is inherited from the base activity.
   */
  @Override public void initPresenter() {
    UserShimDataSource dataSource = new UserShimDataSource(userShim);
    TicketListRouter actionRouter = new UserProfileTicketListRouter(this, userShim);
    ActionRouter propertyRouter = new UserProfileActionRouter(intentLauncher);
    repository = new UserProfileRepository(userShim.getId(), userShim.getName(), userShim.getEmail(), clipboardManager);
    presenter = new UserProfilePresenter(this, dataSource, actionRouter, propertyRouter, repository, userProvider, compositeSubscription);
    presenter.subscribe();
  }

  @Override protected void onPause() {
    // Unsubscribes early when the activity is finishing; onDestroy unsubscribes again, so
    // unSubscribe must tolerate a second call.
    if (isFinishing()) {
      presenter.unSubscribe();
    }
    super.onPause();
  }

  @Override protected void onDestroy() {
    presenter.unSubscribe();
    super.onDestroy();
  }

  @Override protected void injectDependencies() {
    // Fills the @Inject fields from the app's user component.
    ZendeskScarlett.getInstance().getUserComponent().inject(this);
  }

  @Override
  public void onPropertyClick(UserProperty property) {
    presenter.onPropertyClick(property);
  }

  @Override
  public boolean onPropertyLongClick(UserProperty property) {
    return presenter.onPropertyLongClick(property);
  }

  @Override
  public void showAvatar(AvatarView.DefaultDrawableDataSource dataSource) {
    avatarView.setUpWithDataSource(dataSource);
  }

  @Override
  public void showName(@SuppressWarnings("unused") String displayName) {
    // The argument is ignored; the shim's name goes into both the expanded header and the
    // collapsed target.
    String userName = userShim.getName();
    name.setText(userName);
    collapsedName.setText(userName);
  }

  @Override
  public void showEmail(@SuppressWarnings("unused") String emailAddress) {
    // Like showName, it uses the shim's email rather than the argument, for both views.
    String userEmail = userShim.getEmail();
    email.setText(userEmail);
    collapsedEmail.setText(userEmail);
  }

  @Override public void showUserDetails(User user) {
    // Agents are included only when the email CC followers flag is on and the account allows both
    // follower/CC collaboration and ticket followers.
    boolean shouldIncludeAgent = flagsContainer.emailCcFollowers().isEnabled()
            && accountUtil.isFollowerAndEmailCcCollaborations()
            && accountUtil.isTicketFollowersAllowed();
    // End users are included when CCs are enabled, or when follower/CC collaboration is on
    // together with the same flag; for example, CCs off, collaboration on and flag off gives
    // false.
    boolean shouldIncludeEndUser = accountUtil.isCCsEnabled() || (accountUtil.isFollowerAndEmailCcCollaborations() && flagsContainer
            .emailCcFollowers()
            .isEnabled());
    adapter.setup(user, shouldIncludeAgent, shouldIncludeEndUser);
  }

  @Override
  public void showLoading(boolean show) {
    // The list toggles the loading view attached in setUpPropertiesList.
    propertiesList.setLoading(show);
  }

  @Override
  public void showCopiedToClipboardMessage() {
    // The message text is bound from string resources at bind time.
    Toast.makeText(this, copiedToClipboard, Toast.LENGTH_SHORT).show();
  }
}

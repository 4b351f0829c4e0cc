/*
 * Sets the presenter and repository fields of an OrganizationRelatedUsersActivity from two
 * providers, calling each provider once per injectMembers. The static injectRepository is also
 * called directly by DaggerOrganizationRelatedUsersFeatureComponent, which bypasses the provider
 * fields.
 */
package com.zendesk.android.features.orgprofile.users;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.features.users.UsersListActivity_MembersInjector;
import com.zendesk.android.features.users.UsersListContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrganizationRelatedUsersActivity_MembersInjector implements MembersInjector<OrganizationRelatedUsersActivity> {
  private final Provider<UsersListContract.Presenter> presenterProvider;

  private final Provider<UsersListContract.Repository> repositoryProvider;

  public OrganizationRelatedUsersActivity_MembersInjector(
      Provider<UsersListContract.Presenter> presenterProvider,
      Provider<UsersListContract.Repository> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OrganizationRelatedUsersActivity> create(
      Provider<UsersListContract.Presenter> presenterProvider,
      Provider<UsersListContract.Repository> repositoryProvider) {
    return new OrganizationRelatedUsersActivity_MembersInjector(presenterProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(OrganizationRelatedUsersActivity instance) {
    // The presenter field is declared on the users-list activity type, so its injector sets it;
    // this injector sets the repository. The presenter is assigned first.
    UsersListActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.features.orgprofile.users.OrganizationRelatedUsersActivity.repository")
  public static void injectRepository(OrganizationRelatedUsersActivity instance,
      UsersListContract.Repository repository) {
    // Plain field assignment, so the field must be non-private and reachable from this package;
    // null is stored as given.
    instance.repository = repository;
  }
}

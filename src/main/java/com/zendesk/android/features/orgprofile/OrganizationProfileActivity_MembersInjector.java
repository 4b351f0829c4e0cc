/*
 * Fills the presenter field of an OrganizationProfileActivity: injectMembers takes a presenter
 * from the provider and hands it to the static injectPresenter, which assigns the field directly.
 */
package com.zendesk.android.features.orgprofile;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrganizationProfileActivity_MembersInjector implements MembersInjector<OrganizationProfileActivity> {
  private final Provider<OrganizationProfileContract.Presenter> presenterProvider;

  public OrganizationProfileActivity_MembersInjector(
      Provider<OrganizationProfileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationProfileActivity> create(
      Provider<OrganizationProfileContract.Presenter> presenterProvider) {
    return new OrganizationProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationProfileActivity instance) {
    // Code in the activity that reads presenter has to run after this call, or it sees the field
    // as it was before injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.features.orgprofile.OrganizationProfileActivity.presenter")
  public static void injectPresenter(OrganizationProfileActivity instance,
      OrganizationProfileContract.Presenter presenter) {
    // Because this class writes the field directly from the same package, the field cannot be
    // private.
    instance.presenter = presenter;
  }
}

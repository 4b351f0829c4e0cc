/*
 * Sets the presenter field of a FilterActivity in one of two ways: injectMembers takes the value
 * from a held Provider, while the static injectPresenter takes a value directly, as the component
 * does with its cached presenter.
 */
package com.zendesk.android.features.search.filter;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<FilterContract.Presenter> presenterProvider;

  public FilterActivity_MembersInjector(
      Provider<FilterContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<FilterContract.Presenter> presenterProvider) {
    return new FilterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Calls get on every injection, so whether two activities share a presenter depends on the
    // provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.features.search.filter.FilterActivity.presenter")
  public static void injectPresenter(FilterActivity instance, FilterContract.Presenter presenter) {
    // A direct field write, so presenter must stay visible to this package; no null check is made.
    instance.presenter = presenter;
  }
}

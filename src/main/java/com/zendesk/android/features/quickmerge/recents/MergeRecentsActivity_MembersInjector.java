/*
 * Fills the presenter and view fields of a MergeRecentsActivity, each from its own provider.
 * injectMembers fetches and assigns the presenter before the view. The static setters can be
 * called one at a time by a component that already holds the values.
 */
package com.zendesk.android.features.quickmerge.recents;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MergeRecentsActivity_MembersInjector implements MembersInjector<MergeRecentsActivity> {
  private final Provider<MergeRecentsPresenter> presenterProvider;

  private final Provider<MergeRecentsView> viewProvider;

  public MergeRecentsActivity_MembersInjector(Provider<MergeRecentsPresenter> presenterProvider,
      Provider<MergeRecentsView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MergeRecentsActivity> create(
      Provider<MergeRecentsPresenter> presenterProvider, Provider<MergeRecentsView> viewProvider) {
    return new MergeRecentsActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(MergeRecentsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The view comes from a separate provider call, so it is the object the presenter received
    // only if that provider returns a shared instance.
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.features.quickmerge.recents.MergeRecentsActivity.presenter")
  public static void injectPresenter(MergeRecentsActivity instance,
      MergeRecentsPresenter presenter) {
    // Direct field writes need presenter and view to be non-private members of
    // MergeRecentsActivity visible in this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.zendesk.android.features.quickmerge.recents.MergeRecentsActivity.view")
  public static void injectView(MergeRecentsActivity instance, MergeRecentsView view) {
    instance.view = view;
  }
}

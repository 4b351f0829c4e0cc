/*
 * Fills the view and presenter fields of an EditCommentActivity from two providers, so the
 * activity receives its collaborators without building them. injectMembers takes one value from
 * each provider per call and assigns view before presenter. The static inject methods let a
 * component set each field directly with an instance it already holds.
 */
package com.zendesk.android.features.shared.editcomment;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditCommentActivity_MembersInjector implements MembersInjector<EditCommentActivity> {
  private final Provider<EditCommentView> viewProvider;

  private final Provider<EditCommentPresenter> presenterProvider;

  public EditCommentActivity_MembersInjector(Provider<EditCommentView> viewProvider,
      Provider<EditCommentPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCommentActivity> create(
      Provider<EditCommentView> viewProvider, Provider<EditCommentPresenter> presenterProvider) {
    return new EditCommentActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditCommentActivity instance) {
    // Each call asks both providers again, so whether the activity shares instances with other
    // consumers depends only on how those providers are scoped.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.zendesk.android.features.shared.editcomment.EditCommentActivity.view")
  public static void injectView(EditCommentActivity instance, EditCommentView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.zendesk.android.features.shared.editcomment.EditCommentActivity.presenter")
  public static void injectPresenter(EditCommentActivity instance, EditCommentPresenter presenter) {
    instance.presenter = presenter;
  }
}

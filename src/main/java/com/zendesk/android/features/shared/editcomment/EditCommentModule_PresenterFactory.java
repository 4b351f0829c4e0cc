/*
 * Supplies an EditCommentPresenter by asking EditCommentModule for one built around an
 * EditCommentView. get() takes a view from the view provider on each call and hands it to the
 * static presenter method. That method throws if the module returns null, so no null presenter is
 * passed on.
 */
package com.zendesk.android.features.shared.editcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCommentModule_PresenterFactory implements Factory<EditCommentPresenter> {
  private final EditCommentModule module;

  private final Provider<EditCommentView> viewProvider;

  public EditCommentModule_PresenterFactory(EditCommentModule module,
      Provider<EditCommentView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditCommentPresenter get() {
    return presenter(module, viewProvider.get());
  }

  public static EditCommentModule_PresenterFactory create(EditCommentModule module,
      Provider<EditCommentView> viewProvider) {
    return new EditCommentModule_PresenterFactory(module, viewProvider);
  }

  public static EditCommentPresenter presenter(EditCommentModule instance, EditCommentView view) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view));
  }
}

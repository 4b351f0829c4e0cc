/*
 * Supplies an EditCommentView from EditCommentModule.view(). get() delegates to the static view
 * method, which throws if the module returns null, so callers never receive a null view.
 */
package com.zendesk.android.features.shared.editcomment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCommentModule_ViewFactory implements Factory<EditCommentView> {
  private final EditCommentModule module;

  public EditCommentModule_ViewFactory(EditCommentModule module) {
    this.module = module;
  }

  @Override
  public EditCommentView get() {
    return view(module);
  }

  public static EditCommentModule_ViewFactory create(EditCommentModule module) {
    return new EditCommentModule_ViewFactory(module);
  }

  public static EditCommentView view(EditCommentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}

/*
 * Binds the composition_toolbar layout into a caller-supplied parent. inflate adds the layout's
 * views to that parent and binds the parent itself, so getRoot returns the parent and there is no
 * inflate overload without one. bind requires four descendants in order: the add-attachment,
 * apply-macro and at-mention image views, then a CharacterCounter. It throws naming the first one
 * missing.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.CharacterCounter;

public final class CompositionToolbarBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate, this is the parent, not a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView compositionToolbarAddAttachmentBtn;

  @NonNull
  public final AppCompatImageView compositionToolbarApplyMacroBtn;

  @NonNull
  public final AppCompatImageView compositionToolbarAtMentionButton;

  @NonNull
  public final CharacterCounter compositionToolbarCharacterCounter;

  private CompositionToolbarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView compositionToolbarAddAttachmentBtn,
      @NonNull AppCompatImageView compositionToolbarApplyMacroBtn,
      @NonNull AppCompatImageView compositionToolbarAtMentionButton,
      @NonNull CharacterCounter compositionToolbarCharacterCounter) {
    this.rootView = rootView;
    this.compositionToolbarAddAttachmentBtn = compositionToolbarAddAttachmentBtn;
    this.compositionToolbarApplyMacroBtn = compositionToolbarApplyMacroBtn;
    this.compositionToolbarAtMentionButton = compositionToolbarAtMentionButton;
    this.compositionToolbarCharacterCounter = compositionToolbarCharacterCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout must be inflated into an existing parent. Without one,
    // the two-argument inflate would attach nothing for bind to find.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.composition_toolbar, parent);
    // bind receives parent, not the inflate return value, so the lookups also see any views parent
    // already held. An earlier child carrying one of these ids could be found instead of the new
    // one.
    return bind(parent);
  }

  @NonNull
  public static CompositionToolbarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.composition_toolbar_add_attachment_btn;
      AppCompatImageView compositionToolbarAddAttachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (compositionToolbarAddAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.composition_toolbar_apply_macro_btn;
      AppCompatImageView compositionToolbarApplyMacroBtn = ViewBindings.findChildViewById(rootView, id);
      if (compositionToolbarApplyMacroBtn == null) {
        break missingId;
      }

      id = R.id.composition_toolbar_at_mention_button;
      AppCompatImageView compositionToolbarAtMentionButton = ViewBindings.findChildViewById(rootView, id);
      if (compositionToolbarAtMentionButton == null) {
        break missingId;
      }

      id = R.id.composition_toolbar_character_counter;
      CharacterCounter compositionToolbarCharacterCounter = ViewBindings.findChildViewById(rootView, id);
      if (compositionToolbarCharacterCounter == null) {
        break missingId;
      }

      // No cast is needed since rootView is kept as a plain View. Any view type can serve as the
      // root as long as the four children are present.
      return new CompositionToolbarBinding(rootView, compositionToolbarAddAttachmentBtn,
          compositionToolbarApplyMacroBtn, compositionToolbarAtMentionButton,
          compositionToolbarCharacterCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.zendesk.android.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.zendesk.android.R;

/**
 * Resolves the error and primary text colors from resources into a CharacterCounter's fields. No
 * views are bound, so unbind has nothing to clear.
 */
public class CharacterCounter_ViewBinding implements Unbinder {
  public CharacterCounter_ViewBinding(CharacterCounter target) {
    this(target, target.getContext());
  }

  /**
   * @deprecated Use {@link #CharacterCounter_ViewBinding(CharacterCounter, Context)} for direct creation.
   */
  @Deprecated
  public CharacterCounter_ViewBinding(CharacterCounter target, View source) {
    // Only the view's context is used; the view itself plays no other part.
    this(target, source.getContext());
  }

  public CharacterCounter_ViewBinding(CharacterCounter target, Context context) {
    target.errorRed = ContextCompat.getColor(context, R.color.error_red);
    target.textColorPrimary = ContextCompat.getColor(context, R.color.textColorPrimary);
  }

  @Override public void unbind() {
  }
}

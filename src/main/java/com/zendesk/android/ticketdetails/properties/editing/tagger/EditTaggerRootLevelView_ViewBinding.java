/*
 * Binds the root tagger level view's options list field to the RecyclerView with the options_list
 * id. unbind clears that field, and calling it twice throws.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class EditTaggerRootLevelView_ViewBinding implements Unbinder {
  private EditTaggerRootLevelView target;

  public EditTaggerRootLevelView_ViewBinding(EditTaggerRootLevelView target) {
    // The view binds itself, so the lookup searches its own children.
    this(target, target);
  }

  public EditTaggerRootLevelView_ViewBinding(EditTaggerRootLevelView target, View source) {
    this.target = target;

    target.optionsList = Utils.findRequiredViewAsType(source, R.id.options_list, "field 'optionsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditTaggerRootLevelView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionsList = null;
  }
}

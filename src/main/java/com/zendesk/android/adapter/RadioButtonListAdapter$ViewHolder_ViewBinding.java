/*
 * Butter Knife view binding for the radio list row holder: the constructor looks up three required
 * child views of the row by id and stores them in the holder's public fields. unbind nulls those
 * fields and forgets the holder. A second unbind throws IllegalStateException, because target is
 * already null.
 */
package com.zendesk.android.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class RadioButtonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RadioButtonListAdapter.ViewHolder target;

  public RadioButtonListAdapter$ViewHolder_ViewBinding(RadioButtonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception Butter Knife raises when the view is missing
    // or has the wrong type.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
    target.optionAvatar = Utils.findRequiredViewAsType(source, R.id.option_avatar, "field 'optionAvatar'", AvatarView.class);
    target.optionName = Utils.findRequiredViewAsType(source, R.id.option_name_label, "field 'optionName'", TextView.class);
  }

  @Override
  public void unbind() {
    RadioButtonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.optionAvatar = null;
    target.optionName = null;
  }
}

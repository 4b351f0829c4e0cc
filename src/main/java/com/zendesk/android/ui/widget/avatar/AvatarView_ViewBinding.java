/*
 * Looks up AvatarView's five child views by id inside source and assigns them to the view's
 * fields. The image and letter fields are checked against their expected classes. unbind nulls all
 * five fields and refuses a second call.
 */
package com.zendesk.android.ui.widget.avatar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class AvatarView_ViewBinding implements Unbinder {
  private AvatarView target;

  public AvatarView_ViewBinding(AvatarView target) {
    // Searches the view's own hierarchy for the child ids.
    this(target, target);
  }

  public AvatarView_ViewBinding(AvatarView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // another class.
    target.fullAvatarImage = Utils.findRequiredViewAsType(source, R.id.full_avatar_image, "field 'fullAvatarImage'", ImageView.class);
    target.extraInformationImage = Utils.findRequiredViewAsType(source, R.id.extra_information_image, "field 'extraInformationImage'", AppCompatImageView.class);
    target.fullAvatarLetter = Utils.findRequiredViewAsType(source, R.id.full_avatar_letter, "field 'fullAvatarLetter'", TextView.class);
    target.selectedAvatarState = Utils.findRequiredView(source, R.id.selected_avatar_image, "field 'selectedAvatarState'");
    target.avatarImage = Utils.findRequiredView(source, R.id.avatar_image, "field 'avatarImage'");
  }

  @Override
  public void unbind() {
    AvatarView target = this.target;
    // target is cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullAvatarImage = null;
    target.extraInformationImage = null;
    target.fullAvatarLetter = null;
    target.selectedAvatarState = null;
    target.avatarImage = null;
  }
}

/*
 * Binds the talk_status_settings_row layout: a RelativeLayout root with an AvatarView, a channel
 * image, a title and subtitle text view pair and a FrameLayout container. inflate produces the
 * view tree and passes its root to bind, which resolves the five children in fixed order and stops
 * at the first missing one. The private constructor then stores them in final public fields that
 * callers read directly.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class TalkStatusSettingsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null for any binding returned by bind, since bind throws before
   * construction otherwise.
   */
  @NonNull
  public final AvatarView agentTalkStatusAvatar;

  @NonNull
  public final AppCompatImageView settingsMenuOptionTalkStatusChannel;

  @NonNull
  public final TextView settingsMenuOptionTalkStatusSubtitle;

  @NonNull
  public final TextView settingsMenuOptionTalkStatusTitle;

  @NonNull
  public final FrameLayout talkStatusContainer;

  private TalkStatusSettingsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView agentTalkStatusAvatar,
      @NonNull AppCompatImageView settingsMenuOptionTalkStatusChannel,
      @NonNull TextView settingsMenuOptionTalkStatusSubtitle,
      @NonNull TextView settingsMenuOptionTalkStatusTitle,
      @NonNull FrameLayout talkStatusContainer) {
    this.rootView = rootView;
    this.agentTalkStatusAvatar = agentTalkStatusAvatar;
    this.settingsMenuOptionTalkStatusChannel = settingsMenuOptionTalkStatusChannel;
    this.settingsMenuOptionTalkStatusSubtitle = settingsMenuOptionTalkStatusSubtitle;
    this.settingsMenuOptionTalkStatusTitle = settingsMenuOptionTalkStatusTitle;
    this.talkStatusContainer = talkStatusContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalkStatusSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalkStatusSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that root, not parent, is what bind receives; inflating
    // with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.talk_status_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalkStatusSettingsRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.agent_talk_status_avatar;
      AvatarView agentTalkStatusAvatar = ViewBindings.findChildViewById(rootView, id);
      if (agentTalkStatusAvatar == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_talk_status_channel;
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this sequence is reported.
      AppCompatImageView settingsMenuOptionTalkStatusChannel = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionTalkStatusChannel == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_talk_status_subtitle;
      TextView settingsMenuOptionTalkStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionTalkStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_menu_option_talk_status_title;
      TextView settingsMenuOptionTalkStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuOptionTalkStatusTitle == null) {
        break missingId;
      }

      id = R.id.talk_status_container;
      FrameLayout talkStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusContainer == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the row root to be that type or a subclass of it.
      return new TalkStatusSettingsRowBinding((RelativeLayout) rootView, agentTalkStatusAvatar,
          settingsMenuOptionTalkStatusChannel, settingsMenuOptionTalkStatusSubtitle,
          settingsMenuOptionTalkStatusTitle, talkStatusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name; for example, when only the last view
    // is absent, the message ends in talk_status_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

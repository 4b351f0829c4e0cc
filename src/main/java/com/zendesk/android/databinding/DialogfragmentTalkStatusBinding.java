/*
 * Binds the talk-status dialog layout, rooted in a ConstraintLayout, to typed fields for a status
 * options list, its title, and a confirmation area with body text and ok and cancel buttons. The
 * inflate overloads end in bind, which checks seven ids in a fixed order and builds the binding
 * only when every one resolves. The confirmation container is a second ConstraintLayout found
 * below the root. The root itself is reachable only through getRoot, while the container has its
 * own public field.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class DialogfragmentTalkStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button talkStatusConfirmationActionCancel;

  @NonNull
  public final Button talkStatusConfirmationActionOk;

  @NonNull
  public final LinearLayout talkStatusConfirmationActions;

  @NonNull
  public final TextView talkStatusConfirmationBody;

  /**
   * Found below the root by id, so it is a descendant view distinct from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout talkStatusConfirmationContainer;

  /**
   * This class sets no adapter or layout manager on the list; it only hands out the view.
   */
  @NonNull
  public final RecyclerView talkStatusOptions;

  @NonNull
  public final AppCompatTextView talkStatusSelectionTitle;

  private DialogfragmentTalkStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button talkStatusConfirmationActionCancel,
      @NonNull Button talkStatusConfirmationActionOk,
      @NonNull LinearLayout talkStatusConfirmationActions,
      @NonNull TextView talkStatusConfirmationBody,
      @NonNull ConstraintLayout talkStatusConfirmationContainer,
      @NonNull RecyclerView talkStatusOptions,
      @NonNull AppCompatTextView talkStatusSelectionTitle) {
    this.rootView = rootView;
    this.talkStatusConfirmationActionCancel = talkStatusConfirmationActionCancel;
    this.talkStatusConfirmationActionOk = talkStatusConfirmationActionOk;
    this.talkStatusConfirmationActions = talkStatusConfirmationActions;
    this.talkStatusConfirmationBody = talkStatusConfirmationBody;
    this.talkStatusConfirmationContainer = talkStatusConfirmationContainer;
    this.talkStatusOptions = talkStatusOptions;
    this.talkStatusSelectionTitle = talkStatusSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentTalkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentTalkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout's own root; attaching is done only
    // by the addView below.
    View root = inflater.inflate(R.layout.dialogfragment_talk_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentTalkStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Ids are checked in alphabetical order of their field names, cancel before ok; if both
    // buttons are missing, the exception names talk_status_confirmation_action_cancel.
    missingId: {
      id = R.id.talk_status_confirmation_action_cancel;
      Button talkStatusConfirmationActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusConfirmationActionCancel == null) {
        break missingId;
      }

      id = R.id.talk_status_confirmation_action_ok;
      Button talkStatusConfirmationActionOk = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusConfirmationActionOk == null) {
        break missingId;
      }

      id = R.id.talk_status_confirmation_actions;
      LinearLayout talkStatusConfirmationActions = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusConfirmationActions == null) {
        break missingId;
      }

      id = R.id.talk_status_confirmation_body;
      TextView talkStatusConfirmationBody = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusConfirmationBody == null) {
        break missingId;
      }

      id = R.id.talk_status_confirmation_container;
      // findChildViewById searches the root's descendants and never the root itself, so although
      // the root is also a ConstraintLayout this lookup has to find a separate view carrying this
      // id.
      ConstraintLayout talkStatusConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.talk_status_options;
      RecyclerView talkStatusOptions = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusOptions == null) {
        break missingId;
      }

      id = R.id.talk_status_selection_title;
      AppCompatTextView talkStatusSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (talkStatusSelectionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // once all seven children were found.
      return new DialogfragmentTalkStatusBinding((ConstraintLayout) rootView,
          talkStatusConfirmationActionCancel, talkStatusConfirmationActionOk,
          talkStatusConfirmationActions, talkStatusConfirmationBody, talkStatusConfirmationContainer,
          talkStatusOptions, talkStatusSelectionTitle);
    }
    // id still holds the id that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the collaborators_dialog_action_buttons layout, a LinearLayout with a divider, an add-self
 * button, and cancel and ok TextViews. bind looks up the four children in that order, wraps the
 * divider's view in a DividerGreyBinding, and stops at the first absent id with an exception
 * naming it. Both inflate overloads end in bind on the freshly inflated root.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class CollaboratorsDialogActionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view found under action_buttons_divider.
   */
  @NonNull
  public final DividerGreyBinding actionButtonsDivider;

  @NonNull
  public final TextView addSelfAsCollaboratorButton;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  private CollaboratorsDialogActionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull DividerGreyBinding actionButtonsDivider,
      @NonNull TextView addSelfAsCollaboratorButton, @NonNull TextView cancel, @NonNull TextView ok) {
    this.rootView = rootView;
    this.actionButtonsDivider = actionButtonsDivider;
    this.addSelfAsCollaboratorButton = addSelfAsCollaboratorButton;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollaboratorsDialogActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollaboratorsDialogActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only resolves layout params here. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.collaborators_dialog_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollaboratorsDialogActionButtonsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_buttons_divider;
      View actionButtonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsDivider == null) {
        break missingId;
      }
      // Only the divider is wrapped in another binding; the three buttons are stored as plain
      // TextViews.
      DividerGreyBinding binding_actionButtonsDivider = DividerGreyBinding.bind(actionButtonsDivider);

      id = R.id.add_self_as_collaborator_button;
      TextView addSelfAsCollaboratorButton = ViewBindings.findChildViewById(rootView, id);
      if (addSelfAsCollaboratorButton == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed. A root of another type
      // still gets its children checked first and then fails with ClassCastException.
      return new CollaboratorsDialogActionButtonsBinding((LinearLayout) rootView,
          binding_actionButtonsDivider, addSelfAsCollaboratorButton, cancel, ok);
    }
    // For example, if action_buttons_divider and add_self_as_collaborator_button are found but
    // cancel is not, id was last set to the cancel id. ok is then never looked up, and the message
    // names cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the edit-text-property dialog layout, rooted in a FrameLayout, to typed fields for its
 * title, text input, body and two action views. Both inflate overloads end in bind, which looks up
 * each child by id and builds the object only once all six are found. Callers can also pass an
 * already inflated root straight to bind. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendesk.android.R;

public final class DialogfragmentEditTextPropertyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView editPropertyDialogTitle;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextInputLayout textInput;

  private DialogfragmentEditTextPropertyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancel, @NonNull TextView editPropertyDialogTitle,
      @NonNull TextInputEditText editText, @NonNull LinearLayout mainBody, @NonNull TextView ok,
      @NonNull TextInputLayout textInput) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editPropertyDialogTitle = editPropertyDialogTitle;
    this.editText = editText;
    this.mainBody = mainBody;
    this.ok = ok;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentEditTextPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and cannot be attached, so
    // attachToParent is fixed to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentEditTextPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it, while attaching is left to the explicit addView below; this way bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialogfragment_edit_text_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentEditTextPropertyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the first one checked is
    // reported; with both cancel and ok absent, for example, the message names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_property_dialog_title;
      TextView editPropertyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPropertyDialogTitle == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.main_body;
      LinearLayout mainBody = ViewBindings.findChildViewById(rootView, id);
      if (mainBody == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout; any other root type fails here with
      // a ClassCastException, after all six children were already found.
      return new DialogfragmentEditTextPropertyBinding((FrameLayout) rootView, cancel,
          editPropertyDialogTitle, editText, mainBody, ok, textInput);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

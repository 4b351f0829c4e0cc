/*
 * Holds typed references to the views of the activity_feedback layout. The tree has a description
 * field inside a TextInputLayout, a rating bar with its description label, a checkbox, a type
 * spinner and an included toolbar. inflate creates the LinearLayout tree and hands it to bind.
 * bind looks up seven children by id, wraps the toolbar view in a BasicToolbarBinding, and stops
 * at the first absent id, reporting it in a NullPointerException. rootView_ and rootView hold the
 * same root.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zendesk.android.R;
import com.zendesk.android.ui.widget.VectorRatingBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextInputEditText feedbackDescriptionEditText;

  @NonNull
  public final VectorRatingBar feedbackRatingBar;

  @NonNull
  public final TextView feedbackRatingDescription;

  @NonNull
  public final CheckBox feedbackRelatedToTheNewTicketUiCheckbox;

  @NonNull
  public final Spinner feedbackTypeSpinner;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout textInput;

  /**
   * Nested binding for the included toolbar, so its children are reached through this field
   * instead of being looked up in this class.
   */
  @NonNull
  public final BasicToolbarBinding toolbarLayout;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView_,
      @NonNull TextInputEditText feedbackDescriptionEditText,
      @NonNull VectorRatingBar feedbackRatingBar, @NonNull TextView feedbackRatingDescription,
      @NonNull CheckBox feedbackRelatedToTheNewTicketUiCheckbox, @NonNull Spinner feedbackTypeSpinner,
      @NonNull LinearLayout rootView, @NonNull TextInputLayout textInput,
      @NonNull BasicToolbarBinding toolbarLayout) {
    this.rootView_ = rootView_;
    this.feedbackDescriptionEditText = feedbackDescriptionEditText;
    this.feedbackRatingBar = feedbackRatingBar;
    this.feedbackRatingDescription = feedbackRatingDescription;
    this.feedbackRelatedToTheNewTicketUiCheckbox = feedbackRelatedToTheNewTicketUiCheckbox;
    this.feedbackTypeSpinner = feedbackTypeSpinner;
    this.rootView = rootView;
    this.textInput = textInput;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView call below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the missing view.
    int id;
    // Any break leaves this block and falls through to the throw after it.
    missingId: {
      id = R.id.feedback_description_edit_text;
      TextInputEditText feedbackDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.feedback_rating_bar;
      VectorRatingBar feedbackRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingBar == null) {
        break missingId;
      }

      id = R.id.feedback_rating_description;
      TextView feedbackRatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRatingDescription == null) {
        break missingId;
      }

      id = R.id.feedback_related_to_the_new_ticket_ui_checkbox;
      CheckBox feedbackRelatedToTheNewTicketUiCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRelatedToTheNewTicketUiCheckbox == null) {
        break missingId;
      }

      id = R.id.feedback_type_spinner;
      Spinner feedbackTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeSpinner == null) {
        break missingId;
      }

      // This cast sits between lookups, so the five lookups above are checked first. A missing one
      // of them is reported before a wrong root type could throw ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.text_input;
      TextInputLayout textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because it is the root of an included layout, whose children are
      // bound in the next step.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any missing view inside the toolbar is left to BasicToolbarBinding.bind and is not handled
      // by the missingId block here.
      BasicToolbarBinding binding_toolbarLayout = BasicToolbarBinding.bind(toolbarLayout);

      // Only the wrapping BasicToolbarBinding is stored; the raw toolbar View is not kept as a
      // field.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackDescriptionEditText,
          feedbackRatingBar, feedbackRatingDescription, feedbackRelatedToTheNewTicketUiCheckbox,
          feedbackTypeSpinner, rootView_, textInput, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

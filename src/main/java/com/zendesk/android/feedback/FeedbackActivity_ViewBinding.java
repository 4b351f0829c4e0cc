/*
 * Butterknife binding that looks up the FeedbackActivity's toolbar, feedback controls and root
 * view by id and stores them in the activity's fields, after the base binding has done its own
 * lookups. unbind() reverses this: it nulls these fields first, then lets the base clear its part,
 * and it may run only once per binding.
 */
package com.zendesk.android.feedback;

import android.view.View;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.zendesk.android.R;
import com.zendesk.android.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The single-argument form searches the whole window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType fails at bind time if the id is absent or the view has a
    // different class, and the error names the field given in the third argument.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.feedbackTypeSpinner = Utils.findRequiredViewAsType(source, R.id.feedback_type_spinner, "field 'feedbackTypeSpinner'", Spinner.class);
    target.feedbackRatingBar = Utils.findRequiredViewAsType(source, R.id.feedback_rating_bar, "field 'feedbackRatingBar'", RatingBar.class);
    target.starRatingDescription = Utils.findRequiredViewAsType(source, R.id.feedback_rating_description, "field 'starRatingDescription'", TextView.class);
    target.feedbackDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.feedback_description_edit_text, "field 'feedbackDescriptionEditText'", TextInputEditText.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.feedbackTypeSpinner = null;
    target.feedbackRatingBar = null;
    target.starRatingDescription = null;
    target.feedbackDescriptionEditText = null;
    target.rootView = null;

    super.unbind();
  }
}

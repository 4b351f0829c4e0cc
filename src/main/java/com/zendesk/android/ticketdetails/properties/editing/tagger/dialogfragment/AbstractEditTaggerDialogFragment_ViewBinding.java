/*
 * Binds the tagger dialog's header text, view pager and OK button from the inflated source view
 * into the target fragment, after the parent binding has bound its own fields, and clears them
 * again on unbind. unbind nulls the target reference first, so a second call throws
 * IllegalStateException. It calls the parent unbind last, after its own fields are cleared.
 */
package com.zendesk.android.ticketdetails.properties.editing.tagger.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment_ViewBinding;
import com.zendesk.android.ui.widget.ViewPager;

public class AbstractEditTaggerDialogFragment_ViewBinding
    extends EditPropertyDialogFragment_ViewBinding {

  private AbstractEditTaggerDialogFragment target;

  public AbstractEditTaggerDialogFragment_ViewBinding(AbstractEditTaggerDialogFragment target,
                                                      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.tagger_dialog_header_text,
        "field 'headerText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager,
        "field 'viewPager'", ViewPager.class);
    target.okayButton = Utils.findRequiredView(source, R.id.tagger_dialog_ok_button,
        "field 'okayButton'");
  }

  @Override
  public void unbind() {
    AbstractEditTaggerDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.headerText = null;
    target.viewPager = null;
    target.okayButton = null;

    super.unbind();
  }
}

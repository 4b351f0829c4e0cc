/*
 * Wires LicencesActivity's licence text, toolbar and toolbar title views into its fields by
 * looking each up by id in a source view, which defaults to the window's decor view, and reads the
 * toolbar title string from resources. The base binding runs first. unbind nulls the three view
 * fields, leaves the string set and then hands on to the base binding.
 */
package com.zendesk.android.licences;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.base.BaseActivity_ViewBinding;

public class LicencesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LicencesActivity target;

  public LicencesActivity_ViewBinding(LicencesActivity target) {
    // The lookups search the whole window, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LicencesActivity_ViewBinding(LicencesActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type, so the
    // layout must hold all three views.
    target.licencesTextView = Utils.findRequiredViewAsType(source, R.id.licence_textview, "field 'licencesTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);

    target.toolbarTitleString = source.getContext().getResources().getString(R.string.settings_licences_toolbar_title);
  }

  @Override
  public void unbind() {
    LicencesActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.licencesTextView = null;
    target.toolbar = null;
    target.toolbarTitle = null;

    super.unbind();
  }
}

/*
 * Binds the requester-editing dialog's views, two click handlers and several resource values onto
 * the fragment, after the parent binding has set up the shared editor views. The constructor looks
 * up each required view in the inflated layout and assigns it to a fragment field. It wires the
 * current-requester row and the clear-filter control to fragment methods, and reads integer and
 * string resources once. unbind reverses this, and calling it a second time throws.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment_ViewBinding;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public class EditRequesterDialogFragment_ViewBinding extends EditPropertyDialogFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EditRequesterDialogFragment target;

  /**
   * Holds the current-requester view only so that unbind can remove its click listener.
   */
  private View view7f0b0477;

  /**
   * Holds the clear-filter view only so that unbind can remove its click listener.
   */
  private View view7f0b00df;

  public EditRequesterDialogFragment_ViewBinding(final EditRequesterDialogFragment target,
      View source) {
    // The parent binds its own fields from the same source view before this class touches any
    // fields that belong only to the subclass.
    super(target, source);

    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails if the id is missing from the layout or the view has the
    // wrong type, and the quoted text names the field in that error.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.currentRequesterName = Utils.findRequiredViewAsType(source, R.id.name, "field 'currentRequesterName'", TextView.class);
    target.currentRequesterEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'currentRequesterEmail'", TextView.class);
    target.currentRequesterAvatarView = Utils.findRequiredViewAsType(source, R.id.edit_property_user_avatar, "field 'currentRequesterAvatarView'", AvatarView.class);
    view = Utils.findRequiredView(source, R.id.current_requester, "field 'currentRequesterView' and method 'onCurrentRequesterClick'");
    target.currentRequesterView = view;
    view7f0b0477 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not run onCurrentRequesterClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentRequesterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_filter, "field 'clearFilter' and method 'clearFilter'");
    target.clearFilter = view;
    view7f0b00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the requester row, this handler passes the clicked view on to the fragment
        // method.
        target.clearFilter(p0);
      }
    });
    target.searchLoading = Utils.findRequiredView(source, R.id.search_loading, "field 'searchLoading'");
    target.searchResultsList = Utils.findRequiredViewAsType(source, R.id.edit_requester_search_results_list, "field 'searchResultsList'", RecyclerView.class);
    target.noNetworkConnectionState = Utils.findRequiredView(source, R.id.requester_no_network_connection_state, "field 'noNetworkConnectionState'");
    // Resources are read once here, so the fragment gets fixed values for animation durations, the
    // search buffer and the hint text.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.spinnerAlphaAnimDuration = res.getInteger(R.integer.property_search_spinner_alpha_anim_duration);
    target.searchFilterBuffer = res.getInteger(R.integer.network_autocomplete_search_buffer);
    target.currentUserAlphaAnimDuration = res.getInteger(R.integer.property_selected_items_alpha_anim_duration);
    target.searchTextHint = res.getString(R.string.ticket_property_editor_requester_search);
  }

  @Override
  public void unbind() {
    EditRequesterDialogFragment target = this.target;
    // Reading the target into a local variable first lets the fields below be cleared after
    // this.target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.currentRequesterName = null;
    target.currentRequesterEmail = null;
    target.currentRequesterAvatarView = null;
    target.currentRequesterView = null;
    target.clearFilter = null;
    target.searchLoading = null;
    target.searchResultsList = null;
    target.noNetworkConnectionState = null;

    // The stored views are detached from their listeners so they no longer call back into the
    // fragment after unbinding.
    view7f0b0477.setOnClickListener(null);
    view7f0b0477 = null;
    view7f0b00df.setOnClickListener(null);
    view7f0b00df = null;

    // The parent clears its own bindings last, after this class has released everything specific
    // to the subclass.
    super.unbind();
  }
}

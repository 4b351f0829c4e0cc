/*
 * Binds the search_result_item_ticket layout to typed fields. Its ConstraintLayout row holds an
 * AvatarView, date and id-and-requester TextViews, two EllipsizingTextViews for subject and
 * description, and a StatusBubble. Views reach the binding either through inflate, which builds
 * the tree and may attach it, or directly through bind, which resolves all six children by id. The
 * fields are final and set once in the private constructor, so a new view tree needs a new
 * binding.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.EllipsizingTextView;
import com.zendesk.android.ui.widget.StatusBubble;
import com.zendesk.android.ui.widget.avatar.AvatarView;

public final class SearchResultItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView searchResultItemTicketAvatar;

  @NonNull
  public final TextView searchResultItemTicketDate;

  @NonNull
  public final EllipsizingTextView searchResultItemTicketDescription;

  @NonNull
  public final TextView searchResultItemTicketIdAndRequester;

  @NonNull
  public final StatusBubble searchResultItemTicketStatus;

  @NonNull
  public final EllipsizingTextView searchResultItemTicketSubject;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private SearchResultItemTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView searchResultItemTicketAvatar,
      @NonNull TextView searchResultItemTicketDate,
      @NonNull EllipsizingTextView searchResultItemTicketDescription,
      @NonNull TextView searchResultItemTicketIdAndRequester,
      @NonNull StatusBubble searchResultItemTicketStatus,
      @NonNull EllipsizingTextView searchResultItemTicketSubject) {
    this.rootView = rootView;
    this.searchResultItemTicketAvatar = searchResultItemTicketAvatar;
    this.searchResultItemTicketDate = searchResultItemTicketDate;
    this.searchResultItemTicketDescription = searchResultItemTicketDescription;
    this.searchResultItemTicketIdAndRequester = searchResultItemTicketIdAndRequester;
    this.searchResultItemTicketStatus = searchResultItemTicketStatus;
    this.searchResultItemTicketSubject = searchResultItemTicketSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; any parent given only informs layout parameters.
    // Attaching is done by hand below when requested, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.search_result_item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemTicketBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path after the labeled block can report which
    // child was absent.
    int id;
    missingId: {
      // The six lookups run in the order avatar, date, description, id and requester, status,
      // subject. The first null ends the block, so a row missing both date and subject reports
      // only search_result_item_ticket_date.
      id = R.id.search_result_item_ticket_avatar;
      AvatarView searchResultItemTicketAvatar = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemTicketAvatar == null) {
        break missingId;
      }

      id = R.id.search_result_item_ticket_date;
      TextView searchResultItemTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemTicketDate == null) {
        break missingId;
      }

      id = R.id.search_result_item_ticket_description;
      EllipsizingTextView searchResultItemTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemTicketDescription == null) {
        break missingId;
      }

      id = R.id.search_result_item_ticket_id_and_requester;
      TextView searchResultItemTicketIdAndRequester = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemTicketIdAndRequester == null) {
        break missingId;
      }

      id = R.id.search_result_item_ticket_status;
      StatusBubble searchResultItemTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemTicketStatus == null) {
        break missingId;
      }

      id = R.id.search_result_item_ticket_subject;
      EllipsizingTextView searchResultItemTicketSubject = ViewBindings.findChildViewById(rootView, id);
      if (searchResultItemTicketSubject == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A different root type fails here with
      // a ClassCastException.
      return new SearchResultItemTicketBinding((ConstraintLayout) rootView,
          searchResultItemTicketAvatar, searchResultItemTicketDate,
          searchResultItemTicketDescription, searchResultItemTicketIdAndRequester,
          searchResultItemTicketStatus, searchResultItemTicketSubject);
    }
    // The thrown NullPointerException carries the resource name of the missing id. For example,
    // when only the status bubble is absent, it names
    // <package>:id/search_result_item_ticket_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

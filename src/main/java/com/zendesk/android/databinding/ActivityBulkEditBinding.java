/*
 * Binds the activity_bulk_edit layout to typed fields, so callers can reach its toolbar, the
 * cancel and submit buttons, their containers and the property rows without looking views up by
 * hand. Both inflate overloads inflate the layout and pass the root to bind. bind finds each child
 * by id and builds the binding only once all thirteen are present. A missing child aborts with a
 * NullPointerException that names the resource, so a layout edit that drops or renames an id fails
 * at bind time rather than later. The root itself must be a CoordinatorLayout.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.views.BasicPropertyItem;
import com.zendesk.android.ticketdetails.properties.views.StatusPropertyItem;

public final class ActivityBulkEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot(); every public field
   * below is a descendant that bind found inside it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BasicPropertyItem addTagsPropertyCell;

  @NonNull
  public final BasicPropertyItem assigneePropertyCell;

  @NonNull
  public final Button bulkEditCancel;

  @NonNull
  public final Button bulkEditSubmit;

  @NonNull
  public final Toolbar bulkEditToolbar;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ConstraintLayout buttonContainerBackground;

  @NonNull
  public final BasicPropertyItem commentPropertyCell;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final BasicPropertyItem removeTagsPropertyCell;

  /**
   * Declared as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View searchFilterActionsShadow;

  /**
   * The only property row typed as StatusPropertyItem; every other property cell is a
   * BasicPropertyItem.
   */
  @NonNull
  public final StatusPropertyItem statusPropertyCell;

  @NonNull
  public final BasicPropertyItem subjectPropertyCell;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBulkEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BasicPropertyItem addTagsPropertyCell,
      @NonNull BasicPropertyItem assigneePropertyCell, @NonNull Button bulkEditCancel,
      @NonNull Button bulkEditSubmit, @NonNull Toolbar bulkEditToolbar,
      @NonNull ConstraintLayout buttonContainer,
      @NonNull ConstraintLayout buttonContainerBackground,
      @NonNull BasicPropertyItem commentPropertyCell, @NonNull Guideline guideline,
      @NonNull BasicPropertyItem removeTagsPropertyCell, @NonNull View searchFilterActionsShadow,
      @NonNull StatusPropertyItem statusPropertyCell,
      @NonNull BasicPropertyItem subjectPropertyCell) {
    this.rootView = rootView;
    this.addTagsPropertyCell = addTagsPropertyCell;
    this.assigneePropertyCell = assigneePropertyCell;
    this.bulkEditCancel = bulkEditCancel;
    this.bulkEditSubmit = bulkEditSubmit;
    this.bulkEditToolbar = bulkEditToolbar;
    this.buttonContainer = buttonContainer;
    this.buttonContainerBackground = buttonContainerBackground;
    this.commentPropertyCell = commentPropertyCell;
    this.guideline = guideline;
    this.removeTagsPropertyCell = removeTagsPropertyCell;
    this.searchFilterActionsShadow = searchFilterActionsShadow;
    this.statusPropertyCell = statusPropertyCell;
    this.subjectPropertyCell = subjectPropertyCell;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBulkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout parameters for
    // the root while this method controls the attaching. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bulk_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBulkEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // set to the missing view. For example, if bulk_edit_cancel is absent, the two cell lookups
    // have already succeeded, the remaining ten never run, and the message names bulk_edit_cancel.
    missingId: {
      id = R.id.add_tags_property_cell;
      BasicPropertyItem addTagsPropertyCell = ViewBindings.findChildViewById(rootView, id);
      if (addTagsPropertyCell == null) {
        break missingId;
      }

      id = R.id.assignee_property_cell;
      BasicPropertyItem assigneePropertyCell = ViewBindings.findChildViewById(rootView, id);
      if (assigneePropertyCell == null) {
        break missingId;
      }

      id = R.id.bulk_edit_cancel;
      Button bulkEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (bulkEditCancel == null) {
        break missingId;
      }

      id = R.id.bulk_edit_submit;
      Button bulkEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bulkEditSubmit == null) {
        break missingId;
      }

      id = R.id.bulk_edit_toolbar;
      Toolbar bulkEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bulkEditToolbar == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_container_background;
      ConstraintLayout buttonContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerBackground == null) {
        break missingId;
      }

      id = R.id.comment_property_cell;
      BasicPropertyItem commentPropertyCell = ViewBindings.findChildViewById(rootView, id);
      if (commentPropertyCell == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.remove_tags_property_cell;
      BasicPropertyItem removeTagsPropertyCell = ViewBindings.findChildViewById(rootView, id);
      if (removeTagsPropertyCell == null) {
        break missingId;
      }

      id = R.id.search_filter_actions_shadow;
      View searchFilterActionsShadow = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterActionsShadow == null) {
        break missingId;
      }

      id = R.id.status_property_cell;
      StatusPropertyItem statusPropertyCell = ViewBindings.findChildViewById(rootView, id);
      if (statusPropertyCell == null) {
        break missingId;
      }

      id = R.id.subject_property_cell;
      BasicPropertyItem subjectPropertyCell = ViewBindings.findChildViewById(rootView, id);
      if (subjectPropertyCell == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the passed root is not a CoordinatorLayout.
      return new ActivityBulkEditBinding((CoordinatorLayout) rootView, addTagsPropertyCell,
          assigneePropertyCell, bulkEditCancel, bulkEditSubmit, bulkEditToolbar, buttonContainer,
          buttonContainerBackground, commentPropertyCell, guideline, removeTagsPropertyCell,
          searchFilterActionsShadow, statusPropertyCell, subjectPropertyCell);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

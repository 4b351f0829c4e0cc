/*
 * Gives typed access to the notification specific-times layout: seven day selector cells, plus a
 * from row and a to row, each with a text view. inflate builds the hierarchy, adds it to a parent
 * only on request, then delegates to bind. bind looks up the children in order, stops at the first
 * absent id and throws naming it; otherwise it constructs a binding whose fields never change. The
 * root must be a CoordinatorLayout, and that one object fills both rootView_ and the public
 * rootView field.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SquaredTextView;

public final class ActivityNotificationSpecificTimesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * The seven day selectors are separate fields bound to notification_day_selector_1 through _7 in
   * that order. No array holds them, so code that loops over the days must list the fields itself.
   */
  @NonNull
  public final SquaredTextView notificationDaySelector1;

  @NonNull
  public final SquaredTextView notificationDaySelector2;

  @NonNull
  public final SquaredTextView notificationDaySelector3;

  @NonNull
  public final SquaredTextView notificationDaySelector4;

  @NonNull
  public final SquaredTextView notificationDaySelector5;

  @NonNull
  public final SquaredTextView notificationDaySelector6;

  @NonNull
  public final SquaredTextView notificationDaySelector7;

  /**
   * Same object as rootView_, exposed publicly; this field and getRoot return the identical view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout specificTimesFrom;

  @NonNull
  public final TextView specificTimesFromTextView;

  @NonNull
  public final LinearLayout specificTimesTo;

  @NonNull
  public final TextView specificTimesToTextView;

  /**
   * Takes the root twice, as rootView_ and as rootView; bind passes the same CoordinatorLayout for
   * both.
   */
  private ActivityNotificationSpecificTimesBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull SquaredTextView notificationDaySelector1,
      @NonNull SquaredTextView notificationDaySelector2,
      @NonNull SquaredTextView notificationDaySelector3,
      @NonNull SquaredTextView notificationDaySelector4,
      @NonNull SquaredTextView notificationDaySelector5,
      @NonNull SquaredTextView notificationDaySelector6,
      @NonNull SquaredTextView notificationDaySelector7, @NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout specificTimesFrom, @NonNull TextView specificTimesFromTextView,
      @NonNull LinearLayout specificTimesTo, @NonNull TextView specificTimesToTextView) {
    this.rootView_ = rootView_;
    this.notificationDaySelector1 = notificationDaySelector1;
    this.notificationDaySelector2 = notificationDaySelector2;
    this.notificationDaySelector3 = notificationDaySelector3;
    this.notificationDaySelector4 = notificationDaySelector4;
    this.notificationDaySelector5 = notificationDaySelector5;
    this.notificationDaySelector6 = notificationDaySelector6;
    this.notificationDaySelector7 = notificationDaySelector7;
    this.rootView = rootView;
    this.specificTimesFrom = specificTimesFrom;
    this.specificTimesFromTextView = specificTimesFromTextView;
    this.specificTimesTo = specificTimesTo;
    this.specificTimesToTextView = specificTimesToTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNotificationSpecificTimesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSpecificTimesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params for the
    // root without adding it. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_notification_specific_times, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSpecificTimesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Lookups run from selector 1 to selector 7, so if several are missing, the lowest-numbered
      // one is reported.
      id = R.id.notification_day_selector_1;
      SquaredTextView notificationDaySelector1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDaySelector1 == null) {
        break missingId;
      }

      id = R.id.notification_day_selector_2;
      SquaredTextView notificationDaySelector2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDaySelector2 == null) {
        break missingId;
      }

      id = R.id.notification_day_selector_3;
      SquaredTextView notificationDaySelector3 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDaySelector3 == null) {
        break missingId;
      }

      id = R.id.notification_day_selector_4;
      SquaredTextView notificationDaySelector4 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDaySelector4 == null) {
        break missingId;
      }

      id = R.id.notification_day_selector_5;
      SquaredTextView notificationDaySelector5 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDaySelector5 == null) {
        break missingId;
      }

      id = R.id.notification_day_selector_6;
      SquaredTextView notificationDaySelector6 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDaySelector6 == null) {
        break missingId;
      }

      id = R.id.notification_day_selector_7;
      SquaredTextView notificationDaySelector7 = ViewBindings.findChildViewById(rootView, id);
      if (notificationDaySelector7 == null) {
        break missingId;
      }

      // The cast happens midway through the lookups. If the root is not a CoordinatorLayout,
      // ClassCastException is thrown here even when a later view such as specific_times_from is
      // also missing, and that view is never reported.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.specific_times_from;
      LinearLayout specificTimesFrom = ViewBindings.findChildViewById(rootView, id);
      if (specificTimesFrom == null) {
        break missingId;
      }

      id = R.id.specific_times_from_text_view;
      TextView specificTimesFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (specificTimesFromTextView == null) {
        break missingId;
      }

      id = R.id.specific_times_to;
      LinearLayout specificTimesTo = ViewBindings.findChildViewById(rootView, id);
      if (specificTimesTo == null) {
        break missingId;
      }

      id = R.id.specific_times_to_text_view;
      TextView specificTimesToTextView = ViewBindings.findChildViewById(rootView, id);
      if (specificTimesToTextView == null) {
        break missingId;
      }

      // The root is cast again for the first argument; both arguments refer to the same view.
      return new ActivityNotificationSpecificTimesBinding((CoordinatorLayout) rootView,
          notificationDaySelector1, notificationDaySelector2, notificationDaySelector3,
          notificationDaySelector4, notificationDaySelector5, notificationDaySelector6,
          notificationDaySelector7, rootView_, specificTimesFrom, specificTimesFromTextView,
          specificTimesTo, specificTimesToTextView);
    }
    // Example: with notification_day_selector_3 absent, selectors 1 and 2 are found and id stays
    // R.id.notification_day_selector_3. The message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

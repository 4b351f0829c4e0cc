/*
 * Binds the notification-frequency screen: two FrameLayout rows, each paired with an
 * AppCompatImageView marker, under a CoordinatorLayout root. inflate builds
 * R.layout.activity_notification_frequency and passes it to bind. bind fetches the four children
 * in the order always, always_selected, specific_times, specific_times_selected, and throws a
 * NullPointerException naming the first ID it cannot find. The root is stored twice, privately for
 * getRoot and publicly as rootView.
 */
package com.zendesk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendesk.android.R;

public final class ActivityNotificationFrequencyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Row and marker fields come in pairs, but each marker is found by its own ID search under the
   * root, not through its row field.
   */
  @NonNull
  public final FrameLayout notificationFrequencyAlways;

  @NonNull
  public final AppCompatImageView notificationFrequencyAlwaysSelected;

  @NonNull
  public final FrameLayout notificationFrequencySpecificTimes;

  @NonNull
  public final AppCompatImageView notificationFrequencySpecificTimesSelected;

  /**
   * The same object as rootView_, assigned from the cast in bind instead of from a lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityNotificationFrequencyBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull FrameLayout notificationFrequencyAlways,
      @NonNull AppCompatImageView notificationFrequencyAlwaysSelected,
      @NonNull FrameLayout notificationFrequencySpecificTimes,
      @NonNull AppCompatImageView notificationFrequencySpecificTimesSelected,
      @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.notificationFrequencyAlways = notificationFrequencyAlways;
    this.notificationFrequencyAlwaysSelected = notificationFrequencyAlwaysSelected;
    this.notificationFrequencySpecificTimes = notificationFrequencySpecificTimes;
    this.notificationFrequencySpecificTimesSelected = notificationFrequencySpecificTimesSelected;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNotificationFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView call below does, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationFrequencyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks here with id left at the ID just tried. For example, if only the
    // specific-times marker is absent, the message names
    // notification_frequency_specific_times_selected.
    missingId: {
      id = R.id.notification_frequency_always;
      FrameLayout notificationFrequencyAlways = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrequencyAlways == null) {
        break missingId;
      }

      id = R.id.notification_frequency_always_selected;
      AppCompatImageView notificationFrequencyAlwaysSelected = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrequencyAlwaysSelected == null) {
        break missingId;
      }

      id = R.id.notification_frequency_specific_times;
      FrameLayout notificationFrequencySpecificTimes = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrequencySpecificTimes == null) {
        break missingId;
      }

      id = R.id.notification_frequency_specific_times_selected;
      AppCompatImageView notificationFrequencySpecificTimesSelected = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrequencySpecificTimesSelected == null) {
        break missingId;
      }

      // Cast once after all four children are found; a root of another type throws
      // ClassCastException before the constructor runs.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new ActivityNotificationFrequencyBinding((CoordinatorLayout) rootView,
          notificationFrequencyAlways, notificationFrequencyAlwaysSelected,
          notificationFrequencySpecificTimes, notificationFrequencySpecificTimesSelected, root);
    }
    // The message uses the full resource name from getResourceName rather than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

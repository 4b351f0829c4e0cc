/*
 * Finds the views of the specific-times notification screen inside a root view, assigns them to
 * the activity's fields, and routes their events to activity methods. Text changes on the "to"
 * time call onTimeChanged, taps on either time container call selectTime, and taps on any of the
 * seven day selectors call onCheckedTextViewClicked. Every view that gets a listener is also kept
 * in a field of this class, so unbind can detach exactly what was attached. A binding is created
 * once and unbound once, and a second unbind throws.
 */
package com.zendesk.android.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.SquaredTextView;

public class NotificationSpecificTimesActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; unbind uses the null as its "already cleared"
   * signal.
   */
  private NotificationSpecificTimesActivity target;

  /**
   * The view and the watcher are kept as a pair because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View timeToTextView;
  private TextWatcher timeToTextWatcher;
  private View fromTimeClickView;
  private View toTimeClickView;
  private View daySelector1View;
  private View daySelector2View;
  private View daySelector3View;
  private View daySelector4View;
  private View daySelector5View;
  private View daySelector6View;
  private View daySelector7View;

  public NotificationSpecificTimesActivity_ViewBinding(NotificationSpecificTimesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; otherwise the required lookups below fail on the first id they cannot find.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationSpecificTimesActivity_ViewBinding(final NotificationSpecificTimesActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.timeFromView = Utils.findRequiredViewAsType(source, R.id.specific_times_from_text_view, "field 'timeFromView'", TextView.class);
    // One lookup serves both the field and the listener, so the description names both and an
    // error message can report either use.
    view = Utils.findRequiredView(source, R.id.specific_times_to_text_view, "field 'timeToView' and method 'onTimeChanged'");
    target.timeToView = Utils.castView(view, R.id.specific_times_to_text_view, "field 'timeToView'", TextView.class);
    timeToTextView = view;
    // Only onTextChanged forwards to the activity, and it fires on any change, including text the
    // activity sets itself, so onTimeChanged also runs after programmatic updates.
    timeToTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTimeChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(timeToTextWatcher);
    view = Utils.findRequiredView(source, R.id.specific_times_from, "method 'selectTime'");
    fromTimeClickView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // pending, so a fast double tap calls selectTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both the "from" and "to" containers call the same selectTime and pass the clicked view,
        // which is the only thing that tells the two apart.
        target.selectTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.specific_times_to, "method 'selectTime'");
    toTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_day_selector_1, "method 'onCheckedTextViewClicked'");
    daySelector1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view over as a TextView, and its error message names this
        // listener and method if the view is of another type.
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_day_selector_2, "method 'onCheckedTextViewClicked'");
    daySelector2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_day_selector_3, "method 'onCheckedTextViewClicked'");
    daySelector3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_day_selector_4, "method 'onCheckedTextViewClicked'");
    daySelector4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_day_selector_5, "method 'onCheckedTextViewClicked'");
    daySelector5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_day_selector_6, "method 'onCheckedTextViewClicked'");
    daySelector6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_day_selector_7, "method 'onCheckedTextViewClicked'");
    daySelector7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedTextViewClicked(Utils.castParam(p0, "doClick", 0, "onCheckedTextViewClicked", 0, TextView.class));
      }
    });
    // The same seven day-selector views are collected again as SquaredTextView in order 1 to 7, so
    // list index 0 is selector 1. listFilteringNull leaves null entries out of the list.
    target.squaredTextViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.notification_day_selector_1, "field 'squaredTextViewList'", SquaredTextView.class),
        Utils.findRequiredViewAsType(source, R.id.notification_day_selector_2, "field 'squaredTextViewList'", SquaredTextView.class),
        Utils.findRequiredViewAsType(source, R.id.notification_day_selector_3, "field 'squaredTextViewList'", SquaredTextView.class),
        Utils.findRequiredViewAsType(source, R.id.notification_day_selector_4, "field 'squaredTextViewList'", SquaredTextView.class),
        Utils.findRequiredViewAsType(source, R.id.notification_day_selector_5, "field 'squaredTextViewList'", SquaredTextView.class),
        Utils.findRequiredViewAsType(source, R.id.notification_day_selector_6, "field 'squaredTextViewList'", SquaredTextView.class),
        Utils.findRequiredViewAsType(source, R.id.notification_day_selector_7, "field 'squaredTextViewList'", SquaredTextView.class)
    );
  }

  @Override
  public void unbind() {
    NotificationSpecificTimesActivity target = this.target;
    // A second unbind fails fast here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so a repeated call is caught by the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.timeFromView = null;
    target.timeToView = null;
    target.squaredTextViewList = null;

    ((TextView) timeToTextView).removeTextChangedListener(timeToTextWatcher);
    // The watcher was removed just before this, so the "to" view no longer calls onTimeChanged
    // after unbinding.
    timeToTextWatcher = null;
    timeToTextView = null;
    // Each listener is removed before its view reference is dropped, so views that outlive the
    // binding stop calling into the activity.
    fromTimeClickView.setOnClickListener(null);
    fromTimeClickView = null;
    toTimeClickView.setOnClickListener(null);
    toTimeClickView = null;
    daySelector1View.setOnClickListener(null);
    daySelector1View = null;
    daySelector2View.setOnClickListener(null);
    daySelector2View = null;
    daySelector3View.setOnClickListener(null);
    daySelector3View = null;
    daySelector4View.setOnClickListener(null);
    daySelector4View = null;
    daySelector5View.setOnClickListener(null);
    daySelector5View = null;
    daySelector6View.setOnClickListener(null);
    daySelector6View = null;
    daySelector7View.setOnClickListener(null);
    daySelector7View = null;
  }
}

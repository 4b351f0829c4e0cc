/*
 * Attaches click handlers to views of the filter screen and removes them on unbind. Six status
 * checkboxes route to statusChanged and four type checkboxes to typeChanged, each passing the
 * clicked view cast to AppCompatCheckBox. The tags and assignees containers call tagsTapped and
 * assigneesTapped with no argument. Each found view is kept in a field so unbind can clear its
 * listener, and the activity reference is cleared first so a second unbind fails at once.
 */
package com.zendesk.android.features.search.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public final class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  private View view7f090413;

  private View view7f090415;

  private View view7f090416;

  private View view7f090417;

  private View view7f090410;

  private View view7f090414;

  private View view7f090420;

  private View view7f09041d;

  private View view7f09041f;

  private View view7f090421;

  private View view7f090418;

  private View view7f090401;

  public FilterActivity_ViewBinding(FilterActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run after the layout is inflated, because every lookup below is required and throws if
   * its view is missing.
   */
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the id and the target method when the
    // view is absent, so dropping any of these ids from the layout breaks binding when the screen
    // opens.
    view = Utils.findRequiredView(source, R.id.search_filter_status_new, "method 'statusChanged'");
    view7f090413 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap normally
    // reaches statusChanged once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks the view type and throws IllegalStateException, naming doClick and
        // statusChanged, if the clicked view is not an AppCompatCheckBox.
        target.statusChanged(Utils.castParam(p0, "doClick", 0, "statusChanged", 0, AppCompatCheckBox.class));
      }
    });
    // Same handler as the box above; statusChanged can tell the statuses apart only by the
    // checkbox it receives.
    view = Utils.findRequiredView(source, R.id.search_filter_status_open, "method 'statusChanged'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusChanged(Utils.castParam(p0, "doClick", 0, "statusChanged", 0, AppCompatCheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.search_filter_status_pending, "method 'statusChanged'");
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusChanged(Utils.castParam(p0, "doClick", 0, "statusChanged", 0, AppCompatCheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.search_filter_status_solved, "method 'statusChanged'");
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusChanged(Utils.castParam(p0, "doClick", 0, "statusChanged", 0, AppCompatCheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.search_filter_status_closed, "method 'statusChanged'");
    view7f090410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusChanged(Utils.castParam(p0, "doClick", 0, "statusChanged", 0, AppCompatCheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.search_filter_status_on_hold, "method 'statusChanged'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusChanged(Utils.castParam(p0, "doClick", 0, "statusChanged", 0, AppCompatCheckBox.class));
      }
    });
    // The type boxes follow the same pattern but feed typeChanged.
    view = Utils.findRequiredView(source, R.id.search_filter_type_question, "method 'typeChanged'");
    view7f090420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeChanged(Utils.castParam(p0, "doClick", 0, "typeChanged", 0, AppCompatCheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.search_filter_type_incident, "method 'typeChanged'");
    view7f09041d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeChanged(Utils.castParam(p0, "doClick", 0, "typeChanged", 0, AppCompatCheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.search_filter_type_problem, "method 'typeChanged'");
    view7f09041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeChanged(Utils.castParam(p0, "doClick", 0, "typeChanged", 0, AppCompatCheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.search_filter_type_task, "method 'typeChanged'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeChanged(Utils.castParam(p0, "doClick", 0, "typeChanged", 0, AppCompatCheckBox.class));
      }
    });
    // A container click passes no view, so tagsTapped receives no argument.
    view = Utils.findRequiredView(source, R.id.search_filter_tags_container, "method 'tagsTapped'");
    view7f090418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagsTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_filter_assignees_container, "method 'assigneesTapped'");
    view7f090401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assigneesTapped();
      }
    });
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // Guards against a second unbind: target is cleared just after this check, so a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the handler's reference to the activity, so these views no
    // longer reach it after unbind.
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f090410.setOnClickListener(null);
    view7f090410 = null;
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f09041d.setOnClickListener(null);
    view7f09041d = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
    view7f090401.setOnClickListener(null);
    view7f090401 = null;
  }
}

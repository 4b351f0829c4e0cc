/*
 * Displays a ticket's quick properties: an SLA badge, the priority field and the status field,
 * each shown or hidden from what a TicketEditor holds. Views are bound only in onFinishInflate, so
 * the view must come from an inflated layout before populateValues or setEnabled run. Callers
 * register a listener with bind, and taps on the SLA, priority, status and all-properties areas
 * are forwarded to it. setEnabled dims the container and switches the tappable areas together, and
 * populateValues can be called again after editor changes because each section is shown or hidden
 * anew on each call.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.ViewCollections;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.android.util.ButterKnifeUtil;
import com.zendesk.android.util.TicketPropertiesUtil;
import com.zendesk.api2.model.enums.Status;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.CustomTicketStatus;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;

import java.util.List;

public class QuickPropertiesView extends LinearLayout {

  private static final String TAG = QuickPropertiesView.class.getSimpleName();

  /**
   * The all-properties button and both property containers, switched together by setEnabled.
   */
  @BindViews({R.id.all_properties_button, R.id.quick_property_one_container, R.id.quick_property_two_container})
  List<View> clickableViews;

  @BindView(R.id.quick_properties_container)
  View quickPropertiesContainer;

  @BindView(R.id.quick_property_sla_container)
  View quickPropertySlaContainer;

  @BindView(R.id.quick_property_sla_badge)
  SlaBadge quickPropertySlaBadge;

  @BindView(R.id.quick_property_one_container)
  View quickPropertyOneContainer;

  @BindView(R.id.quick_property_one_name)
  ErrorableTextView quickPropertyOneName;

  @BindView(R.id.quick_property_one_value)
  ErrorableTextView quickPropertyOneValue;

  @BindView(R.id.quick_property_one_error_indicator)
  ImageView quickPropertyOneErrorIndicator;

  @BindView(R.id.quick_property_two_container)
  View quickPropertyTwoContainer;

  @BindView(R.id.quick_property_two_name)
  ErrorableTextView quickPropertyTwoName;

  @BindView(R.id.quick_properties_status_bubble)
  StatusBubble statusBubble;

  @BindView(R.id.quick_property_two_error_indicator)
  ImageView quickPropertyTwoErrorIndicator;

  @BindView(R.id.separator)
  View separator;

  /**
   * Set by bind; the SLA, priority and status click lambdas call it without a null check, so bind
   * must come before those areas can be tapped.
   */
  private OnQuickPropertiesClickedListener listener;

  public QuickPropertiesView(Context context) {
    super(context);
  }

  public QuickPropertiesView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public QuickPropertiesView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public QuickPropertiesView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // The constructors inflate nothing, so the bound children are the ones inflated into this view
    // before this callback.
    ButterKnife.bind(this);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    ViewCollections.run(clickableViews, enabled ? ButterKnifeUtil.ENABLE_VIEWS : ButterKnifeUtil.DISABLE_VIEWS);
    // The disabled state is drawn at half opacity, animated over the shared properties duration.
    float alpha = enabled ? 1.0f : 0.5f;
    ViewCompat.animate(quickPropertiesContainer).setDuration(AnimationUtil.PROPERTIES_ENABLE_DISABLE_ANIM_DURATION).alpha(alpha).start();
  }

  public void bind(OnQuickPropertiesClickedListener listener) {
    this.listener = listener;
  }

  public void populateValues(TicketEditor ticketEditor) {
    if (ticketEditor == null) {
      Logger.w(TAG, "Tried to populate quick property values with a null TicketEditor");
      return;
    }

    Ticket ticket = ticketEditor.getTicket();
    // The SLA row shows only for an unsolved ticket with at least one policy metric, and only the
    // first metric is displayed.
    if (ticket != null && ticket.getStatus() != Status.SOLVED && ticket.getSlas() != null && CollectionUtils.isNotEmpty(ticket.getSlas().getPolicyMetrics())) {
      quickPropertySlaContainer.setVisibility(View.VISIBLE);
      quickPropertySlaBadge.setSla(ticket.getSlas().getPolicyMetrics().get(0));
      quickPropertySlaContainer.setOnClickListener(v -> listener.onSlaBadgeClicked());
    } else {
      quickPropertySlaContainer.setVisibility(View.GONE);
    }

    // The priority field type is chosen by TicketPropertiesUtil for this editor; without a
    // priority editor its row and the separator are hidden.
    TicketFieldEditor priorityEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketPropertiesUtil.getPriorityFieldType(ticketEditor), true);
    if (priorityEditor != null) {
      quickPropertyOneContainer.setVisibility(View.VISIBLE);
      quickPropertyOneName.setText(priorityEditor.getDisplayTitle());
      // requiresChanges marks title and value as errored and also shows the error indicator.
      quickPropertyOneName.setErrored(priorityEditor.requiresChanges());
      quickPropertyOneValue.setText(priorityEditor.getDisplayValue());
      quickPropertyOneValue.setErrored(priorityEditor.requiresChanges());
      quickPropertyOneContainer.setOnClickListener(v -> listener.onPrioritySelected());
      quickPropertyOneErrorIndicator.setVisibility(priorityEditor.requiresChanges() ? View.VISIBLE : View.GONE);
    } else {
      quickPropertyOneContainer.setVisibility(View.GONE);
      separator.setVisibility(View.GONE);
    }

    TicketFieldEditor statusEditor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.STATUS, true);
    if (statusEditor != null) {
      quickPropertyTwoContainer.setVisibility(View.VISIBLE);
      // The separator sits between the two rows, so it appears only when the priority row, handled
      // just above, is visible; moving this block before the priority block would break that
      // check.
      if (quickPropertyOneContainer.getVisibility() == View.VISIBLE) {
        separator.setVisibility(View.VISIBLE);
      }
      quickPropertyTwoName.setText(statusEditor.getDisplayTitle());
      quickPropertyTwoName.setErrored(statusEditor.requiresChanges());

      // Only a CustomTicketStatus or a String updates the bubble; a null value, a missing ticket
      // or any other type leaves what the previous call showed.
      Object currentValue = statusEditor.getCurrentValue();
      if (ticketEditor.getTicket() != null && currentValue != null) {
        if (currentValue instanceof CustomTicketStatus) {
          CustomTicketStatus customTicketStatus = (CustomTicketStatus) currentValue;
          statusBubble.setCustomTicketStatus(customTicketStatus);
        } else if (currentValue instanceof String) {
          statusBubble.setStatus((String) currentValue);
        }
      }
      quickPropertyTwoContainer.setOnClickListener(v -> listener.onStatusSelected());
      quickPropertyTwoErrorIndicator.setVisibility(statusEditor.requiresChanges() ? View.VISIBLE : View.GONE);
    } else {
      quickPropertyTwoContainer.setVisibility(View.GONE);
      separator.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.all_properties_button)
  void onAllPropertiesClick() {
    // Ignored when no listener has been bound.
    if (listener != null) {
      listener.onAllPropertiesSelected();
    }
  }

  /**
   * Receives taps from the view; onSlaBadgeClicked defaults to doing nothing, so implementers may
   * leave it out.
   */
  public interface OnQuickPropertiesClickedListener {
    void onPrioritySelected();

    void onStatusSelected();

    void onAllPropertiesSelected();

    default void onSlaBadgeClicked() {}
  }

}

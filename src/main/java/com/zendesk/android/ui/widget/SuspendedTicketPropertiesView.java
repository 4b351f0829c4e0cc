/*
 * Shows up to three suspended-ticket fields (recipient, cause and message id) as name and value
 * rows, reading each from the field editor that a TicketEditor returns for a fixed field id.
 * ButterKnife fills the view fields in onFinishInflate, so populateValues and setEnabled depend on
 * inflation having finished. populateValues shows a row when its field editor exists and hides it
 * otherwise. It also sets one shared separator while walking the rows in order, so later rows can
 * override what earlier rows decided. setEnabled fades the rows' container rather than the view
 * itself.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.SuspendedTicketEditor;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.logger.Logger;

public class SuspendedTicketPropertiesView extends LinearLayout {

    private static final String TAG = SuspendedTicketPropertiesView.class.getSimpleName();

    /**
     * Fade target of setEnabled; the name and value views sit inside it.
     */
    @BindView(R.id.quick_properties_container)
    View quickPropertiesContainer;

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

    @BindView(R.id.quick_property_two_value)
    ErrorableTextView quickPropertyTwoValue;

    @BindView(R.id.quick_property_two_error_indicator)
    ImageView quickPropertyTwoErrorIndicator;

    @BindView(R.id.quick_property_three_container)
    View quickPropertyThreeContainer;

    @BindView(R.id.quick_property_three_name)
    ErrorableTextView quickPropertyThreeName;

    @BindView(R.id.quick_property_three_value)
    ErrorableTextView quickPropertyThreeValue;

    @BindView(R.id.quick_property_three_error_indicator)
    ImageView quickPropertyThreeErrorIndicator;

    /**
     * One separator shared by all three rows; only populateValues changes its visibility.
     */
    @BindView(R.id.separator)
    View separator;

    public SuspendedTicketPropertiesView(Context context) {
        super(context);
    }

    public SuspendedTicketPropertiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuspendedTicketPropertiesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuspendedTicketPropertiesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs every @BindView field is null, so calls that touch the rows must come
        // after inflation.
        ButterKnife.bind(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled view drops to half opacity. Only the container's alpha is animated, so this
        // view's own alpha stays at 1.
        float targetAlpha = enabled ? 1.0f : 0.5f;
        ViewCompat.animate(quickPropertiesContainer)
                  .setDuration(AnimationUtil.PROPERTIES_ENABLE_DISABLE_ANIM_DURATION)
                  .alpha(targetAlpha)
                  .start();
    }

    public void populateValues(TicketEditor ticketEditor) {
        // With a null editor the method logs a warning and returns, so the rows keep whatever they
        // showed before.
        if (ticketEditor == null) {
            Logger.w(TAG, "Tried to populate quick property values with a null TicketEditor");
            return;
        }

        // Each row looks up its field editor by id; a null result means the ticket has no such
        // field, and the row collapses.
        TicketFieldEditor recipientFieldEditor = ticketEditor.getFieldEditorByTicketFieldId(
                SuspendedTicketEditor.TICKETFIELD_ID_RECPIENT);
        if (recipientFieldEditor != null) {
            quickPropertyOneContainer.setVisibility(VISIBLE);
            quickPropertyOneName.setText(recipientFieldEditor.getDisplayTitle());
            quickPropertyOneValue.setText(recipientFieldEditor.getDisplayValue());
            // Each row this method fills gets its error indicator hidden; nothing in this class
            // turns it back on.
            quickPropertyOneErrorIndicator.setVisibility(GONE);
        } else {
            quickPropertyOneContainer.setVisibility(GONE);
            // A missing first row hides the separator; when the first row exists, the separator is
            // left as it was until the next step.
            separator.setVisibility(GONE);
        }
        TicketFieldEditor causeFieldEditor = ticketEditor.getFieldEditorByTicketFieldId(SuspendedTicketEditor.TICKETFIELD_ID_CAUSE);
        if (causeFieldEditor != null) {
            quickPropertyTwoContainer.setVisibility(VISIBLE);
            // This reads the visibility set just above, so the row order matters. For example,
            // with all three fields present the separator ends VISIBLE; with the message id
            // missing it ends GONE.
            if (quickPropertyOneContainer.getVisibility() == VISIBLE) {
                separator.setVisibility(VISIBLE);
            }
            quickPropertyTwoName.setText(causeFieldEditor.getDisplayTitle());
            quickPropertyTwoValue.setText(causeFieldEditor.getDisplayValue());
            quickPropertyTwoErrorIndicator.setVisibility(GONE);
        } else {
            quickPropertyTwoContainer.setVisibility(GONE);
            // A missing cause field hides the separator even if row one is shown.
            separator.setVisibility(GONE);
        }
        TicketFieldEditor messageIdFieldEditor = ticketEditor.getFieldEditorByTicketFieldId(SuspendedTicketEditor.TICKETFIELD_ID_MESSAGE_ID);
        if (messageIdFieldEditor != null) {
            quickPropertyThreeContainer.setVisibility(VISIBLE);
            // The separator shows again only if row two is visible. The result of this last step
            // decides the separator's final state.
            if (quickPropertyTwoContainer.getVisibility() == VISIBLE) {
                separator.setVisibility(VISIBLE);
            }
            quickPropertyThreeName.setText(messageIdFieldEditor.getDisplayTitle());
            quickPropertyThreeValue.setText(messageIdFieldEditor.getDisplayValue());
            quickPropertyThreeErrorIndicator.setVisibility(GONE);
        } else {
            quickPropertyThreeContainer.setVisibility(GONE);
            // A missing message id always leaves the separator GONE, whatever the first two rows
            // did.
            separator.setVisibility(GONE);
        }
    }
}

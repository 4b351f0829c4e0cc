/*
 * Shows one assignee, either an agent or a group, as an avatar and a name inside a horizontal
 * layout whose child views come from XML. Its views are bound in onFinishInflate, so
 * setUpWithAssignee works only on an instance inflated from a layout. setEnabled fades the whole
 * chip instead of changing each child.
 */
package com.zendesk.android.ui.widget.matericalchip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.zendesk.android.R;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.android.util.UsersUtil;

/**
 * Layout to display an Assignee.
 */

public class AssigneeChip extends LinearLayout {

    /**
     * Alpha used while the chip is disabled; an enabled chip animates back to 1.
     */
    private static final float DISABLED_ALPHA = 0.5f;

    @BindView(R.id.assignee_chip_avatar)
    AvatarView assigneeAvatar;

    @BindView(R.id.assignee_chip_name)
    TextView assigneeName;

    public AssigneeChip(Context context) {
        super(context);
    }

    public AssigneeChip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AssigneeChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AssigneeChip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until the children exist; until then the avatar and name fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The enabled state changes at once; only the opacity is animated, using AnimationUtil's
        // shared duration.
        ViewPropertyObjectAnimator.animate(this).setDuration(AnimationUtil.PROPERTIES_ENABLE_DISABLE_ANIM_DURATION).alpha(enabled ? 1 : DISABLED_ALPHA).start();
    }

    public void setUpWithAssignee(Assignee assignee) {
        assigneeAvatar.setUpWithAssignee(assignee);

        // Agents get a display name from UsersUtil and groups show their own name. An assignee
        // that is neither keeps whatever text was shown before. The assignee must not be null,
        // because it is dereferenced here and above.
        if (assignee.isAgent()) {
            assigneeName.setText(UsersUtil.getAgentChipDisplayName(assignee.getAgent()));
        } else if (assignee.isGroup()) {
            assigneeName.setText(assignee.getGroup().getName());
        }
    }

    public Boolean isWiderThan(int width) {
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the chip measures its natural
        // width. For example, a natural width of 240px against width 200 returns true. This call
        // overwrites the measured size until the next layout pass.
        measure(0, 0);
        return width < getMeasuredWidth();
    }
}

/*
 * Attaches a MoveAndScaleWithScrollBehavior to a view in a CoordinatorLayout. The behaviour gets a
 * target view id, and start and end sizes converted from dimension resources to pixels. If the
 * view's layout params are not CoordinatorLayout params, no behaviour is attached.
 */
package com.zendesk.android.user.utils

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zendesk.android.ui.MoveAndScaleWithScrollBehavior
import com.zendesk.android.util.DisplayUtil

fun View.setMoveAndScaleWithScrollBehaviour(
    @IdRes endTargetId: Int,
    @DimenRes endSizeId: Int,
    @DimenRes startSizeId: Int,
) {
    val behaviour = MoveAndScaleWithScrollBehavior()
    behaviour.setEndTargetId(endTargetId)
    behaviour.setEndSize(DisplayUtil.getDimenPixelValue(context, endSizeId))
    behaviour.setStartSize(DisplayUtil.getDimenPixelValue(context, startSizeId))
    (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = behaviour
    requestLayout()
}

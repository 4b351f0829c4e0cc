/*
 * Animates chips in a RecyclerView. An added item's main_chip view is first collapsed to zero
 * scale, then grown back to full size over 250 ms with an ease-in-out curve. Removed items are
 * hidden at once, and items moving downward fade in from transparent while they move.
 */
package com.zendesk.android.ui.rvitemanimators;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.R;
import com.zendesk.logger.Logger;

import java.util.concurrent.TimeUnit;

public class ChipItemAnimator extends SimultaneousItemAnimator {

    private static final String TAG = "ChipItemAnimator";
    /**
     * Converting milliseconds to milliseconds leaves 250 unchanged; the same value times both
     * moves and the add scale animation.
     */
    private static final long DURATION = TimeUnit.MILLISECONDS.toMillis(250);

    public ChipItemAnimator() {
        setMoveDuration(DURATION);
    }

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Scale is set to zero here so the chip starts invisible; without this step animateAddImpl
        // would have nothing to grow from.
        View chip = holder.itemView.findViewById(R.id.main_chip);
        if (chip != null) {
            ViewCompat.setScaleX(chip, 0f);
            ViewCompat.setScaleY(chip, 0f);
        } else {
            Logger.w(TAG, "Could not find view with id main_chip to animate");
        }
    }

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {
        View chip = holder.itemView.findViewById(R.id.main_chip);
        if (chip != null) {
            ViewCompat.animate(chip).
                    scaleX(1f).scaleY(1f)
                    .setDuration(DURATION)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new DefaultAddVpaListener(holder))
                    .start();
        } else {
            Logger.w(TAG, "Could not find view with id main_chip to animate");
        }
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        // No removal animation runs; the item is hidden immediately.
        holder.itemView.setVisibility(View.GONE);
    }

    @Override
    protected void preAnimateMoveImpl(RecyclerView.ViewHolder holder, MoveInfo moveInfo) {
        // Only items moving down (fromY smaller than toY, e.g. 0 to 120) start transparent; items
        // moving up keep their alpha.
        if (moveInfo.fromY < moveInfo.toY) {
            ViewCompat.setAlpha(holder.itemView, 0f);
        }
    }

    @Override
    protected ViewPropertyAnimatorCompat modifyMoveAnimation(ViewPropertyAnimatorCompat moveAnimation) {
        // The added alpha(1f) brings items faded in preAnimateMoveImpl back to full opacity during
        // the move; items that are already opaque show no change.
        return moveAnimation.alpha(1f);
    }
}

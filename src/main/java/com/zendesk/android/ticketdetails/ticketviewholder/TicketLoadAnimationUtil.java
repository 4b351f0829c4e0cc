/*
 * Animates a ticket holder from its loading placeholder to the loaded ticket over 500 ms. The
 * header and list are first shifted up and then moved back down together, while the header content
 * and list fade in and the placeholder fades out. The list moves further than the header when the
 * editor's ticket has SLA policy metrics. When the set ends, the placeholder is set to GONE and
 * the caller's listener, if any, receives onAnimationEnd.
 */
package com.zendesk.android.ticketdetails.ticketviewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import com.zendesk.android.R;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

class TicketLoadAnimationUtil {

    /**
     * Converting milliseconds to milliseconds leaves 500 unchanged.
     */
    private static final long ANIMATION_DURATION = TimeUnit.MILLISECONDS.toMillis(500);

    static void animateLoadingState(AbstractTicketViewHolder ticketViewHolder, AnimatorListenerAdapter animatorListenerAdapter) {
        final float ticketHeaderTranslationY = ticketViewHolder.placeHolderHeaderDiff;
        float ticketHeaderDifference = ticketHeaderTranslationY;
        // The list's offset grows by one more-properties row when SLA policy metrics exist. For
        // example, a header diff of 40 px and a row height of 48 px give the header 40 and the
        // list 88.
        if (ticketViewHolder.ticketEditor.getTicket() != null && ticketViewHolder.ticketEditor.getTicket().getSlas() != null
                && CollectionUtils.isNotEmpty(ticketViewHolder.ticketEditor.getTicket().getSlas().getPolicyMetrics())) {
            ticketHeaderDifference =
                    ticketHeaderTranslationY + ticketViewHolder.getView().getResources().getDimension(R.dimen.more_properties_row_height);
        }
        // Copies the header content views so the animation works on its own list.
        final List<View> ticketHeaderContentViews = new ArrayList<>(ticketViewHolder.ticketHeaderContentViews);
        final float ticketHeaderContentTranslationY = ticketHeaderDifference;

        // Sets the starting offsets before the animators are built; moveViewDown then receives the
        // same distances.
        ticketViewHolder.ticketHeader.setTranslationY(-ticketHeaderTranslationY);
        ticketViewHolder.ticketRecyclerView.setTranslationY(-ticketHeaderContentTranslationY);

        AnimatorSet animation = new AnimatorSet();
        // None of these animators depend on each other, so all of them start together when the set
        // starts.
        animation.playTogether(AnimationUtil.moveViewDown(ticketViewHolder.placeholderLoadingState, ticketHeaderTranslationY, ANIMATION_DURATION));
        animation.playTogether(AnimationUtil.moveViewDown(ticketViewHolder.ticketRecyclerView, ticketHeaderContentTranslationY, ANIMATION_DURATION));
        animation.playTogether(AnimationUtil.moveViewDown(ticketViewHolder.ticketHeader, ticketHeaderTranslationY, ANIMATION_DURATION));
        animation.playTogether(AnimationUtil.fadeViewsIn(ticketHeaderContentViews, ANIMATION_DURATION));
        animation.playTogether(AnimationUtil.fadeViewIn(ticketViewHolder.ticketRecyclerView, ANIMATION_DURATION));

        // The reply label and macro icon fade in only when the composition view is showing.
        if (ticketViewHolder.compositionView.getVisibility() == View.VISIBLE) {
            List<View> compositionContentViews = Arrays.asList(
                    ticketViewHolder.compositionView.findViewById(R.id.reply_label),
                    ticketViewHolder.compositionView.findViewById(R.id.macro_icon));
            animation.playTogether(AnimationUtil.fadeViewsIn(compositionContentViews, ANIMATION_DURATION));
        }

        animation.playTogether(AnimationUtil.fadeViewOut(ticketViewHolder.placeholderLoadingState, ANIMATION_DURATION));

        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The placeholder is removed from layout only after every animator has finished,
                // so it stays visible during the fade.
                ticketViewHolder.placeholderLoadingState.setVisibility(View.GONE);
                if (animatorListenerAdapter != null) {
                    animatorListenerAdapter.onAnimationEnd(animation);
                }
            }
        });

        // The text placeholders and progress bar are hidden right away, before the animation
        // starts.
        ticketViewHolder.placeholderLoadingState.hideTextPlaceholders();
        ticketViewHolder.ticketStateProgressBar.setVisibility(View.INVISIBLE);

        animation.start();
    }

}

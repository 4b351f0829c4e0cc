/*
 * Shows a dialog promoting a Talk status feature: its button dismisses the dialog and opens
 * SettingsActivity, and an image grows in and then keeps alternating between two drawables. The
 * loop is driven by view animations whose end listeners call each other: scaleImageViewDown
 * shrinks the image after a pause and swaps the drawable, then scaleImageViewUp grows it and hands
 * back the counter. The animation starts only when shouldAnimate allows it; otherwise the image
 * stays at scale zero. The companion show removes any dialog already added under the same tag
 * before adding a new one.
 */
package com.zendesk.android.talk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zendesk.android.R
import com.zendesk.android.ext.shouldAnimate
import com.zendesk.android.settings.settings.SettingsActivity
import com.zendesk.android.util.DisplayUtil

class TalkFeatureDialog : DialogFragment() {

    private lateinit var onlineVector: Drawable
    private lateinit var awayVector: Drawable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialog = inflater.inflate(R.layout.dialogfragment_talk_feature, container, false)
        val talkSettingsButton = dialog.findViewById<View>(R.id.talk_status_feature_button)
        talkSettingsButton.setOnClickListener { openSettingsScreen() }
        // The cast throws if the fragment has no context; both lateinit fields must be set here
        // because the animation listeners read them later.
        onlineVector = context?.getDrawable(R.drawable.talk_feature_dialog_online) as Drawable
        awayVector = context?.getDrawable(R.drawable.talk_feature_dialog_away) as Drawable
        val imageView = dialog.findViewById<ImageView>(R.id.talk_status_feature_animation_view)
        imageView.setImageDrawable(onlineVector)
        // Starting at scale zero lets the first animation grow the image from nothing to full size
        // over 200 ms.
        imageView.scaleX = SCALE_DOWN_TO
        imageView.scaleY = SCALE_DOWN_TO
        if (shouldAnimate(context)) {
            imageView.animate()
                .setDuration(ANIM_DURATION_MS)
                .scaleX(SCALE_UP_TO)
                .scaleY(SCALE_UP_TO)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Starts the repeating cycle with count 0, so the first shrink swaps the
                        // image to awayVector.
                        scaleImageViewDown(imageView, 0)
                    }
                })
                .start()
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()

        // Sizing happens in onResume, once the dialog's window exists, rather than in
        // onCreateView.
        DisplayUtil.setDialogSize(this, PADDING_MULTIPLIER)
    }

    private fun scaleImageViewDown(view: ImageView, animCount: Int) {
        view.animate()
            .setStartDelay(ANIM_PAUSE_MS)
            .setDuration(ANIM_DURATION_MS)
            .scaleX(SCALE_DOWN_TO)
            .scaleY(SCALE_DOWN_TO)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The swap happens while the image is at scale zero, so it is not seen
                    // changing: count 0 shows away, 1 online, 2 away again. Each round is a 2000
                    // ms pause plus 200 ms shrink, then the same pause and 200 ms grow, so the
                    // drawable changes every 4400 ms.
                    if (animCount % 2 == 0) {
                        view.setImageDrawable(awayVector)
                    } else {
                        view.setImageDrawable(onlineVector)
                    }

                    scaleImageViewUp(view, animCount + 1)
                }
            })
            .start()
    }

    /**
     * Passes the counter through unchanged; only the end of the shrink step increments it, so each
     * down-and-up round advances it by exactly one.
     */
    fun scaleImageViewUp(view: ImageView, animCount: Int) {
        view.animate()
            .setStartDelay(ANIM_PAUSE_MS)
            .setDuration(ANIM_DURATION_MS)
            .scaleX(SCALE_UP_TO)
            .scaleY(SCALE_UP_TO)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    scaleImageViewDown(view, animCount)
                }
            })
            .start()
    }

    private fun openSettingsScreen() {
        if (activity != null) {
            // Dismisses before launching settings, so the dialog is not left over the activity
            // when the user returns.
            this.dismiss()
            SettingsActivity.show(activity as Activity)
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "talk_feature_dialog"
        private const val SCALE_UP_TO = 1.0f
        private const val SCALE_DOWN_TO = 0.0f
        private const val ANIM_DURATION_MS: Long = 200
        private const val ANIM_PAUSE_MS: Long = 2000
        private const val PADDING_MULTIPLIER = 1.6f

        @JvmStatic
        fun show(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            // Removing an already added instance first means a repeated show call replaces the
            // dialog rather than stacking a second copy under the same tag.
            val maybeExistingFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG)
            if (maybeExistingFragment != null) {
                fragmentManager.beginTransaction().remove(maybeExistingFragment).commit()
            }

            val talkFeatureDialog = TalkFeatureDialog()
            talkFeatureDialog.show(fragmentManager, FRAGMENT_TAG)
        }
    }
}

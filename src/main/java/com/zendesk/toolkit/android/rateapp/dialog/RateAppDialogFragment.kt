/*
 * Shows a rate-app dialog whose content and button behaviour depend on the state in a parcelable
 * config, and reports star ratings and button outcomes to a listener. newInstance stores the
 * config in the fragment arguments, onCreate reads it back into a field, and onViewCreated hands
 * it to setDialogContent, which picks one of three setup methods by state. Each setup method fills
 * the same layout, shows or hides the rating strip, and wires the two buttons. The
 * positiveReported flag is shared between the proceed buttons and onDismiss, so that a proceed
 * press that dismisses is not also reported as NEGATIVE.
 */
package com.zendesk.toolkit.android.rateapp.dialog

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment

import com.zendesk.toolkit.android.rateapp.R
import com.zendesk.toolkit.android.rateapp.RateAppActionButton
import com.zendesk.toolkit.android.rateapp.listener.OnRateAppDialogListener
import com.zendesk.toolkit.android.rateapp.state.RateAppDialogState
import com.zendesk.toolkit.android.rateapp.ui.widget.RatingBar
import com.zendesk.toolkit.android.rateapp.util.DisplayUtil
import com.zendesk.toolkit.android.rateapp.util.getStyleResFromAttr

class RateAppDialogFragment : DialogFragment() {

    /**
     * Held only in this field, not in the arguments bundle; every report in this class goes
     * through a safe call, so a null listener silences them.
     */
    internal var onRateAppDialogListener: OnRateAppDialogListener? = null

    /**
     * Null until onCreate reads the arguments, and stays null when newInstance skipped the bundle;
     * then onViewCreated fills nothing and onDismiss reports nothing.
     */
    private var rateAppDialogConfig: RateAppDialogConfig? = null

    /**
     * Set by the FEEDBACK and GOOGLE_PLAY proceed buttons before they dismiss, and checked by
     * onDismiss to skip its NEGATIVE report; nothing clears it.
     */
    private var positiveReported = false

    companion object {
        /**
         * Builds the fragment through the no-argument constructor and passes the config through
         * arguments, which the fragment framework keeps across recreation, unlike the listener
         * field.
         */
        fun newInstance(rateAppDialogConfig: RateAppDialogConfig, onRateAppDialogListener: OnRateAppDialogListener): RateAppDialogFragment {
            val rateAppDialogFragment = RateAppDialogFragment()
            // Arguments and listener are attached only when the title is non-empty; with an empty
            // title the fragment is returned with neither, so it shows an unfilled layout and
            // reports nothing.
            if (rateAppDialogConfig.title.isNotEmpty()) {
                val arguments = Bundle()
                arguments.putParcelable(
                    RATE_APP_DIALOG_CONFIG, rateAppDialogConfig
                )
                rateAppDialogFragment.arguments = arguments
                rateAppDialogFragment.onRateAppDialogListener = onRateAppDialogListener

            }
            return rateAppDialogFragment
        }

        private const val TAG = "ZendeskRateApp"
        private const val RATE_APP_DIALOG_CONFIG = "RATE_APP_DIALOG_CONFIG"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme comes from getStyleResFromAttr for the dialogTheme attribute; setStyle has to
        // run here, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, getStyleResFromAttr(context, R.attr.dialogTheme))
        // Reads back the config that newInstance stored; the result is null if no arguments were
        // set.
        rateAppDialogConfig = arguments?.getParcelable(
            RATE_APP_DIALOG_CONFIG)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.rate_app_dialog, container, false)
        // The dialog already exists when onCreateView runs, so its window background can be made
        // transparent here, leaving only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rateAppDialogConfig?.let {
            setDialogContent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Calls setDialogSize with DisplayUtil as the receiver; running it on every resume
        // reapplies it each time the fragment returns to the foreground, for example from the
        // store page.
        with(DisplayUtil) { setDialogSize() }
    }

    /**
     * This runs on every dismissal, including those started by the proceed buttons, and reports
     * NEGATIVE for the current state unless a proceed button already reported POSITIVE. The
     * dismiss buttons rely on this and report nothing themselves.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports with the config's own state, so the NEGATIVE carries whichever of INIT, FEEDBACK
        // or GOOGLE_PLAY the fragment was created with.
        if (!positiveReported) rateAppDialogConfig?.let {
            onRateAppDialogListener?.onActionButtons(it.rateAppDialogState, RateAppActionButton.NEGATIVE)
        }
    }

    /**
     * Public, but it relies on requireView, so it throws IllegalStateException if called before
     * the view exists or after it is destroyed.
     */
    fun setDialogContent(rateAppDialogConfig: RateAppDialogConfig) {
        when (rateAppDialogConfig.rateAppDialogState) {
            RateAppDialogState.INIT -> setDialogWithInitState(rateAppDialogConfig)
            RateAppDialogState.FEEDBACK -> setDialogWithFeedbackState(rateAppDialogConfig)
            RateAppDialogState.GOOGLE_PLAY -> setDialogWithGooglePlayState(rateAppDialogConfig)
        }
    }


    private fun setDialogWithInitState(rateAppDialogConfig: RateAppDialogConfig) {
        // The icon is loaded from the host app's own ApplicationInfo; if the package manager is
        // unavailable, the safe call passes null and the icon is cleared.
        try {
            requireView().findViewById<AppCompatImageView>(R.id.rate_app_icon_iv)
                .setImageDrawable(context?.packageManager?.getApplicationIcon(
                    requireContext().applicationInfo))
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Error when getting application icon internally", e)
        }

        // Title and body come straight from the config in every state; only the icon, the rating
        // strip and the proceed action differ.
        requireView().findViewById<TextView>(R.id.rate_app_title_tv).text =
            rateAppDialogConfig.title
        requireView().findViewById<TextView>(R.id.rate_app_body_tv).text =
            rateAppDialogConfig.body
        // INIT is the only state that shows the divider, rating, divider strip; the other two
        // states hide all three views with GONE so they take no space.
        requireView().findViewById<View>(R.id.rate_app_widget_top_divider_view).visibility =
            View.VISIBLE
        requireView().findViewById<RatingBar>(R.id.rate_app_widget).visibility =
            View.VISIBLE
        requireView().findViewById<View>(R.id.rate_app_widget_bottom_divider_view).visibility =
            View.VISIBLE
        // Reports the widget's starting rating once at setup, so the listener has a value even if
        // the user never touches the stars; later changes arrive through the listener below.
        onRateAppDialogListener?.onNumberOfStars(
            requireView().findViewById<RatingBar>(R.id.rate_app_widget).rating
        )
        requireView().findViewById<RatingBar>(R.id.rate_app_widget)
            .setOnRatingBarChangeListener { rating ->
                onRateAppDialogListener?.onNumberOfStars(rating)
            }

        requireView().findViewById<Button>(R.id.rate_app_dismiss_btn).text =
            rateAppDialogConfig.negativeButtonTitle
        // Only dismisses; the NEGATIVE report comes from onDismiss.
        requireView().findViewById<Button>(R.id.rate_app_dismiss_btn).setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<Button>(R.id.rate_app_proceed_btn).text =
            rateAppDialogConfig.positiveButtonTitle

        // Reports POSITIVE but neither dismisses nor sets positiveReported, so the dialog stays
        // open and any later dismissal still reports NEGATIVE for INIT.
        requireView().findViewById<Button>(R.id.rate_app_proceed_btn).setOnClickListener {
            onRateAppDialogListener?.onActionButtons(rateAppDialogConfig.rateAppDialogState, RateAppActionButton.POSITIVE)
        }
    }


    private fun setDialogWithFeedbackState(rateAppDialogConfig: RateAppDialogConfig) {
        try {
            requireView().findViewById<AppCompatImageView>(R.id.rate_app_icon_iv)
                .setImageDrawable(context?.packageManager?.getApplicationIcon(
                    requireContext().applicationInfo))
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Error when getting application icon internally", e)
        }
        requireView().findViewById<TextView>(R.id.rate_app_title_tv).text =
            rateAppDialogConfig.title
        requireView().findViewById<TextView>(R.id.rate_app_body_tv).text =
            rateAppDialogConfig.body
        requireView().findViewById<View>(R.id.rate_app_widget_top_divider_view).visibility =
            View.GONE
        requireView().findViewById<RatingBar>(R.id.rate_app_widget).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.rate_app_widget_bottom_divider_view).visibility =
            View.GONE
        requireView().findViewById<Button>(R.id.rate_app_dismiss_btn).text =
            rateAppDialogConfig.negativeButtonTitle
        requireView().findViewById<Button>(R.id.rate_app_dismiss_btn).setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<Button>(R.id.rate_app_proceed_btn).text =
            rateAppDialogConfig.positiveButtonTitle

        // This dismisses first and then reports POSITIVE; onDismiss sends no NEGATIVE for the
        // same press.
        requireView().findViewById<Button>(R.id.rate_app_proceed_btn).setOnClickListener {
            positiveReported = true
            dismissAllowingStateLoss()
            onRateAppDialogListener?.onActionButtons(rateAppDialogConfig.rateAppDialogState, RateAppActionButton.POSITIVE)
        }
    }


    private fun setDialogWithGooglePlayState(rateAppDialogConfig: RateAppDialogConfig) {
        // Uses a bundled drawable instead of the app icon, so no package manager lookup or catch
        // is needed here.
        requireView().findViewById<AppCompatImageView>(R.id.rate_app_icon_iv)
            .setImageResource(R.drawable.ic_google_play)

        requireView().findViewById<TextView>(R.id.rate_app_title_tv).text =
            rateAppDialogConfig.title
        requireView().findViewById<TextView>(R.id.rate_app_body_tv).text =
            rateAppDialogConfig.body
        requireView().findViewById<View>(R.id.rate_app_widget_top_divider_view).visibility =
            View.GONE
        requireView().findViewById<RatingBar>(R.id.rate_app_widget).visibility =
            View.GONE
        requireView().findViewById<View>(R.id.rate_app_widget_bottom_divider_view).visibility =
            View.GONE
        requireView().findViewById<Button>(R.id.rate_app_dismiss_btn).text =
            rateAppDialogConfig.negativeButtonTitle
        requireView().findViewById<Button>(R.id.rate_app_dismiss_btn).setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<Button>(R.id.rate_app_proceed_btn).text =
            rateAppDialogConfig.positiveButtonTitle
        requireView().findViewById<Button>(R.id.rate_app_proceed_btn).setOnClickListener {
            // Taken from the current context, it becomes the id query parameter of both store URIs
            // below.
            val appPackageName = context?.packageName
            // POSITIVE is reported before any activity is started, so the report does not depend
            // on which of the two links opens.
            onRateAppDialogListener?.onActionButtons(rateAppDialogConfig.rateAppDialogState, RateAppActionButton.POSITIVE)
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // No store app to handle the market link; fall back to the web page
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }

            // Dismissal comes after the store activity is started; onDismiss sends no NEGATIVE
            // for this press.
            positiveReported = true
            dismissAllowingStateLoss()
        }
    }
}

package com.zendesk.android.ui.fab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.zendesk.android.R
import com.zendesk.android.databinding.HomeScreenExpandableFloatingActionButtonBinding

/**
 * A custom Floating Action Button implementation that extends to show sub-options for starting different actions
 */
class HomeScreenFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs, defStyleRes), FloatingActionButton.Host {

    private val binding: HomeScreenExpandableFloatingActionButtonBinding

    // do not confuse with the delegate View.OnClickListener, internalClickListener which is a bit of both the delegating and internal one
    private var delegateHost: FloatingActionButton.Host? = null
    /**
     * Read at click time through the provider, so toggling this takes effect without re-setting
     * the click listener.
     */
    private var optionsAvailable = false

    init {
        val inflater = LayoutInflater.from(context)
        binding = HomeScreenExpandableFloatingActionButtonBinding.bind(
            inflater.inflate(
                R.layout.home_screen_expandable_floating_action_button, this, true
            )
        )
        // Vertical so the option buttons stack above or below the main FAB.
        orientation = VERTICAL

        // set this as host for the internal fab
        binding.mainFab.setHost(this)

        // hide the options fab's by default
        binding.newTicket.hide()
        // Options start hidden so the first main FAB tap in options mode shows them.
        binding.newMessage.hide()
    }

    /**
     * Allows temporarily enabling the options so that a tap on the main FAB will show a set of possible actions/options
     * or disabling it a tap will delegate as normal to the delegate click listener
     *
     * @param available whether option or not the "Start a new..." options fab
     * @param listener option listener to be invoked when an option has been tapped out in the options
     */
    fun setOptionsAvailable(available: Boolean, listener: ExpandableOptionSelectedListener?) {
        // Each call replaces both option click listeners; a null listener makes option taps
        // no-ops.
        optionsAvailable = available

        // set the listeners for the new options
        binding.newTicket.setOnClickListener {
            listener?.onOptionSelected(ExpandableOption.NEW_TICKET)
        }
        binding.newMessage.setOnClickListener {
            listener?.onOptionSelected(ExpandableOption.NEW_MESSAGE)
        }
    }

    /**
     * Set the host for the FAB in order to customise its visibility rules in the [show] interception
     * @param host the host implementation with the custom visibility logic
     */
    fun setHost(host: FloatingActionButton.Host) {
        delegateHost = host
    }

    /**
     * Hide this custom expandable FAB and the nested main button
     */
    fun hide() {
        // Options are hidden with the main FAB so that a later show() brings back only the main
        // button.
        binding.mainFab.hide()
        binding.newMessage.hide()
        binding.newTicket.hide()
        visibility = INVISIBLE
    }

    /**
     * Show this composite UI element
     */
    fun show() {
        // A refusing delegate host leaves this view and the main FAB in their current state.
        delegateHost?.run {
            if (!canShowFab()) {
                return
            }
        }
        visibility = VISIBLE
        // The main FAB consults canShowFab() again through its host, so the delegate is asked
        // twice per show().
        binding.mainFab.show()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The caller's listener is wrapped, so the main FAB tap either toggles the options or
        // reaches the caller, never both.
        super.setOnClickListener(InternalClickListener(binding, l, object : InternalClickListener.OptionsAvailableProvider {
            override fun optionsAvailable(): Boolean = optionsAvailable
        }))
    }

    /**
     * With no delegate host the FAB may always be shown.
     */
    override fun canShowFab(): Boolean = delegateHost?.canShowFab() ?: true

    /**
     * Internal click listener that determines if the options should be shown, or to delegate to the configured delegate
     */
    private class InternalClickListener(
        private val binding: HomeScreenExpandableFloatingActionButtonBinding,
        private val delegate: OnClickListener?,
        private val optionsAvailableProvider: OptionsAvailableProvider
    ) : OnClickListener {

        override fun onClick(v: View) {
            if (optionsAvailableProvider.optionsAvailable()) {
                with(binding) {
                    // Each option toggles on its own isShown state, so they only move together
                    // while their states match.
                    toggleShowHide(newTicket)
                    toggleShowHide(newMessage)
                }
            } else {
                // delegate the click on the FAB as-is all the way to clients of the class
                // potentially overriding other click listeners being set up programmatically
                delegate?.onClick(v)
            }
        }

        private fun toggleShowHide(fab: ExtendedFloatingActionButton) {
            if (fab.isShown) fab.hide() else fab.show()
        }

        /**
         * Provides the ability to configure from the outer class whether options should be available or not
         */
        interface OptionsAvailableProvider {
            fun optionsAvailable(): Boolean
        }
    }
}

/*
 * Decides when to show a rate-app dialog, using a transaction count and a start date kept in
 * RateAppRepository. init stores the window, and stores the current time as the start date if none
 * is saved yet. reInitParams replaces the window and resets the stored data. showRateAppDialog
 * shows the fragment only after enough transactions, after the window has elapsed, and only once
 * per instance. changeRateAppDialogState later finds that fragment by its tag and updates it.
 */
package com.zendesk.toolkit.android.rateapp.core

import androidx.fragment.app.FragmentManager
import com.zendesk.toolkit.android.rateapp.ZendeskRateApp
import com.zendesk.toolkit.android.rateapp.dialog.RateAppDialogConfig
import com.zendesk.toolkit.android.rateapp.dialog.RateAppDialogFragment
import com.zendesk.toolkit.android.rateapp.listener.OnRateAppDialogListener
import com.zendesk.toolkit.android.rateapp.repository.RateAppRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ZendeskRateAppCore(
    private val rateAppRepository: RateAppRepository,
    private var field: Int = Calendar.DAY_OF_MONTH,
    private var timeCount: Int = 30,
    private var numberOfTransactions: Int = 30
) : ZendeskRateApp() {

    /**
     * Held only in memory, so each new instance starts at false; reInitParams also clears it.
     */
    private var rateAppShown: Boolean = false
    private var simpleDateFormat: SimpleDateFormat =
        SimpleDateFormat(
            DATE_FORMAT,
            Locale.US
        )

    /**
     * @see ZendeskRateApp.isRateAppSuccessfullyShown
     */
    override fun isRateAppSuccessfullyShown(): Boolean {
        return rateAppShown
    }

    /**
     * @see ZendeskRateApp.init
     */
    override fun init(timeUnitField: Int, timeCount: Int, numberOfTransactions: Int) {
        this.field = timeUnitField
        this.numberOfTransactions = numberOfTransactions

        // A stored interval below 1 counts as unset, so an interval that is already saved wins
        // over the timeCount argument.
        if (rateAppRepository.timeInterval < 1) {
            rateAppRepository.timeInterval = timeCount
        }
        this.timeCount = rateAppRepository.timeInterval

        if (rateAppRepository.startDate == null) {
            val calendar = Calendar.getInstance()
            val inputString = simpleDateFormat.format(calendar.time)
            rateAppRepository.saveStartDate(inputString)
        }
    }

    /**
     * @see ZendeskRateApp.reInitParams
     */
    override fun reInitParams(timeUnitField: Int, timeCount: Int, numberOfTransactions: Int) {
        this.field = timeUnitField
        this.numberOfTransactions = numberOfTransactions

        this.timeCount = timeCount
        rateAppRepository.timeInterval = timeCount
        // A new window may show the dialog again once it is due.
        rateAppShown = false

        val calendar = Calendar.getInstance()
        // The date passed to resetRateData is now plus one window; for example, DAY_OF_MONTH with
        // 30 gives 30 days ahead. Nothing is reset while no start date has been saved.
        calendar.add(this.field, rateAppRepository.timeInterval)
        if (rateAppRepository.startDate != null) {
            val inputString = simpleDateFormat.format(calendar.time)
            rateAppRepository.resetRateData(inputString)
        }
    }

    /**
     * @see ZendeskRateApp.incrementUserTransaction
     */
    override fun incrementUserTransaction(userTransaction: Int) {
        val userTransactionPresent = rateAppRepository.numberOfTransactions

        // -1 means no transactions were saved yet
        if (userTransactionPresent != -1) {
            rateAppRepository.saveNumberOfTransactions(userTransactionPresent + userTransaction)
        } else {
            rateAppRepository.saveNumberOfTransactions(userTransaction)
        }
    }

    override fun getUserTransactionCount(): Int {
        return rateAppRepository.numberOfTransactions
    }

    /**
     * @see ZendeskRateApp.showRateAppDialog
     */
    override fun showRateAppDialog(
        fragmentManager: FragmentManager,
        rateAppDialogConfig: RateAppDialogConfig,
        onRateAppDialogListener: OnRateAppDialogListener
    ): Boolean {
        val rateAppDialogFragment =
            RateAppDialogFragment.newInstance(rateAppDialogConfig, onRateAppDialogListener)
        return showRateAppDialog(fragmentManager, rateAppDialogFragment)
    }

    fun showRateAppDialog(
        fragmentManager: FragmentManager,
        rateAppDialogFragment: RateAppDialogFragment
    ): Boolean {
        // All three must hold; the shown flag blocks a second show from this instance until
        // reInitParams clears it.
        if (isUserTransactionsValid() && isSavedDateOutsideRange() && !isRateAppSuccessfullyShown()) {
            rateAppDialogFragment.show(fragmentManager, "RateAppDialogFragment")
            rateAppShown = true
            return true
        }
        return false
    }

    private fun isUserTransactionsValid(): Boolean {
        val userTransactionCount = rateAppRepository.numberOfTransactions
        // With the default threshold of 30, a count of 29 fails and 30 passes; -1 (nothing saved)
        // fails for any threshold.
        return (userTransactionCount != -1 && userTransactionCount >= numberOfTransactions)
    }

    private fun isSavedDateOutsideRange(): Boolean {
        val rateAppStartDate = rateAppRepository.startDate
        if (rateAppStartDate != null) {
            // Parsing relies on the same DATE_FORMAT used when saving; a string in any other
            // format makes parse throw ParseException.
            val date = simpleDateFormat.parse(rateAppStartDate)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(field, timeCount)
            val modifiedDate = calendar.time

            val todoDate = Calendar.getInstance().time
            // True once now is after start plus window, or exactly equal to it; for example, a
            // start on day 1 with 30 days becomes true after day 31.
            return (todoDate.after(date) && todoDate.after(modifiedDate) || todoDate.compareTo(calendar.time) == 0)
        }
        return false
    }

    /**
     * @see ZendeskRateApp.changeRateAppDialogState
     */
    override fun changeRateAppDialogState(
        fragmentManager: FragmentManager,
        rateAppDialogConfig: RateAppDialogConfig
    ) {
        // Needs the fragment that showRateAppDialog added under this tag; if it is absent, the
        // cast fails with an exception.
        val rateAppDialogFragment = fragmentManager.findFragmentByTag(
            "RateAppDialogFragment"
        ) as RateAppDialogFragment
        rateAppDialogFragment.setDialogContent(rateAppDialogConfig)
    }

    companion object {
        /**
         * Compared to the second, with a 12-hour clock plus AM/PM; Locale.US keeps the AM/PM text
         * the same on every device locale.
         */
        private const val DATE_FORMAT = "MM/dd/yyyy hh:mm:ss a"
    }
}

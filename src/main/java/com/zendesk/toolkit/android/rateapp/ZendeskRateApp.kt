package com.zendesk.toolkit.android.rateapp

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zendesk.toolkit.android.rateapp.core.ZendeskRateAppCore
import com.zendesk.toolkit.android.rateapp.dialog.RateAppDialogConfig
import com.zendesk.toolkit.android.rateapp.listener.OnRateAppDialogListener
import com.zendesk.toolkit.android.rateapp.repository.RateAppRepository
import com.zendesk.toolkit.android.rateapp.util.SingletonHolder

/**
 * getInstance always returns a ZendeskRateAppCore backed by a RateAppRepository.
 */
abstract class ZendeskRateApp {

    /**
     * Used to initialise Rate App rules.
     * @param timeUnitField Calendar field used as the unit of the Rate App time interval
     * @param timeCount quantity of field
     * @param numberOfTransactions defines the minimum number of transactions to be completed before Rate App Dialog should be shown
     */
    abstract fun init(timeUnitField: Int, timeCount: Int, numberOfTransactions: Int)

    /**
     * Used to reset Rate App rules after init has been called.
     * @param timeUnitField Calendar field used as the unit of the Rate App time interval
     * @param timeCount quantity of field
     * @param numberOfTransactions defines the minimum number of transactions to be completed before Rate App Dialog should be shown
     */
    abstract fun reInitParams(timeUnitField: Int, timeCount: Int, numberOfTransactions: Int)

    /**
     * User transactions needed to display rate app dialog
     * @param userTransaction represents number of user transactions which will be added to existing
     */
    abstract fun incrementUserTransaction(userTransaction: Int)

    /**
     * Used to know if Rate App dialog was shown successfully
     * @return whether rate app was successfully shown
     */
    abstract fun isRateAppSuccessfullyShown(): Boolean

    /**
     * Used to get user transactions count
     * @return number of user transactions or -1 if none
     */
    abstract fun getUserTransactionCount(): Int

    /**
     * change the content of the shown rate app dialog
     * @param fragmentManager used to call fragment logic
     * @param rateAppDialogConfig params that will be set to the dialog
     */
    abstract fun changeRateAppDialogState(
        fragmentManager: FragmentManager,
        rateAppDialogConfig: RateAppDialogConfig
    )

    /**
     * shows the rate app, presence is determined by config set with init
     * @param fragmentManager fragment manager that will be used to init the fragment
     * @param rateAppDialogConfig params that will be injected to the fragment
     * @return true if dialog successfully shown
     */
    abstract fun showRateAppDialog(
        fragmentManager: FragmentManager,
        rateAppDialogConfig: RateAppDialogConfig,
        onRateAppDialogListener: OnRateAppDialogListener
    ): Boolean

    companion object {
        /**
         * This is null until the first getInstance call and is never cleared afterwards.
         */
        private var holder: SingletonHolder<ZendeskRateAppCore>? = null

        @JvmStatic
        fun getInstance(context: Context): ZendeskRateApp {
            if (holder == null) {
                // The holder is built only once, so its factory captures the context from the
                // first call. Contexts passed in later calls are never used.
                holder = SingletonHolder { ZendeskRateAppCore(RateAppRepository(context)) }
            }
            // The holder is non-null here because the branch above assigns it when it is missing.
            return holder!!.instance
        }
    }
}

/*
 * Stores the rate-app prompt data in a private SharedPreferences file: a time-interval count, a
 * start-date string and a transaction count. Each write uses its own editor and apply(), so the
 * disk write happens asynchronously. resetRateData clears the date and the count, then stores a
 * new start date.
 */
package com.zendesk.toolkit.android.rateapp.repository

import android.content.Context
import android.content.SharedPreferences

/**
 * Used for reading and writing rate data: number of transactions, and rate start date
 */
class RateAppRepository(context: Context) {

    private val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)

    /**
     * Reads as 0 until a value has been set.
     */
    var timeInterval: Int
        get() = sharedPreferences.getInt(TIME_INTERVAL_COUNT, 0)
        set(value) = sharedPreferences
                .edit()
                .putInt(TIME_INTERVAL_COUNT, value)
                .apply()

    fun saveStartDate(dateString: String) {
        sharedPreferences.edit()
                .putString(RATE_START_DATE, dateString)
                .apply()
    }

    val startDate: String? get() =
            sharedPreferences.getString(RATE_START_DATE, null)


    fun saveNumberOfTransactions(numberOfTransactions: Int) {
        sharedPreferences
                .edit()
                .putInt(CURRENT_TRANSACTIONS_NUMBER, numberOfTransactions)
                .apply()
    }

    /**
     * Reads as -1 until a count has been saved, so callers can tell "never stored" apart from a
     * stored zero.
     */
    val numberOfTransactions: Int
        get() = sharedPreferences.getInt(CURRENT_TRANSACTIONS_NUMBER, -1)

    /**
     * After this call, numberOfTransactions reads -1 and startDate equals dateString, because the
     * date key is removed and then written again.
     */
    fun resetRateData(dateString: String) {
        sharedPreferences.edit()
                .remove(RATE_START_DATE)
                .apply()

        sharedPreferences.edit()
                .remove(CURRENT_TRANSACTIONS_NUMBER)
                .apply()

        saveStartDate(dateString)
    }

    companion object {
        const val SHARED_PREFERENCE_KEY = "ZENDESK_RATE_APP"
        private const val RATE_START_DATE = "ZENDESK_RATE_APP_CURRENT_DATE"
        private const val CURRENT_TRANSACTIONS_NUMBER = "ZENDESK_RATE_APP_CURRENT_TRANSACTIONS_NUMBER"
        private const val TIME_INTERVAL_COUNT = "ZENDESK_RATE_TIME_INTERVAL"
    }
}

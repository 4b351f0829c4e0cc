package com.zendesk.ticketdetails.internal.perf

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject

/**
 * A wrapper around FirebasePerformance.
 * It is used to track Ticket Details performance. It records:
 * - Initial data load time.
 */
internal class TicketDetailsPerformance @Inject constructor(
    private val firebasePerformance: FirebasePerformance,
) {
    private var initialDataLoadingTrace: Trace? = null
    /**
     * Limits tracing to the first load of each instance; later loads are never traced.
     */
    private var initialDataLoadTimeRecorded = false

    /**
     * Start initial data load trace.
     */
    fun onDataLoadingStarted() {
        // Repeated starts are ignored while a trace is running or once one has been recorded.
        if (!initialDataLoadTimeRecorded && initialDataLoadingTrace == null) {
            initialDataLoadingTrace = firebasePerformance
                .newTrace(TRACE_INITIAL_DATA_LOAD)
                .also(Trace::start)
        }
    }

    /**
     * Stop initial data load trace.
     */
    fun onDataLoadingFinished(success: Boolean) {
        // Only the first finish counts; later calls leave the recorded trace untouched.
        if (initialDataLoadTimeRecorded) {
            return
        }

        initialDataLoadingTrace?.apply {
            putAttribute(ATTRIBUTE_SUCCESS, success.toString())
            stop()
        }

        initialDataLoadingTrace = null
        // Set even if no trace was started, so a later start will not begin one.
        initialDataLoadTimeRecorded = true
    }

    private companion object {
        const val TRACE_INITIAL_DATA_LOAD = "ticket_details_initial_data_load"

        const val ATTRIBUTE_SUCCESS = "success"
    }
}

/*
 * Process-wide record of whether remote flags are usable. It starts Uninitialized and only
 * updateStatus changes it.
 */
package com.zendesk.android.rollout

object FlagsStatus {
    enum class Status { Initialized, Uninitialized }

    private var _status: Status = Status.Uninitialized

    val status: Status
        get() = _status

    fun updateStatus(newStatus: Status) {
        _status = newStatus
    }
}

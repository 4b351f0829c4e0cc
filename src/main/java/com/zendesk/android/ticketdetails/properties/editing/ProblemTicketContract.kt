/*
 * Activity result contract for picking a problem ticket. It starts ProblemSelectionActivity with
 * an optional ticket id under the "ticketId" extra. It maps the returned code and extra to linking
 * a ticket, unlinking, or no result.
 */
package com.zendesk.android.ticketdetails.properties.editing

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zendesk.android.navigation.NavigationResult
import com.zendesk.android.navigation.ProblemPickerResult
import com.zendesk.android.ticketdetails.problemlinking.ProblemSelectionActivity

internal class ProblemTicketContract :
    ActivityResultContract<@JvmSuppressWildcards Long?, NavigationResult<ProblemPickerResult>>() {
    override fun createIntent(context: Context, input: Long?): Intent {
        return Intent(context, ProblemSelectionActivity::class.java).putExtra(
            "ticketId",
            input
        )
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): NavigationResult<ProblemPickerResult> {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                // -1 is the default when the extra is missing, so a missing extra and a stored -1
                // both give Absent. For example, an extra of 42 gives LinkTicket(42).
                intent?.getLongExtra("ticketId", -1)
                    ?.takeIf { it != -1L }?.let { ticketId ->
                        NavigationResult.Present(ProblemPickerResult.LinkTicket(ticketId))
                    } ?: run {
                    NavigationResult.Absent
                }
            }

            // This custom result code means unlink and reads no extra from the intent.
            1200 -> NavigationResult.Present(
                ProblemPickerResult.UnlinkTicket
            )

            else -> NavigationResult.Absent
        }
    }
}

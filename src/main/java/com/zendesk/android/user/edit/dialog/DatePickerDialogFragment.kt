/*
 * Shows a platform date picker that starts on a given LocalDate and reports the chosen date to the
 * hosting activity, together with the UserProperty it was opened for. newInstance stores both
 * values in the fragment arguments, so they survive recreation. onCreateDialog reads the date
 * back, and onDateSet reads the property back.
 */
package com.zendesk.android.user.edit.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.zendesk.android.ext.withArguments
import com.zendesk.android.user.property.UserProperty
import java.time.LocalDate

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        private const val DATE_KEY = "date_key"
        private const val USER_PROPERTY_KEY = "user_property_key"

        private fun getDate(bundle: Bundle): LocalDate {
            return bundle.getSerializable(DATE_KEY) as LocalDate
        }

        private fun getUserProperty(bundle: Bundle): UserProperty {
            return bundle.getParcelable(USER_PROPERTY_KEY)!!
        }

        fun newInstance(date: LocalDate, userProperty: UserProperty): DatePickerDialogFragment {
            return DatePickerDialogFragment().withArguments {
                putParcelable(USER_PROPERTY_KEY, userProperty)
                putSerializable(DATE_KEY, date)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val date = getDate(requireArguments())
        return DatePickerDialog(
            requireContext(),
            this,
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        )
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Converts the picker's zero-based month back, so a picked 2 becomes March.
        val localDate = LocalDate.of(year, month + 1, dayOfMonth)
        val activity = requireActivity()
        // If the host activity does not implement UserPropertyDateSetListener, the chosen date is
        // dropped without notice.
        if (activity is UserPropertyDateSetListener) {
            activity.onDateSet(getUserProperty(requireArguments()), localDate)
        }
    }
}

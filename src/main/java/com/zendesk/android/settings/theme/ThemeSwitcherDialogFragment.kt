/*
 * Shows a single-choice dialog for picking the app theme. Its store is injected through the Hilt
 * entry point on attach, and the checked row comes from AppCompat's current night mode. A pick
 * saves the theme to the store, then applies it as the default night mode, then closes the dialog.
 */
package com.zendesk.android.settings.theme

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zendesk.android.R
import com.zendesk.base.settings.Theme
import com.zendesk.base.settings.ThemeSettingsStore
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class ThemeSwitcherDialogFragment : DialogFragment() {
    @Inject
    lateinit var settingsStore: ThemeSettingsStore

    override fun onAttach(context: Context) {
        super.onAttach(context)

        EntryPoints.get(context.applicationContext, ThemeSwitcherDialogFragmentInjector::class.java)
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val choices = CHOICES_IN_DISPLAY_ORDER
            .map { getString(it.labelResId) }
            .toTypedArray()

        // getAppCompatTheme returns only members of this list, so the index is never -1 here.
        val checkedItem = CHOICES_IN_DISPLAY_ORDER.indexOf(getAppCompatTheme())

        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_theme)
            .setSingleChoiceItems(choices, checkedItem) { _, which ->
                val selectedTheme = CHOICES_IN_DISPLAY_ORDER[which]
                // runBlocking holds the main thread until the suspending save finishes, so the
                // choice is stored before the theme switch.
                runBlocking { settingsStore.setTheme(selectedTheme) }

                setAppCompatTheme(selectedTheme)

                dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
            .create()
    }

    private companion object {
        val CHOICES_IN_DISPLAY_ORDER = listOf(
            Theme.LIGHT,
            Theme.DARK,
            Theme.SYSTEM_DEFAULT
        )
    }
}

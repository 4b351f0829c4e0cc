/*
 * Settings row that pairs a label and an optional description with a switch, and exposes the
 * switch's checked state through the Checkable interface. Checked state, enabled state and change
 * callbacks all go to the switch, so the row holds no checked state of its own.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendesk.android.R
import com.zendesk.android.ext.lazyView

class SettingsMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    private val switchLabel: TextView by lazyView(R.id.settings_text_switch_label)
    private val switchDescription: TextView by lazyView(R.id.settings_text_switch_description)
    private val switch: SwitchCompat by lazyView(R.id.settings_switch)

    init {
        inflate(context, R.layout.view_settings_switch, this)
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.SettingsMenuItem, defStyleAttr, 0)

        // Attributes are read by raw index: 1 is the label, 0 the description and 2 the switch
        // flag, which defaults to shown.
        val label = attributes.getString(1)
        val description = attributes.getString(0)
        val showSwitch = attributes.getBoolean(2, true)

        switchLabel.text = label
        switchDescription.visibility = if (description.isNullOrEmpty()) GONE else VISIBLE
        switchDescription.text = description
        switch.visibility = if (showSwitch) VISIBLE else GONE

        attributes.recycle()
    }

    override fun setChecked(checked: Boolean) {
        switch.isChecked = checked
    }

    override fun isChecked(): Boolean {
        return switch.isChecked
    }

    override fun toggle() {
        switch.toggle()
    }

    /**
     * Disabling the row also disables the switch, so the switch cannot be toggled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switch.isEnabled = enabled
    }

    fun setDescription(descriptionText: String) {
        switchDescription.visibility = if (descriptionText.isEmpty()) GONE else VISIBLE
        switchDescription.text = descriptionText
    }

    /**
     * The callback ignores the switch's arguments and passes this row and its view id instead;
     * callers read the new state through isChecked.
     */
    fun setOnCheckedChangeListener(listener: (checkable: Checkable, checkedId: Int) -> Unit) {
        switch.setOnCheckedChangeListener { _, _ ->
            listener.invoke(this@SettingsMenuItem, id)
        }
    }
}

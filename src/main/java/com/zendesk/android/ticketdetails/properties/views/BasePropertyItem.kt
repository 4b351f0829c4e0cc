package com.zendesk.android.ticketdetails.properties.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.zendesk.android.R
import com.zendesk.android.ext.lazyView
import com.zendesk.android.ui.widget.ErrorableTextView

/**
 * Subclasses must inflate a layout with the property_label, property_value,
 * property_error_indicator and property_container ids, because this class only looks them up.
 */
abstract class BasePropertyItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes), PropertyItem {

    /**
     * Looked up on first use, so these are found even though the subclass inflates its layout in
     * init, after this constructor body has run.
     */
    private val propertyLabel: ErrorableTextView by lazyView(R.id.property_label)

    private val propertyValue: ErrorableTextView by lazyView(R.id.property_value)

    private val propertyErrorIndicator: ImageView by lazyView(R.id.property_error_indicator)

    private val propertyContainer: ViewGroup by lazyView(R.id.property_container)

    override fun setPropertyData(propertyItemData: PropertyItemData) {
        propertyLabel.text = propertyItemData.labelText
        propertyLabel.setErrored(propertyItemData.showLabelError)
        // Ensures that the TextDirection remain aligned to the start of the containing layout container regardless
        // of the language (RTL or LRT) that's being used in the text. This prevents the TextView from
        // getting confused if the text is mixed LRT and RTL.
        propertyLabel.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

        propertyValue.text = propertyItemData.valueText
        propertyValue.setErrored(propertyItemData.showValueError)
        // The value uses the same start alignment as the label, so values with mixed-direction
        // text stay in line with their label.
        propertyValue.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

        // When false, isVisible hides the icon as GONE, so it takes no space. The icon is driven
        // only by showPropertyError, not by the label or value flags.
        propertyErrorIndicator.isVisible = propertyItemData.showPropertyError
        // Only the label is announced as the description. The value text is not included.
        contentDescription = propertyItemData.labelText
    }

    fun setValueTextColor(@ColorInt textColorInt: Int) {
        propertyValue.setTextColor(textColorInt)
    }

    fun setContainerBackground(@DrawableRes background : Int ) {
        propertyContainer.background = AppCompatResources.getDrawable(context, background)
    }
}

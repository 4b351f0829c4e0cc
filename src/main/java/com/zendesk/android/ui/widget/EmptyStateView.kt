/*
 * Configurable placeholder view that inflates its layout and fills an image, title, body and
 * action label from XML attributes in the init block. Each piece becomes visible only when its
 * attribute is present, and the type attribute sets the image size. After construction,
 * setBodyText and setActionListener can adjust the body and action, but they only hide those views
 * and never make them visible again.
 */
package com.zendesk.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zendesk.android.R
import com.zendesk.android.ext.lazyView

/**
 * Default for the type attribute, which selects the large image size.
 */
private const val NORMAL_TYPE = 1

/**
 * A helper view which provides a consistent way of displaying
 * information to the end user.
 *
 * Fields that are not set will be defaulted to a reasonable/empty defaults
 */
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView by lazyView(R.id.view_empty_state_image)
    private val titleView: TextView by lazyView(R.id.view_empty_state_title)
    private val bodyView: TextView by lazyView(R.id.view_empty_state_body)
    private val marginDummy: View by lazyView(R.id.view_empty_state_margin)
    private val actionView: TextView by lazyView(R.id.view_empty_state_action)

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL

        // Inflation must happen before the lazy view lookups below.
        inflate(context, R.layout.view_empty_state, this)
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.EmptyStateView, 0, 0)

        val image = attributes.getDrawable(R.styleable.EmptyStateView_image)
        val title = attributes.getString(R.styleable.EmptyStateView_title)
        val body = attributes.getString(R.styleable.EmptyStateView_body)
        val action = attributes.getString(R.styleable.EmptyStateView_action)
        val type = attributes.getInt(R.styleable.EmptyStateView_type, NORMAL_TYPE)
        // The typed array is recycled once all values are copied out, so it must not be read after
        // this.
        attributes.recycle()

        imageView.setImageDrawable(image)
        titleView.text = title
        bodyView.text = body

        val hasTitle = title != null
        val hasBody = body != null
        val hasActionText = action != null
        val hasImage = image != null
        val titleVisibility = if (hasTitle) VISIBLE else GONE
        val bodyVisibility = if (hasBody) VISIBLE else GONE
        // The spacer view follows the title, so it collapses whenever no title is given.
        val margin = titleVisibility
        val actionVisibility: Int
        if (hasActionText) {
            actionVisibility = VISIBLE
            actionView.text = action
        } else {
            actionVisibility = GONE
        }
        val imageVisibility: Int
        if (hasImage) {
            imageVisibility = VISIBLE
            actionView.text = action
        } else {
            imageVisibility = GONE
        }

        titleView.visibility = titleVisibility
        bodyView.visibility = bodyVisibility
        marginDummy.visibility = margin
        actionView.visibility = actionVisibility
        imageView.visibility = imageVisibility

        // The normal type uses the default bigger image size, other types use the small one
        val imageSize = if (type == NORMAL_TYPE) {
            context.resources.getDimensionPixelSize(R.dimen.empty_state_image_size)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.empty_state_small_image_size)
        }
        val layoutParams = imageView.layoutParams
        layoutParams.height = imageSize
        layoutParams.width = imageSize
        imageView.layoutParams = layoutParams
    }

    /**
     * A null text hides the body; a non-null text only replaces it, so a body hidden at
     * construction or by an earlier null stays hidden.
     */
    fun setBodyText(text: String?) {
        if (text != null) {
            bodyView.text = text
        } else {
            bodyView.visibility = GONE
        }
    }

    /**
     * Allows setting an action listener for the call to action button. If the
     * listener is null, then the underlying button will be hidden
     */
    fun setActionListener(onClickListener: OnClickListener?) {

        // A listener alone does not show the button; it stays hidden unless the action attribute
        // supplied text.
        if (onClickListener != null) {
            actionView.setOnClickListener(onClickListener)
        } else {
            actionView.visibility = GONE
        }
    }

}

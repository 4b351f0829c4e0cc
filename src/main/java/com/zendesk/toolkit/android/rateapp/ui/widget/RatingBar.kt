/*
 * A centered horizontal row of five star images that works as a tap-to-rate control. Tapping the
 * star at index i sets rating to i + 1 and reports it to the listener. It then fills stars 0..i
 * and leaves the rest outlined.
 */
package com.zendesk.toolkit.android.rateapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.zendesk.toolkit.android.rateapp.R

class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr){

    /**
     * Stays 0 until a star is tapped, and only the click handler changes it.
     */
    var rating: Float = 0f
        private set
    private val imageViews = Array(5) { ImageView(context) }
    private var listener: (Float) -> Unit = { }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        val resetImageView: () -> Unit = {
            imageViews.forEach { it.setImageResource(R.drawable.glyph_star_outlined) }
        }

        resetImageView()

        imageViews.forEachIndexed { index, imageView ->
            addView(imageView, index)
            imageView.setOnClickListener {
                // Tapping the third star (index 2) gives a rating of 3.0.
                rating = index + 1f
                listener(rating)
                // All stars are cleared first, so that choosing a lower rating also clears the
                // stars above it.
                resetImageView()
                (0..index).forEach {
                    imageViews[it].setImageResource(R.drawable.glyph_star_filled)
                }
            }
        }
    }

    fun setOnRatingBarChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }
}

package com.zendesk.richtext.spancreators

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import javax.inject.Inject

internal class PlainTextSpanCreator @Inject constructor() {

    fun createSpans(spanned: Spanned): Spanned {
        // Create spans for linkify first to avoid iterating over the found span in the original.
        val spannableWithLinkifySpans = SpannableString(spanned) as Spannable
        addPlainTextSpans(spannableWithLinkifySpans)
        // The result keeps every span of the original; linkify only contributes URLSpans in ranges
        // the original leaves free of them.
        return spanned.addNonOverlappingSpans(spannableWithLinkifySpans)
    }
}

/**
 * Adds to spannable plain text links and phone number linkify spans.
 */
private fun addPlainTextSpans(spannable: Spannable) {
    Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
}

/**
 * Unify the spans from 2 [Spanned] instances, omitting any spans overlapping.
 * Since we are interested only in adding URLSpans, we are only checking them.
 */
private fun Spanned.addNonOverlappingSpans(spannable: Spannable): Spanned {
    // The merge happens on a copy, so the input spanned is never modified.
    val mergedSpans = SpannableStringBuilder(this)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { spannableSpan ->
        // Check first if span overlaps with spans from the 1st Spanned, if so skip it.
        val start = spannable.getSpanStart(spannableSpan)
        val end = spannable.getSpanEnd(spannableSpan)
        val flags = spannable.getSpanFlags(spannableSpan)
        // A URLSpan already overlapping this range in the original, such as an HTML anchor, wins
        // and the linkified one is dropped.
        val spans = mergedSpans.getSpans(start, end, URLSpan::class.java)
        if (spans.isEmpty()) {
            mergedSpans.setSpan(spannableSpan, start, end, flags)
        }
    }
    return mergedSpans
}

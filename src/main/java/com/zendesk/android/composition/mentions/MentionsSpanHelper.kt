package com.zendesk.android.composition.mentions

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.VisibleForTesting
import com.zendesk.android.ui.spans.ZeroWidthSpan
import com.zendesk.api2.model.user.User
import com.zendesk.util.StringUtils
import kotlin.jvm.JvmStatic

/**
 * Length of the one character after a mention name that is covered by ZeroWidthSpan;
 * getMentionSpan leaves it out of its search range.
 */
const val ZERO_WIDTH_CHAR_LENGTH = 1

class MentionsSpanHelper
@VisibleForTesting
constructor(private val editableFactory: Editable.Factory) {

  companion object {
    /**
     * Built on first use from the platform's shared Editable.Factory; Kotlin's lazy is
     * synchronized by default, so there is one instance across threads.
     */
    private val instance by lazy {
      val instance = Editable.Factory.getInstance()
      MentionsSpanHelper(instance)
    }

    @JvmStatic fun get() = instance
  }

  /**
   * Get a [CharSequence] representating the [MentionSpan]. When this [CharSequence] is appended to
   * an [Editable], this will display the mentioned user's name
   */
  fun toMentionSpan(user: User, context: Context?): CharSequence {
    // A user with no name yields nothing to insert, not an empty span.
    if (StringUtils.isEmpty(user.name)) {
      return ""
    }
    val mentionName = user.name
    val mentionSpan = MentionSpan(user, context)
    val spannableString = SpannableStringBuilder(mentionName)
    spannableString.setSpan(
      mentionSpan,
      0,
      mentionName.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Add a trailing space so that when we search the editable, we can determine where the mention
    // finished if there are multiple mentions in the field
    spannableString.append(" ")
    // The first space is hidden and marks where the mention ends. The second, plain space
    // separates it from the next text. For "Ann" the result is "Ann  " (length 5): MentionSpan
    // covers 0..3, ZeroWidthSpan covers 3..4, and the visible space is at 4.
    spannableString.setSpan(
      ZeroWidthSpan(),
      mentionName.length,
      mentionName.length + 1,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannableString.append(" ")
    return spannableString
  }

  /**
   * @return a matching [MentionSpan] associated with [user]
   */
  fun getMentionSpan(user: User, editable: Editable): MentionSpan? {
    // the string in the editable will be the mentioned user's name, plus one character
    // to mark the end of the mention
    // hence why we don't read the editable.length.
    val start = 0
    val end = editable.length - ZERO_WIDTH_CHAR_LENGTH
    val mentionSpans = editable.getSpans(start, end, MentionSpan::class.java)
    // Matches on equality of mentionedUser. If the user is mentioned twice, only the first span
    // found is returned.
    return mentionSpans.find { it.mentionedUser == user }
  }

  /**
   * @return the html text, with any mentions swapped with their html equivalent, along with using
   * <br /> in place of new lines
   */
  fun getHtmlValue(editable: Editable): String {
    val text = editableFactory.newEditable(editable)

    // getSpans does not return spans in text order, so they are sorted by start to walk the text
    // left to right.
    val spans = text.getSpans(0, editable.length, MentionSpan::class.java)
      .sortedBy { text.getSpanStart(it) }
    val html = StringBuilder()
    var position = 0
    for (span in spans) {
      val start = text.getSpanStart(span)
      // A span starting inside text already emitted (overlapping or nested) is skipped so no text
      // is written twice.
      if (start < position) {
        continue
      }
      // Also consumes the hidden character after the name when one follows. For "Ann  hi" with the
      // span at 0..3, position becomes 4 and " hi" is emitted as plain text.
      val end = if (text.length > text.getSpanEnd(span)) text.getSpanEnd(span) + 1 else text.getSpanEnd(span)
      html.append(escapeHtml(text.substring(position, start)))
      html.append(getMentionAsHtml(span))
      position = end
    }
    html.append(escapeHtml(text.substring(position)))
    // Newlines are replaced after escaping so the inserted <br/> tags are not escaped themselves.
    return html.toString().replace("\n".toRegex(), "<br/>")
  }

  // Takes any value so that non-string fields such as the id can be passed; the value is converted
  // with toString before escaping.
  private fun escapeHtml(value: Any?): String {
    val raw = value.toString()
    val escaped = StringBuilder(raw.length)
    for (c in raw) {
      when (c) {
        '<' -> escaped.append("&lt;")
        '>' -> escaped.append("&gt;")
        '&' -> escaped.append("&amp;")
        '"' -> escaped.append("&quot;")
        '\'' -> escaped.append("&#39;")
        else -> escaped.append(c)
      }
    }
    return escaped.toString()
  }

  /**
   * @return an html representation of the [MentionSpan]
   */
  @VisibleForTesting
  private fun getMentionAsHtml(mentionSpan: MentionSpan): String {
    // Every user field is escaped so a quote or angle bracket in it cannot end the attribute or
    // tag early.
    return "<span class=\"atwho-inserted\" contenteditable=\"false\">" + "<strong data-agent-id=\"" + escapeHtml(mentionSpan.mentionedUser.id) + "\" " + "data-agent-alias=\"" + escapeHtml(mentionSpan.mentionedUser.alias) + "\" " + "data-agent-email=\"" + escapeHtml(mentionSpan.mentionedUser.email) + "\">" + escapeHtml(mentionSpan.mentionedUser.name) + "</strong>" + "</span>"
  }
}

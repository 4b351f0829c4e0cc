/*
 * Turns a presenter's decisions into MentionSpan edits in this view's text. A popup delegate is
 * built once mentionable users arrive, and it reports picks back through onMentionSelected to the
 * presenter. Each cursor move or tap first deselects every span, then selects the span just before
 * the cursor and pushes the cursor one past it. A backspace while a span is selected tells the
 * presenter that user was removed. setAnchorView must run before setMentionableUsers, and
 * setPresenter before any pick or backspace, since both fields are lateinit.
 */
package com.zendesk.android.composition.mentions

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.appcompat.widget.AppCompatEditText
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.ui.BackspaceAwareTextWatcher
import com.zendesk.android.util.KeyboardUtil
import com.zendesk.api2.model.user.User
import com.zendesk.logger.Logger

private const val TAG = "MentionableEditText"

/**
 * An [EditText] that contains an internal [MentionsPopupDelegate] that is responsible for showing a
 * popup window when a mentionable search term is detected.
 */
class MentionableEditText : AppCompatEditText,
    MentionsContract.OnMentionSelectedListener, MentionsContract.View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    // Callbacks
    private var onMentionPopupListener: MentionsContract.OnMentionPopupListener? = null
    private var onCloseKeyboardListener: MentionsContract.OnCloseKeyboardListener? = null
    private var onRequestFocusListener: MentionsContract.OnRequestFocusListener? = null
    private var selectionChangedListener: MentionsContract.OnSelectionChangedListener? = null

    // Composition dependencies
    private lateinit var presenter: MentionsContract.Presenter
    private lateinit var anchorView: View

    // Helper class for any mentions span related logic
    private val mentionsSpanHelper: MentionsSpanHelper
    /**
     * One window instance, created with the view's context, is handed to the delegate and reused.
     */
    private var mentionsPopupWindow = ListPopupWindow(context)
    /**
     * Stays null until the first setMentionableUsers call.
     */
    private var mentionsPopupDelegate: MentionsPopupDelegate? = null

    /**
     * The span the cursor last landed on; the backspace watcher set up in init reads it to report
     * a removal.
     */
    private var selectedSpan: MentionSpan? = null

    fun setOnMentionPopupListener(
        listener: MentionsContract.OnMentionPopupListener
    ) {
        this.onMentionPopupListener = listener
    }

    fun setOnCloseKeyboardListener(
        listener: MentionsContract.OnCloseKeyboardListener
    ) {
        this.onCloseKeyboardListener = listener
    }

    fun setOnRequestFocusListener(listener: MentionsContract.OnRequestFocusListener) {
        this.onRequestFocusListener = listener
    }

    /**
     * The span must be attached to this text. Its whole range is swapped for a bare "@" and the
     * span is detached, with selectedSpan cleared first.
     */
    private fun removeSpan(mentionSpan: MentionSpan) {
        selectedSpan = null
        text?.let { editable ->
            val spanStart = editable.getSpanStart(mentionSpan)
            val spanEnd = editable.getSpanEnd(mentionSpan)

            editable.replace(spanStart, spanEnd, "@")
            editable.removeSpan(mentionSpan)
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // The listener is told before the normal focus request, whether or not focus is then
        // granted.
        onRequestFocusListener?.onRequestFocus()
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Back closes the keyboard when released and is passed on for normal handling. Any other
        // key is dispatched to this view directly and reported as handled.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                onCloseKeyboardListener?.onCloseKeyboard()
                KeyboardUtil.hideKeyboard(context, this)
            }
            return super.onKeyPreIme(keyCode, event)
        } else {
            super.dispatchKeyEvent(event)
        }
        return true
    }

    // Selects a mention span when the cursor lands on it, then notifies the listener.
    override fun onSelectionChanged(selectionStart: Int, selectionEnd: Int) {
        super.onSelectionChanged(selectionStart, selectionEnd)
        // Clearing every span first keeps at most one span shown as selected.
        clearSelectedState()
        // This may move the cursor with setSelection, which calls back into this method, so the
        // listener below can hear the new position before the original one.
        attemptSpanSelection()

        selectionChangedListener?.onSelectionChanged(selectionStart, selectionEnd)
    }

    override fun setSelectionChangedListener(listener: MentionsContract.OnSelectionChangedListener) {
        selectionChangedListener = listener
    }

    override fun setPresenter(presenter: MentionsContract.Presenter) {
        this.presenter = presenter
    }

    override fun setAnchorView(view: View) {
        this.anchorView = view
    }

    /**
     * Replaces the "@" and the search term before the cursor with a mention span for [user].
     */
    override fun insertMentionedUser(user: User) {
        // Reads the cursor once, before replace moves it.
        val selectionEnd = selectionEnd
        val searchTerm = MentionsStringHelper.getAtMentionSearchTerm(text.toString(), selectionEnd)
        val spannable = mentionsSpanHelper.toMentionSpan(user, context)
        // For "hi @jo" with the cursor at 6 and search term "jo", start is 6 - 2 - 1 = 3, the
        // index of "@", so "@jo" is replaced.
        val start = selectionEnd - searchTerm.length - 1
        text?.apply {
            replace(start, selectionEnd, spannable)
            logTrackedMentions(this)
        }
    }

    override fun removeMentionedUser(user: User) {
        val editable = text ?: return
        // Does nothing when the text is null or no span for this user is found.
        val span = mentionsSpanHelper.getMentionSpan(user, editable) ?: return
        removeSpan(span)
    }

    override fun removeMentions() {
        text?.apply {
            // Each span found is passed to removeSpan, which turns it back into "@".
            getSpans(0, length - 1, MentionSpan::class.java)
                .filterNotNull()
                .forEach { removeSpan(it) }
        }
    }

    /**
     * Creates the popup delegate on first use and passes it the mentionable [users].
     */
    override fun setMentionableUsers(users: ArrayList<User>) {
        // The delegate is built once and reads anchorView here; later calls only hand it new
        // users.
        if (mentionsPopupDelegate == null) {
            mentionsPopupDelegate = MentionsPopupDelegate(
                theContext = context,
                listPopupWindow = mentionsPopupWindow,
                anchorView = anchorView,
                inputEditText = this,
                onMentionSelectedListener = this@MentionableEditText,
                onMentionPopupListener = object : MentionsContract.OnMentionPopupListener {
                    // Reads onMentionPopupListener at call time, so a listener set after the
                    // delegate is built is still reached.
                    override fun onMentionPopUpChange(show: Boolean) {
                        onMentionPopupListener?.onMentionPopUpChange(show)
                    }
                }
            )
        }
        mentionsPopupDelegate?.setMentionableUsers(users)
    }

    /**
     * Needs setPresenter to have run, or the lateinit access throws.
     */
    override fun onMentionSelected(user: User) = presenter.onMentionSelected(user)

    /**
     * Reports two counts: every mention span in the text, and spans with distinct user ids. For
     * spans of users A, B, A the total is 3 and the unique count is 2; null text gives 0 for both.
     */
    override val trackableProperties: List<AnalyticsEvent.Property> get() =
        (text?.getSpans(0, text?.length ?: 0, MentionSpan::class.java) ?: emptyArray()).let { spans ->
            AnalyticsEvent.Property("mention_total_count", spans.size.toString()).let { property ->
                HashSet<Any?>().let { usersSet ->
                    ArrayList<MentionSpan>().let { uniqueSpans ->
                        spans.forEach { span ->
                            val hasNotSeenUser = usersSet.add(span.mentionedUser.id)
                            // The set's add returns false for an id already seen, so only the
                            // first span of each user is counted.
                            if (hasNotSeenUser) {
                                uniqueSpans.add(span)
                            }
                        }
                        listOf(
                            property,
                            AnalyticsEvent.Property("mention_unique_count", uniqueSpans.size.toString())
                        )
                    }
                }
            }
        }

    /**
     * Writes the name of every mentioned user to the debug log after an insert.
     */
    private fun logTrackedMentions(editable: Editable) {
        val trackedMentions = editable.getSpans(0, editable.length, MentionSpan::class.java)
        Logger.d(TAG, "===========\nMentioned users")
        trackedMentions.forEach {
            Logger.d(TAG, "%s", it.mentionedUser.name)
        }
    }

    private fun clearSelectedState() {
        val editable: Editable = text ?: return
        editable.getSpans(0, editable.length, MentionSpan::class.java).forEach {
            it.setSelected(false)
        }
    }

    private fun attemptSpanSelection() {
        val editable: Editable = text ?: return
        // Looks at the character just before the cursor.
        val index = selectionEnd - 1
        val spans: Array<MentionSpan> = editable.getSpans(index, index, MentionSpan::class.java)
        if (spans.isNotEmpty()) {
            selectedSpan = spans[0]
            // Moves the cursor one past the span's end: a span ending at 7 puts it at 8. When the
            // text ends at or right after the span, the cursor is left where it is.
            val end = editable.getSpanEnd(selectedSpan) + 1
            if (editable.length >= end) setSelection(end)
            // Set after setSelection, because the callback that setSelection may trigger clears
            // every span's selected state.
            selectedSpan?.setSelected(true)
        } else {
            selectedSpan = null
        }
    }

    init {
        mentionsSpanHelper = MentionsSpanHelper.get()

        // A tap runs the same deselect-then-select steps as onSelectionChanged.
        setOnClickListener {
            clearSelectedState()
            attemptSpanSelection()
        }
        addTextChangedListener(object : BackspaceAwareTextWatcher() {
            override fun afterTextChanged(editable: Editable, isBackspace: Boolean) {
                // A backspace with a span selected reports that span's user as removed; the
                // presenter must be set by then.
                if (isBackspace && selectedSpan != null) {
                    presenter.onMentionRemoved(selectedSpan!!.mentionedUser)
                }
            }
        })
    }
}

/*
 * Declares the roles in the mention flow. The presenter turns text and cursor changes into
 * searches through the repository and pushes results and chosen users to the view. Small listener
 * interfaces carry popup visibility, selection, keyboard, focus and text-selection events between
 * the parts.
 */
package com.zendesk.android.composition.mentions

import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.api2.model.user.User
import rx.Observable

interface MentionsContract {

    interface View {

        val trackableProperties: List<AnalyticsEvent.Property>

        fun setAnchorView(anchorView: android.view.View)

        fun setPresenter(presenter: Presenter)

        fun setMentionableUsers(users: ArrayList<User>)

        fun insertMentionedUser(user: User)

        fun removeMentionedUser(user: User)

        fun removeMentions()

        fun setSelectionChangedListener(onSelectionChangedListener: OnSelectionChangedListener)
    }

    /**
     * Exposes the user behind a mention and a way to mark that mention selected or not.
     */
    interface SpanState {
        val mentionedUser: User

        fun setSelected(selected: Boolean)
    }

    interface Presenter {

        fun onTextUpdated(text: String, cursorIndex: Int)

        fun onMentionResultsChanged(users: ArrayList<User>)

        fun onMentionResultsSearchFailed(throwable: Throwable)

        fun onMentionSelected(user: User)

        fun onMentionRemoved(user: User)
    }

    interface OnMentionPopupListener {
        fun onMentionPopUpChange(isShown: Boolean)
    }

    interface OnMentionSelectedListener {
        fun onMentionSelected(user: User)
    }

    interface OnCloseKeyboardListener {
        fun onCloseKeyboard()
    }

    interface OnRequestFocusListener {
        fun onRequestFocus()
    }

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selectionStart: Int, selectionEnd: Int)
    }

    /**
     * getMentionableUsers emits a whole list per search rather than single users;
     * addMentionedUserAsCollaborator returns nothing, so callers get no result from the update.
     */
    interface Repository {
        fun getMentionableUsers(searchTerm: String): Observable<ArrayList<User>>

        fun addMentionedUserAsCollaborator(user: User)
    }
}

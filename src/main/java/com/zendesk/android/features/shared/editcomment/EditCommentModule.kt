/*
 * Supplies the view and presenter for one EditCommentActivity; both are scoped, so the presenter
 * receives the same view instance that is injected into the activity.
 */
package com.zendesk.android.features.shared.editcomment

import dagger.Module
import dagger.Provides

@Module
class EditCommentModule(private val activity: EditCommentActivity) {

    @EditCommentScope
    @Provides
    fun view(): EditCommentView {
        return EditCommentView(activity)
    }

    @EditCommentScope
    @Provides
    fun presenter(view: EditCommentView): EditCommentPresenter {
        return DefaultEditCommentPresenter(view)
    }
}

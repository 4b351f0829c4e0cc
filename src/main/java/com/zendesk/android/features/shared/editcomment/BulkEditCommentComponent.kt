/*
 * Dagger subcomponent that injects EditCommentActivity with EditCommentModule bindings under
 * EditCommentScope.
 */
package com.zendesk.android.features.shared.editcomment

import dagger.Subcomponent

@EditCommentScope
@Subcomponent(modules = [EditCommentModule::class])
interface BulkEditCommentComponent {
    fun inject(activity: EditCommentActivity)
}

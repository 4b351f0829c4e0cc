/*
 * Dagger scope that keeps a single EditCommentModule binding per subcomponent instance.
 */
package com.zendesk.android.features.shared.editcomment

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditCommentScope

/*
 * Declares a runtime-retained Dagger scope annotation for bulk-edit components.
 */
package com.zendesk.android.features.bulkedit

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BulkEdit

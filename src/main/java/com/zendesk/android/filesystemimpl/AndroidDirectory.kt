/*
 * A qualifier annotation that tells dependency injection which Android directory to supply, either
 * cache or external pictures, through its Type argument.
 */
package com.zendesk.android.filesystemimpl

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@MustBeDocumented
annotation class AndroidDirectory(
    val type: Type
) {
    enum class Type {
        Cache,
        ExternalPictures
    }
}

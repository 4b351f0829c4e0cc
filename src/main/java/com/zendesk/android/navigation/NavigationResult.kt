/*
 * Holds either a returned value or Absent; serialization succeeds only if that data is
 * serializable.
 */
package com.zendesk.android.navigation

import java.io.Serializable

sealed interface NavigationResult<out Result> : Serializable {

    data class Present<Result>(val data: Result) : NavigationResult<Result>

    data object Absent : NavigationResult<Nothing>
}

/*
 * User events the view passes to the ViewModel's onViewAction.
 */
package com.zendesk.android.norauto

sealed class ViewActions {
    object BackPressed : ViewActions()
    object WebPageLoaded : ViewActions()
}

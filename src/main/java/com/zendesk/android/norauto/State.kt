/*
 * States of the screen. Both web page states carry the UrlData to load.
 */
package com.zendesk.android.norauto

sealed class State {
    object Loading : State()
    data class LoadingWebPage(val urlData: UrlData) : State()
    data class LoadedWebPage(val urlData: UrlData) : State()
    object FeatureNotAvailable : State()
}

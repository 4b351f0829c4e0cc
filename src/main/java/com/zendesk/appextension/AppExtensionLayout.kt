package com.zendesk.appextension

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendesk.appextension.internal.AppExtensionViewModel
import com.zendesk.appextension.internal.webview.AppExtensionWebView
import com.zendesk.appextension.internal.webview.Previews
import com.zendesk.appextension.model.AppExtensionState
import com.zendesk.apptheme.theme.SupportTheme
import com.zendesk.apptheme.theme.preview.ColorModePreviews

@Composable
fun AppExtensionLayout(appExtensionState: AppExtensionState, modifier: Modifier) {
    // Only a Loaded state draws anything.
    when (appExtensionState) {
        is AppExtensionState.Loaded -> {
            // The factory receives the state's id and its asset prefix as the allowed URL prefix. Hilt only
            // calls the callback when it first creates the ViewModel for this owner, so a later
            // Loaded state reuses that instance.
            val model = hiltViewModel<AppExtensionViewModel, AppExtensionViewModel.Factory>(
                creationCallback = { factory ->
                    factory.create(AppExtensionViewModel.AppExtensionViewModelState(
                        id = appExtensionState.id,
                        allowedUrlPrefix = appExtensionState.assetUrlPrefix
                    ))
                }
            )
            val appExtensionWebViewUrl = appExtensionState.url
            // The web view consumes the ViewModel's effects and sends user actions back through
            // onViewAction.
            AppExtensionWebView(
                url = appExtensionWebViewUrl, modifier = modifier, effects = model.effects, onViewAction = model::onViewAction
            )
        }
        is AppExtensionState.MalformedUrl, AppExtensionState.NotAvailable -> {
            // Nothing to show
        }
    }
}

@ColorModePreviews
@Composable
private fun AppExtensionLayoutPreview() {
    SupportTheme {
        Surface {
            AppExtensionLayout(
                appExtensionState = Previews.appExtensionState,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/*
 * Holds the preview's state in a StateFlow that starts as Loading with the input's content URI,
 * and maps each ViewAction onto it. Back navigates up, failure moves to Error, and both retry and
 * load return to Loading with the same URI.
 */
package com.zendesk.ticketdetails.internal.imagepreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.android.navigation.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImagePreviewViewModel @Inject constructor(
    private val router: Router,
    private val viewModelInput: ImagePreviewViewModelInput,
) : ViewModel() {

    /**
     * The initial state is read from viewModelInput at construction, so the URI never changes for
     * this view model's lifetime.
     */
    private val _viewState: MutableStateFlow<ViewState> =
        MutableStateFlow(ViewState.Loading(viewModelInput.contentUri))
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    fun onViewAction(action: ViewAction) {
        when (action) {
            ViewAction.BackButtonClicked -> {
                // The navigation runs in viewModelScope, so it is tied to the view model's
                // lifetime.
                viewModelScope.launch {
                    router.navigateUp()
                }
            }
            is ViewAction.ImagePreviewFailed -> {
                // Error carries no URI, so recovery rebuilds Loading from viewModelInput.
                _viewState.update { ViewState.Error }
            }
            is ViewAction.LoadImagePreview -> {
                _viewState.update { ViewState.Loading(viewModelInput.contentUri) }
            }
            is ViewAction.RetryButtonClicked -> {
                _viewState.update { ViewState.Loading(viewModelInput.contentUri) }
            }
        }
    }

    sealed class ViewAction {
        object BackButtonClicked : ViewAction()
        object RetryButtonClicked : ViewAction()
        object LoadImagePreview : ViewAction()
        object ImagePreviewFailed : ViewAction()
    }

    sealed class ViewState {
        /**
         * As a data class, Loading("a") equals Loading("a"). StateFlow skips equal values, so
         * sending LoadImagePreview while already loading emits nothing.
         */
        data class Loading(val contentUri: String) : ViewState()
        object Error : ViewState()
    }
}

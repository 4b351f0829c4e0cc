/*
 * A web-hosted app extension talks to native code through this ViewModel: each view action becomes
 * work in viewModelScope, and results go out as effects on one shared flow. Posted messages are
 * parsed into commands and dispatched, and the serialized reply or error is emitted as a
 * NativeMessage tagged with the message's invocation id. An InitResponse reply also fires the
 * AppRegistered and WindowResize events. Intercepted URLs are checked against the allowed prefix,
 * and only allowed ones are emitted as LoadUrl.
 */
package com.zendesk.appextension.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.appextension.internal.analytics.AppExtensionAnalytics
import com.zendesk.appextension.internal.command.error.OnErrorInvoker
import com.zendesk.appextension.internal.json.parser.CommandParser
import com.zendesk.appextension.internal.json.serializer.ResponseJsonSerializer
import com.zendesk.appextension.internal.model.CommandResponse
import com.zendesk.appextension.internal.model.Event
import com.zendesk.appextension.internal.model.InitResponse
import com.zendesk.appextension.internal.model.error.CommandError
import com.zendesk.appextension.internal.model.error.message
import com.zendesk.appextension.internal.webview.PostMessageData
import com.zendesk.base.result.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.net.URI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The per-screen state comes in through the assisted Factory, while every other dependency is
 * injected.
 */
internal class AppExtensionViewModel @AssistedInject constructor(
    @Assisted
    val state: AppExtensionViewModelState,
    private val analytics: AppExtensionAnalytics,
    private val responseJsonSerializer: ResponseJsonSerializer,
    private val commandParser: CommandParser,
    private val commandDispatcher: PostMessageCommandDispatcher,
    private val onErrorInvoker: OnErrorInvoker,
    private val eventDispatcher: EventDispatcher,
    private val urlVerifier: UrlVerifier,
) : ViewModel() {

    /**
     * The id is reported to analytics when a URL is blocked, and allowedUrlPrefix is the base
     * every intercepted URL is verified against.
     */
    data class AppExtensionViewModelState(
        val id: Long,
        val allowedUrlPrefix: URI,
    )

    @AssistedFactory
    interface Factory {
        fun create(appExtensionState: AppExtensionViewModelState): AppExtensionViewModel
    }

    sealed class ViewAction {
        data class PostMessage(val data: PostMessageData) : ViewAction()
        data class InterceptUrlLoading(val url: String) : ViewAction()
        data object ConfigurationChanged : ViewAction()
    }

    sealed class ViewEffect {
        data class NativeMessage(val payload: String) : ViewEffect()
        data class LoadUrl(val url: URI) : ViewEffect()
    }

    /**
     * With no replay and no extra buffer, an effect emitted while nothing collects is dropped, and
     * emit suspends until current collectors take it.
     */
    private val _effects = MutableSharedFlow<ViewEffect>()
    val effects: SharedFlow<ViewEffect> = _effects.asSharedFlow()

    init {
        // This runs once per ViewModel instance, when it is constructed.
        analytics.trackAppExtensionViewed()
    }

    fun onViewAction(action: ViewAction) {
        when (action) {
            is ViewAction.PostMessage -> onPostMessage(action.data)
            is ViewAction.InterceptUrlLoading -> interceptUrlLoading(action.url)
            is ViewAction.ConfigurationChanged -> invokeEvent(Event.WindowResize)
        }
    }

    private fun invokeEvent(event: Event) {
        viewModelScope.launch {
            val response = eventDispatcher.dispatch(event)
            // Event responses are serialized without an invocation id, unlike command replies.
            val payload = responseJsonSerializer.serialize(response)
            _effects.emit(ViewEffect.NativeMessage(payload))
        }
    }

    private fun onPostMessage(data: PostMessageData) {
        viewModelScope.launch {
            // A parse failure is passed on as the command's error
            val commandInvocationResult =
                when (val parseResult = commandParser.parseCommandInvocation(data)) {
                    is Result.Success -> commandDispatcher.invoke(parseResult.data)
                    is Result.Error -> Result.Error(parseResult.error)
                }
            // Both branches pass the original invocationId so the page can match the reply to its
            // request.
            when (commandInvocationResult) {
                is Result.Success ->
                    onCommandInvocationSuccess(commandInvocationResult.data, data.invocationId)
                is Result.Error ->
                    onCommandInvocationError(commandInvocationResult.error, data.invocationId)
            }
        }
    }

    private suspend fun onCommandInvocationSuccess(
        commandResponse: CommandResponse,
        invocationId: String,
    ) {
        val payload = responseJsonSerializer.serialize(invocationId, commandResponse)
        _effects.emit(ViewEffect.NativeMessage(payload))
        // The init reply is emitted before either event coroutine is launched, so the page gets
        // the reply before the follow-up events.
        if (commandResponse is InitResponse) {
            onAppSuccessfullyInitialised()
        }
    }

    private fun onAppSuccessfullyInitialised() {
        invokeEvent(Event.AppRegistered)
        invokeEvent(Event.WindowResize)
    }

    private suspend fun onCommandInvocationError(
        commandError: CommandError,
        invocationId: String,
    ) {
        // The error invoker builds the error response from the invocation id and the error's
        // message.
        val errorResponse = onErrorInvoker.invoke(invocationId, commandError.message)
        val errorPayload = responseJsonSerializer.serialize(errorResponse)
        _effects.emit(ViewEffect.NativeMessage(errorPayload))
    }

    /**
     * This returns the launched Job, which onViewAction ignores.
     */
    private fun interceptUrlLoading(url: String) = viewModelScope.launch {
        when (val urlState = urlVerifier(state.allowedUrlPrefix, url)) {
            is UrlState.Whitelisted -> _effects.emit(ViewEffect.LoadUrl(urlState.url))
            // A blocked URL emits no effect, so the view has nothing to load, and the block is
            // only recorded in analytics.
            UrlState.Blocked -> analytics.trackAppExtensionUrlBlocked(state.id)
        }
    }
}

/*
 * Drives an edit-profile screen: it loads a user's editable properties into a state flow, turns
 * view actions into new states, effects or submits, and saves changes through the repository.
 * Actions enter a shared flow and are mapped against the current state. Regular changes update the
 * state and yield effects, while submit changes start a save. The public state is combined with
 * connectivity, so submit is enabled only when online and something changed. A failed save reloads
 * the user and reapplies the unsaved edits.
 */
package com.zendesk.android.user.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendesk.analytics.Analytics
import com.zendesk.analytics.events.AnalyticsEvent
import com.zendesk.android.user.edit.update.UserUpdateFactory
import com.zendesk.android.user.profile.UserProfileRepository
import com.zendesk.android.user.profile.UserUpdateResult
import com.zendesk.android.user.property.UserProperty
import com.zendesk.android.user.property.UserPropertyFactory
import com.zendesk.base.network.NetworkStateProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EditUserProfileViewModel @Inject constructor(
    private val repository: UserProfileRepository,
    private val userPropertyFactory: UserPropertyFactory,
    private val editableUserPropertiesFilter: EditableUserPropertiesFilter,
    private val viewActionMapper: ViewActionMapper,
    private val changesCounter: ChangesCounter,
    private val userUpdateFactory: UserUpdateFactory,
    private val failedUpdatePropertiesResolver: FailedUpdatePropertiesResolver,
    private val analytics: Analytics,
    networkStateProvider: NetworkStateProvider,
) : ViewModel() {

    // region View State
    private val _state: MutableStateFlow<EditUserProfileState> = MutableStateFlow(EditUserProfileState.Loading)

    /**
     * There is no replay, so actions emitted before init starts its collectors are lost.
     */
    private val viewActions = MutableSharedFlow<EditProfileViewAction>()

    /**
     * This flow is cold, so each collector runs the mapper separately, reading _state.value at
     * that moment. A null result means the action causes no change.
     */
    private val viewActionChanges = viewActions
        .map { viewActionMapper.mapViewAction(it, _state.value) }
        .filterNotNull()

    private val viewActionRegularChanges =
        viewActionChanges.filterIsInstance<ViewActionChange.Regular>()

    private val stateChangesBasedOnViewAction =
        viewActionRegularChanges
            .map { it.state }

    /**
     * Overrides the stored submitEnabled with connectivity. For example, a Loaded state with
     * changesCount 2 shows submit disabled while offline and enabled once the connection returns.
     */
    val state: Flow<EditUserProfileState> = combine(
        _state,
        networkStateProvider.isInternetConnectionAvailable()
    ) { state, isInternetAvailable ->
        if (state is EditUserProfileState.Loaded) {
            val isSubmitButtonEnabled = isInternetAvailable && state.changesCount > 0
            state.copy(submitEnabled = isSubmitButtonEnabled)
        } else {
            // Other states are not affected by network changes.
            state
        }
    }

    /**
     * Effects come only from regular changes, and each collector of this flow triggers its own
     * mapping of every action.
     */
    val effects = viewActionRegularChanges
        .map { it.effect }
        .filterNotNull()
    // endregion

    private var initialProperties: List<UserProperty> = listOf()

    fun init(userId: Long, userName: String) {
        // Only the first call while the state is still Loading proceeds, so repeated calls don't
        // start duplicate collectors.
        if (_state.value != EditUserProfileState.Loading) return

        viewModelScope.launch {
            _state.value = EditUserProfileState.LoadingWithData(userName)
            // A fresh load has no edits yet, so the count is fixed at 0 and submit stays disabled.
            loadData(userId, userName, changesCount = { 0 })
        }

        viewModelScope.launch {
            stateChangesBasedOnViewAction.collect { newState ->
                _state.value = updateChangesCountAndEnabled(newState)
            }
        }

        // Starts a separate collector on the mapped actions, so the mapper runs once here and once
        // for regular changes.
        handleSubmit(userId, userName)
    }

    fun onViewAction(viewAction: EditProfileViewAction) {
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    private fun handleSubmit(userId: Long, userName: String) {
        viewModelScope.launch {
            viewActionChanges
                .filterIsInstance<ViewActionChange.Submit>()
                .onEach {
                    analytics.trackEvent(AnalyticsEvent("Support_Android_User_Profile_Saved"))
                }
                .collect { submitChange ->
                    _state.value = EditUserProfileState.SubmitInProgress

                    // The update is built from the difference between the last loaded properties
                    // and those in the submitted state.
                    val userUpdate =
                        userUpdateFactory.create(
                            initialProperties,
                            submitChange.state.userProperties,
                        )
                    val result = repository.updateUser(userId, userUpdate)

                    when (result) {
                        UserUpdateResult.Success -> {
                            _state.value = EditUserProfileState.SubmitSuccess
                        }

                        is UserUpdateResult.Failure -> {
                            analytics.trackEvent(AnalyticsEvent("Support_Android_User_Profile_Save_Failed"))
                            // Flattens every failure reason's errors. For example, reasons with
                            // ["a"] and ["b","c"] give ["a","b","c"].
                            reloadUserAndApplyUnsavedChanges(
                                userId,
                                userName,
                                previousUserProperties = submitChange.state.userProperties,
                                errors = result.reasons.map { it.errors }.flatten(),
                            )
                        }
                    }
                }
        }
    }

    /**
     * Fetches the user, filters the editable properties into initialProperties, lets the mapper
     * adjust them, then counts changes on the mapped list to build the Loaded state.
     */
    private suspend fun loadData(
        userId: Long,
        userName: String,
        changesCount: (newUpdatedProperties: List<UserProperty>) -> Int,
        loadedPropertiesMapper: (properties: List<UserProperty>) -> List<UserProperty> = { it }
    ) {
        try {
            val userWithCustomFields = repository.getUserWithCustomFields(userId)
            val userProperties = userPropertyFactory.buildUserProperties(userWithCustomFields)
            // Replaced on every load, so after a reload later change counts and updates compare
            // against the freshly fetched values.
            initialProperties = editableUserPropertiesFilter.filter(
                userProperties,
                userWithCustomFields.user,
            )

            val editableProperties = loadedPropertiesMapper(initialProperties)
            val count = changesCount(editableProperties)

            val state = EditUserProfileState.Loaded(
                userName = userName,
                userEmail = userWithCustomFields.user.email,
                userProperties = editableProperties,
                changesCount = count,
                submitEnabled = count > 0,
            )

            _state.value = state
        } catch (ex: Exception) {
            // Any exception in fetching or building properties ends in LoadingError, including
            // during a reload after a failed submit.
            _state.value = EditUserProfileState.LoadingError
        }
    }

    private suspend fun reloadUserAndApplyUnsavedChanges(
        userId: Long,
        userName: String,
        previousUserProperties: List<UserProperty>,
        errors: List<String>,
    ) {
        _state.value = EditUserProfileState.ReloadingAfterFailedSubmit(errors)
        // The lambdas run after initialProperties has been reassigned. The unsaved edits are laid
        // over the fresh data first, then counted against it, so submit stays enabled while they
        // still differ.
        loadData(userId, userName,
            changesCount = { changesCounter.count(initialProperties, it) },
            loadedPropertiesMapper = { failedUpdatePropertiesResolver.applyUnsavedChanges(it, previousUserProperties) })
    }

    // Updates state 'changesCount' and 'isSubmitButtonEnabled'
    private fun updateChangesCountAndEnabled(state: EditUserProfileState): EditUserProfileState =
        when (state) {
            is EditUserProfileState.Loaded -> {
                // Recounts against the loaded baseline after each edit. Reverting every edit gives
                // 0 and disables submit.
                val count = changesCounter.count(
                    initialList = initialProperties,
                    update = state.userProperties
                )
                state.copy(
                    changesCount = count,
                    submitEnabled = count > 0
                )
            }

            // States without editable properties pass through unchanged.
            EditUserProfileState.Loading,
            EditUserProfileState.LoadingError,
            EditUserProfileState.SubmitInProgress,
            EditUserProfileState.SubmitSuccess,
            is EditUserProfileState.ReloadingAfterFailedSubmit,
            is EditUserProfileState.LoadingWithData -> {
                // Do nothing
                state
            }
        }
}

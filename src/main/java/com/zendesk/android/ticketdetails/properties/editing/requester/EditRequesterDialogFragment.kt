/*
 * Shows a search dialog that lets the user pick a ticket's requester from a list of users.
 * onCreate injects dependencies, initialises the view model with the current requester and whether
 * the signed-in user may create users, builds the results adapter, and collects the view model's
 * effects and state while the fragment is started. Typed text and Done key presses flow through Rx
 * subscriptions into viewModel.onViewAction. State updates fill the list and decide which of the
 * list, the no-connection view, the clear button and the spinner show. A SelectUser effect hands
 * the chosen user back as the edited value and closes the dialog. Injection must run before the
 * view model is first touched, and the adapter must exist before onCreateView attaches it.
 */
package com.zendesk.android.ticketdetails.properties.editing.requester

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.widget.RxTextView
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.adapter.OnItemSelectedListener
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.api.model.toUserInfo
import com.zendesk.android.api.model.toUserShim
import com.zendesk.android.databinding.DialogfragmentEditRequesterBinding
import com.zendesk.android.ext.lifecycleAwareViewBinding
import com.zendesk.android.prefs.Preferences
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment
import com.zendesk.android.ticketdetails.properties.editing.SearchResult
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapter
import com.zendesk.android.util.KeyboardUtil
import com.zendesk.api2.model.user.Configuration.EndUserProfileAccess
import com.zendesk.api2.model.user.User
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Shows a list of users that the requester can be set to
 */
class EditRequesterDialogFragment : EditPropertyDialogFragment<UserShim>() {


    private var binding: DialogfragmentEditRequesterBinding by lifecycleAwareViewBinding()

    @Inject lateinit var viewModelFactory : Provider<EditRequesterViewModelFactory>
    /**
     * The view model is built lazily from the injected provider, so its first access must come
     * after inject() in onCreate or the lateinit factory throws.
     */
    private val viewModel: EditRequesterViewModel by viewModels { viewModelFactory.get() }
    private lateinit var searchResultsListAdapter: UserSearchListAdapter

    override fun getDialogTag(): String = "EditRequesterDialogFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)

        // The !! throws if no user is signed in. A null ticketEditor or requester passes null as
        // the starting requester.
        viewModel.init(ticketEditor?.currentRequester?.toUserInfo(), canCreateNewUsers(Preferences.currentUser!!))

        val inflater = layoutInflater
        // The listener assumes a non-null selection; a null entity throws here rather than
        // reaching the view model.
        searchResultsListAdapter = UserSearchListAdapter(inflater, OnItemSelectedListener<SearchResult> { entity ->
            viewModel.onViewAction(EditRequesterViewModel.ViewAction.ItemSelected(entity!!))
        })

        // Effects and state are collected in two child coroutines because each collect suspends
        // indefinitely, so they could not run one after the other. launchWhenStarted pauses them
        // while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            launch { viewModel.effects.collect(::onViewEffect) }
            launch { viewModel.viewState.collect(::onViewState) }
        }
    }

    internal fun onViewState(viewState: EditRequesterViewModel.ViewState) {
        bindBody(viewState.listState)

        binding.searchResultsList.isVisible = viewState.listState is EditRequesterViewModel.ViewState.ListState.Loaded
        binding.requesterNoNetworkConnectionState.isVisible = viewState.listState is EditRequesterViewModel.ViewState.ListState.NoConnection
        // The clear button shows only when a query exists and no search is running. For example,
        // query "ab" with Loaded shows it, while Loading shows the spinner instead.
        binding.searchCell.clearFilter.isVisible = !(viewState.listState is EditRequesterViewModel.ViewState.ListState.Loading) && viewState.query.isNotEmpty()
        binding.searchCell.searchLoading.isVisible = (viewState.listState is EditRequesterViewModel.ViewState.ListState.Loading)
    }

    private fun bindBody(listState: EditRequesterViewModel.ViewState.ListState) {
        // Only Loaded carries items. Loading and NoConnection keep the adapter's previous list,
        // which onViewState hides by toggling the list's visibility.
        when (listState) {
            is EditRequesterViewModel.ViewState.ListState.Loaded -> {
                searchResultsListAdapter.submitList(listState.items)
            }
            is EditRequesterViewModel.ViewState.ListState.Loading -> {
            }
            EditRequesterViewModel.ViewState.ListState.NoConnection -> {
            }
        }
    }

    internal fun onViewEffect(viewEffect: EditRequesterViewModel.ViewEffect) {
        when (viewEffect) {
            is EditRequesterViewModel.ViewEffect.SelectUser -> {
                // The value is set before dismiss() so the user is recorded before the dialog
                // closes.
                setEditedValue(viewEffect.user.toUserShim())
                dismiss()
            }
            // Setting empty text fires the after-text-change subscription, so a NewQuery("")
            // action is sent back to the view model.
            EditRequesterViewModel.ViewEffect.ClearInput -> binding.searchCell.searchEditText.setText("")
            EditRequesterViewModel.ViewEffect.CloseDialog -> dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogfragmentEditRequesterBinding.inflate(layoutInflater, container, false)

        binding.searchCell.searchEditText.setHint(R.string.ticket_property_editor_requester_search)


        with (binding.searchResultsList) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = searchResultsListAdapter
        }

        setUpSearchBox()

        binding.searchCell.clearFilter.setOnClickListener {
            viewModel.onViewAction(EditRequesterViewModel.ViewAction.ClearInput)
        }

        binding.cancel.setOnClickListener {
            viewModel.onViewAction(EditRequesterViewModel.ViewAction.CancelClicked)
        }

        return binding.rootView
    }

    override fun onResume() {
        super.onResume()

        // Posting defers the call until the queued layout work has run, so the edit text is
        // attached before the keyboard is requested.
        binding.searchCell.searchEditText.post {
            KeyboardUtil.showKeyboard(activity, binding.searchCell.searchEditText)
        }
    }

    private fun setUpSearchBox() {
        // Both subscriptions go into the inherited compositeSubscription, which holds them for
        // this fragment.
        compositeSubscription.add(
                // on keyboard done action
                RxTextView.editorActionEvents(binding.searchCell.searchEditText)
                        .filter { textViewEditorActionEvent -> textViewEditorActionEvent.actionId() == IME_ACTION_DONE }
                        .map { EditRequesterViewModel.ViewAction.ActionDoneClicked }
                        .subscribe(viewModel::onViewAction))

        // on type search text
        compositeSubscription.add(RxTextView.afterTextChangeEvents(binding.searchCell.searchEditText)
                .map { t -> t.editable() }
                .map { q -> q.toString() }
                .map { EditRequesterViewModel.ViewAction.NewQuery(it) }
                .subscribe(viewModel::onViewAction))
    }

    /**
     * A user with no roles is treated as able to create users. Otherwise any single role with
     * EDIT, EDIT_WITHIN_ORG or FULL access is enough, so roles READONLY plus FULL yield true.
     */
    private fun canCreateNewUsers(user: User): Boolean =
            if (user.roles.isEmpty()) {
                true
            } else {
                user.roles.any { role -> canCreateUsers(role.configuration.endUserProfileAccess) }
            }

    /**
     * The when lists every EndUserProfileAccess constant with no else branch, so a new constant
     * makes this stop compiling until it is mapped.
     */
    private fun canCreateUsers(endUserProfileAccess: EndUserProfileAccess): Boolean = when (endUserProfileAccess) {
        EndUserProfileAccess.EDIT,
        EndUserProfileAccess.EDIT_WITHIN_ORG,
        EndUserProfileAccess.FULL -> true
        EndUserProfileAccess.READONLY -> false
    }

    companion object {

        @JvmStatic
        fun newInstance(ticketId: Long, ticketFieldId: Long): EditRequesterDialogFragment {
            return EditRequesterDialogFragment().apply {
                // The bundle is sized for the two entries it stores.
                arguments = Bundle(2).apply {
                    putLong("ticketId", ticketId)
                    putLong("ticketFieldId", ticketFieldId)
                }
            }
        }
    }
}

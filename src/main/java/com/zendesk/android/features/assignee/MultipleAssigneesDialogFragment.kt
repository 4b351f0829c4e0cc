/*
 * Lets the user build a set of assignees by email, shown as chips, and hands their emails to a
 * listener when OK is tapped. onCreate builds an in-memory list of agents from the cached
 * assignable groups, and onViewCreated wires the two adapters and four subscriptions on the search
 * field. One subscription switches between the chip list and the search results. Two add a typed
 * address, on a trailing space or on the IME Done action. A debounced one filters the cached
 * agents into the search adapter. Every selection ends in SelectionListener.onItemSelected, and
 * performOkAction reads the chip adapter back out, so the chip adapter is the single record of
 * what is selected.
 */
package com.zendesk.android.features.assignee

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindInt
import butterknife.ButterKnife
import butterknife.OnClick

import com.jakewharton.rxbinding.widget.RxTextView
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.adapter.OnItemSelectedListener
import com.zendesk.android.api.DisabledStateHandler
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.api.model.toUserInfo
import com.zendesk.android.api.prerequisite.cache.UserCache
import com.zendesk.android.clientextension.api.model.Assignee
import com.zendesk.android.databinding.DialogfragmentEditMultipleAssigneesBinding
import com.zendesk.android.ext.lifecycleAwareViewBinding
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapter
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapterItemsMapping
import com.zendesk.android.ticketdetails.properties.editing.throwOnUserAdd
import com.zendesk.android.ticketdetails.properties.editing.chip.ChipListAdapter
import com.zendesk.android.ui.rvitemanimators.ChipItemAnimator
import com.zendesk.android.ui.widget.matericalchip.UserDataSource
import com.zendesk.android.util.AnimationUtil
import com.zendesk.android.util.KeyboardUtil
import com.zendesk.android.util.UsersUtil
import com.zendesk.api2.model.user.User
import com.zendesk.logger.Logger
import com.zendesk.util.StringUtils

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

/**
 * The generic argument is the list of selected email strings. onStateChange from
 * DisabledStateHandler re-evaluates the empty and disconnected placeholders when connectivity
 * changes.
 */
class MultipleAssigneesDialogFragment : EditPropertyDialogFragment<List<String>>(), DisabledStateHandler {

    @field:BindInt(R.integer.property_selected_items_alpha_anim_duration)
    @JvmField
    var sectionAlphaAnimationDuration: Int = 0

    @field:BindInt(R.integer.property_search_spinner_alpha_anim_duration)
    @JvmField
    var loadingAlphaAnimationDuration: Int = 0

    /**
     * Assigned only by newInstance. While it is null, OK still dismisses the dialog but reports
     * nothing.
     */
    private var dialogListener: AssigneeDialogListener? = null

    @Inject
    lateinit var userSearchListAdapterItemsMapping: UserSearchListAdapterItemsMapping

    /**
     * Quiet period in milliseconds that subscribeToSearchTextChangeEvents waits after the last
     * keystroke before filtering.
     */
    @field:BindInt(R.integer.network_autocomplete_search_buffer)
    @JvmField
    var searchFilterDebounce: Int = 0

    @Inject
    lateinit var userCache: UserCache

    private val selectionListener = SelectionListener()

    private lateinit var searchAdapter: UserSearchListAdapter

    private lateinit var selectedAdapter: ChipListAdapter<UserDataSource>

    private var binding by lifecycleAwareViewBinding<DialogfragmentEditMultipleAssigneesBinding>()

    /**
     * Filled once in onCreate, with one entry per distinct agent. The search filter reads it, so
     * onCreate must run before any text is typed.
     */
    private val assignees = mutableListOf<Assignee>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ZendeskScarlett.getInstance().userComponentEntryPoint.inject(this)

        setupAssignees()
    }

    /**
     * Groups are walked in cache order, so an agent in several groups keeps the first group seen.
     * For example, agent A in G1 and G2 yields a single Assignee(G1, A). The duplicate check
     * compares agents with ==.
     */
    private fun setupAssignees() {
        val groups = userCache.assignableGroups
        for (group in groups) {
            for (agent in group.agents) {
                val existingAssignees = assignees.filter { it.agent == agent }
                if (existingAssignees.isNotEmpty()) continue
                val assignee = Assignee().apply {
                    this.group = group
                    this.agent = agent
                }
                assignees.add(assignee)
            }
        }
    }

    override fun getDialogTag() = "MultipleAssigneesDialogFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialogfragment_edit_multiple_assignees, container, false)
        // The view binding and ButterKnife are both bound to the same root. ButterKnife supplies
        // the @BindInt durations and the @OnClick handlers, and the inherited unbinder releases
        // it.
        binding = DialogfragmentEditMultipleAssigneesBinding.bind(rootView)
        unbinder = ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ok.setOnClickListener {
            performOkAction()
        }

        binding.searchCell.searchEditText.hint =
            getString(R.string.ticket_property_editor_assignee_search_hint)

        selectedAdapter = ChipListAdapter(true)
        binding.selectedChips.adapter = selectedAdapter
        binding.selectedChips.layoutManager = LinearLayoutManager(activity)
        binding.selectedChips.setEmptyStateView(binding!!.emptyState)
        binding.selectedChips.setDisconnectedStateView(binding!!.noConnectionState)
        binding.selectedChips.itemAnimator = ChipItemAnimator()

        searchAdapter = UserSearchListAdapter(layoutInflater, selectionListener.throwOnUserAdd())
        binding.searchResults.adapter = searchAdapter
        binding.searchResults.layoutManager = LinearLayoutManager(activity)

        // Runs on every text change with no debounce. A non-empty query starts fading the chips
        // out. An empty query resets to the chip view at once. All of this happens only while
        // connected.
        compositeSubscription.add(
            RxTextView.afterTextChangeEvents(binding.searchCell.searchEditText)
                .map { binding.searchCell.searchEditText.text.toString() }
                .subscribe { input ->
                    binding.searchCell.clearFilter.visibility = View.GONE

                    if (isConnected) {
                        if (StringUtils.hasLength(input)) {
                            // hide selected chips
                            if (binding.selectedChipsContainer.visibility == View.VISIBLE
                                && binding.selectedChipsContainer.animation == null
                            ) {
                                fadeOutChipsList()
                            }

                            // The spinner fades in only once the chip container is no longer
                            // VISIBLE. The fade-out's end listener sets that state while a query
                            // remains, so the first keystroke usually only starts the chip fade.
                            if (binding.searchCell.searchLoading.animation == null
                                && binding.selectedChipsContainer.visibility != View.VISIBLE
                            ) {
                                fadeInSearchSpinner()
                            }
                        } else {
                            searchAdapter.clear()
                            hideSearchSpinner()
                            hideSearchShowChips()
                        }
                    }
                    // Runs for every text event, whether or not the device is connected, so the
                    // placeholders track both the chip count and connectivity.
                    checkForEmptyStateRequired()
                }
        )

        subscribeToSpaceEvents()
        subscribeToDoneEvents()
        subscribeToSearchTextChangeEvents()

        setupSelectedValues()
    }

    private fun subscribeToSpaceEvents() {
        compositeSubscription.add(
            RxTextView.afterTextChangeEvents(binding.searchCell.searchEditText)
                .map { binding.searchCell.searchEditText.text.toString() }
                .filter { text -> text.length > 1 }
                .filter { text -> text.substring(text.length - 1) == " " }
                .map { text -> text.substring(0, text.length - 1).lowercase(Locale.getDefault()) }
                .subscribe { formattedEmail ->
                    tryAddEmail(formattedEmail)
                }
        )
    }

    /**
     * Unlike the space path, the Done text is passed on as typed, with no trimming or lowercasing,
     * so an address with surrounding spaces fails validation.
     */
    private fun subscribeToDoneEvents() {
        compositeSubscription.add(
            RxTextView.editorActionEvents(binding.searchCell.searchEditText)
                .filter { actionEvent ->
                    actionEvent.actionId() == EditorInfo.IME_ACTION_DONE
                }
                .map { binding.searchCell.searchEditText.text.toString() }
                .subscribe { newEmail ->
                    tryAddEmail(newEmail)
                }
        )
    }

    /**
     * Filters locally over assignees rather than calling the network. debounce emits off the main
     * thread, so observeOn must come before any view is touched.
     */
    private fun subscribeToSearchTextChangeEvents() {
        compositeSubscription.add(
            RxTextView.afterTextChangeEvents(binding.searchCell.searchEditText)
                .debounce(searchFilterDebounce.toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map { binding.searchCell.searchEditText.text.toString() }
                .filter { input -> StringUtils.hasLength(input) }
                .map {
                    // Case-insensitive substring match on email or name. For example, the query
                    // "an" matches an agent named "Dana".
                    assignees.filter { assignee ->
                        assignee.getAgent().email.lowercase().contains(it.lowercase()) ||
                                assignee.getName().lowercase().contains(it.lowercase())
                    }.map {
                        UserShim.createFromGroupMember(it.getAgent())
                    }
                }
                .subscribe(
                    { filteredUser ->
                        val userInfoList = filteredUser.map { it.toUserInfo() }

                        // The currently selected users are passed as a set alongside the raw
                        // query, so the mapping can take existing chips into account.
                        val filteredResult = userSearchListAdapterItemsMapping.createItemsList(
                            userInfoList,
                            binding.searchCell.searchEditText.text.toString(),
                            UserDataSource.getDataSourcesAsUsers(selectedAdapter.items).map { it.toUserInfo() }.toSet()
                        )
                        searchAdapter.submitList(filteredResult)

                        binding.searchCell.searchLoading.visibility = View.GONE
                        binding.searchCell.clearFilter.visibility = View.VISIBLE
                        binding.searchResults.scrollToPosition(0)
                    },
                    { e ->
                        Logger.e(tag, "Multiple assignees filter failed", e)
                    }
                )
        )
    }

    override fun onResume() {
        super.onResume()

        // Posted so the keyboard request runs from the view's message queue, after the resume pass
        // has finished.
        binding.searchCell.searchEditText.post {
            KeyboardUtil.showKeyboard(
                activity,
                binding.searchCell.searchEditText
            )
        }
    }

    private fun hideSearchSpinner() {
        binding.searchCell.searchLoading.clearAnimation()
        binding.searchCell.searchLoading.visibility = View.GONE
    }

    private fun fadeInSearchSpinner() {
        val fadeViewIn = AnimationUtil.fadeViewIn(
            binding.searchCell.searchLoading,
            sectionAlphaAnimationDuration.toLong()
        )
        fadeViewIn.start()
    }

    /**
     * The chips are restored before the text is cleared. Clearing the text also fires the first
     * subscription with empty input, which repeats the reset.
     */
    @OnClick(R.id.clear_filter)
    internal fun clearSearchFilter(clearFilterButton: View) {
        hideSearchShowChips()
        binding.searchCell.searchEditText.text.clear()
        clearFilterButton.visibility = View.GONE
    }

    /**
     * clear_filter appears on both handlers, so tapping it clears the query and also re-opens the
     * keyboard.
     */
    @OnClick(
        R.id.searchEditText,
        R.id.clear_filter
    )
    internal fun focusSearchBox() {
        KeyboardUtil.showKeyboard(
            activity,
            binding.searchCell.searchEditText
        )
    }

    /**
     * Cancels any running fade and resets the container through AnimationUtil.resetView before
     * forcing it visible, so a half-faded chip list is not left translucent.
     */
    private fun hideSearchShowChips() {
        binding.selectedChipsContainer.clearAnimation()
        AnimationUtil.resetView(binding.selectedChipsContainer)
        binding.selectedChipsContainer.visibility = View.VISIBLE
        binding.searchResults.visibility = View.GONE
    }

    /**
     * Visibility is swapped only when the fade ends. Checking the query at that point avoids
     * hiding the chips if the user erased the text mid-fade.
     */
    private fun fadeOutChipsList() {
        val fadeViewOut = AnimationUtil.fadeViewOut(binding.selectedChipsContainer, loadingAlphaAnimationDuration.toLong())
        fadeViewOut.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.selectedChipsContainer.clearAnimation()

                // Show the search results only if there is still a query once the fade has ended
                if (StringUtils.hasLength(binding.searchCell.searchEditText.text.toString())) {
                    binding.selectedChipsContainer.visibility = View.GONE
                    binding.searchResults.visibility = View.VISIBLE
                } else {
                    hideSearchShowChips()
                }
            }
        })
        fadeViewOut.start()
    }

    /**
     * Only emails that match a cached agent become chips, in argument order. Unknown addresses are
     * dropped. A missing bundle gives an empty chip list.
     */
    private fun setupSelectedValues() {
        val initialTags = arguments?.getStringArrayList(EXTRA_INITIAL_EMAILS) ?: emptyList()
        val shims = mutableListOf<UserShim>()
        for (email in initialTags) {
            userCache.getAgentByEmailAddress(email)?.let {
                shims.add(UserShim.createFromGroupMember(it))
            }
        }
        selectedAdapter.items = UserDataSource.getUsersAsDataSources(shims)
    }

    /**
     * Any address still sitting in the field is committed first, so the emails read back from the
     * chip adapter include it. Invalid text is ignored and the dialog still closes.
     */
    private fun performOkAction() {
        // validate one more time on Ok click in case text was not submitted
        tryAddEmail(binding.searchCell.searchEditText.text.toString())
        dialogListener?.let { listener ->

            val selectedEmails = UsersUtil.getUserEmails(UserDataSource.getDataSourcesAsUsers(selectedAdapter.items))
            listener.notifySelectedUsers(selectedEmails)
        }
        dismiss()
    }

    /**
     * Requires the whole string to match Android's email pattern, not just a substring of it.
     */
    private fun isEmail(input: String) = Patterns.EMAIL_ADDRESS.matcher(input).matches()

    /**
     * Creates a local User whose name is derived from the address and stores it in the cache, so
     * later lookups for the same email find it.
     */
    private fun getUserShimFromEmail(email: String): UserShim {
        val newUser = User()
        newUser.email = email
        newUser.name = UsersUtil.getNameFromEmailAddress(email)
        userCache.addUser(newUser)
        return UserShim.createFromUser(newUser)
    }

    /**
     * Selects the user with the given address through the [selectionListener] if the input is a
     * non-blank email address; otherwise does nothing.
     */
    private fun tryAddEmail(newEmail: String) {
        if (newEmail.isBlank() || !isEmail(newEmail)) return

        // A user already cached is reused. Otherwise a new one is created and cached through
        // getUserShimFromEmail.
        val user = userCache.getUserByEmailAddress(newEmail)
        selectionListener.onItemSelected(
            user?.let(UserShim.Companion::createFromUser) ?: getUserShimFromEmail(newEmail)
        )
    }

    override fun onStateChange(enabled: Boolean) {
        checkForEmptyStateRequired()
    }

    /**
     * With no chips, the disconnected view shows when offline and the empty view shows when
     * online. With chips present, both are hidden. Going offline always forces the chip view.
     */
    private fun checkForEmptyStateRequired() {
        binding.selectedChips.showDisconnectedState(
            !isConnected && selectedAdapter.itemCount == 0
        )
        binding.selectedChips.setEmpty(isConnected && selectedAdapter.itemCount == 0)

        if (!isConnected) {
            hideSearchShowChips()
        }
    }

    inner class SelectionListener : OnItemSelectedListener<UserShim> {

        /**
         * Clearing the text re-triggers the text subscriptions with empty input. The user is added
         * only if containsItem does not already report it, so the same person is never added
         * twice.
         */
        override fun onItemSelected(user: UserShim) {
            // reset search state
            binding.searchCell.searchEditText.text.clear()
            hideSearchShowChips()
            selectedAdapter.run {
                if (!containsItem(user)) {
                    addItem(UserDataSource(user))
                    binding.selectedChips.scrollToPosition(0)
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key holding the initial emails as an ArrayList of strings, read back in
         * setupSelectedValues.
         */
        private const val EXTRA_INITIAL_EMAILS = "extra_initial_emails"

        /**
         * The emails travel in the arguments bundle, while the listener is held only in a field of
         * this instance.
         */
        fun newInstance(initialEmails: List<String>, listener: AssigneeDialogListener) =
            MultipleAssigneesDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(EXTRA_INITIAL_EMAILS, ArrayList(initialEmails))
                }
                dialogListener = listener
            }
    }
}

/*
 * Dialog for editing a ticket's followers: chosen users appear as chips, and typing in the search
 * box swaps the chips for a list of matching users fetched through the presenter. The fragment is
 * the presenter's view, router and state provider at once, so clicks go to the presenter and come
 * back through routeForNavigableViewClicked, and the repository hands resolved users back through
 * addFollower. Text changes feed two Rx streams: one switches chips, spinner and results right
 * away, and the other is debounced before it starts a search. Confirming turns the chips into a
 * sorted id list and stores it as the edited value before dismissing.
 */
package com.zendesk.android.ticketdetails.properties.editing.followers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.widget.RxTextView
import com.zendesk.android.R
import com.zendesk.android.ZendeskScarlett
import com.zendesk.android.adapter.OnItemSelectedListener
import com.zendesk.android.api.DisabledStateHandler
import com.zendesk.android.api.model.UserShim
import com.zendesk.android.api.model.toUserInfo
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapter
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapterItemsMapping
import com.zendesk.android.ticketdetails.properties.editing.throwOnUserAdd
import com.zendesk.android.ticketdetails.properties.editing.chip.ChipListAdapter
import com.zendesk.android.ui.rvitemanimators.ChipItemAnimator
import com.zendesk.android.ui.widget.StatefulRecyclerView
import com.zendesk.android.ui.widget.matericalchip.UserDataSource
import com.zendesk.android.util.AnimationUtil
import com.zendesk.android.util.ButterKnifeUtil
import com.zendesk.android.util.KeyboardUtil
import com.zendesk.android.util.NullSafeLongComparator
import com.zendesk.android.util.UsersUtil
import com.zendesk.util.CollectionUtils
import com.zendesk.util.StringUtils
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val TAG = "EditFollowersDialogFragment"
private const val SPINNER_ANIMATION_DURATION = 250L
private const val DEBOUNCE_DELAY = 300L

class EditFollowersDialogFragment : EditPropertyDialogFragment<List<Long>>(), FollowersDialogContract.View,
    FollowersDialogContract.Router, FollowersDialogContract.StateProvider, OnItemSelectedListener<UserShim>,
    ChipListAdapter.OnItemChangedListener<UserDataSource>, DisabledStateHandler {

    /**
     * Turns search results, the current query and the users already chosen into the rows the
     * search list shows; it is injected in onCreate.
     */
    @Inject
    lateinit var userSearchListAdapterItemsMapping: UserSearchListAdapterItemsMapping

    /**
     * Created in onCreate, before onCreateView attaches it to the results list.
     */
    private lateinit var searchListAdapter: UserSearchListAdapter
    /**
     * Holds the chips, which are the single source for the current selection: the follow button,
     * the edited value and the discard check all read their ids from here.
     */
    private lateinit var chipListAdapter: ChipListAdapter<UserDataSource>
    /**
     * Sorts follower ids so that two selections compare equal whatever order the chips are in.
     */
    private val nullSafeLongComparator: NullSafeLongComparator = NullSafeLongComparator.INSTANCE

    /**
     * Built in onCreateView rather than onCreate; its constructor already calls setFollowers on
     * this fragment, so chipListAdapter must exist first.
     */
    private lateinit var presenter: FollowersDialogPresenter

    @Inject
    internal lateinit var repository: FollowersDialogContract.Repository
    private lateinit var chipListLayoutManager: LinearLayoutManager
    private var searchFilterBuffer: Int = 0
    /**
     * Duration of the chip list fade in milliseconds, read in setUpResources and used by
     * fadeOutChipsList.
     */
    private var chipListAlphaAnimDuration: Int = 0

    // region view binding
    private lateinit var chipsList: StatefulRecyclerView
    private lateinit var searchResultsList: RecyclerView
    private lateinit var chipsEmptyState: View
    private lateinit var noNetworkConnectionState: View
    private lateinit var searchEditText: EditText
    private lateinit var searchLoading: ProgressBar
    private lateinit var chipsListContainer: View
    private lateinit var clearFilter: View
    private lateinit var searchCell: View
    private lateinit var searchCellDivider: View
    private lateinit var followButton: TextView
    private lateinit var okButton: View
    private lateinit var cancelButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because onCreateView passes the injected repository to the
        // presenter.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this)
        searchListAdapter = UserSearchListAdapter(
            layoutInflater = layoutInflater,
            onItemSelectedListener = throwOnUserAdd(this))
        chipListLayoutManager = LinearLayoutManager(activity)
        // The chip adapter is given the edit permission, and removals are reported back to
        // onItemRemoved.
        chipListAdapter = ChipListAdapter(hasEditPermissions())
        chipListAdapter.setOnItemRemovedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Posting runs the call after the current message, once the edit text is attached, rather
        // than during onResume itself.
        searchEditText.post { KeyboardUtil.showKeyboard(activity, searchEditText) }
    }

    override fun getDialogTag() = "EditFollowersDialogFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_fragment_edit_followers, container, false)
        // The presenter must exist before setupViews, which ends by calling
        // presenter.onViewsInitialised to set the follow button state.
        presenter = FollowersDialogPresenter(
            repository,
            this,
            this,
            this)

        setupViews(rootView)
        // Without edit permission the search row, its divider and the cancel button are hidden, so
        // no search can be started.
        if (!hasEditPermissions()) {
            ButterKnifeUtil.performAction(ButterKnifeUtil.MAKE_GONE, searchCell, searchCellDivider, cancelButton)
        }
        setUpResources()
        chipsList.setLayoutManager(chipListLayoutManager)
        chipsList.setAdapter(chipListAdapter)
        chipsList.setEmptyStateView(chipsEmptyState)
        chipsList.setDisconnectedStateView(noNetworkConnectionState)
        chipsList.setItemAnimator(ChipItemAnimator())
        searchResultsList.setLayoutManager(LinearLayoutManager(activity))
        searchResultsList.setAdapter(searchListAdapter)
        // Both text streams subscribe to the same edit text; this one switches views at once,
        // while the search stream waits for the debounce.
        setupVisibilityOfViews()
        setupAddUserFromDoneBehaviour()
        setupTextChangedListener()
        setUpClickListeners()
        return rootView
    }

    private fun setUpResources() {
        searchEditText.hint = getString(R.string.follower_search_hint)
        followButton.text = getString(R.string.followers_dialog_fragment_follow_button_text)
        searchFilterBuffer = resources.getInteger(R.integer.network_autocomplete_search_buffer)
        chipListAlphaAnimDuration = resources.getInteger(R.integer.property_selected_items_alpha_anim_duration)
    }

    private fun setupTextChangedListener() {
        // A search starts only after typing has paused for 300 ms, so fast typing sends one
        // request rather than one per key. The post moves the call back to the main thread,
        // because the timed debounce emits on a background scheduler.
        compositeSubscription.add(
            RxTextView.afterTextChangeEvents(searchEditText)
                .debounce(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS)
                .subscribe({
                    searchEditText.post { presenter.onInputTextChanged(searchEditText.text.toString()) }
                })
        )
    }

    /**
     * Pressing Done adds and confirms only when the whole text matches Android's email address
     * pattern; any other text leaves the dialog open. The presenter passes the address to the
     * repository, and confirm() then saves whatever chips exist at that moment.
     */
    private fun setupAddUserFromDoneBehaviour() {
        compositeSubscription.add(RxTextView.editorActionEvents(searchEditText)
            .filter({ event -> event.actionId() == EditorInfo.IME_ACTION_DONE })
            .subscribe { event ->
                    val input = searchEditText.text.toString()
                    if (isEmail(input)) {
                        presenter.onDoneSelected(input)
                        confirm()
                    }
                })
    }

    /**
     * Runs on every text change without delay. Online, typing "a" fades the chips out and fades
     * the spinner in, while clearing the text empties the results and brings the chips back.
     * Offline, only the empty and disconnected states are refreshed.
     */
    private fun setupVisibilityOfViews() {
        compositeSubscription.add(RxTextView.afterTextChangeEvents(searchEditText)
            .map { event -> event.editable().toString() }
            .subscribe { inputText ->
                clearFilter.visibility = View.GONE

                if (isConnected) {
                    if (StringUtils.hasLength(inputText)) {
                        // The animation check keeps a second fade from starting while one is still
                        // running.
                        if (chipsList.getVisibility() == View.VISIBLE &&
                            chipsListContainer.getAnimation() == null) {
                            fadeOutChipsList()
                        }

                        // The spinner fades in only once per search session; setSearchResults
                        // hides it again when results arrive.
                        if (searchLoading.animation == null && searchLoading.visibility != View.VISIBLE) {
                            fadeInSearchSpinner()
                        }
                    } else {
                        searchListAdapter.clear()

                        hideSearchSpinner()
                        hideSearchResultsShowChips()
                    }
                }

                checkForEmptyStateRequired()
            })
    }

    private fun setupViews(root: View) {
        chipsList = root.findViewById(R.id.chips_list)
        searchResultsList = root.findViewById(R.id.search_results_list)
        chipsEmptyState = root.findViewById(R.id.empty_state)
        noNetworkConnectionState = root.findViewById(R.id.no_network_connection_state)
        searchEditText = root.findViewById(R.id.search_edit_text)
        searchLoading = root.findViewById(R.id.search_loading)
        chipsListContainer = root.findViewById(R.id.chips_list_container)
        clearFilter = root.findViewById(R.id.clear_filter)
        searchCell = root.findViewById(R.id.search_cell)
        searchCellDivider = root.findViewById(R.id.search_cell_divider)
        followButton = root.findViewById(R.id.add_self_as_collaborator_button)
        okButton = root.findViewById(R.id.ok)
        cancelButton = root.findViewById(R.id.cancel)
        presenter.onViewsInitialised()
    }

    /**
     * Gives the repository the ticket's stored follower ids, with ensureEmpty applied to the
     * stored value.
     */
    override fun getCurrentFollowersValue(): List<Long> {
        return CollectionUtils.ensureEmpty(currentValue)
    }

    override fun setFollowers(followers: List<UserShim>) {
        chipListAdapter.setItems(UserDataSource.getUsersAsDataSources(followers))
    }

    /**
     * Called by the repository once a user is resolved. presenter.onFollowerSelected sends the
     * same user back through the repository into this method, and the containsItem check is what
     * ends that loop, so each user gets one chip. Scrolling to the first position keeps the start
     * of the chip list in view.
     */
    override fun addFollower(follower: UserShim) {
        if (!chipListAdapter.containsItem(follower)) {
            val userDataSource = UserDataSource(follower)
            chipListAdapter.addItem(userDataSource)
            chipsList.scrollToPosition(0)
            presenter.onFollowerSelected(follower)
        }
    }

    /**
     * A removal only informs the presenter, which turns the follow button back on when the removed
     * user is the current user.
     */
    override fun onItemRemoved(item: UserDataSource?) {
        if (item != null) {
            chipsList.scrollToPosition(0)
            presenter.onFollowerRemoved(item.data)
        }
    }

    private fun updateEditedValue() {
        val selectedUsers: List<UserShim> = UserDataSource.getDataSourcesAsUsers(chipListAdapter.items)
        val selectedUserIds: MutableList<Long> = UsersUtil.getUserIds(selectedUsers)
        Collections.sort(selectedUserIds, nullSafeLongComparator)
        // Ids are sorted before comparing so chip order doesn't matter. Nothing is written when
        // the stored value (a missing value counting as empty) already equals the selection, so
        // confirming without changes records no edit.
        if (CollectionUtils.ensureEmpty(ticketFieldEditor.currentValue) != selectedUserIds) {
            setEditedValue(selectedUserIds)
        }
    }

    /**
     * For the query "ann", the users are converted to user info and the mapping also gets the
     * users already chosen as chips, so it can mark them in the rows. The new list replaces the
     * old, the spinner is hidden, and the clear button shows only while the query is non-empty.
     */
    override fun setSearchResults(filteredUsers: List<UserShim>) {
        val users = filteredUsers.map { it.toUserInfo() }
        val searchTerm: String = searchEditText.text.toString()
        val chipsUserIds = UserDataSource.getDataSourcesAsUsers(chipListAdapter.items).map { it.toUserInfo() }.toSet()
        val items = userSearchListAdapterItemsMapping.createItemsList(users, searchTerm, chipsUserIds)

        searchListAdapter.submitList(items)
        searchLoading.visibility = View.GONE
        clearFilter.visibility = if (StringUtils.hasLength(searchEditText.text.toString())) View.VISIBLE else View.GONE
        searchResultsList.scrollToPosition(0)
    }

    override fun showFilteredResults(show: Boolean) {
        // Only false is acted on here; the results list is made visible by the end of
        // fadeOutChipsList instead.
        if (!show) {
            hideSearchResultsShowChips()
        }
    }

    /**
     * The button is on only when the current user is not among the chips: with chips for ids 5 and
     * 9 and current user 9, it is turned off.
     */
    override fun updateFollowButtonEnabled(currentUserId: Long) {
        val currentFollowers: MutableList<Long> = UsersUtil.getUserIds(UserDataSource.getDataSourcesAsUsers(chipListAdapter.items))
        followButton.setEnabled(!currentFollowers.contains(currentUserId))
    }

    override fun updateFollowButtonEnabled(enabled: Boolean) {
        followButton.setEnabled(enabled)
    }

    /**
     * Clearing the text also fires both text streams, and with empty text they clear the results
     * and show the chips.
     */
    override fun onItemSelected(user: UserShim?) {
        presenter.onFollowerSelected(user!!)
        searchEditText.text.clear()
        hideSearchResultsShowChips()
    }

    private fun setUpClickListeners() {
        followButton.setOnClickListener { onViewClicked(followButton.id) }
        okButton.setOnClickListener { onViewClicked(okButton.id) }
        cancelButton.setOnClickListener { onViewClicked(cancelButton.id) }
        clearFilter.setOnClickListener { onViewClicked(clearFilter.id) }
        searchCell.setOnClickListener { onViewClicked(searchCell.id) }
    }

    private fun onViewClicked(viewId: Int) {
        presenter.onViewClicked(viewId)
    }

    /**
     * Ids not listed here are ignored. The clear button also refocuses the search box so typing
     * can resume at once.
     */
    override fun routeForNavigableViewClicked(viewId: Int) {
        when (viewId) {
            R.id.add_self_as_collaborator_button -> follow()
            R.id.ok -> confirm()
            R.id.cancel -> onCancelSelected()
            R.id.clear_filter -> {
                clearSearchFilter()
                focusSearchBox()
            }
            R.id.search_cell -> focusSearchBox()
        }
    }

    private fun follow() {
        presenter.onFollowClicked()
    }

    /**
     * The edited value must be written before dismiss, while the chip adapter still holds the
     * selection.
     */
    private fun confirm() {
        updateEditedValue()
        dismiss()
    }

    /**
     * Compares the sorted chip ids with the stored value; true means closing now would lose
     * changes.
     */
    override fun shouldShowDiscardChangesDialog(): Boolean {
        val items = chipListAdapter.items
        val selectedIds = UsersUtil.getUserIds(UserDataSource.getDataSourcesAsUsers(items))
        Collections.sort(selectedIds, nullSafeLongComparator)
        return selectedIds != ticketFieldEditor.currentValue
    }

    private fun focusSearchBox() {
        KeyboardUtil.showKeyboard(activity, searchEditText)
    }

    private fun clearSearchFilter() {
        hideSearchResultsShowChips()
        searchEditText.text.clear()
        clearFilter.visibility = View.GONE
    }

    override fun onStateChange(enabled: Boolean) {
        checkForEmptyStateRequired()
    }

    private fun isEmail(input: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(input).matches()
    }

    // region animations
    private fun fadeOutChipsList() {
        // The visibility and animation checks mean a fade that is already running, or a container
        // already hidden, is left alone.
        if (chipsListContainer.visibility == View.VISIBLE && chipsListContainer.animation == null) {
            val slideOut = AnimationUtil.fadeViewOut(chipsListContainer, chipListAlphaAnimDuration.toLong())
            slideOut.addListener(object : AnimatorListenerAdapter() {
                // When the fade ends, the text is checked again: if it was cleared during the
                // fade, the chips come back instead of the results.
                override fun onAnimationEnd(animation: Animator) {
                    chipsListContainer.clearAnimation()
                    if (StringUtils.hasLength(searchEditText.text.toString())) {
                        chipsListContainer.visibility = View.GONE
                        searchResultsList.visibility = View.VISIBLE
                    } else {
                        hideSearchResultsShowChips()
                    }
                }
            })
            slideOut.start()
        }
    }

    private fun hideSearchResultsShowChips() {
        // Clears any running fade and resets the container before making it visible, so a
        // half-finished fade does not leave the chips partly hidden.
        chipsListContainer.clearAnimation()
        AnimationUtil.resetView(chipsListContainer)
        chipsListContainer.visibility = View.VISIBLE
        searchResultsList.visibility = View.GONE
    }

    private fun hideSearchSpinner() {
        searchLoading.clearAnimation()
        searchLoading.visibility = View.GONE
    }

    private fun fadeInSearchSpinner() {
        AnimationUtil.fadeViewIn(searchLoading, SPINNER_ANIMATION_DURATION).start()
    }

    // endregion animations

    private fun checkForEmptyStateRequired() {
        // Either state applies only when there are no chips: offline shows the disconnected view
        // and online shows the empty view. Offline, the results are also hidden and the chips
        // shown.
        chipsList.showDisconnectedState(!isConnected && chipListAdapter.itemCount == 0)
        chipsList.setEmpty(isConnected && chipListAdapter.itemCount == 0)

        if (!isConnected) {
            hideSearchResultsShowChips()
        }
    }

    companion object {

        fun newInstance(ticketId: Long, ticketFieldId: Long): EditFollowersDialogFragment {
            val fragment = EditFollowersDialogFragment()
            // The bundle is sized for the two ids stored under "ticketId" and "ticketFieldId".
            val args = Bundle(2)
            args.putLong("ticketId", ticketId)
            args.putLong("ticketFieldId", ticketFieldId)
            fragment.setArguments(args)
            return fragment
        }
    }
}

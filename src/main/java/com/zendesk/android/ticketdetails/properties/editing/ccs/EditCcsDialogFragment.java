/*
 * Provides a dialog for editing a ticket's CC list as a list of email strings. The current CCs are
 * shown as chips, resolved from the user cache. Typing in the search box drives several Rx
 * streams: one swaps the chip list for search results, another adds a typed email once a space
 * follows it, the Done key adds the text too, and a debounced stream runs a remote user search.
 * Adapter observers keep the CC-me button, the OK button and a too-many-CCs snackbar in line with
 * the chip count. OK stores the sorted emails as the edited value, and may also add newly CC'd
 * agents as followers.
 */
package com.zendesk.android.ticketdetails.properties.editing.ccs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.api.DisabledStateHandler;
import com.zendesk.android.api.editor.TicketEditorUtils;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.model.UserShimKt;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.ext.JavaExtKt;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.UserSearchListAdapterItemsMapping;
import com.zendesk.android.ticketdetails.properties.editing.UserSearchUtilsKt;
import com.zendesk.android.ticketdetails.properties.editing.chip.ChipListAdapter;
import com.zendesk.android.ui.rvitemanimators.ChipItemAnimator;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.matericalchip.UserDataSource;
import com.zendesk.android.user.model.UserInfo;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.android.util.ButterKnifeUtil;
import com.zendesk.android.util.KeyboardUtil;
import com.zendesk.android.util.NullSafeStringComparator;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Edits a List of email strings, takes user picks from the search adapter, and reacts to
 * connection state changes.
 */
public class EditCcsDialogFragment extends EditPropertyDialogFragment<List<String>> implements
                                                                                   OnItemSelectedListener<UserShim>,
                                                                                   DisabledStateHandler {

    @Inject
    AccountUtil accountUtil;

    @Inject
    UserCache userCache;

    @Inject
    UserProvider userProvider;

    @Inject
    UserSearchListAdapterItemsMapping userSearchListAdapterItemsMapping;

    /**
     * Dialog tag returned by getDialogTag and used in log messages.
     */
    public static final String TAG = "EditCcsDialogFragment";
    /**
     * A typed address ending in this character is added as a CC.
     */
    private static final String SPACE_CHARACTER = " ";

    @BindView(R.id.ok) View okButton;
    @BindView(R.id.cancel) View cancelButton;
    @BindView(R.id.clear_filter) View clearFilter;
    @BindView(R.id.search_cell_divider) View searchCellDivider;
    @BindView(R.id.chips_list_container) View ccChipsListContainer;
    @BindView(R.id.add_self_as_collaborator_button) TextView ccMeButton;
    @BindView(R.id.search_loading) ProgressBar searchLoading;
    @BindView(R.id.chips_list) StatefulRecyclerView ccChipsList;
    @BindView(R.id.search_results_list) RecyclerView searchResultsList;
    @BindView(R.id.search_edit_text) EditText searchEditText;
    @BindView(R.id.coordinatorLayout) View coordinatorLayout;
    @BindView(R.id.search_cell) View searchCell;
    @BindView(R.id.empty_state) View chipsEmptyState;
    @BindView(R.id.ccs_no_network_connection_state) View noNetworkConnectionState;

    private RecyclerView.LayoutManager ccChipListLayoutManager;
    private ChipListAdapter<UserDataSource> ccChipListAdapter;
    private UserSearchListAdapter ccSearchListAdapter;

    /**
     * Quiet time in milliseconds that the search stream waits after the last keystroke before it
     * queries the server.
     */
    @BindInt(R.integer.network_autocomplete_search_buffer) int searchFilterBuffer;
    @BindInt(R.integer.property_search_spinner_alpha_anim_duration) int spinnerAlphaAnimDuration;
    @BindInt(R.integer.property_selected_items_alpha_anim_duration) int chipsListAlphaAnimDuration;
    /**
     * Chip count above which OK and CC-me are disabled and the warning snackbar shows.
     */
    @BindInt(R.integer.max_ccs_allowed) int maxCcs;

    @BindString(R.string.cc_search_hint) String searchTextHint;

    /**
     * Holds the shown over-limit snackbar so it is not stacked again and can be dismissed once the
     * count drops.
     */
    private Snackbar toManyCCsSnackbar;

    private User currentUser;
    private NullSafeStringComparator nullSafeStringComparator = new NullSafeStringComparator();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        // Built in onCreate rather than onCreateView, so the adapters and the data they hold
        // outlive view re-creation.
        ccSearchListAdapter = new UserSearchListAdapter(getLayoutInflater(), UserSearchUtilsKt.throwOnUserAdd(this));
        ccChipListLayoutManager = new LinearLayoutManager(getActivity());
        ccChipListAdapter = new ChipListAdapter<>(hasEditPermissions());
        // Refreshes the CC-me button when the whole chip list is replaced, for example by setItems
        // in getAndShowCurrentCCs.
        ccChipListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateCcMeButtonEnabled();
            }
        });
        currentUser = Preferences.getCurrentUser();
    }

    @Override
    public String getDialogTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_edit_ccs, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Without edit permissions the dialog is read-only: search, Cancel and CC-me are hidden
        // and only OK remains.
        if (!hasEditPermissions()) {
            ButterKnifeUtil.performAction(ButterKnifeUtil.MAKE_GONE, searchCell, searchCellDivider, cancelButton,
                    ccMeButton);
        }
        okButton.setOnClickListener(view1 -> okClicked());
        ccMeButton.setText(R.string.cc_dialog_fragment_cc_me_button_text);
        searchEditText.setHint(searchTextHint);
        ccChipsList.setLayoutManager(ccChipListLayoutManager);
        ccChipsList.setAdapter(ccChipListAdapter);
        ccChipsList.setEmptyStateView(chipsEmptyState);
        ccChipsList.setDisconnectedStateView(noNetworkConnectionState);
        ccChipsList.setItemAnimator(new ChipItemAnimator());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        searchResultsList.setLayoutManager(linearLayoutManager);
        searchResultsList.setAdapter(ccSearchListAdapter);

        // when the user types something in the search box,
        // hide the chips list and show the search results list and general state handling.
        compositeSubscription.add(
                RxTextView.afterTextChangeEvents(searchEditText)
                        .map(event -> event.editable().toString())
                        .subscribe(text -> {
                                    clearFilter.setVisibility(View.GONE);

                                    // Offline, the chip and search views are not switched;
                                    // checkForEmptyStateRequired still runs and forces the chips
                                    // view back.
                                    if (isConnected) {
                                        if (StringUtils.hasLength(text)) {

                                            // Starts the fade only if the chips are visible and no
                                            // animation is running, so each keystroke does not
                                            // restart it.
                                            if (ccChipsListContainer.getVisibility() == View.VISIBLE && ccChipsListContainer.getAnimation() == null) {
                                                fadeOutChipsList();
                                            }

                                            if (searchLoading.getAnimation() == null && searchLoading.getVisibility() != View.VISIBLE) {
                                                fadeInSearchSpinner();
                                            }

                                        } else {
                                            // Empty text drops old results so they don't flash up
                                            // when the user types again.
                                            ccSearchListAdapter.clear();

                                            hideSearchSpinner();
                                            hideSearchShowChips();
                                        }
                                    }

                                    checkForEmptyStateRequired();
                                }
                        )
        );

        // when a user enters an email and space character, add the email to the ccs
        compositeSubscription.add(
                RxTextView.afterTextChangeEvents(searchEditText)
                        .map(event -> event.editable().toString())
                        .filter(str -> str.length() > 1)
                        .filter(str -> str.substring(str.length() - 1, str.length()).equals(SPACE_CHARACTER))
                        .map(str -> str.substring(0, str.length() - 1)
                                .toLowerCase(Locale.getDefault())
                        )
                        .subscribe(this::tryAddEmailAsCc)

        );

        // when a user enters "done" action add whats in the search box as a cc
        compositeSubscription.add(
                RxTextView.editorActionEvents(searchEditText)
                        .filter(ev -> ev.actionId() == EditorInfo.IME_ACTION_DONE)
                        .map(ev -> searchEditText.getText().toString())
                        .subscribe(this::tryAddEmailAsCc)
        );

        // when the user types something in the search box, and doesn't type again within the buffer time,
        // perform autocomplete SDK search
        compositeSubscription.add(
                RxTextView.afterTextChangeEvents(searchEditText)
                        .debounce(searchFilterBuffer, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .map(ev -> ev.editable().toString())
                        .filter(StringUtils::hasLength)
                        .switchMap(query -> ZendeskRxJavaAdapter
                                .toObservable(userProvider.searchUser(query)).retry(2L)
                                .doOnError(throwable -> {
                                    // A failed search ends only itself, so the next typing searches again.
                                    Logger.e(TAG, "CC search failed: ", throwable);
                                    // This callback may run off the main thread, so the spinner is
                                    // hidden through post on the view.
                                    searchLoading.post(this::hideSearchSpinner);
                                })
                                .onErrorResumeNext(Observable.empty())
                        )
                        .filter(users -> users != null)
                        .map(users -> {
                                    // Every returned user is cached before filtering, so a later
                                    // email lookup, as in tryAddEmailAsCc, can find it.
                                    userCache.addAllUsers(users);
                                    return CollectionsKt.map(
                                            CollectionsKt.filter(
                                                    users,
                                                    user -> StringUtils.hasLength(user.getEmail()) &&
                                                            UsersUtil.canUserBeCCd(user, accountUtil.getTicketSettings())
                                            ),
                                            UserInfo::createFromUser
                                    );
                                }
                        )
                        // check cc field text is not empty,
                        // if the user empties the text field before the result comes back
                        .filter(filteredUsers -> StringUtils.hasLength(searchEditText.getText().toString()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filteredUsers -> {
                                    // The set of users already chipped is passed along with the
                                    // results and the query, so the item mapping can take existing
                                    // CCs into account.
                                    ccSearchListAdapter
                                            .submitList(userSearchListAdapterItemsMapping
                                                    .createItemsList(
                                                            filteredUsers,
                                                            searchEditText.getText().toString(),
                                                            CollectionsKt.toSet(
                                                                    CollectionsKt.map(
                                                                            UserDataSource.getDataSourcesAsUsers(ccChipListAdapter.getItems()),
                                                                            UserShimKt::toUserInfo
                                                                    )
                                                            )
                                                    )
                                            );
                                    // The spinner is hidden and the clear button shown only once
                                    // results arrive; the first text stream hid the clear button
                                    // at each keystroke.
                                    searchLoading.setVisibility(View.GONE);
                                    clearFilter.setVisibility(View.VISIBLE);
                                    searchResultsList.scrollToPosition(0);
                                },
                                throwable ->
                                        Logger.e(TAG, "CC search failed: ", throwable)
                        )
        );

        // Runs after the adapters are attached, so the first count check and button state see the
        // chips loaded by getAndShowCurrentCCs.
        listenForMaxCcCount();
        getAndShowCurrentCCs();
        updateCcMeButtonEnabled();

        return view;
    }

    /**
     * Example with maxCcs of 2: three chips disable the button at once. Otherwise it is enabled
     * unless the current user is already chipped, and it stays disabled when no current user is
     * known.
     */
    private void updateCcMeButtonEnabled() {
        if (ccChipListAdapter.getItemCount() > maxCcs) {
            ccMeButton.setEnabled(false);
        } else if (currentUser != null) {
            boolean isTicketCCedOnTicket = UsersUtil.getUserIds(
                    UserDataSource.getDataSourcesAsUsers(
                            ccChipListAdapter.getItems()
                    )
            )
                    .contains(currentUser.getId());

            // Without edit permissions the button was made GONE in onCreateView, so the enabled
            // state matters only when editing is allowed.
            ccMeButton.setEnabled(
                    !isTicketCCedOnTicket || !hasEditPermissions()
            );
        } else {
            ccMeButton.setEnabled(false);
        }
    }

    boolean isEmail(String query) {
        return Patterns.EMAIL_ADDRESS.matcher(query).matches();
    }

    /**
     * Watches inserts, removals and full changes. Example with maxCcs of 2: adding a third chip
     * shows an indefinite snackbar and disables OK. Removing one re-enables OK and dismisses the
     * snackbar.
     */
    private void listenForMaxCcCount() {
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onCountChange();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onCountChange();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onCountChange();
            }

            /**
             * Check if the amount of ccs has exceeded the limit.
             */
            private void onCountChange() {
                if (ccChipListAdapter != null) {
                    int total = ccChipListAdapter.getItemCount();
                    updateCcMeButtonEnabled();
                    if (total > maxCcs) {
                        // A new snackbar is made only when none is on screen, so repeated inserts
                        // past the limit show one.
                        if ((toManyCCsSnackbar == null) || !toManyCCsSnackbar.isShown()) {
                            toManyCCsSnackbar = Snackbar.make(coordinatorLayout, R.string.ticket_property_editor_ccs_too_many_ccs, Snackbar.LENGTH_INDEFINITE);
                            toManyCCsSnackbar.show();
                        }
                        okButton.setEnabled(false);
                    } else {
                        okButton.setEnabled(true);
                        updateCcMeButtonEnabled();

                        if (toManyCCsSnackbar != null) {
                            toManyCCsSnackbar.dismiss();
                            toManyCCsSnackbar = null;
                        }
                    }
                }
            }
        };
        ccChipListAdapter.registerAdapterDataObserver(observer);
    }

    /**
     * Builds a new User from a bare address, with a name derived from the email, and caches it so
     * later email lookups resolve to it.
     */
    private UserShim getUserShimFromEmail(String email) {
        User user = new User();
        user.setEmail(email);
        user.setName(UsersUtil.getNameFromEmailAddress(email));
        userCache.addUser(user);
        return UserShim.createFromUser(user);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted so the keyboard request runs after the view is laid out and can take focus.
        searchEditText.post(() -> KeyboardUtil.showKeyboard(getActivity(), searchEditText));
    }

    @Override
    protected boolean shouldShowDiscardChangesDialog() {
        List<String> userEmails = UsersUtil.getUserEmails(
                UserDataSource.getDataSourcesAsUsers(
                        ccChipListAdapter.getItems()
                )
        );

        // The equals check is order-sensitive, so the chip emails are sorted the same way
        // okClicked sorts the stored value.
        Collections.sort(userEmails, nullSafeStringComparator);
        return !userEmails.equals(ticketFieldEditor.getCurrentValue());
    }

    private void hideSearchSpinner() {
        searchLoading.clearAnimation();
        searchLoading.setVisibility(View.GONE);
    }

    private void fadeInSearchSpinner() {
        ObjectAnimator animator = AnimationUtil.fadeViewIn(searchLoading, spinnerAlphaAnimDuration);
        animator.start();

    }

    /**
     * The clear button is also bound to focusSearchBox, so one tap clears the query and keeps the
     * keyboard up.
     */
    @OnClick({R.id.clear_filter})
    void clearSearchFilter(View clearFilterButton) {
        hideSearchShowChips();
        // Clearing the text fires the text-change streams with an empty string, which empties the
        // results and hides the spinner.
        searchEditText.getText().clear();
        clearFilterButton.setVisibility(View.GONE);
    }

    @OnClick({R.id.search_cell, R.id.clear_filter})
    void focusSearchBox() {
        KeyboardUtil.showKeyboard(getActivity(), searchEditText);
    }

    /**
     * Hides the search list of results and shows cc chips.
     */
    private void hideSearchShowChips() {
        ccChipsListContainer.clearAnimation();
        // Undoes any partial fade on the container before it is shown again.
        AnimationUtil.resetView(ccChipsListContainer);
        ccChipsListContainer.setVisibility(View.VISIBLE);
        searchResultsList.setVisibility(View.GONE);
    }

    private void fadeOutChipsList() {
        ObjectAnimator animator = AnimationUtil.fadeViewOut(ccChipsListContainer, chipsListAlphaAnimDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ccChipsListContainer.clearAnimation();
                if (StringUtils.hasLength(searchEditText.getText().toString())) {
                    ccChipsListContainer.setVisibility(View.GONE);
                    searchResultsList.setVisibility(View.VISIBLE);
                } else {
                    hideSearchShowChips();
                }
            }
        });

        animator.start();
    }

    private void getAndShowCurrentCCs() {
        List<UserShim> ccs = getCurrentCCs();
        ccChipListAdapter.setItems(UserDataSource.getUsersAsDataSources(ccs));
    }

    /**
     * Each email is resolved in order: cached agent, then cached user, then a shim made from the
     * email alone. A null or empty value gives an empty list.
     */
    private List<UserShim> getCurrentCCs() {
        List<UserShim> currentCCs = new ArrayList<>();

        List<String> ticketCCs = getCurrentValue();
        if (CollectionUtils.isNotEmpty(ticketCCs)) {
            for (String ticketCC : ticketCCs) {
                GroupMember agentFromCache = userCache.getAgentByEmailAddress(ticketCC);

                if (agentFromCache != null) {
                    currentCCs.add(UserShim.createFromGroupMember(agentFromCache));
                } else {
                    User userFromCache = userCache.getUserByEmailAddress(ticketCC);

                    if (userFromCache != null) {
                        currentCCs.add(UserShim.createFromUser(userFromCache));
                    } else {
                        currentCCs.add(UserShim.createFromEmail(ticketCC));
                    }
                }
            }
        }

        return currentCCs;
    }

    private void okClicked() {
        // Commits an email still in the box, if valid, before the chips are read; non-email text
        // is ignored.
        tryAddEmailAsCc(searchEditText.getText().toString());

        List<UserShim> userDataSources = UserDataSource.getDataSourcesAsUsers(ccChipListAdapter.getItems());
        // Captured before setEditedValue so that, in the followers step, only CCs absent from the
        // previous value count as new; it falls back to an empty list.
        List<String> currentValue = JavaExtKt.getOrDefault(ticketFieldEditor::getCurrentValue, new ArrayList<>(0));
        List<String> finals = UsersUtil.getUserEmails(userDataSources);

        Collections.sort(finals, nullSafeStringComparator);

        if (accountUtil.isLightAgentAllowedToBeCC()) {
            ticketFieldEditor.setEditedValue(finals);
        } else {
            List<String> filteredFinals = filterOutLightAgents(finals);
            ticketFieldEditor.setEditedValue(filteredFinals);
        }

        if (accountUtil.isAddAgentEmailCssAsFollowersEnabled()) {
            List<Long> ccsToAsFollowers = UsersUtil.getUserIds(
                    CollectionsKt.filter(
                            CollectionsKt.filterNot(userDataSources, shim -> currentValue.contains(shim.getEmail())),
                            shim -> UsersUtil.isAtLeastAgent(shim.getRole())
                    )
            );

            TicketEditorUtils.addFollowers(ticketEditor, ccsToAsFollowers);

        }

        dismiss();
    }

    /**
     * Looks the email up in the cache and uses that user when found, otherwise a new shim from
     * getUserShimFromEmail.
     */
    private void tryAddEmailAsCc(String emailCC) {
        if (StringUtils.hasLength(emailCC) && isEmail(emailCC)) {
            onItemSelected(
                    userCache.getUserByEmailAddress(emailCC) == null ?
                            getUserShimFromEmail(emailCC) : UserShim.createFromUser(userCache.getUserByEmailAddress(emailCC))
            );
        }
    }

    /**
     * Works on a copy of the input. Only cached users can be removed, so emails with no cached
     * user are kept; remove drops one occurrence per light agent.
     */
    private List<String> filterOutLightAgents(final List<String> finalEmails) {
        final List<User> listOfUsers = userCache.getUsersByEmailAddress(finalEmails);
        final List<String> listOfFinalEmails = new ArrayList<>(finalEmails);

        for (User user : listOfUsers) {
            if (UsersUtil.isLightAgent(user)) {
                listOfFinalEmails.remove(user.getEmail());
            }
        }

        return listOfFinalEmails;
    }

    @OnClick({R.id.add_self_as_collaborator_button})
    void ccCurrentUser() {
        // If already chipped, nothing is added, but the button state is still refreshed.
        if (!ccChipListAdapter.containsItem(currentUser)) {
            UserDataSource userDataSource = new UserDataSource(UserShim.createFromUser(currentUser));
            ccChipListAdapter.addItem(userDataSource);
            ccChipsList.scrollToPosition(0);
        }
        updateCcMeButtonEnabled();
    }

    public static EditCcsDialogFragment newInstance(long ticketId, long ticketFieldId) {
        EditCcsDialogFragment f = new EditCcsDialogFragment();
        // Bundle capacity matches the two ids stored below.
        Bundle args = new Bundle(2);

        args.putLong("ticketId", ticketId);
        args.putLong("ticketFieldId", ticketFieldId);
        f.setArguments(args);
        return f;
    }

    /**
     * This is where the cc is added to the adapter.
     * The cc can come from a search result selection or a manual email address entry.
     *
     * @param object the user to add as a cc
     */
    @Override
    public void onItemSelected(UserShim object) {
        // Clearing first fires the text streams with empty text, so the search results and spinner
        // reset before the chip is added.
        searchEditText.getText().clear();
        hideSearchShowChips();

        // Duplicates are skipped, so picking an existing CC only resets the search view.
        if (!ccChipListAdapter.containsItem(object)) {
            ccChipListAdapter.addItem(new UserDataSource(object));
            // Scrolls to the top so the newly added chip is visible.
            ccChipsList.scrollToPosition(0);
        }
        updateCcMeButtonEnabled();
    }

    /**
     * Re-evaluates the empty and disconnected states when the state changes.
     */
    @Override
    public void onStateChange(boolean enabled) {
        checkForEmptyStateRequired();
    }

    /**
     * At most one of the two states shows, and only when there are no chips: disconnected when
     * offline, empty when online. Offline also forces the chips view back in place of search
     * results.
     */
    void checkForEmptyStateRequired() {
        boolean showDisconnectedState =
                !isConnected && ccChipListAdapter != null && ccChipListAdapter.getItemCount() == 0;

        ccChipsList.showDisconnectedState(showDisconnectedState);
        ccChipsList.setEmpty(
                isConnected && ccChipListAdapter != null && ccChipListAdapter.getItemCount() == 0
        );

        if (!isConnected) {
            hideSearchShowChips();
        }
    }
}

/*
 * Dialog for viewing and editing a list of tags: the chosen tags show as chips, and a search box
 * both adds typed tags and queries TicketProvider for matching tags to pick from. onCreate injects
 * dependencies, takes the starting tags from saved state or arguments, and builds the adapters.
 * onCreateView binds the views, fills the chips and wires several Rx subscriptions on the search
 * box into the parent's compositeSubscription. While there is text, the chips fade out and a
 * spinner fades in until results arrive; picking a result, ending the text with a space or
 * pressing done adds a tag and returns to the chips. confirm hands the chips either to
 * ticketFieldEditor or to a TagsDialogListener and dismisses.
 */
package com.zendesk.android.ticketdetails.properties.editing.tags;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.api.DisabledStateHandler;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.chip.ChipListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.chip.TagChipListAdapter;
import com.zendesk.android.ui.rvitemanimators.ChipItemAnimator;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.matericalchip.StringDataSource;
import com.zendesk.android.user.property.UserProperty;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.android.util.ButterKnifeUtil;
import com.zendesk.android.util.KeyboardUtil;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditTagsDialogFragment extends EditPropertyDialogFragment<List<String>> implements OnItemSelectedListener<String>, DisabledStateHandler {
    private static final String SPACE_CHARACTER = " ";
    public static final String TAG = EditTagsDialogFragment.class.getSimpleName();
    /**
     * Bundle key for the tag list in both the creation arguments and saved state, so
     * extractArguments reads either source with the same key.
     */
    private static final String EXTRA_TAGS = "extra_tags";
    /**
     * Key for an optional UserProperty; when present, confirm also reports tags through the
     * two-argument listener callback.
     */
    private static final String USER_PROPERTY_IDENTIFIER = "user_property_identifier";

    @Inject
    TicketProvider ticketProvider;

    @BindView(R.id.chips_list)
    StatefulRecyclerView tagsChipsList;

    @BindView(R.id.chips_list_container)
    View chipsListContainer;

    @BindView(R.id.search_cell)
    View searchCell;

    @BindView(R.id.search_cell_divider)
    View searchCellDivider;

    @BindView(R.id.cancel)
    View cancelButton;

    @BindView(R.id.empty_state)
    View chipsEmptyState;

    @BindView(R.id.tags_no_network_connection_state)
    View noNetworkConnectionState;

    @BindView(R.id.search_results_list)
    RecyclerView searchResultsList;

    @BindView(R.id.search_edit_text)
    EditText searchEditText;

    @BindView(R.id.search_loading)
    ProgressBar searchLoading;

    @BindView(R.id.clear_filter)
    View clearFilter;

    @BindInt(R.integer.network_autocomplete_search_buffer)
    int searchFilterBuffer;

    @BindInt(R.integer.property_search_spinner_alpha_anim_duration)
    int spinnerAlphaAnimDuration;

    @BindInt(R.integer.property_selected_items_alpha_anim_duration)
    int chipsListAlphaAnimDuration;

    @BindString(R.string.tag_search_hint)
    String searchTextHint;

    private ChipListAdapter<StringDataSource> tagsChipsListAdapter;
    /**
     * Built with this fragment as its OnItemSelectedListener, so picking a search result runs
     * onItemSelected.
     */
    private final TagSearchListAdapter tagsSearchListAdapter = new TagSearchListAdapter(this);
    private RecyclerView.LayoutManager tagChipsListLayoutManager;
    private RecyclerView.LayoutManager tagsSearchListLayoutManager;
    /**
     * A plain field that is not saved with the instance state; findListener falls back to the
     * hosting activity when it is null.
     */
    private TagsDialogListener listener;
    /**
     * Null when neither saved state nor arguments carry tags, which makes initialiseTagsContent
     * use getCurrentValue() instead.
     */
    private List<String> initialTags;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, whose search subscription calls ticketProvider.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        extractArguments(savedInstanceState);

        tagsChipsListAdapter = new TagChipListAdapter(hasEditPermissions());
        tagChipsListLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        tagsSearchListLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the chips as shown, including unconfirmed edits, so a recreated dialog restores
        // them ahead of its original arguments.
        outState.putStringArrayList(EXTRA_TAGS, new ArrayList<>(getCurrentTags()));
    }

    private void extractArguments(@Nullable final Bundle savedState) {
        // Saved state wins over arguments, so edits made before a configuration change survive
        // instead of being replaced by the starting tags.
        if (savedState != null) {
            initialTags = savedState.getStringArrayList(EXTRA_TAGS);
            return;
        }
        if (getArguments() == null) {
            return;
        }
        initialTags = getArguments().getStringArrayList(EXTRA_TAGS);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_edit_tags, container, false);
        // Every bound field below is null until this runs; unbinder belongs to the parent class.
        unbinder = ButterKnife.bind(this, view);
        searchEditText.setHint(searchTextHint);

        tagsChipsList.setAdapter(tagsChipsListAdapter);
        tagsChipsList.setLayoutManager(tagChipsListLayoutManager);
        tagsChipsList.setItemAnimator(new ChipItemAnimator());
        tagsChipsList.setEmptyStateView(chipsEmptyState);
        // onStateChange decides which of these two views the list shows.
        tagsChipsList.setDisconnectedStateView(noNetworkConnectionState);

        // Read-only users lose the search row, its divider and the cancel button, leaving the
        // chips and OK.
        if (!hasEditPermissions()) {
            ButterKnifeUtil.performAction(ButterKnifeUtil.MAKE_GONE, searchCell, searchCellDivider, cancelButton);
        }

        searchResultsList.setLayoutManager(tagsSearchListLayoutManager);
        searchResultsList.setAdapter(tagsSearchListAdapter);

        initialiseTagsContent();
        setUpSearchBox();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the keyboard request runs once the search box is attached and laid out.
        searchEditText.post(() -> KeyboardUtil.showKeyboard(requireActivity(), searchEditText));
    }

    @Override
    protected boolean shouldShowDiscardChangesDialog() {
        // Without a field editor there is no original value to compare with, so closing never
        // prompts.
        if (ticketFieldEditor == null) {
            return false;
        }
        // A null original counts as no tags: with a null original and one chip, this returns true.
        if (ticketFieldEditor.getCurrentValue() == null) {
            return CollectionUtils.isNotEmpty(tagsChipsListAdapter.getItems());
        }
        // Any difference between the chips and the original, judged by equals, asks for
        // confirmation.
        return !getCurrentTags().equals(ticketFieldEditor.getCurrentValue());
    }

    private void setUpSearchBox() {
        // Each subscription here observes the same text events on its own. This one switches modes
        // only while connected: non-empty text starts the search view, empty text drops results
        // and returns to the chips, and clearFilter is hidden on every change until results
        // arrive.
        compositeSubscription.add(
                RxTextView.afterTextChangeEvents(searchEditText)
                        .map(textEvent -> textEvent.editable().toString())
                        .subscribe(term -> {
                            // Offline, the views are left as they are; onStateChange hides the
                            // results list instead.
                            if (isConnected) {
                                clearFilter.setVisibility(View.GONE);
                                if (StringUtils.hasLength(term)) {
                                    switchToSearchView();
                                } else {
                                    tagsSearchListAdapter.clear();
                                    hideSearchSpinner();
                                    hideSearchShowChips();
                                }
                            }
                        })
        );

        // Strip leading space inputs
        compositeSubscription.add(RxTextView.afterTextChangeEvents(searchEditText)
                .map(textEvent -> textEvent.editable().toString())
                .filter(term -> term.equals("" + SPACE_CHARACTER))
                .subscribe(search -> searchEditText.setText("")));

        // Typing a space adds the entered tag to the selected list
        compositeSubscription.add(
                RxTextView.afterTextChangeEvents(searchEditText)
                        .map(textEvent -> textEvent.editable().toString())
                        .filter(term -> term.length() > 1)
                        .filter(term -> term.substring(term.length() - 1, term.length()).equals(SPACE_CHARACTER))
                        .subscribe(term -> onItemSelected(term.substring(0, term.length() - 1).toLowerCase(Locale.getDefault())))
        );

        // Done commits the text as typed, without the lowercasing the space rule applies: "Urgent"
        // committed with done stays "Urgent", while typing "Urgent " adds "urgent". Only a box
        // holding exactly one space is emptied, so "a" followed by a space commits "a".
        compositeSubscription.add(RxTextView.editorActions(searchEditText)
                .filter(actionId -> actionId == EditorInfo.IME_ACTION_DONE && StringUtils.hasLength(searchEditText.getText().toString()))
                .subscribe(actionId -> onItemSelected(searchEditText.getText().toString())));

        // Waits searchFilterBuffer milliseconds after the last change, skips empty text, and
        // switchMap drops any earlier request still in flight, so only the newest term's results
        // are shown. A failed request is logged and ends only that inner stream, leaving the outer
        // one alive for later typing.
        compositeSubscription.add(RxTextView.afterTextChangeEvents(searchEditText)
                .debounce(searchFilterBuffer, TimeUnit.MILLISECONDS)
                .map(textEvent -> textEvent.editable().toString())
                .filter(StringUtils::hasLength)
                .switchMap(term -> ZendeskRxJavaAdapter.toObservable(ticketProvider.searchTags(term)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(throwable -> {
                            // Hiding the spinner here matters because no result will come to hide
                            // it.
                            Logger.e(TAG, "Tags search failed: ", throwable);
                            hideSearchSpinner();
                            return Observable.empty();
                        }))
                .filter(Objects::nonNull)
                .flatMap(tagsWrapper -> Observable.from(tagsWrapper.getTags())
                        .filter(StringUtils::hasLength).toList())
                .filter(__ -> StringUtils.hasLength(searchEditText.getText().toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                            // Results that arrive after the box was emptied are already filtered
                            // out above. The adapter gets the text as it is now, not the term the
                            // request used, plus the chips as they stand.
                            List<String> currentTags = StringDataSource.getDataSourcesAsString(tagsChipsListAdapter.getItems());
                            tagsSearchListAdapter.setTags(searchEditText.getText().toString(), tags, currentTags);
                            // clearFilter comes back here after the mode-switch subscription hid
                            // it on the last change.
                            searchLoading.setVisibility(View.GONE);
                            clearFilter.setVisibility(View.VISIBLE);
                            searchResultsList.scrollToPosition(0);

                        },
                        throwable -> Logger.e(TAG, "Tags search failed: ", throwable))
        );
    }

    /**
     * Runs on every keystroke; each guard skips a fade that is already running or already done, so
     * animations are not restarted.
     */
    protected void switchToSearchView() {
        //Remove other views from view
        if (chipsListContainer.getVisibility() == View.VISIBLE && chipsListContainer.getAnimation() == null) {
            fadeOutChipsList();
        }
        //Add loading view on
        if (searchLoading.getAnimation() == null && searchLoading.getVisibility() != View.VISIBLE) {
            fadeInSearchSpinner();
        }
    }

    private void fadeInSearchSpinner() {
        ObjectAnimator alphaAnim = AnimationUtil.fadeViewIn(searchLoading, spinnerAlphaAnimDuration);
        alphaAnim.start();
    }

    /**
     * The swap to the results list waits for the fade to end, so the results never overlap the
     * fading chips.
     */
    private void fadeOutChipsList() {
        ObjectAnimator alphaAnim = AnimationUtil.fadeViewOut(chipsListContainer, chipsListAlphaAnimDuration);
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                //Show the results only while a search term is still present, otherwise reset view
                if (StringUtils.hasLength(searchEditText.getText().toString())) {
                    chipsListContainer.setVisibility(View.GONE);
                    searchResultsList.setVisibility(View.VISIBLE);
                } else {
                    hideSearchShowChips();
                }
            }
        });
        alphaAnim.start();
    }

    /**
     * Used when the text is emptied and when a search fails, so the spinner never waits for
     * results that will not come.
     */
    private void hideSearchSpinner() {
        searchLoading.clearAnimation();
        searchLoading.setVisibility(View.GONE);
    }

    /**
     * Stops any running fade and resets the container through AnimationUtil before showing it
     * again. Called on emptied text, at fade end, from the clear button and on every selection.
     */
    protected void hideSearchShowChips() {
        chipsListContainer.clearAnimation();
        AnimationUtil.resetView(chipsListContainer);
        chipsListContainer.setVisibility(View.VISIBLE);
        searchResultsList.setVisibility(View.GONE);

    }

    /**
     * Saved or argument tags take priority; otherwise the parent's current value seeds the chips.
     */
    private void initialiseTagsContent() {
        List<String> strings = initialTags == null
                ? getCurrentValue()
                : initialTags;
        final List<StringDataSource> stringDataSources = StringDataSource.getStringsAsDataSources(strings);
        tagsChipsListAdapter.setItems(stringDataSources);
    }

    private List<String> getCurrentTags() {
        return StringDataSource.getDataSourcesAsString(tagsChipsListAdapter.getItems());
    }

    @Override
    protected boolean hasEditPermissions() {
        // With no ticketEditor, as in the listener and user-property uses, editing is always
        // allowed.
        return ticketEditor == null || ticketEditor.canEditTags();
    }

    @Override public String getDialogTag() {
        return TAG;
    }

    @OnClick(R.id.ok)
    void confirm() {
        // Pending text is committed as a tag before the chips are read, so typing "vip" and
        // pressing OK saves "vip" too.
        if (StringUtils.hasLength(searchEditText.getText().toString())) {
            onItemSelected(searchEditText.getText().toString());
        }
        final List<String> currentTags = getCurrentTags();
        // A field editor receives the result directly; otherwise a listener does, and nothing is
        // delivered if none is found.
        if (ticketFieldEditor != null) {
            ticketFieldEditor.setEditedValue(currentTags);
        } else {
            final TagsDialogListener listener = findListener();
            if (listener != null) {
                listener.notifySelectedTags(currentTags);
                // requireArguments throws without arguments; each newInstance factory sets some.
                final UserProperty userProperty = requireArguments().getParcelable(USER_PROPERTY_IDENTIFIER);
                if (userProperty != null) {
                    // Called after the one-argument form, so a listener overriding both receives
                    // the tags twice.
                    listener.notifySelectedTags(userProperty, currentTags);
                }
            }
        }
        dismiss();
    }

    @OnClick(R.id.clear_filter)
    void clearSearchFilter(View view) {
        hideSearchShowChips();
        // Emptying the text also triggers the mode-switch subscription, which resets the same
        // views again when connected.
        searchEditText.getText().clear();
        view.setVisibility(View.GONE);
    }

    /**
     * Bound to both the box and the clear button, so either tap brings up the keyboard.
     */
    @OnClick({R.id.search_edit_text, R.id.clear_filter})
    void focusSearchBox() {
        KeyboardUtil.showKeyboard(requireActivity(), searchEditText);
    }

    public void setTagsDialogListener(final TagsDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by search results, the space and done rules and confirm: it empties the box, returns
     * to the chips and scrolls to the top, then adds the tag only if no identical string is
     * already a chip. The check is case-sensitive, so "VIP" and "vip" can both be chips.
     */
    @Override
    public void onItemSelected(String item) {
        searchEditText.getText().clear();
        hideSearchShowChips();
        tagsChipsList.scrollToPosition(0);
        if (!getCurrentTags().contains(item)) {
            tagsChipsListAdapter.addItem(new StringDataSource(item));
        }
    }

    /**
     * Decisions use the inherited this.isConnected field, not the parameter. Connected with no
     * chips shows the empty state; disconnected with no chips shows the no-network view; with any
     * chips neither shows.
     */
    @Override public void onStateChange(boolean isConnected) {
        boolean empty = false;
        if (this.isConnected && tagsChipsListAdapter != null && tagsChipsListAdapter.getItemCount() == 0) {
            empty = true;
        }
        tagsChipsList.setEmpty(empty);

        boolean displayNoNetworkConnectionState = !this.isConnected
                && tagsChipsListAdapter != null
                && tagsChipsListAdapter.getItemCount() == 0;

        // INVISIBLE rather than GONE keeps the view's space in the layout.
        noNetworkConnectionState.setVisibility(displayNoNetworkConnectionState ? View.VISIBLE : View.INVISIBLE);

        if (!this.isConnected) {
            searchResultsList.setVisibility(View.GONE);
        }
    }

    /**
     * The explicit listener wins, then the hosting activity if it implements TagsDialogListener;
     * requireActivity throws when the fragment is detached.
     */
    private TagsDialogListener findListener() {
        if (listener != null) {
            return listener;
        }
        if (requireActivity() instanceof TagsDialogListener) {
            return (TagsDialogListener) requireActivity();
        }
        return null;
    }

    @NonNull
    public static EditTagsDialogFragment newInstance(final long ticketId, final long ticketFieldId) {
        final EditTagsDialogFragment editDialog = new EditTagsDialogFragment();
        final Bundle args = new Bundle(2);
        args.putLong("ticketId", ticketId);
        args.putLong("ticketFieldId", ticketFieldId);
        editDialog.setArguments(args);
        return editDialog;
    }

    @NonNull
    public static EditTagsDialogFragment newInstance(final List<String> tags, final TagsDialogListener listener) {
        final EditTagsDialogFragment editDialog = new EditTagsDialogFragment();
        editDialog.setTagsDialogListener(listener);
        Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_TAGS, new ArrayList<>(tags));
        editDialog.setArguments(args);
        return editDialog;
    }

    /**
     * No listener is set, so confirm falls back to the activity and also passes it this property
     * with the tags.
     */
    public static EditTagsDialogFragment newInstance(final List<String> tags, final UserProperty userProperty) {
        final EditTagsDialogFragment editDialog = new EditTagsDialogFragment();
        final Bundle args = new Bundle();
        args.putStringArrayList(EXTRA_TAGS, new ArrayList<>(tags));
        args.putParcelable(USER_PROPERTY_IDENTIFIER, userProperty);
        editDialog.setArguments(args);
        return editDialog;
    }

    /**
     * Receives confirmed tags; the two-argument form does nothing by default, so only hosts that
     * handle user properties need to override it.
     */
    public interface TagsDialogListener {
        void notifySelectedTags(List<String> selectedTags);
        default void notifySelectedTags(UserProperty userProperty, List<String> selectedTags) {}
    }
}

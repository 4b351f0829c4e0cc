package com.zendesk.android.ticketdetails.properties.editing.tags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment;
import com.zendesk.android.ticketdetails.properties.editing.chip.ChipListAdapter;
import com.zendesk.android.ui.widget.ViewPager;
import com.zendesk.android.ui.widget.matericalchip.StringDataSource;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.android.util.MacrosUtil;
import com.zendesk.api2.provider.TicketProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Edits the tags a macro adds and removes, using two tabs. Tab 0 holds tags being added and tab 1
 * tags being removed. On confirm, both lists are folded into one resulting tag list on
 * `ticketFieldEditor`.
 */
public class EditMacroTagsDialogFragment extends EditPropertyDialogFragment<List<String>> implements
    OnItemSelectedListener<String>,
    ChipListAdapter.OnItemChangedListener<StringDataSource> {

    private static final String TAG = "EditMacroTagsDialogFragment";
    private static final String SPACE_CHARACTER = " ";
    /**
     * Must match the two positions handled by `getPageTitle` and `instantiateItem`.
     */
    private static final int NUMBER_OF_TABS = 2;
    private static final int ADD_TAGS_POSITION = 0;
    private static final int REMOVE_TAGS_POSITION = 1;

    @BindInt(R.integer.property_search_spinner_alpha_anim_duration)
    int spinnerAlphaAnimDuration;
    @BindInt(R.integer.network_autocomplete_search_buffer)
    int searchFilterBuffer;
    @BindString(R.string.tag_search_hint)
    String searchTextHint;
    @BindView(R.id.clear_filter)
    View clearFilter;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    @BindView(R.id.search_loading)
    ProgressBar searchLoading;
    @BindView(R.id.transaction_tags_tab_layout)
    TabLayout transactionTagsTabLayout;
    @BindView(R.id.transaction_tags_view_pager)
    ViewPager transactionTagsViewPager;

    @Inject
    TicketProvider ticketProvider;

    private TransactionTagsPagerAdapter pagerAdapter;

    List<String> tagsBeingAdded = new ArrayList<>();
    List<String> tagsBeingRemoved = new ArrayList<>();

    private final TagSearchListAdapter tagsToAddSearchListAdapter = new TagSearchListAdapter(this);
    private final TagSearchListAdapter tagsToRemoveSearchListAdapter = new TagSearchListAdapter(
        this);
    private TagsTransactionView addTagsTransactionView;
    private TagsTransactionView removeTagsTransactionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);

        pagerAdapter = new TransactionTagsPagerAdapter();
    }

    @Override
    protected boolean shouldShowDiscardChangesDialog() {
        // getTagChangesList can differ from getCurrentValue() even before any user action,
        // because a macro can already have tags being added/removed before the dialog is opened.
        List<String> currentTags = ticketFieldEditor.getCurrentValue();
        if (currentTags == null) {
            return CollectionUtils.isNotEmpty(getTagChangesList());
        } else {
            // `List.equals` is order sensitive, so the same tags in a different order count as a
            // change and trigger the discard dialog.
            return !getTagChangesList().equals((ticketFieldEditor.getCurrentValue()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        final View view = inflater
            .inflate(R.layout.dialogfragment_edit_transaction_tags, container, false);

        unbinder = ButterKnife.bind(this, view);

        searchEditText.setHint(searchTextHint);
        // The lists are seeded before the adapter is attached, so `instantiateItem` shows the
        // macro's original changes on both tabs.
        tagsBeingAdded.addAll(MacrosUtil.getTagsBeingAddedIn(ticketFieldEditor));
        tagsBeingRemoved.addAll(MacrosUtil.getTagsBeingRemoved(ticketFieldEditor));
        pagerAdapter = new TransactionTagsPagerAdapter();
        transactionTagsViewPager.setAdapter(pagerAdapter);
        // Tab titles come from `getPageTitle`, so they show the live list counts after each
        // `notifyDataSetChanged`.
        transactionTagsTabLayout.setupWithViewPager(transactionTagsViewPager);

        setUpSearchBox();

        return view;
    }

    private void setUpSearchBox() {
        // Setup the search box.

        // If text is entered in the edit text, then switch to the search view.
        compositeSubscription.add(RxTextView.afterTextChangeEvents(searchEditText)
            .map(event -> event.editable().toString()).subscribe(searchText -> {
                // Text in search box has changed, so hide the remove button.
                clearFilter.setVisibility(View.GONE);

                if (StringUtils.hasLength(searchText)) {
                    // We have entered text into the search box, so switch to the search view.
                    switchToSearchView();
                } else {
                    // Nothing is entered in the search box, so set the TagSearchListAdapter to be empty
                    // to prevent the previous search results from showing and clear out any search text.
                    if (getCurrentTransactionView() != null) {
                        getCurrentTransactionView().clearTagsSearchAdapter();
                    }
                    hideSearchSpinner();
                    hideSearchShowChips();
                }
            }));

        // Ignore a lone <space> typed into the empty search box
        compositeSubscription.add(RxTextView.afterTextChangeEvents(searchEditText)
            .map(event -> event.editable().toString()).filter(
                searchText -> searchText.equals(SPACE_CHARACTER))
            .subscribe(searchText -> {
                // Clearing the text fires another change event with an empty string, which hides
                // the spinner and search results.
                searchEditText.setText("");
            }));

        // Add the typed tag when the search text ends with a <space>
        compositeSubscription.add(RxTextView.afterTextChangeEvents(searchEditText)
            .map(event -> event.editable().toString()).filter(searchText -> searchText.length() > 1)
            .filter(searchText -> searchText.substring(searchText.length() - 1)
                .equals(SPACE_CHARACTER))
            .subscribe(searchText -> onItemSelected(
                searchText.substring(0, searchText.length() - 1).toLowerCase(
                    Locale.getDefault()))));

        // Handle adding tags from the IME keyboard button.
        compositeSubscription.add(
            RxTextView.editorActions(searchEditText)
                .filter(
                    id -> id == EditorInfo.IME_ACTION_DONE
                        && StringUtils.hasLength((searchEditText.getText().toString())))
                .subscribe(id -> onItemSelected(searchEditText.getText().toString())));

        // Setup the search using the searchEditText.
        compositeSubscription.add(
            RxTextView.afterTextChangeEvents(searchEditText)
                // Change in text needs to trigger a search after a set period of time to allow time for
                // the following conditions to occur:

                // 1. Allow the user to pause typing to think about what they want to type next.
                // 2. Discard the unnecessary network calls that occur when the user is in the middle of typing,
                // and misses hitting the backspace to re-type a search character.
                .debounce(searchFilterBuffer, TimeUnit.MILLISECONDS)
                .map(event -> event.editable().toString())
                .filter(searchText -> StringUtils.hasLength(searchText))
                .switchMap(searchText -> ZendeskRxJavaAdapter.toObservable(
                    ticketProvider.searchTags(searchText)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> {
                        Logger.e(TAG, "Tags search failed: ", e);
                        hideSearchSpinner();
                    })
                    .onErrorResumeNext(Observable.empty()))
                .filter(tagsWrapper -> tagsWrapper != null)
                .flatMap(tagsWrapper -> Observable.from(tagsWrapper.getTags())
                    .filter(tag -> StringUtils.hasLength(tag)).toList())
                .filter(tagsToSearch -> StringUtils.hasLength(searchEditText.getText().toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    getCurrentTransactionView()
                        .setTagsToDisplay(searchEditText.getText().toString(), tags);
                    searchLoading.setVisibility(View.GONE); // Hide the spinner
                    clearFilter.setVisibility(View.VISIBLE); // Show the clear search autocomplete text.
                    getCurrentTransactionView().searchResultsList.scrollToPosition(0);
                }, e -> {
                    Logger.e(TAG, "Tags search failed: ", e);
                }));
    }

    /**
     * Returns the live list for the visible tab. Callers mutate it directly.
     */
    private List<String> getTagsForCurrentTransactionView() {
        if (transactionTagsViewPager.getCurrentItem() == ADD_TAGS_POSITION) {
            return tagsBeingAdded;
        } else {
            return tagsBeingRemoved;
        }
    }

    /**
     * Hides the search spinner.
     */
    private void hideSearchSpinner() {
        // Clear any existing animation that may be running on the spinner before hiding the view.
        searchLoading.clearAnimation();
        searchLoading.setVisibility(View.GONE);
    }

    /**
     * The argument keys "ticketId" and "ticketFieldId" must match what the base dialog reads.
     */
    public static EditMacroTagsDialogFragment newInstance(long ticketId, long ticketFieldId) {
        final EditMacroTagsDialogFragment dialogFragment = new EditMacroTagsDialogFragment();
        final Bundle extra = new Bundle(2);
        extra.putLong("ticketId", ticketId);
        extra.putLong("ticketFieldId", ticketFieldId);
        dialogFragment.setArguments(extra);

        return dialogFragment;
    }

    @Override
    public String getDialogTag() {
        return TAG;
    }

    @OnClick(R.id.confirm)
    void confirm() {
        // The chip views are the source of truth at confirm time. Both lists are rebuilt from them
        // before `getTagChangesList` reads them.
        tagsBeingRemoved.clear();
        tagsBeingAdded.clear();

        tagsBeingRemoved.addAll(removeTagsTransactionView.getTags());
        tagsBeingAdded.addAll(addTagsTransactionView.getTags());
        List<String> tagsToAdd = getTagChangesList();

        ticketFieldEditor.setEditedValue(tagsToAdd);
        dismiss();
    }

    /**
     * It takes the current macro tags being added and removed and also tags added and removed in
     * this modal and returns a new list making sure we don't lose any added tag.
     */
    private List<String> getTagChangesList() {
        // We need to distinct between:
        // * the current value: which is the updated list of tags applied to the macro, which is now stored on ticketFieldEditor.currentValue
        // * the macro original tag modifications which is the list of tags being added and removed originally
        //   before opening this modal and now we compute on getTagsBeingRemoved and getTagsBeingAddedIn from ticketFieldEditor.
        // * tags added and removed in this modal
        // We need to compute the new list of tags to be added and removed
        // and apply the resulting list of tags on ticketFieldEditor

        // Start from the current tags
        List<String> updatedTags = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ticketFieldEditor.getCurrentValue())) {
            updatedTags.addAll(ticketFieldEditor.getCurrentValue());
        }

        // Restore tags that were originally removed but are no longer being removed
        for (String tag1 : MacrosUtil.getTagsBeingRemoved(ticketFieldEditor)) {
            if (!tagsBeingRemoved.contains(tag1)) {
                updatedTags.add(tag1);
            }
        }

        // Drop tags that were originally added but are no longer being added
        for (String tag1 : MacrosUtil.getTagsBeingAddedIn(ticketFieldEditor)) {
            if (!tagsBeingAdded.contains(tag1)) {
                updatedTags.remove(tag1);
            }
        }

        // Remove tags being removed in this modal
        for (String tag1 : tagsBeingRemoved) {
            updatedTags.remove(tag1);
        }

        // Add tags being added in this modal, they may have already been added originally so use checks before adding them
        for (String tag1 : tagsBeingAdded) {
            if (!updatedTags.contains(tag1)) {
                updatedTags.add(tag1);
            }
        }
        return updatedTags;
    }

    @OnClick(R.id.clear_filter)
    void clearSearchFilter(View view) {
        // Hide the autocomplete clear filter button, and hide the search bar.
        hideSearchShowChips();
        // This fires a text change with an empty string, which also clears the current tab's
        // search results.
        searchEditText.getText().clear();
        view.setVisibility(View.GONE);
    }

    @Override
    public void onItemSelected(String tagName) {
        // User selected a tag from the autocomplete list, or added one manually.
        searchEditText.getText().clear(); // Clear the search text.
        hideSearchShowChips(); // Hide the autocomplete layout, and show the macro chip layout.
        // `getCurrentTransactionView` returns null until that tab's page has been instantiated.
        getCurrentTransactionView().tagsChipsList
            .scrollToPosition(0); // Scroll to the start of the chip list.

        // Add the selected tag only if it is not already on the list.
        if (!getTagsForCurrentTransactionView().contains(tagName)) {
            getTagsForCurrentTransactionView().add(tagName);
            // The tab titles are refreshed to show the new count. The adapter keeps its existing
            // pages.
            pagerAdapter.notifyDataSetChanged();
            getCurrentTransactionView().addTag(tagName);
        }
    }

    /**
     * Hides the search bar and autocomplete results list, and shows the macro chip layout.
     */
    protected void hideSearchShowChips() {
        if (getCurrentTransactionView() != null) {
            getCurrentTransactionView().hideSearchShowChips();
        }
    }

    /**
     * Shows the search bar and autocomplete results.
     */
    protected void switchToSearchView() {
        getCurrentTransactionView().switchToSearchView();

        // If there is no animation running, then show the spinner.
        if (searchLoading.getAnimation() == null && searchLoading.getVisibility() != View.VISIBLE) {
            AnimationUtil.fadeViewIn(
                    searchLoading, spinnerAlphaAnimDuration)
                .start();
        }
    }

    private TagsTransactionView getCurrentTransactionView() {
        if (transactionTagsViewPager.getCurrentItem() == ADD_TAGS_POSITION) {
            return addTagsTransactionView;
        }
        return removeTagsTransactionView;
    }

    /**
     * Only the visible tab's list is updated. The title counts are refreshed afterwards.
     */
    @Override
    public void onItemRemoved(StringDataSource item) {
        String tagBeingRemoved = item.getData();
        if (transactionTagsViewPager.getCurrentItem() == ADD_TAGS_POSITION) {
            tagsBeingAdded.remove(tagBeingRemoved);
        } else {
            tagsBeingRemoved.remove(
                tagBeingRemoved);
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private class TransactionTagsPagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // `instantiateItem` returns the page view itself as its key.
            return view.equals(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case ADD_TAGS_POSITION:
                    return getString(R.string.macros_view_pager_title_adding, tagsBeingAdded.size());
                case REMOVE_TAGS_POSITION:
                    return getString(R.string.macros_view_pager_title_removing,
                        tagsBeingRemoved.size());
            }
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            TagsTransactionView transactionView = (TagsTransactionView) getActivity()
                .getLayoutInflater()
                .inflate(R.layout.tags_transaction_view, container, false);

            if (position == ADD_TAGS_POSITION) {
                transactionView.setSearchListAdapter(tagsToAddSearchListAdapter);
                transactionView.setTagsToDisplay(tagsBeingAdded);
                // These references are what `getCurrentTransactionView` returns. They stay null
                // until the pager instantiates each page.
                addTagsTransactionView = transactionView;
            } else {
                transactionView.setSearchListAdapter(tagsToRemoveSearchListAdapter);
                transactionView.setTagsToDisplay(tagsBeingRemoved);
                removeTagsTransactionView = transactionView;
            }

            transactionView.setOnItemChangedListener(EditMacroTagsDialogFragment.this);
            transactionView.initUi();
            transactionView
                .setSearchViewVisible(false); // search view is shown only when user types
            container.addView(transactionView);
            return transactionView;
        }

        @Override
        public int getCount() {
            return NUMBER_OF_TABS;
        }
    }
}

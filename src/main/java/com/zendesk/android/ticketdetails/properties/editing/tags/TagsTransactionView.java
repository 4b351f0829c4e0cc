/*
 * Hosts two alternating views for tag editing: the chosen tags shown as removable chips, and a
 * search results list driven by a TagSearchListAdapter. Callers wire it up in order, with
 * setSearchListAdapter and setOnItemChangedListener before initUi, which builds the chip adapter
 * from displayTags. After that setTagsToDisplay feeds either the chips or the search results,
 * addTag appends chips without duplicates and getTags reads the chips back. The switch methods
 * toggle which list is visible, fading the chips out when moving to search.
 */
package com.zendesk.android.ticketdetails.properties.editing.tags;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.chip.ChipListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.chip.TagChipListAdapter;
import com.zendesk.android.ui.rvitemanimators.ChipItemAnimator;
import com.zendesk.android.ui.widget.StatefulRecyclerView;
import com.zendesk.android.ui.widget.matericalchip.StringDataSource;
import com.zendesk.android.util.AnimationUtil;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TagsTransactionView extends FrameLayout {

  @BindView(R.id.search_results_list)
  RecyclerView searchResultsList;
  @BindView(R.id.chips_list_container)
  View chipsListContainer;
  @BindView(R.id.empty_state)
  View chipsEmptyState;
  @BindView(R.id.chips_list)
  StatefulRecyclerView tagsChipsList;

  private TagSearchListAdapter tagSearchListAdapter;
  private ChipListAdapter<StringDataSource> tagChipListAdapter;
  /**
   * Seeds the chips in initUi and decides which search rows get a tick.
   */
  List<String> displayTags = new ArrayList<>();
  private ChipListAdapter.OnItemChangedListener<StringDataSource> onItemChangedListener;

  @BindInt(R.integer.property_selected_items_alpha_anim_duration)
  int chipsListAlphaAnimDuration;

  public TagsTransactionView(Context context) {
    super(context);
  }

  public TagsTransactionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TagsTransactionView(
      Context context,
      AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TagsTransactionView(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Fields are bound only once inflation completes, so they are still null in every constructor.
    ButterKnife.bind(this);
  }

  public void setSearchListAdapter(TagSearchListAdapter tagSearchListAdapter) {
    this.tagSearchListAdapter = tagSearchListAdapter;
    searchResultsList.setAdapter(this.tagSearchListAdapter);
    searchResultsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
  }

  public void setOnItemChangedListener(ChipListAdapter.OnItemChangedListener<StringDataSource> onItemChangedListener) {
    // A null listener is ignored, so an existing one cannot be cleared here; it reaches the chip
    // adapter only if set before initUi.
    if (onItemChangedListener != null) {
      this.onItemChangedListener = onItemChangedListener;
    }
  }

  /**
   * Shows either the search results or the chips list
   */
  public void setSearchViewVisible(boolean searchViewVisible) {
    if (searchViewVisible) {
      searchResultsList.setVisibility(View.VISIBLE);
      chipsListContainer.setVisibility(View.GONE);
    } else {
      searchResultsList.setVisibility(View.GONE);
      chipsListContainer.setVisibility(View.VISIBLE);
    }

  }

  /**
   * @return The tags currently shown as chips
   */
  public List<String> getTags() {
    // Reads from the chip adapter, so initUi must have run first.
    return StringDataSource.getDataSourcesAsString(tagChipListAdapter.getItems());
  }

  public void setTagsToDisplay(List<String> ids) {
    // An empty or null list leaves displayTags unchanged; otherwise the caller's list itself is
    // stored, not a copy. The chips update only once initUi has created their adapter.
    if (CollectionUtils.isNotEmpty(ids)) {
      displayTags = ids;
    }
    if (tagChipListAdapter != null) {
      tagChipListAdapter.setItems(StringDataSource.getStringsAsDataSources(ids));
    }
  }

  public void setTagsToDisplay(String query, List<String> items) {
    // Search rows are ticked against displayTags as last set, and setSearchListAdapter must have
    // run first.
    tagSearchListAdapter.setTags(query, items, displayTags);
  }

  public void initUi() {
    // Each call builds a fresh chip adapter, replacing the old one and its items with displayTags.
    tagChipListAdapter = new TagChipListAdapter(true);
    if(onItemChangedListener != null) {
      tagChipListAdapter.setOnItemRemovedListener(onItemChangedListener);
    }
    tagChipListAdapter.setItems(StringDataSource.getStringsAsDataSources(displayTags));

    tagsChipsList.setItemAnimator(new ChipItemAnimator());
    tagsChipsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    tagsChipsList.setEmptyStateView(chipsEmptyState);
    tagsChipsList.setAdapter(tagChipListAdapter);
    tagChipListAdapter.notifyDataSetChanged();
  }

  public void hideSearchShowChips() {
    // Cancels any fade started by switchToSearchView and resets the container through
    // AnimationUtil before making it visible again.
    chipsListContainer.clearAnimation();
    AnimationUtil.resetView(chipsListContainer);
    chipsListContainer.setVisibility(View.VISIBLE);
    searchResultsList.setVisibility(View.GONE);
  }

  public void switchToSearchView() {
    // fade out the chips list if it is visible and not already animating
    if ((chipsListContainer.getVisibility() == View.VISIBLE) && chipsListContainer.getAnimation() == null) {
      fadeOutChipsList();
    }
    setSearchViewVisible(true);
  }

  private void fadeOutChipsList() {
    AnimationUtil.fadeViewOut(chipsListContainer, chipsListAlphaAnimDuration).start();
  }

  public void clearTagsSearchAdapter() {
    // Does nothing before setSearchListAdapter has run.
    if (tagSearchListAdapter != null) {
      tagSearchListAdapter.clear();
    }
  }

  public void addTag(String tagName) {
    // Duplicates are matched by exact string against the current chips, so "Urgent" and "urgent"
    // are both added.
    if (!getTags().contains(tagName)) {
      tagChipListAdapter.addItem(new StringDataSource(tagName));
    }
  }
}

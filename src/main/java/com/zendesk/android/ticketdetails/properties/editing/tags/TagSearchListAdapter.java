/*
 * Supplies rows for the tag search results list: one row per matching tag, or a single row for the
 * typed query when nothing matches. setTags replaces the query, the results and the tags already
 * chosen, then refreshes the whole list. Each row shows a tick when its tag is already chosen, and
 * a tap hands that row's tag to the listener.
 */
package com.zendesk.android.ticketdetails.properties.editing.tags;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.util.TextFormatUtil;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The adapter used in the list of search results when selecting tags
 */
public class TagSearchListAdapter extends RecyclerView.Adapter<TagSearchListAdapter.TagHolder> {

  private final OnItemSelectedListener<String> listener;
  /**
   * Both lists are refilled in place by setTags from the caller's lists, so the adapter keeps its
   * own copies.
   */
  private final List<String> currentTags = new ArrayList<>();
  private final List<String> tagSearchResults = new ArrayList<>();
  private String searchQuery = "";

  public TagSearchListAdapter(OnItemSelectedListener<String> listener) {
    this.listener = listener;
  }

  @Override
  public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_search_result_cell, parent, false));
  }

  @Override
  public void onBindViewHolder(TagHolder holder, int position) {
    // With no results but a typed query, the single row stands for the query itself, lower-cased
    // with Locale.US; e.g. query "Urgent" gives tag "urgent", shown with a tick if already chosen,
    // otherwise as the add-as-new-tag text.
    if (CollectionUtils.isEmpty(tagSearchResults) && StringUtils.hasLength(searchQuery)) {
      String tag = searchQuery.toLowerCase(Locale.US);
      boolean alreadyCurrentTag = currentTags.contains(tag);
      if (alreadyCurrentTag) {
        holder.tagTv.setText(TextFormatUtil.semiBoldQueryInText(tag, searchQuery));
      } else {
        holder.tagTv.setText(ZendeskScarlett.getZdResources().getString(R.string.tag_search_result_add_as_new_tag, tag));
      }
      holder.tag = tag;
      holder.selectedTick.setVisibility(alreadyCurrentTag ? View.VISIBLE : View.GONE);
    } else if (!CollectionUtils.isEmpty(tagSearchResults)){
      String tag = tagSearchResults.get(position);
      holder.tagTv.setText(TextFormatUtil.semiBoldQueryInText(tag, searchQuery));
      holder.tag = tag;
      holder.selectedTick.setVisibility(currentTags.contains(tag) ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    // Worked cases: results [a, b] with query "a" gives 2; no results with query "x" gives 1, the
    // query row; an empty query gives 0 even when results exist.
    return CollectionUtils.isNotEmpty(tagSearchResults) && StringUtils.hasLength(searchQuery) ? tagSearchResults.size() : StringUtils.hasLength(searchQuery) ? 1 : 0;
  }

  void setTags(String query, List<String> items, List<String> currentTags) {
    this.searchQuery = query;
    tagSearchResults.clear();
    tagSearchResults.addAll(items);
    this.currentTags.clear();
    this.currentTags.addAll(currentTags);
    notifyDataSetChanged();
  }

  /**
   * Only the query and results are reset, which drops the count to 0; currentTags stays as last
   * set.
   */
  void clear() {
    this.searchQuery = "";
    tagSearchResults.clear();
    notifyDataSetChanged();
  }

  class TagHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tag) TextView tagTv;
    @BindView(R.id.selected_tick) View selectedTick;
    /**
     * Set on every bind, so a tap reports the tag the row is showing now, not the one it first
     * held.
     */
    String tag;

    public TagHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
      v.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      listener.onItemSelected(tag);
    }
  }
}

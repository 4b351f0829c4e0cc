/*
 * A `RecyclerView` adapter that shows one removable or fixed chip per data-source item. `addItem`
 * places new items at the front, and `setItems` replaces the whole list. When a chip's remove
 * control is tapped, its holder takes the item out of the shared list, notifies the adapter, and
 * then informs the registered listener. Subclasses choose the chip layout by overriding
 * `getMaterialChip`.
 */
package com.zendesk.android.ticketdetails.properties.editing.chip;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.android.R;
import com.zendesk.android.ui.widget.matericalchip.MaterialChip;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChipListAdapter<ChipDataSourceT extends MaterialChip.DataSource> extends RecyclerView.Adapter<ChipListAdapter<ChipDataSourceT>.ChipHolder> {

  /**
   * The list order is the display order. Index 0 holds the most recently added item.
   */
  private final List<ChipDataSourceT> items = new ArrayList<>();
  /**
   * This flag is applied to every holder when it is created, so all chips share the same
   * removability.
   */
  private final boolean canRemove;
  private OnItemChangedListener<ChipDataSourceT> onItemRemovedListener;

  public ChipListAdapter(boolean canRemove) {
    super();
    this.canRemove = canRemove;
  }

  @Override
  public ChipListAdapter<ChipDataSourceT>.ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    MaterialChip materialChip = getMaterialChip(parent);
    return new ChipHolder(materialChip);
  }

  protected MaterialChip getMaterialChip(ViewGroup parent) {
    return (MaterialChip) LayoutInflater.from(parent.getContext()).inflate(R.layout.default_material_chip, parent, false);
  }

  @Override
  public void onBindViewHolder(ChipHolder holder, int position) {
    ChipDataSourceT item = getItem(position);
    if (item != null) {
      holder.bindItem(item);
    }
  }

  private ChipDataSourceT getItem(int i) {
    // A position past the end yields null, and `onBindViewHolder` then leaves the holder unbound.
    return i < items.size() ? items.get(i) : null;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Compares the argument with each chip's `getData()`, not with the data source itself. An empty
   * list returns false.
   */
  public boolean containsItem(Object item) {
    for(ChipDataSourceT currentItem : items) {
      if (currentItem.getData().equals(item)) {
        return true;
      }
    }

    return false;
  }

  public void addItem(ChipDataSourceT item) {
    if (item != null) {
      // Null items are ignored. For example, adding C to [A, B] gives [C, A, B] and notifies an
      // insertion at 0.
      items.add(0, item);
      notifyItemInserted(0);
    }
  }

  public void setOnItemRemovedListener(OnItemChangedListener<ChipDataSourceT> listener) {
    onItemRemovedListener = listener;
  }

  public List<ChipDataSourceT> getItems() {
    // Returns the live backing list. Changes made through it bypass adapter notifications.
    return items;
  }

  public void setItems(List<ChipDataSourceT> newItems) {
    items.clear();

    // A null or empty `newItems` leaves the adapter with no chips.
    if (CollectionUtils.isNotEmpty(newItems)) {
      items.addAll(newItems);
    }

    notifyDataSetChanged();
  }

  class ChipHolder extends RecyclerView.ViewHolder implements MaterialChip.RemoveChipListener {

    private MaterialChip materialChip;

    ChipHolder(MaterialChip itemView) {
      super(itemView);

      materialChip = itemView;
      materialChip.setRemoveEnabled(canRemove);
      materialChip.setOnRemoveClickedListener(this);
    }

    void bindItem(ChipDataSourceT item) {
      materialChip.bindDataSource(item);
    }

    @Override
    public void onRemoveChipClicked() {
      int adapterPosition = getAdapterPosition();
      // `NO_POSITION` means the holder is no longer tied to an item, so the tap is ignored.
      if (adapterPosition == RecyclerView.NO_POSITION) {
        return;
      }
      ChipDataSourceT item = items.get(adapterPosition);
      items.remove(adapterPosition);

      notifyItemRemoved(adapterPosition);
      // Marks this holder so the `RecyclerView` will not recycle it.
      setIsRecyclable(false);

      // The listener runs after the item has left the list, so it sees the list without it.
      if (onItemRemovedListener != null) {
        onItemRemovedListener.onItemRemoved(item);
      }
    }

  }

  public interface OnItemChangedListener<T> {
    void onItemRemoved(T item);
  }

}

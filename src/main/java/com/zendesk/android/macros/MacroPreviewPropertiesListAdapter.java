/*
 * Extends the ticket property list with two macro-specific rows. One is a trailing row that shows
 * how many attachments the macro carries. The other is a tags row that shows the tags to be added
 * and removed while the editor's transaction is active. getItemCount and getItemViewType add the
 * trailing row only when the macro has attachments. onCreateViewHolder and onBindViewHolder send
 * the two extra view types to their own holders and pass everything else to the parent adapter.
 */
package com.zendesk.android.macros;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zendesk.android.R;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.ticketdetails.properties.TicketPropertiesListAdapter;
import com.zendesk.android.util.MacrosUtil;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.List;

public class MacroPreviewPropertiesListAdapter extends TicketPropertiesListAdapter {

  private final Macro macro;

  /**
   * These values must not collide with view types returned by the parent adapter, or
   * onCreateViewHolder would build the wrong holder.
   */
  private static final int TYPE_MACRO_ATTACHMENT_COUNT_CELL= 9000;
  private static final int TYPE_TAGS_TRANSACTION_VIEW= 500;

  public MacroPreviewPropertiesListAdapter(UserCache userCache, BrandsCache brandsCache,
      TicketEditor ticketEditor, OnTicketPropertySelectedListener listener, Macro macro) {
    super(userCache, brandsCache, ticketEditor, listener);
    this.macro = macro;
  }

  @Override
  public int getItemCount() {
    // one extra row for the attachment count
    if (hasAttachments()) {
      return super.getItemCount() + 1;
    }
    return super.getItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    // The attachment row is always last. For example, with 5 parent rows and attachments present,
    // getItemCount is 6, so position 5 maps to the attachment cell and positions 0 to 4 go to the
    // parent.
    if (hasAttachments() && position == getItemCount() - 1) {
      return TYPE_MACRO_ATTACHMENT_COUNT_CELL;
    }
    return super.getItemViewType(position);
  }

  @Override
  public PropertyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case TYPE_MACRO_ATTACHMENT_COUNT_CELL:
        return new MacroAttachmentCountViewHolder(
            layoutInflater.inflate(R.layout.macro_attachment_count_cell, parent, false));
      case TYPE_TAGS_TRANSACTION_VIEW:
        return new MacroTagsViewHolder(
            layoutInflater.inflate(R.layout.tags_transaction_property_cell,
                parent, false));
      default:
        return super.onCreateViewHolder(parent, viewType);
    }
  }

  @Override
  public void onBindViewHolder(PropertyViewHolder viewHolder, int position) {
    // Dispatch goes by the holder's class rather than the view type. The attachment row shows the
    // attachment list size, never calls the parent, and ignores position.
    if (viewHolder instanceof MacroAttachmentCountViewHolder) {
      MacroAttachmentCountViewHolder macroAttachmentCountViewHolder =
          (MacroAttachmentCountViewHolder) viewHolder;

      String attachmentCountString =
          macroAttachmentCountViewHolder.itemView.getContext().getString(
              R.string.macro_preview_attachments_count,
              macro.getAttachments().size());
      macroAttachmentCountViewHolder.macroAttachmentCount.setText(attachmentCountString);
    } else if (viewHolder instanceof MacroTagsViewHolder) {
      MacroTagsViewHolder macroTagsViewHolder =
          (MacroTagsViewHolder) viewHolder;

      // If this position has no field editor or no ticket field, the tags holder is left unbound
      // and keeps whatever content it had from earlier use.
      TicketFieldEditor ticketFieldEditor = getTicketFieldEditor(position);
      if (ticketFieldEditor == null || ticketFieldEditor.getTicketField() == null) {
        return;
      } else {
        setViewHolderCommonProperties(macroTagsViewHolder, ticketFieldEditor);
        macroTagsViewHolder.displayTagChanges(ticketFieldEditor);
      }
    } else {
      super.onBindViewHolder(viewHolder, position);
    }
  }

  @Override
  protected int getTagsItemViewType() {
    // Returning 500 only while a transaction is active sends the tags row to MacroTagsViewHolder.
    // Otherwise 100 is returned, and onCreateViewHolder passes that type to the parent.
    if (getTicketEditor().isTransactionActive()) {
      return TYPE_TAGS_TRANSACTION_VIEW;
    } else {
      return 100;
    }
  }

  //Private methods

  private boolean hasAttachments() {
    // The count row exists only while this is true, so the count shown in onBindViewHolder is at
    // least 1.
    return CollectionUtils.isNotEmpty(macro.getAttachments());
  }

  class MacroAttachmentCountViewHolder extends PropertyViewHolder {

    @BindView(R.id.macro_attachments_count)
    TextView macroAttachmentCount;

    MacroAttachmentCountViewHolder(View view) {
      super(view);
    }
  }

  class MacroTagsViewHolder extends PropertyViewHolder {

    @BindView(R.id.tags_to_add)
    TextView tagsToAdd;

    @BindView(R.id.tags_to_remove)
    TextView tagsToRemove;

    MacroTagsViewHolder(View view) {
      super(view);
    }

    /**
     * Each TextView is hidden when its string is empty. For example, a macro that only removes
     * tags shows just the removal line.
     */
    void displayTagChanges(TicketFieldEditor<List<String>> ticketFieldEditor) {
      CharSequence tagsToAddString = MacrosUtil.getTagsToAddString(ticketFieldEditor);
      CharSequence tagsToRemoveString = MacrosUtil.getTagsToRemoveString(ticketFieldEditor);

      if (StringUtils.hasLength(tagsToAddString.toString())) {
        tagsToAdd.setVisibility(View.VISIBLE);
        tagsToAdd.setText(tagsToAddString);
      } else {
        tagsToAdd.setVisibility(View.GONE);
      }

      if (StringUtils.hasLength(tagsToRemoveString.toString())) {
        tagsToRemove.setVisibility(View.VISIBLE);
        tagsToRemove.setText(tagsToRemoveString);
      } else {
        tagsToRemove.setVisibility(View.GONE);
      }
    }
  }
}

/*
 * Shows a ticket's displayable field editors in a RecyclerView, one row per editor, and picks each
 * row's layout from the field's type. Rows are either inflated layouts bound through ButterKnife
 * or property item views built in code and wrapped in a container holder. onBindViewHolder fills
 * both kinds from the editor's title, display value, current value and requiresChanges flag. Most
 * row taps go to the shared selection listener, but checkbox rows toggle their switch and write
 * the new value into the matching field editor. The editor list is read at construction and
 * replaced by notifyTicketPropertiesChanged, which diffs the old and new lists.
 */
package com.zendesk.android.ticketdetails.properties;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.adapter.LoggingRvAdapter;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.ticketdetails.properties.views.BasicPropertyItem;
import com.zendesk.android.ticketdetails.properties.views.PropertyItem;
import com.zendesk.android.ticketdetails.properties.views.PropertyItemData;
import com.zendesk.android.ticketdetails.properties.views.StatusPropertyItem;
import com.zendesk.android.ui.widget.ErrorableTextView;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.util.BrandsUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.brand.Brand;
import com.zendesk.api2.model.ticket.CustomTicketStatus;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.api2.model.user.User;
import com.zendesk.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Subclasses can change the tag row type through getTagsItemViewType, and can read rows and the
 * editor through getTicketFieldEditor and getTicketEditor.
 */
public class TicketPropertiesListAdapter extends LoggingRvAdapter<TicketPropertiesListAdapter.PropertyViewHolder> {

    private static final String TAG = TicketPropertiesListAdapter.class.getSimpleName();
    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder.
     * TYPE_TEXTVIEW is protected so subclass tag hooks can return it. Any unknown code also falls
     * to the basic item.
     */
    protected static final int TYPE_TEXTVIEW = 100;
    private static final int TYPE_TEXT_TRUNCATED = 200;
    private static final int TYPE_TEXT_WITH_AVATAR = 300;
    private static final int TYPE_CHECKBOX = 400;
    private static final int TYPE_STATUS = 600;

    private final UserCache userCache;
    private final BrandsCache brandsCache;
    private final TicketEditor ticketEditor;
    private final OnTicketPropertySelectedListener listener;

    /**
     * Holds the editors backing the rows, each at the index equal to its adapter position. The
     * list is only cleared and refilled, never reassigned, so the DiffUtil callback can read the
     * old contents before the swap.
     */
    private List<TicketFieldEditor> ticketFieldEditors = new ArrayList<>();
    /**
     * Applied to every row's itemView on each bind; starts true.
     */
    private boolean enabled = true;

    public TicketPropertiesListAdapter(UserCache userCache, BrandsCache brandsCache, TicketEditor ticketEditor, OnTicketPropertySelectedListener listener) {
        this.userCache = userCache;
        this.brandsCache = brandsCache;
        this.listener = listener;
        this.ticketEditor = ticketEditor;

        // With a null ticketEditor the list stays empty and the adapter reports zero items.
        ticketFieldEditors.addAll(getTicketFieldEditorsFromTicketEditor());
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public int getItemViewType(int position) {
        // A position outside the list yields null and falls through to the base adapter's view
        // type.
        final TicketFieldEditor ticketFieldEditor = getTicketFieldEditor(position);
        if (ticketFieldEditor != null) {
            final TicketField ticketField = ticketFieldEditor.getTicketField();
            switch (ticketField.getType()) {
                case REQUESTER:
                case ASSIGNEE:
                case BRAND:
                    return TYPE_TEXT_WITH_AVATAR;
                case FOLLOWER:
                case CC:
                    return TYPE_TEXT_TRUNCATED;
                case TAG:
                    // Tag fields go through an overridable hook; here they return the basic text
                    // row.
                    return getTagsItemViewType();
                case CHECKBOX:
                    return TYPE_CHECKBOX;
                case STATUS:
                    return TYPE_STATUS;
                default:
                    return TYPE_TEXTVIEW;
            }
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public PropertyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        PropertyViewHolder viewHolder;
        switch (viewType) {
            case TYPE_TEXT_WITH_AVATAR:
                viewHolder = new PropertyWithAvatarViewHolder(inflater.inflate(R.layout.text_with_avatar_property_list_cell, parent, false));
                break;
            case TYPE_CHECKBOX:
                viewHolder = new CheckboxPropertyViewHolder(inflater.inflate(R.layout.checkbox_property_cell, parent, false));
                break;
            case TYPE_STATUS:
                // Status and basic rows are views built in code and wrapped in
                // PropertyViewContainer instead of being inflated.
                viewHolder = new PropertyViewContainer<>(new StatusPropertyItem(parent.getContext()));
                break;
            case TYPE_TEXT_TRUNCATED:
                // Follower and CC rows use the plain holder, so only the label, value and
                // indicator bindings apply.
                viewHolder = new PropertyViewHolder(inflater.inflate(R.layout.text_trucated_property_cell, parent, false));
                break;
            case TYPE_TEXTVIEW:
            default:
                viewHolder = new PropertyViewContainer<>(new BasicPropertyItem(parent.getContext()));
        }

        return viewHolder;
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(final PropertyViewHolder propertyViewHolder, int position) {
        final TicketFieldEditor ticketFieldEditor = getTicketFieldEditor(position);
        // A stale position or an editor without a field leaves the recycled holder untouched
        // instead of dereferencing null.
        if (ticketFieldEditor == null || ticketFieldEditor.getTicketField() == null) {
            return;
        }

        final TicketField ticketField = ticketFieldEditor.getTicketField();

        Object currentValue = ticketFieldEditor.getCurrentValue();
        if (propertyViewHolder instanceof PropertyViewContainer) {
            PropertyViewContainer propertyViewContainer = (PropertyViewContainer) propertyViewHolder;
            // Alongside the title and display value, the editor's requiresChanges flag is passed
            // for three of the five arguments.
            final PropertyItemData data = new PropertyItemData(
                    ticketFieldEditor.getDisplayTitle(),
                    ticketFieldEditor.requiresChanges(),
                    ticketFieldEditor.getDisplayValue(),
                    ticketFieldEditor.requiresChanges(),
                    ticketFieldEditor.requiresChanges());
            PropertyItem propertyItem = propertyViewContainer.getPropertyItem();
            propertyItem.setPropertyData(data);
            // Listener and field are stored on the container on every bind because its click
            // lambda reads these, not the base holder's ticketField.
            propertyViewContainer.setListener(listener);
            propertyViewContainer.setTicketField(ticketField);
            propertyViewContainer.itemView.setEnabled(enabled);

            if (propertyItem instanceof StatusPropertyItem) {
                // Status rows also get the raw current value: a String goes to setStatus, a
                // CustomTicketStatus to setCustomTicketStatus, and anything else leaves the item
                // as the data set it.
                setupStatusPropertyItem((StatusPropertyItem) propertyItem, currentValue);
            }
        } else {
            setViewHolderCommonProperties(propertyViewHolder, ticketFieldEditor);

            if (propertyViewHolder instanceof PropertyWithAvatarViewHolder) {
                PropertyWithAvatarViewHolder propertyWithAvatarViewHolder = (PropertyWithAvatarViewHolder) propertyViewHolder;

                // Holders are recycled, so the avatar is reset first. A value that matches no
                // branch below, such as a Long on an assignee field or an id missing from the
                // cache, then leaves it reset instead of showing a previous row's avatar.
                propertyWithAvatarViewHolder.avatarView.reset();

                if (currentValue instanceof Assignee) {
                    Assignee assignee = (Assignee) currentValue;
                    propertyWithAvatarViewHolder.avatarView.setUpWithAssignee(assignee);
                } else if (currentValue instanceof User) {
                    User user = (User) currentValue;
                    propertyWithAvatarViewHolder.avatarView.setUpWithUser(user);
                } else if (currentValue instanceof UserShim) {
                    UserShim userShim = (UserShim) currentValue;
                    propertyWithAvatarViewHolder.avatarView.setUpWithUserShim(userShim);
                } else if (currentValue instanceof Long) {
                    switch (ticketField.getType()) {
                        case REQUESTER: {
                            User user = UsersUtil.getUserFromList((Long) currentValue, userCache.getUsers());
                            if (user != null) {
                                propertyWithAvatarViewHolder.avatarView.setUpWithUser(user);
                            }
                            break;
                        }
                        case BRAND:
                            Brand brand = BrandsUtil.getBrandFromList((Long) currentValue, brandsCache.getBrands());
                            if (brand != null) {
                                propertyWithAvatarViewHolder.avatarView.setUpWithBrand(brand);
                            }
                    }
                }
            } else if (propertyViewHolder instanceof CheckboxPropertyViewHolder) {
                CheckboxPropertyViewHolder checkboxHolder = (CheckboxPropertyViewHolder) propertyViewHolder;

                // Defaults to unchecked for null or any other value type, so a recycled switch
                // never keeps the previous row's state.
                Boolean checkboxValue = false;

                if (currentValue instanceof Boolean) {
                    checkboxValue = (Boolean) currentValue;
                } else if (currentValue instanceof String) {
                    // The value may also arrive as a string; only "true" (ignoring case) counts as checked
                    checkboxValue = Boolean.parseBoolean((String) currentValue);
                }

                checkboxHolder.checkboxSwitch.setChecked(checkboxValue);
            }

        }
    }

    private void setupStatusPropertyItem(StatusPropertyItem propertyItem, Object fieldValue) {
        if(fieldValue instanceof String) {
            propertyItem.setStatus((String) fieldValue);
        } else if(fieldValue instanceof CustomTicketStatus) {
            propertyItem.setCustomTicketStatus((CustomTicketStatus) fieldValue);
        }
    }

    /**
     * Fills the inflated-layout rows. Each bound view is optional and may be null, so each is
     * checked before use, and the content description is set only when a label exists.
     */
    protected void setViewHolderCommonProperties(final PropertyViewHolder propertyViewHolder, final TicketFieldEditor ticketFieldEditor) {
        if (propertyViewHolder.propertyLabel != null) {
            propertyViewHolder.propertyLabel.setText(ticketFieldEditor.getDisplayTitle());
            propertyViewHolder.propertyLabel.setErrored(ticketFieldEditor.requiresChanges());
            propertyViewHolder.root.setContentDescription(ticketFieldEditor.getDisplayTitle());
        }

        if (propertyViewHolder.propertyValue != null) {
            propertyViewHolder.propertyValue.setText(ticketFieldEditor.getDisplayValue());
            propertyViewHolder.propertyValue.setErrored(ticketFieldEditor.requiresChanges());
        }

        if (propertyViewHolder.propertyErrorIndicator != null) {
            // Hidden as GONE rather than INVISIBLE when no changes are required, so the indicator
            // takes no space.
            propertyViewHolder.propertyErrorIndicator.setVisibility(ticketFieldEditor.requiresChanges() ? View.VISIBLE : View.GONE);
        }

        // Stores the field for the holder's onClick, which reports it to the listener.
        propertyViewHolder.bindTicketField(ticketFieldEditor.getTicketField());

        propertyViewHolder.itemView.setEnabled(enabled);
    }

    /**
     * Rebinds all rows only when the flag actually changes, since each bind re-applies it to
     * itemView.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return ticketFieldEditors.size();
    }

    @Nullable
    protected TicketFieldEditor getTicketFieldEditor(int position) {
        if (position >= 0 && position < ticketFieldEditors.size()) {
            return ticketFieldEditors.get(position);
        }

        return null;
    }

    /**
     * Builds a fresh list of the ticket editor's displayable field editors that pass
     * shouldDisplay. A null ticket editor gives an empty list.
     */
    private List<TicketFieldEditor<?>> getTicketFieldEditorsFromTicketEditor() {
        List<TicketFieldEditor<?>> ticketFieldEditors = new ArrayList<>();
        if (ticketEditor != null) {
            ticketFieldEditors.addAll(CollectionsKt.filter(
                    ticketEditor.getDisplayableTicketFieldEditors(),
                    TicketFieldEditor::shouldDisplay));
        }
        return ticketFieldEditors;
    }

    public void notifyTicketPropertiesChanged() {
        // The new list is built first, and the old list must stay intact until calculateDiff
        // finishes, since the callback indexes both.
        List<TicketFieldEditor<?>> newTicketFieldEditors = getTicketFieldEditorsFromTicketEditor();

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return ticketFieldEditors.size();
            }

            @Override
            public int getNewListSize() {
                return newTicketFieldEditors.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                TicketFieldEditor oldTicketEditor = ticketFieldEditors.get(oldItemPosition);
                TicketFieldEditor newTicketEditor = newTicketFieldEditors.get(newItemPosition);

                // Rows are matched by editor id, so a field that changes position is dispatched as
                // a move rather than a remove and insert.
                return Objects.equals(oldTicketEditor.getId(), newTicketEditor.getId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                TicketFieldEditor oldTicketEditor = ticketFieldEditors.get(oldItemPosition);
                TicketFieldEditor newTicketEditor = newTicketFieldEditors.get(newItemPosition);

                // Contents count as unchanged only when titles and default values match, both
                // editors require changes and neither has an edited value. Any other pair is
                // dispatched as a change and rebound, for example two otherwise identical editors
                // with requiresChanges false.
                return Objects.equals(oldTicketEditor.getDisplayTitle(), newTicketEditor.getDisplayTitle())
                        && Objects.equals(oldTicketEditor.getDefaultValue(), newTicketEditor.getDefaultValue())
                        && oldTicketEditor.requiresChanges() && newTicketEditor.requiresChanges()
                        && oldTicketEditor.getEditedValue() == null && newTicketEditor.getEditedValue() == null;
            }
        });

        // The list is swapped before dispatching, so getItemCount and later binds match the
        // positions in the dispatched updates.
        ticketFieldEditors.clear();
        ticketFieldEditors.addAll(newTicketFieldEditors);
        diffResult.dispatchUpdatesTo(this);
    }

    protected TicketEditor getTicketEditor() {
        return ticketEditor;
    }

    /**
     * Hook for subclasses; the base adapter shows tags as a basic text row.
     */
    protected int getTagsItemViewType() {
        return TYPE_TEXTVIEW;
    }

    /**
     * Base holder for inflated rows: binds the optional label, value and indicator views. Clicks
     * go to the adapter's listener with the last bound field, which is null before the first bind.
     */
    public class PropertyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.property_label)
        ErrorableTextView propertyLabel;
        @BindView(R.id.property_value)
        ErrorableTextView propertyValue;
        @BindView(R.id.property_error_indicator)
        ImageView propertyErrorIndicator;

        protected View root;
        protected TicketField ticketField;

        public PropertyViewHolder(View view) {
            super(view);
            root = view;

            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
        }

        void bindTicketField(@Nullable TicketField ticketField) {
            this.ticketField = ticketField;
        }

        @Override
        public void onClick(View view) {
            listener.onTicketPropertySelected(ticketField);
        }
    }

    /**
     * Switch row whose tap edits the ticket instead of notifying the listener.
     */
    class CheckboxPropertyViewHolder extends PropertyViewHolder {

        @BindView(R.id.checkbox_switch)
        SwitchCompat checkboxSwitch;

        CheckboxPropertyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View view) {
            // Editing goes ahead unless the ticket's permissions explicitly forbid it; a missing
            // ticket or missing permissions does not block the toggle.
            if (ticketEditor != null && ticketField != null) {
                Ticket ticket = ticketEditor.getTicket();
                if (ticket != null &&
                        ticket.getPermissions() != null &&
                        !ticket.getPermissions().canEditTicketProperties()) {
                    Logger.w(TAG, "User doesn't have permission to edit the properties of this ticket");
                } else {
                    // The field editor is looked up by field id from the ticket editor, not taken
                    // from the adapter's list. With no match the tap does nothing.
                    final TicketFieldEditor fieldEditor = ticketEditor.getFieldEditorByTicketFieldId(ticketField.getId());
                    if (fieldEditor != null) {
                        // Toggling first means isChecked already holds the new state that is
                        // written as the edited value.
                        checkboxSwitch.toggle();
                        fieldEditor.setEditedValue(checkboxSwitch.isChecked());
                        //The user changed the state of the field, so we should update the UI state
                        changeItem(getAdapterPosition());
                    }
                }
            } else {
                Logger.w(TAG, "TicketEditor or TicketField is null");
            }
        }
    }

    class PropertyWithAvatarViewHolder extends PropertyViewHolder {
        @BindView(R.id.avatar_view)
        AvatarView avatarView;

        PropertyWithAvatarViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for property views built in code; T must be both a View and a PropertyItem.
     */
    class PropertyViewContainer<T extends View & PropertyItem> extends PropertyViewHolder {

        private final T propertyItem;

        /**
         * This is separate from the base holder's ticketField, which the container path in
         * onBindViewHolder does not set.
         */
        private TicketField ticketField;
        private OnTicketPropertySelectedListener listener;

        PropertyViewContainer(T itemView) {
            super(itemView);
            this.propertyItem  = itemView;
            // A view built in code carries no layout params of its own, so these make the row span
            // the list's width and size its height to content.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Replaces the click listener set by the base constructor, so taps use this
            // container's own fields and are ignored until both the listener and the field are
            // set.
            itemView.setOnClickListener((view) -> {
                if(listener != null && ticketField != null ) {
                    listener.onTicketPropertySelected(ticketField);
                }
            });
        }

        PropertyItem getPropertyItem() {
            return (PropertyItem) propertyItem;
        }

        public void setTicketField(TicketField ticketField) {
            this.ticketField = ticketField;
        }

        public void setListener(OnTicketPropertySelectedListener listener) {
            this.listener = listener;
        }
    }

    /**
     * Receives the TicketField of the row that was tapped.
     */
    @FunctionalInterface
    public interface OnTicketPropertySelectedListener {
        void onTicketPropertySelected(TicketField ticketField);
    }
}

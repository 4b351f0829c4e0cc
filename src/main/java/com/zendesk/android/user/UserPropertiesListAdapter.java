/*
 * Feeds a RecyclerView with one header row followed by one cell per user property. setup builds
 * the property list from a user and the two feature flags, then redraws. Positions are shifted by
 * one, so position 0 is always the header and position n shows property n-1. Each cell holder
 * keeps the property it shows and passes taps and long presses to the listener given at
 * construction.
 */
package com.zendesk.android.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;

import java.util.List;

public class UserPropertiesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private final OnPropertyClickListener onClickListener;

    private List<UserProperty> userProperties;

    UserPropertiesListAdapter(Context context, OnPropertyClickListener onPropertyClickListener) {
        ZendeskScarlett.getInstance().getUserComponent().inject(this);
        layoutInflater = LayoutInflater.from(context);
        this.onClickListener = onPropertyClickListener;
    }

    void setup(User user, boolean isFollowedTicketsEnabled, boolean isCcdTrackingEnabled) {
        userProperties = UserProperty.buildUserProperties(user, isFollowedTicketsEnabled, isCcdTrackingEnabled);
        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are the layout resource ids themselves, so the value from getItemViewType
        // says directly which layout to inflate. The header needs no binding, but
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
        if (viewType == R.layout.user_profile_list_header) {
            return new RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.user_profile_list_header, parent, false)) {
            };
        }
        return new PropertyViewHolder(layoutInflater.inflate(R.layout.user_property_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PropertyViewHolder) {
            PropertyViewHolder propertyViewHolder = (PropertyViewHolder) holder;

            UserProperty userProperty = getUserProperty(position);
            // This guards positions that have no matching property, for example a position past
            // the end of the list.
            if (userProperty == null) {
                return;
            }

            propertyViewHolder.label.setText(userProperty.getLabel());
            propertyViewHolder.value.setText(userProperty.getDisplayValue());
            propertyViewHolder.userProperty = userProperty;

            // A divider shows under a row only when the next row has another category. The last
            // row never gets one, because getUserProperty returns null past the end. Example: for
            // rows in the categories TICKETS, TICKETS, USER, only the second row shows a divider.
            UserProperty nextUserProperty = getUserProperty(position + 1);
            boolean showDivider = nextUserProperty != null && userProperty.getCategory() != nextUserProperty.getCategory();
            propertyViewHolder.categoryDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the header row. With a null or empty list, only the header is counted.
        if (CollectionUtils.isNotEmpty(userProperties)) {
            return userProperties.size() + 1;
        } else {
            return 1;
        }
    }

    private UserProperty getUserProperty(int position) {
        // Turns an adapter position into a list index. Example: position 3 reads index 2, while
        // position 0, or an index past the end, yields null.
        int index = position - 1;
        return CollectionUtils.isNotEmpty(userProperties) && (index >= 0) && (index < userProperties.size()) ?
                userProperties.get(index) : null;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.user_profile_list_header;
        }
        return R.layout.user_property_cell;
    }

    interface OnPropertyClickListener {
        void onPropertyClick(UserProperty userProperty);

        boolean onPropertyLongClick(UserProperty userProperty);
    }

    class PropertyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_property_cell_label)
        TextView label;
        @BindView(R.id.user_property_cell_value)
        TextView value;
        @BindView(R.id.user_property_category_divider)
        View categoryDivider;

        /**
         * Set on each bind, so a recycled holder reports the property it now shows. It is null
         * until the first bind.
         */
        UserProperty userProperty;

        PropertyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.user_property_cell_content)
        void onClick() {
            onClickListener.onPropertyClick(userProperty);
        }

        @OnLongClick(R.id.user_property_cell_content)
        boolean onLongClick() {
            return onClickListener.onPropertyLongClick(userProperty);
        }
    }
}

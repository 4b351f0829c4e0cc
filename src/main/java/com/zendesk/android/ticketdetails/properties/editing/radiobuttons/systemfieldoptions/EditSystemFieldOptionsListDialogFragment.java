package com.zendesk.android.ticketdetails.properties.editing.radiobuttons.systemfieldoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.adapter.RadioButtonListAdapter;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.EditRadioButtonListDialogFragment;
import com.zendesk.android.util.SystemFieldOptionUtil;
import com.zendesk.api2.model.ticket.SystemFieldOption;
import com.zendesk.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Edit System Field Options List Dialog Fragment is to create and manage
 * a dialog with a list of system field options. We can tap on one item, and the
 * dialog will be dismissed.
 */
public class EditSystemFieldOptionsListDialogFragment extends EditRadioButtonListDialogFragment<String>
    implements OnItemSelectedListener<SystemFieldOption> {

    public static final String TAG = "EditSystemFieldOptionsListDialogFragment";

    private RadioButtonListAdapter<SystemFieldOption> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both the lookup and the adapter use this same list, so a found current option is one of
        // the rows.
        List<SystemFieldOption> systemFieldOptions = getSystemFieldOptions();

        // Find the option in the list that matches the current value of the field
        SystemFieldOption currentFieldOption =
            SystemFieldOptionUtil.getSystemFieldOptionWithString(systemFieldOptions, getCurrentValue());

        // currentFieldOption is null when no option matches. isCurrentItem then returns false for
        // every row, so nothing is checked.
        adapter = new OptionsListAdapter(this, systemFieldOptions, currentFieldOption);
    }

    /**
     * Constructs and returns list of system field options, which the ticket field contains and include
     * the current value of (if any).
     * Use this to get consistent lists so the data is used to provide option value and render UI.
     */
    private List<SystemFieldOption> getSystemFieldOptions() {
        // Without a ticket field the dialog shows an empty list.
        if (ticketField == null) {
            return new ArrayList<>();
        }

        // Construct list of options from the system field options inside the ticket field
        List<SystemFieldOption> systemFieldOptions = CollectionUtils.copyOf(ticketField.getSystemFieldOptions());

        return SystemFieldOptionUtil.ensureCurrentValueIncluded(getResources(), systemFieldOptions,
            ticketField.getType(), getCurrentValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_edit_list_select_property, container, false);
        unbinder = ButterKnife.bind(this, view);

        if (ticketField != null) {
            dialogTitle.setText(ticketField.getTitle());
        }
        listView.setAdapter(adapter);

        return view;
    }

    @Override
    public String getDialogTag() {
        return TAG;
    }

    public static EditSystemFieldOptionsListDialogFragment newInstance(long ticketId, long fieldId) {
        EditSystemFieldOptionsListDialogFragment fragment = new EditSystemFieldOptionsListDialogFragment();

        Bundle args = new Bundle(2);
        args.putLong("ticketId", ticketId);
        args.putLong("ticketFieldId", fieldId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onItemSelected(SystemFieldOption selectedOption) {
        // A null option closes the dialog and leaves the value unchanged.
        if (selectedOption != null) {
            setEditedValue(selectedOption.getValue());
        }

        dismiss();
    }

    private static class OptionsListAdapter extends RadioButtonListAdapter<SystemFieldOption> {
        OptionsListAdapter(OnItemSelectedListener<SystemFieldOption> listener,
                           List<SystemFieldOption> options, SystemFieldOption currentOption) {
            super(listener, options, currentOption);
        }

        @Override
        protected void bindViews(SystemFieldOption item, ViewHolder viewHolder) {
            if (item != null) {
                viewHolder.optionName.setText(item.getName());
            }
        }

        @Override
        protected boolean isCurrentItem(SystemFieldOption listItem, SystemFieldOption currentItem) {
            // Options match by value, ignoring case, so "open" marks a row whose value is "Open"
            // as current. A null current option matches no row.
            return currentItem != null && listItem != null
                    && listItem.getValue().equalsIgnoreCase(currentItem.getValue());
        }
    }
}

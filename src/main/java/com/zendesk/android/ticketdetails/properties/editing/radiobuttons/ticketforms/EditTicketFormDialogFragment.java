/*
 * Presents a single-choice list of ticket forms and stores the chosen form's id as the edited
 * value. onCreate injects the form cache, brand cache and analytics. It then filters the cached
 * forms through TicketFormsUtil using the ticket editor and brands, and looks up the current form
 * from the same inputs so that form can be marked. A tap commits the id, records an analytics
 * event and closes the dialog in one step.
 */
package com.zendesk.android.ticketdetails.properties.editing.radiobuttons.ticketforms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zendesk.analytics.Analytics;
import com.zendesk.analytics.events.AnalyticsEvent;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.adapter.RadioButtonListAdapter;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.EditRadioButtonListDialogFragment;
import com.zendesk.android.util.TicketFormsUtil;
import com.zendesk.api2.model.brand.Brand;
import com.zendesk.api2.model.ticket.TicketForm;
import com.zendesk.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Provides select dialog for ticket form.
 */
public class EditTicketFormDialogFragment extends EditRadioButtonListDialogFragment<Long> implements OnItemSelectedListener<TicketForm> {

    private static final String TAG = "EditTicketFormDialogFragment";

    @Inject
    TicketFormsCache ticketFormsCache;
    @Inject
    BrandsCache brandsCache;
    @Inject
    Analytics analytics;

    private RadioButtonListAdapter<TicketForm> listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before the caches are read just below; otherwise ticketFormsCache and
        // brandsCache are still null.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);

        // Only the forms returned here are offered. The current form is looked up separately by
        // getCurrentTicketForm from the unfiltered cached list.
        List<TicketForm> availableTicketForms =
                TicketFormsUtil.getAvailableTicketForms(ticketEditor, ticketFormsCache.getTicketForms(), brandsCache.getBrands());

        listAdapter = new FormsListAdapter(this, availableTicketForms, getCurrentTicketForm());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_edit_list_select_property, container, false);

        unbinder = ButterKnife.bind(this, view);

        if (ticketField != null) {
            dialogTitle.setText(ticketField.getTitle());
        }
        listView.setAdapter(listAdapter);

        return view;
    }

    /**
     * Resolves the form whose id matches the current value, using the same editor, form and brand
     * inputs as the list filter.
     */
    private TicketForm getCurrentTicketForm() {
        List<TicketForm> ticketForms = ticketFormsCache.getTicketForms();
        List<Brand> brands = brandsCache.getBrands();
        return TicketFormsUtil.getTicketFormById(ticketEditor, getCurrentValue(), ticketForms, brands);
    }

    @Override
    public void onItemSelected(TicketForm option) {
        // A null option closes the dialog without touching the edited value or sending an event.
        if (option != null) {
            setEditedValue(option.getId());
            // The event property is the text "true" when the chosen form has agent conditions, for
            // example a form with two of them, and "false" when it has none.
            boolean isAgentCondition = CollectionUtils.isNotEmpty(option.getAgentConditions());
            analytics.trackEvent(new AnalyticsEvent("Support_Android_Form_Opened", new AnalyticsEvent.Property("conditional_form_opened", Boolean.toString(isAgentCondition))));
        }
        dismiss();
    }

    @Override
    public String getDialogTag() {
        return TAG;
    }

    public static EditTicketFormDialogFragment newInstance(long ticketId, long fieldId) {
        EditTicketFormDialogFragment dialog = new EditTicketFormDialogFragment();

        Bundle args = new Bundle(2);
        args.putLong("ticketId", ticketId);
        args.putLong("ticketFieldId", fieldId);
        dialog.setArguments(args);

        return dialog;
    }

    /* package */ static class FormsListAdapter extends RadioButtonListAdapter<TicketForm> {
        FormsListAdapter(OnItemSelectedListener<TicketForm> listener, List<TicketForm> items, TicketForm currentItem) {
            super(listener, items, currentItem);
        }

        @Override
        protected void bindViews(TicketForm item, ViewHolder viewHolder) {
            if (item != null) {
                viewHolder.optionName.setText(item.getName());
            }
        }

        @Override
        protected boolean isCurrentItem(TicketForm listItem, TicketForm currentItem) {
            // The form equal to the current form starts checked. A null current form leaves every
            // row unchecked.
            return listItem != null && listItem.equals(currentItem);
        }
    }
}

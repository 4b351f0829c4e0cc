/*
 * Presents a single-choice list of brands for a ticket and writes the chosen brand's id back as
 * the edited value. onCreate injects the brands cache, resolves the current brand and builds the
 * adapter, and onCreateView reads the new-ticket flag and attaches that adapter to the list. A tap
 * reaches onItemSelected, which either commits at once or, in new-ticket mode, only remembers the
 * choice until the OK button calls onConfirmSelected. The new-ticket flag travels in the arguments
 * and, when the dialog is recreated, in the saved state.
 */
package com.zendesk.android.ticketdetails.properties.editing.radiobuttons.brand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.adapter.RadioButtonListAdapter;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.ticketdetails.properties.editing.radiobuttons.EditRadioButtonListDialogFragment;
import com.zendesk.api2.model.brand.Brand;

import java.util.List;

import javax.inject.Inject;

public class EditBrandsDialogFragment extends EditRadioButtonListDialogFragment<Long> implements OnItemSelectedListener<Brand> {

    public static final String TAG = "EditBrandsDialogFragment";

    @Inject
    BrandsCache brandsCache;

    @BindView(R.id.ok)
    View okButton;

    /**
     * The brand marked in the list. It starts as the resolved current brand and is replaced on
     * each tap, so pressing OK without a tap keeps the existing brand.
     */
    private Brand selection;
    private RadioButtonListAdapter<Brand> brandsAdapter;
    private boolean isNewTicketBrandSelect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before getCurrentSelectedBrand, which reads brandsCache; in the
        // other order the cache field would still be null.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);

        selection = getCurrentSelectedBrand();
        // An inactive current brand would be missing from the active-only list, so the full list
        // is used then; a ticket on a deactivated brand still sees that brand marked.
        if (selection == null || selection.isActive()) {
            brandsAdapter = new BrandsAdapter(this, brandsCache.getActiveBrands(), selection);
        } else {
            brandsAdapter = new BrandsAdapter(this, brandsCache.getBrands(), selection);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_edit_list_select_property, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Saved state takes precedence over the arguments, so a recreated dialog keeps the mode it
        // was opened in.
        if (savedInstanceState != null) {
            isNewTicketBrandSelect = savedInstanceState.getBoolean("isNewTicketBrandSelect", false);
        } else {
            isNewTicketBrandSelect = getArguments().getBoolean("isNewTicketBrandSelect", false);
        }

        // New-ticket mode shows the OK button because taps in that mode don't commit on their own.
        if (isNewTicketBrandSelect) {
            dialogTitle.setText(R.string.new_ticket);
            okButton.setVisibility(View.VISIBLE);
        } else if (ticketField != null) {
            dialogTitle.setText(ticketField.getTitle());
        }

        listView.setAdapter(brandsAdapter);

        return view;
    }

    @Override
    public String getDialogTag() {
        return TAG;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isNewTicketBrandSelect", isNewTicketBrandSelect);
    }

    /**
     * Scans every cached brand and picks the one whose id equals the current value, else the
     * default brand, else null. If several brands match, the later one in the list wins. A null
     * current value matches nothing and falls back to the default brand.
     */
    private Brand getCurrentSelectedBrand() {

        Long currentBrandId = getCurrentValue();
        Brand current = null;
        Brand defaultBrand = null;

        List<Brand> brands = brandsCache.getBrands();
        for (Brand brand : brands) {
            if (brand != null && brand.getId().equals(currentBrandId)) {
                current = brand;
            }

            if (brand != null && brand.isDefault()) {
                defaultBrand = brand;
            }
        }

        return current == null ? defaultBrand : current;
    }

    public static EditBrandsDialogFragment newInstance(Long ticketId, Long fieldId, boolean isNewTicketBrandSelect) {
        EditBrandsDialogFragment dialog = new EditBrandsDialogFragment();
        Bundle args = new Bundle(2);
        args.putLong("ticketId", ticketId);
        args.putLong("ticketFieldId", fieldId);
        args.putBoolean("isNewTicketBrandSelect", isNewTicketBrandSelect);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onItemSelected(Brand option) {
        selection = option;
        // Outside new-ticket mode a tap commits and closes the dialog immediately; in new-ticket
        // mode the choice waits for OK.
        if (!isNewTicketBrandSelect) {
            onConfirmSelected();
        }
    }

    @OnClick(R.id.ok)
    /*package*/ void onConfirmSelected() {
        // With no selection the dialog closes without changing the edited value.
        if (selection != null) {
            setEditedValue(selection.getId());
        }

        dismiss();
    }

    /*package*/ static class BrandsAdapter extends RadioButtonListAdapter<Brand> {

        public BrandsAdapter(OnItemSelectedListener<Brand> listener, List<Brand> items, Brand currentItem) {
            super(listener, items, currentItem);
        }

        @Override
        protected void bindViews(Brand item, ViewHolder viewHolder) {
            if (item != null) {
                viewHolder.optionAvatar.setVisibility(View.VISIBLE);
                viewHolder.optionAvatar.setUpWithBrand(item);
                viewHolder.optionName.setText(item.getName());
            }
        }

        @Override
        protected boolean isCurrentItem(Brand listItem, Brand currentItem) {
            // Equality with the current brand decides which radio button starts checked.
            return listItem != null && listItem.equals(currentItem);
        }
    }
}

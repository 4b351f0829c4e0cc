/*
 * Dialog for choosing how one ticket view is grouped and in which order it is sorted. onCreate
 * reads the view id and type from the arguments built by open, looks the view up in the cache to
 * pick the default grouping and decide whether SLA options apply, and builds the radio list.
 * onCreateView binds the layout and marks the stored choices. A grouping tap or an order tap saves
 * the choice as a preference for the view type, tells the host through DialogListener, and closes
 * the dialog after a short delay.
 */
package com.zendesk.android.ticketlist;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.adapter.RadioButtonListAdapter;
import com.zendesk.android.api.model.strings.GroupOptionStrings;
import com.zendesk.android.api.prerequisite.cache.ViewsCache;
import com.zendesk.android.api.tickets.SortOrder;
import com.zendesk.android.api.tickets.grouping.GroupOption;
import com.zendesk.android.api.tickets.grouping.ViewExecutionGroupBy;
import com.zendesk.android.api.tickets.grouping.ViewGroupOption;
import com.zendesk.android.api.tickets.grouping.ViewType;
import com.zendesk.android.util.DisplayUtil;
import com.zendesk.android.util.TicketListUtil;
import com.zendesk.android.util.ViewDefinitionUtil;
import com.zendesk.api2.model.view.ViewDefinition;
import com.zendesk.logger.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TicketListSortDialogFragment extends DialogFragment implements OnItemSelectedListener<GroupOption> {

    static final String TAG = TicketListSortDialogFragment.class.getSimpleName();
    /**
     * Delay between telling the host and calling dismiss(); the unit conversion leaves the value
     * at 200 ms.
     */
    private static final long DISMISS_DELAY_MILLIS = TimeUnit.MILLISECONDS.toMillis(200);

    @BindView(R.id.sort_options_list)
    ListView sortOptionsList;

    @BindView(R.id.ascending_switch)
    View ascendingSwitch;

    @BindView(R.id.descending_switch)
    View descendingSwitch;

    @BindView(R.id.ascending_icon)
    ImageView ascendingIcon;

    @BindView(R.id.descending_icon)
    ImageView descendingIcon;

    @Inject
    ViewsCache viewsCache;
    @BindDimen(R.dimen.radio_button_list_property_dialog_width) int sortDialogWidth;

    private DialogListener listener;
    private GroupOption groupByPref;
    private SortOrder sortOrderPref;
    private ViewType viewType;
    private RadioButtonListAdapter<GroupOption> adapter;
    private Handler handler;
    /**
     * Grouping taken from the view's own execution, or else the view type's default; it is used
     * when the user picks the DEFAULT option.
     */
    private GroupOption defaultGroupOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before viewsCache is read below, since that field is only set by injection.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);

        String viewId = getArguments().getString("viewId");
        viewType = (ViewType) getArguments().getSerializable("viewType");

        ViewDefinition currentView = viewsCache.getViewById(viewId);
        final boolean viewHasSlaColumn;

        // Only a full View carries an execution with a group-by value and columns to check for
        // SLA. Any other definition, or a view missing from the cache, falls back to the view
        // type's default with no SLA options.
        if (currentView != null && currentView instanceof com.zendesk.api2.model.view.View) {
            defaultGroupOption = ViewGroupOption.getByApiValue(
                    ((com.zendesk.api2.model.view.View) currentView).getExecution().getGroupBy());
            viewHasSlaColumn = ViewDefinitionUtil.doesViewHaveSlaColumn(currentView);
        } else {
            defaultGroupOption = GroupOption.Delegate.getDefaultOption(viewType);
            viewHasSlaColumn = false;
        }

        groupByPref = TicketListUtil.getViewGroupOptionPref(viewType);
        sortOrderPref = TicketListUtil.getViewSortOrderPref(viewType);

        // Created in onCreate, the handler uses the main thread's looper, so the delayed dismiss
        // runs on the UI thread.
        handler = new Handler();

        List<GroupOption> groupOptions = viewHasSlaColumn
                                         ? GroupOption.Delegate.getSlaGroupOptions()
                                         : GroupOption.Delegate.getGroupOptions(viewType);
        // Passing this as the listener routes row taps to onItemSelected.
        adapter = new OptionsListAdapter(this, groupOptions, groupByPref);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ticket_list_sort_dialog, container, false);
        // Binding must come before the adapter and selection calls below, which use the bound
        // views.
        ButterKnife.bind(this, view);

        sortOptionsList.setAdapter(adapter);

        setSelectedGroupByOption();
        setSortOrderSwitch();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // If no layout params come back, the dialog keeps its default width.
        WindowManager.LayoutParams dialogParams = DisplayUtil.getDialogLayoutParams(getDialog());
        if (dialogParams != null) {
            dialogParams.width = sortDialogWidth;
            DisplayUtil.setDialogLayoutParams(getDialog(), dialogParams);
        }
    }

    private void setSelectedGroupByOption() {
        // The option's index() is used as the list row, so it must match the option's position in
        // the list given to the adapter.
        sortOptionsList.setItemChecked(groupByPref.index(), true);
    }

    private void setSortOrderSwitch() {
        // Any value other than the two handled leaves both switches unselected.
        switch (sortOrderPref) {
            case ASCENDING:
                setAscendingSelected();
                break;
            case DESCENDING:
                setDescendingSelected();
                break;
        }
    }

    @OnClick(R.id.descending_switch)
    public void onDescendingSelected() {
        setDescendingSelected();
        TicketListUtil.setViewSortOrderPref(SortOrder.DESCENDING, viewType);
        dismissDialog();
    }

    private void dismissDialog() {
        // The host hears of the choice at once, while the dialog itself closes
        // DISMISS_DELAY_MILLIS later. A host that is not a DialogListener leaves listener null and
        // gets no call.
        if (listener != null) {
            listener.onSortSelectionMade(this);
        }
        handler.postDelayed(this::dismiss, DISMISS_DELAY_MILLIS);
    }

    private void setDescendingSelected() {
        ascendingSwitch.setSelected(false);
        descendingSwitch.setSelected(true);
        descendingIcon.setSelected(true);
        ascendingIcon.setSelected(false);
    }

    @OnClick(R.id.ascending_switch)
    public void onAscendingSelected() {
        setAscendingSelected();
        TicketListUtil.setViewSortOrderPref(SortOrder.ASCENDING, viewType);
        dismissDialog();
    }

    private void setAscendingSelected() {
        ascendingSwitch.setSelected(true);
        descendingSwitch.setSelected(false);
        ascendingIcon.setSelected(true);
        descendingIcon.setSelected(false);
    }

    @Override
    public void onItemSelected(GroupOption item) {
        // Choosing DEFAULT attaches the view's own grouping to the option, converted through its
        // API value; without a default, the option is given null.
        if (item == ViewGroupOption.DEFAULT) {
            item.setDefaultViewExecution(defaultGroupOption != null ? ViewExecutionGroupBy.getByApiValue(defaultGroupOption.getApiValue()) : null);
        }

        TicketListUtil.setViewGroupOptionPref(item, viewType);
        dismissDialog();
    }

    private class OptionsListAdapter extends RadioButtonListAdapter<GroupOption> {

        OptionsListAdapter(OnItemSelectedListener<GroupOption> listener, List<GroupOption> items, GroupOption currentValue) {
            super(listener, items, currentValue);
        }

        @Override
        protected boolean isCurrentItem(GroupOption listItem, GroupOption currentItem) {
            // Matching uses equals, so a null row never counts as current.
            return listItem != null && listItem.equals(currentItem);
        }

        @Override
        protected void bindViews(GroupOption option, RadioButtonListAdapter<GroupOption>.ViewHolder holder) {
            if (option != null) {
                // The label depends on both the view type and the option; a null option leaves the
                // row text unchanged.
                holder.optionName.setText(GroupOptionStrings.getString(viewType, option));
            }
        }
    }

    /**
     * The argument keys must match the ones onCreate reads. The bundle size is only an initial
     * capacity and grows for the second key.
     */
    public static void open(FragmentManager fragmentManager, String viewId, ViewType viewType) {
        TicketListSortDialogFragment dialogFragment = new TicketListSortDialogFragment();

        Bundle arguments = new Bundle(1);
        arguments.putString("viewId", viewId);
        arguments.putSerializable("viewType", viewType);

        dialogFragment.setArguments(arguments);
        dialogFragment.show(fragmentManager, TAG);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachListener(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachListener(context);
    }

    private void attachListener(Context context) {
        // A host that does not implement DialogListener is logged, and the dialog is dismissed at
        // once.
        if (context instanceof DialogListener) {
            listener = (DialogListener) context;
        } else {
            Logger.w(TAG, "Host activity should implement TicketListSortDialogFragment.OnDialogDismissedListener");
            dismiss();
        }
    }

    /**
     * Implemented by the host activity and called once per grouping or order choice, before the
     * delayed dismiss.
     */
    public interface DialogListener {
        void onSortSelectionMade(DialogFragment dialog);
    }

}

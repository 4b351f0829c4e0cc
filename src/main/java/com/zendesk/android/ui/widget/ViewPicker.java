/*
 * A full-width popup that lists view definitions and forwards choices to a Host. create inflates
 * the layout and passes it to the private constructor, which injects analytics, binds dimensions
 * and views, sizes the window and attaches the adapter. Callers then fill the list with
 * setDefinitions and open it with show. Item taps arrive through onItemSelected and edit-button
 * taps through onEditViewsClick, and both are handed to the host.
 */
package com.zendesk.android.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.adapter.ViewsListAdapter;
import com.zendesk.android.util.DisplayUtil;
import com.zendesk.android.util.ViewsUtil;
import com.zendesk.api2.model.view.ViewDefinition;

import java.util.List;

import javax.inject.Inject;

public class ViewPicker extends PopupWindow implements OnItemSelectedListener<ViewDefinition> {

    @BindDimen(R.dimen.view_picker_elevation)
    int elevation;
    @BindDimen(R.dimen.view_picker_vertical_offset)
    int verticalOffset;
    @BindDimen(R.dimen.view_picker_horizontal_offset)
    int horizontalOffset;
    @BindDimen(R.dimen.view_picker_list_max_height)
    int listMaxHeight;
    @Inject
    Analytics analytics;
    @BindView(R.id.views_list)
    RecyclerView viewsList;
    private final ViewsListAdapter viewsListAdapter;
    private final View anchor;
    private final Host host;

    private ViewPicker(Context context, View anchor, View root, Host host) {
        // The fourth argument makes the popup focusable. The MATCH_PARENT width is replaced by
        // setWidth below.
        super(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Injection fills analytics, which show relies on.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);

        this.host = host;
        this.anchor = anchor;

        // Binding must come before setWidth and the list setup, because horizontalOffset is still
        // 0 and viewsList is still null until this call.
        ButterKnife.bind(this, root);

        // Example: on a 1080 px wide screen with a 16 px offset the popup is 1048 px wide, leaving
        // 16 px on each side.
        setWidth(DisplayUtil.getScreenSize().x - horizontalOffset * 2);
        setAnimationStyle(R.style.ViewPickerAnimation);
        addElevation();

        viewsListAdapter = new ViewsListAdapter(context, this);
        viewsList.setLayoutManager(new LinearLayoutManager(context));
        viewsList.setAdapter(viewsListAdapter);
    }

    private void addElevation() {
        setElevation(elevation);
    }

    private void toggleTicketListEnabled() {
        host.toggleTicketListEnabled();
    }

    public static ViewPicker create(Context context, View anchor, Host host) {
        View root = ViewsUtil.inflateWithoutParent(context, R.layout.view_picker_layout);
        return new ViewPicker(context, anchor, root, host);
    }

    public void setDefinitions(List<ViewDefinition> viewDefinitions) {
        viewsListAdapter.populate(viewDefinitions);
    }

    public List<ViewDefinition> getDefinitions() {
        return viewsListAdapter.getItems();
    }

    public boolean isEmpty() {
        // Returns true only when the adapter holds zero items.
        return !(viewsListAdapter.getItemCount() > 0);
    }

    public void show() {
        analytics.trackScreenView("View Switcher");
        // The anchor supplies the window to show in. The popup is placed at the top with no
        // horizontal shift and is pushed down by verticalOffset pixels.
        showAtLocation(anchor, Gravity.TOP, 0, verticalOffset);
    }

    public void setCurrentViewId(String currentViewId) {
        viewsListAdapter.setCurrentViewId(currentViewId);
    }

    public void updateViewCount(ViewDefinition view) {
        viewsListAdapter.updateView(view);
    }


    @Override
    public void onItemSelected(ViewDefinition item) {
        // Unlike onEditViewsClick, this does not dismiss the popup itself.
        host.onViewSelected(item);
    }

    @OnClick(R.id.views_list_edit_views_btn)
    void onEditViewsClick() {
        host.onEditViewsClicked();
        // The host is notified before the popup closes.
        dismiss();
    }

    /**
     * Callbacks the popup's owner implements to receive view selection, edit requests and the
     * ticket-list toggle.
     */
    public interface Host {
        void onViewSelected(ViewDefinition view);

        void onEditViewsClicked();

        void toggleTicketListEnabled();
    }
}

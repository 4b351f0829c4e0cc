/*
 * Screen that lists the editable properties of one ticket and refreshes that list whenever the
 * edit state changes. onCreate takes the ticket id from saved state or the launching intent, looks
 * up that ticket's editor in the injected registry, and wires the adapter, the form divider
 * decoration and an editor listener into the RecyclerView. A tapped row goes to the editing
 * delegate. Results come back through onActivityResult (a problem ticket linked or removed),
 * dialog dismissal, resume and the editor listener, and these paths call
 * notifyTicketPropertiesChanged on the adapter. The listener is added in onCreate and removed in
 * onDestroy.
 */
package com.zendesk.android.ticketdetails.properties;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.analytics.Analytics;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketEditorListener;
import com.zendesk.android.api.editor.TicketEditors;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.ticketdetails.launcher.TicketDetailsLauncher;
import com.zendesk.android.ticketdetails.properties.editing.PropertyEditorDelegate;
import com.zendesk.android.ticketdetails.properties.listener.PropertyDialogDismissListener;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.ViewsUtil;
import com.zendesk.api2.lang.NullableLong;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.TicketField;

import javax.inject.Inject;

public class TicketPropertiesActivity extends BaseActivity implements PropertyDialogDismissListener,
        TicketPropertiesListAdapter.OnTicketPropertySelectedListener {

    /**
     * Default for the "ticketId" result extra; it is unboxed for the comparison, so a result
     * without the extra skips the update.
     */
    private static final Long NO_VALUE = -1L;

    @Inject
    AccountUtil accountUtil;
    @Inject
    Analytics analytics;
    @Inject
    TicketEditors ticketEditors;
    @Inject
    UserCache userCache;
    @Inject
    BrandsCache brandsCache;
    @Inject
    TicketDetailsLauncher ticketDetailsLauncher;

    @BindView(R.id.properties_list)
    RecyclerView propertiesList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Id of the ticket being shown; it is saved and restored so a recreated activity looks up the
     * same editor.
     */
    private long tickedId;
    private TicketEditor ticketEditor;
    private TicketPropertiesListAdapter adapter;

    /**
     * The adapter field is read when the listener fires rather than when the lambda is created,
     * because this field initializer runs before onCreate assigns the adapter.
     */
    private final TicketEditorListener ticketEditorListener = ticketFieldEditors -> {
        final TicketPropertiesListAdapter adapter = TicketPropertiesActivity.this.adapter;
        adapter.notifyTicketPropertiesChanged();
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 127: problem ticket selection, 1200: problem link removed
        if (requestCode == 127 && resultCode == RESULT_OK) {
            // The picked id becomes the edited value of the problem field. If there is no editor,
            // no problem field or no extra, nothing changes.
            final long parentTicketId = data.getLongExtra("ticketId", NO_VALUE);
            if (ticketEditor != null && parentTicketId != NO_VALUE) {
                final TicketFieldEditor editor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TICKETPROBLEM);
                if (editor != null) {
                    editor.setEditedValue(new NullableLong(parentTicketId));
                    adapter.notifyTicketPropertiesChanged();
                }
            }
        } else if (requestCode == 127
                && resultCode == 1200) {
            // A removed link clears the problem field's edited value to null, and the list is
            // refreshed.
            if (ticketEditor != null) {
                final TicketFieldEditor editor = ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TICKETPROBLEM);
                if (editor != null) {
                    editor.setEditedValue(null);
                    adapter.notifyTicketPropertiesChanged();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_properties);

        ButterKnife.bind(this);

        // Saved state takes priority over the intent so recreation keeps the same ticket; 0 is
        // used when neither holds the extra.
        if (savedInstanceState != null) {
            tickedId = savedInstanceState.getLong("ticketId", 0);
        } else {
            tickedId = getIntent().getLongExtra("ticketId", 0);
        }

        setupActionBar();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        propertiesList.setLayoutManager(layoutManager);

        // Can be null. The adapter receives it as is, while the listener, result and destroy paths
        // check for null before using it.
        ticketEditor = ticketEditors.getTicketEditor(tickedId);

        adapter = new TicketPropertiesListAdapter(userCache, brandsCache, ticketEditor, this);
        propertiesList.setAdapter(adapter);
        // The decoration queries this same adapter to find the form row.
        propertiesList.addItemDecoration(new FormDividerItemDecoration(this, adapter));
        propertiesList.setItemAnimator(new DefaultItemAnimator());
        if (ticketEditor != null) {
            ticketEditor.addTicketEditorListener(ticketEditorListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ticketEditor != null) {
            // Unregisters the listener added in onCreate so the editor stops notifying this
            // destroyed activity.
            ticketEditor.removeTicketEditorListener(ticketEditorListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the foreground so the list shows the editor's current
        // values after another screen or dialog closes.
        adapter.notifyTicketPropertiesChanged();
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        toolbarTitle.setText(getString(R.string.ticket_property_toolbar_title));
        ViewsUtil.setActionBarHome(actionBar);
    }

    @Override
    protected void injectDependencies() {
        // Fills the @Inject fields through the user component entry point.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        // The toolbar home button behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved under the same key that onCreate reads back.
        savedInstanceState.putLong("ticketId", tickedId);
    }

    @Override
    public void onPropertyDialogDismiss(boolean cancelled) {
        // Refresh list in case a selection has been made
        if (!cancelled && adapter != null) {
            adapter.notifyTicketPropertiesChanged();
        }
    }

    @Override
    public void onTicketPropertySelected(TicketField ticketField) {
        // Hands the tapped field to the editing delegate together with this activity, analytics,
        // the ticket editor and the launcher.
        PropertyEditorDelegate.onTicketPropertySelected(this, analytics, ticketEditor, ticketField, ticketDetailsLauncher);
    }
}

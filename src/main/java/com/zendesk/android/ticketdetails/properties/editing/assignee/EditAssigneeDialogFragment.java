/*
 * Runs the two-page assignee picker and decides where the chosen assignee goes. onCreate injects
 * dependencies, reads the current user, builds the current user's default-group assignee and
 * resolves the starting assignee. onCreateView then binds the views, attaches the pager adapter
 * and sets up the "take it" button. Both pages and the button end in onItemSelected, which writes
 * to the ticket field editor or, if there is none, to the listener, records recents and dismisses.
 * The pages read the current and initial values through the adapter's shared editionListener.
 */
package com.zendesk.android.ticketdetails.properties.editing.assignee;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.OnItemSelectedListener;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.android.prefs.RecentStorageType;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment;
import com.zendesk.android.util.AssigneeUtil;
import com.zendesk.android.util.KeyboardUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.model.group.Group;
import com.zendesk.api2.model.user.User;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Dialog to edit ticket assignee. It has 2 screens built in a {@link com.zendesk.android.ui.widget.ViewPager}:
 * - A {@link RootLevelAssigneesView} on the first position that shows
 * a searchable list of assignees to choose from.
 * - A {@link GroupMembershipView} on the second item, showing the members of a chosen group, so that the Agent
 * can choose to assign the ticket to the Group (just "Group") or to the Group + Agent.
 * <p>
 * It has two usages:
 * - Editing a ticket field through {@link EditPropertyDialogFragment}
 * - Returning the selected assignee to an {@link AssigneeDialogListener}.
 */
public class EditAssigneeDialogFragment extends EditPropertyDialogFragment<Assignee> implements OnItemSelectedListener<Assignee> {

    /**
     * Simple class name, returned by getDialogTag.
     */
    private static final String TAG = EditAssigneeDialogFragment.class.getSimpleName();

    /**
     * Index of the searchable root page. Selecting this page again refocuses its search box, and
     * the keyboard is shown only when this page is current at the moment it is instantiated.
     */
    static final int ROOT_LEVEL_POS = 0;

    /**
     * Index of the group-members page. A back press on this page pages back instead of closing the
     * dialog.
     */
    private static final int GROUP_LEVEL_POS = 1;

    /**
     * Text colour for the "take it" button when the current user already holds the assignment.
     */
    @BindColor(R.color.colorControlDisabled) int disabledTextColor;

    /**
     * Created with the fragment and kept for its lifetime. It holds references to the two pages
     * once they are instantiated.
     */
    private final AssigneePagerAdapter assigneePagerAdapter = new AssigneePagerAdapter();

    /**
     * Injected in onCreate. Its assignable groups are used to build the current user's assignee.
     */
    @Inject UserCache userCache;

    /**
     * Set only by the listener-based factory. It is used only when getCurrentValue() returns null.
     */
    private Assignee initialAssignee;
    /**
     * Starting selection: getCurrentValue() if non-null, otherwise initialAssignee. The edition
     * listener also falls back to it when there is no ticket field editor.
     */
    private Assignee currentAssignee;

    private User currentUser;
    /**
     * Stays null when Preferences has no current user. In that case currentUserIsAssignee is false
     * and "take it" passes null to onItemSelected.
     */
    private Assignee currentUserAsAgent;
    /**
     * Computed in onCreateView. It decides whether "take it" shows a toast or selects the current
     * user.
     */
    private boolean currentUserIsAssignee;

    /**
     * Set only by the second factory. onItemSelected uses it only when ticketFieldEditor is null.
     */
    private AssigneeDialogListener listener;

    @BindView(R.id.viewpager) com.zendesk.android.ui.widget.ViewPager viewPager;

    /**
     * Reads rootLevelAssigneesView, so the adapter must already have instantiated the root page.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageSelected(int position) {
            if (position == ROOT_LEVEL_POS) {
                assigneePagerAdapter.rootLevelAssigneesView.focusSearchBox(false);
            }
        }
    };

    /**
     * Made visible only for users who are not light agents. Otherwise it keeps the visibility set
     * by the layout.
     */
    @BindView(R.id.take_it) TextView takeItButton;

    /**
     * Creates a dialog to edit the given field for the given ticket
     */
    public static EditAssigneeDialogFragment newInstance(long ticketId, long ticketFieldId) {
        EditAssigneeDialogFragment dialogFragment = new EditAssigneeDialogFragment();

        Bundle args = new Bundle(2);
        // The IDs are stored in the fragment arguments under the keys "ticketId" and
        // "ticketFieldId".
        args.putLong("ticketId", ticketId);
        args.putLong("ticketFieldId", ticketFieldId);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }

    /**
     * Creates a dialog starting from the given assignee that reports the selection to a listener
     *
     * @param listener callback when assignee is selected
     */
    public static EditAssigneeDialogFragment newInstance(Assignee initialAssignee, AssigneeDialogListener listener) {
        EditAssigneeDialogFragment dialogFragment = new EditAssigneeDialogFragment();
        // The listener and initial assignee go into plain fields, not into the arguments Bundle.
        dialogFragment.setAssigneeDialogListener(listener);
        dialogFragment.setInitialAssignee(initialAssignee);
        return dialogFragment;
    }

    private void setAssigneeDialogListener(AssigneeDialogListener listener) {
        this.listener = listener;
    }

    private void setInitialAssignee(Assignee assignee) {
        this.initialAssignee = assignee;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first because userCache is read two lines below.
        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        currentUser = Preferences.getCurrentUser();
        if (Objects.nonNull(currentUser)) {
            // Builds an assignee for the current user in a default group, chosen from the
            // assignable groups.
            currentUserAsAgent = AssigneeUtil.buildAssigneeDefaultGroup(currentUser.getId(), userCache.getAssignableGroups());
        }

        currentAssignee = getCurrentValue();
        // without a value from the field editor, fall back to the assignee passed in
        if (Objects.isNull(currentAssignee)) {
            currentAssignee = initialAssignee;
        }
    }

    @Override
    public String getDialogTag() {
        return TAG;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_edit_assignee, container);

        unbinder = ButterKnife.bind(this, view);

        viewPager.setAdapter(assigneePagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Uses equals against the resolved starting assignee. It is false when no current-user
        // assignee could be built.
        currentUserIsAssignee = Objects.nonNull(currentUserAsAgent)
                && currentUserAsAgent.equals(currentAssignee);
        if (!UsersUtil.isLightAgent(currentUser)) {
            takeItButton.setVisibility(View.VISIBLE);
            if (currentUserIsAssignee) {
                takeItButton.setTextColor(disabledTextColor);
            }
        }

        return view;
    }

    @Override protected boolean hasEditPermissions() {
        // When there is no ticketEditor (the listener usage), editing is always permitted.
        return ticketEditor == null || ticketEditor.canEditProperties();
    }

    @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Reacts only to the key-up of a back press that was not cancelled, and only on the group
        // page. Every other key goes to the base handler.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP &&
                !event.isCanceled() &&
                viewPager.getCurrentItem() == GROUP_LEVEL_POS) {
            viewPager.pageBack();
            return true;
        }
        return super.onKey(dialog, keyCode, event);
    }


    /**
     * Called by the pages to open a group's member list on the second page.
     */
    void viewGroup(Group group) {
        assigneePagerAdapter.viewGroup(group);
    }

    @OnClick(R.id.take_it) void takeIt() {
        // When the user is already the assignee, a toast is shown and the dialog stays open.
        // Otherwise the current user is selected through the same path as a list tap.
        if (currentUserIsAssignee) {
            Toast.makeText(getActivity(),
                    getString(R.string.ticket_property_editor_assignee_you_are_already_assignee),
                    Toast.LENGTH_SHORT).show();
        } else {
            onItemSelected(currentUserAsAgent);
        }
    }

    /**
     * Supplies exactly two pages: the root list at ROOT_LEVEL_POS and the group members at every
     * other index. It keeps each page it creates so the dialog can drive it later.
     */
    public class AssigneePagerAdapter extends PagerAdapter {

        private static final int NUM_OF_LEVELS = 2;

        private RootLevelAssigneesView rootLevelAssigneesView;
        private GroupMembershipView groupMembershipView;

        /**
         * Shared by both pages. With a field editor, getCurrent is the edited value and getInitial
         * is the stored value. Without one, both return currentAssignee.
         */
        private final AssigneeEditionListener editionListener = new AssigneeEditionListener() {

            @Override public Assignee getCurrent() {
                return ticketFieldEditor != null ? ticketFieldEditor.getCurrentValue() : currentAssignee;
            }

            @Override public Assignee getInitial() {
                return ticketFieldEditor != null ? ticketFieldEditor.getValue() : currentAssignee;
            }
        };

        @Override public int getCount() {
            return NUM_OF_LEVELS;
        }

        @Override public boolean isViewFromObject(View view, Object o) {
            // Each page object is its own view, so identity is checked with equals.
            return view.equals(o);
        }

        @Override public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            if (position == ROOT_LEVEL_POS) {
                RootLevelAssigneesView itemView = (RootLevelAssigneesView)inflater.inflate(R.layout.assignees_root_level, container, false);
                // Each page is bound to this dialog, the pager and the shared listener before
                // initialisation.
                itemView.bindDialog(EditAssigneeDialogFragment.this);
                itemView.bindPager(viewPager);
                itemView.setAssigneeEditionListener(editionListener);
                itemView.initUi();

                container.addView(itemView);

                rootLevelAssigneesView = itemView;

                // Posted to the search box so the keyboard opens after layout, and only when the
                // root page is the one showing.
                if (viewPager.getCurrentItem() == ROOT_LEVEL_POS) {
                    // initial screen is the groups list first --> show keyboard when layout is ready
                    rootLevelAssigneesView.searchBox.post(() -> KeyboardUtil.showKeyboard(getActivity(), itemView.searchBox));
                }
                return itemView;
            } else { // GROUP_LEVEL
                GroupMembershipView itemView = (GroupMembershipView)inflater.inflate(R.layout.assignees_group_level, container, false);
                itemView.bindDialog(EditAssigneeDialogFragment.this);
                itemView.bindPager(viewPager);
                itemView.setAssigneeEditionListener(editionListener);
                itemView.initUI();

                container.addView(itemView);

                groupMembershipView = itemView;

                return itemView;
            }
        }

        /**
         * Needs the group page to be instantiated already. The group is set before paging forward
         * so the list is rebuilt before it is shown.
         */
        void viewGroup(Group group) {
            groupMembershipView.setGroup(group);
            viewPager.pageForward();
        }
    }

    @Override
    public void onItemSelected(Assignee assignee) {
        if (ticketFieldEditor != null) {
            ticketFieldEditor.setEditedValue(assignee);
        } else {
            listener.notifySelectedAssignee(assignee);
        }

        // A null assignee is never recorded. An assignee matching the current user is left out of
        // recents.
        if (Objects.nonNull(assignee) && !assignee.isSameUser(Preferences.getCurrentUser())) {
            // add to recents unless the current user was assigned
            Preferences.getRecents(RecentStorageType.ASSIGNEES).addItem(assignee);
        }

        // The dialog closes after every selection.
        dismiss();
    }

    /**
     * Contract the pages implement so the adapter can bind them to the dialog, the pager and the
     * shared listener.
     */
    interface EditAssigneeView {
        void bindDialog(EditAssigneeDialogFragment dialog);
        void bindPager(com.zendesk.android.ui.widget.ViewPager viewPager);
        void setAssigneeEditionListener(AssigneeEditionListener editionListener);
    }

    /**
     * Gives the pages the current (possibly edited) assignee and the initial one.
     */
    public interface AssigneeEditionListener {
        Assignee getCurrent();
        Assignee getInitial();
    }

    /**
     * Receives the selection when the dialog is used without a ticket field editor.
     */
    public interface AssigneeDialogListener {
        void notifySelectedAssignee(final Assignee assignee);
    }
}

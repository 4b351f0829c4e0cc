/*
 * Keeps a ticket's editable state as a list of field editors and turns edits back into a ticket to
 * submit. The constructor reads field definitions from the cache, builds one editor for each
 * active, included field plus extra editors for comment, requester, brand, form, CCs, followers,
 * email CCs and tags, then seeds them from the ticket. Every editor it builds gets this object as
 * its change listener, so edits come back through onTicketFieldChange, which records changed
 * editors and notifies listeners registered by field id, by field type, or for the whole editor.
 * While a transaction is open, changes are collected in a separate list and copied into the main
 * editors on commit. applyChanges clones the ticket and writes into the clone every changed editor
 * that the current ticket form allows, and attachment work is delegated to an uploader whose
 * events are relayed to registered callbacks.
 */
package com.zendesk.android.api.editor;

import com.zendesk.android.api.editor.strings.AssigneeStringDelegate;
import com.zendesk.android.api.editor.strings.BrandStringDelegate;
import com.zendesk.android.api.editor.strings.CcStringDelegate;
import com.zendesk.android.api.editor.strings.CommentStringDelegate;
import com.zendesk.android.api.editor.strings.DateStringDelegate;
import com.zendesk.android.api.editor.strings.DefaultStringDelegate;
import com.zendesk.android.api.editor.strings.DropDownListStringDelegate;
import com.zendesk.android.api.editor.strings.EmailCcStringDelegate;
import com.zendesk.android.api.editor.strings.FollowerStringDelegate;
import com.zendesk.android.api.editor.strings.IncidentStringDelegate;
import com.zendesk.android.api.editor.strings.MultiSelectStringDelegate;
import com.zendesk.android.api.editor.strings.PriorityStringDelegate;
import com.zendesk.android.api.editor.strings.ProblemStringDelegate;
import com.zendesk.android.api.editor.strings.RequesterStringDelegate;
import com.zendesk.android.api.editor.strings.StatusStringDelegate;
import com.zendesk.android.api.editor.strings.StringFieldStringDelegate;
import com.zendesk.android.api.editor.strings.SystemFieldOptionStringDelegate;
import com.zendesk.android.api.editor.strings.TagsStringDelegate;
import com.zendesk.android.api.editor.strings.TicketFormStringDelegate;
import com.zendesk.android.api.editor.ticketeditorextensions.AppRequirementsFilter;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.model.strings.TicketFieldStrings;
import com.zendesk.android.api.model.ticketfield.DefaultValueExtractor;
import com.zendesk.android.api.prerequisite.cache.AppRequirementsCache;
import com.zendesk.android.api.prerequisite.cache.BrandsCache;
import com.zendesk.android.api.prerequisite.cache.CustomTicketStatusesCache;
import com.zendesk.android.api.prerequisite.cache.TicketFieldsCache;
import com.zendesk.android.api.prerequisite.cache.TicketFormsCache;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.attachments.AttachmentCallbacks;
import com.zendesk.android.attachments.AttachmentCallbacksAdapter;
import com.zendesk.android.attachments.AttachmentUploader;
import com.zendesk.android.attachments.UploadableAttachment;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.clientextension.util.DateFormatUtil;
import com.zendesk.android.ext.JavaExtKt;
import com.zendesk.android.ext.TicketSettingsRepositoryExtKt;
import com.zendesk.android.resources.ResourcesProvider;
import com.zendesk.android.storage.PreferencesProxy;
import com.zendesk.android.transaction.TransactionManager;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.AssigneeUtil;
import com.zendesk.android.util.NullSafeStringComparator;
import com.zendesk.android.util.TicketFormsUtil;
import com.zendesk.android.util.UsersUtil;
import com.zendesk.api2.lang.NullableLong;
import com.zendesk.api2.model.brand.Brand;
import com.zendesk.api2.model.enums.Priority;
import com.zendesk.api2.model.enums.Status;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.enums.TicketType;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.Condition;
import com.zendesk.api2.model.ticket.CustomFieldOption;
import com.zendesk.api2.model.ticket.CustomTicketStatus;
import com.zendesk.api2.model.ticket.Field;
import com.zendesk.api2.model.ticket.Permission;
import com.zendesk.api2.model.ticket.Ticket;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.api2.model.ticket.TicketForm;
import com.zendesk.api2.model.user.User;
import com.zendesk.logger.Logger;
import com.zendesk.ticketdetails.settings.TicketCommentMode;
import com.zendesk.ticketdetails.settings.TicketSettingsRepository;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Implements TicketEditor and is also the field change listener handed to every editor built in
 * buildEditors, so any value change reported by an editor lands in onTicketFieldChange below.
 */
public class TicketEditorImpl implements TicketEditor {

    /**
     * Main editor list, replaced whenever setUpFieldAndEditors runs. Its order matters:
     * checkAndShowCompanionFields inserts the type-dependent editor at the slot right after the
     * TYPE editor, and filterTicketEditors sorts this very list in place when no ticket form is
     * current.
     */
    private List<TicketFieldEditor<?>> ticketFieldEditors;

    /**
     * Sentinel form id used by getCurrentTicketForm when the form editor has no value; it makes
     * the lookup fall back to the default form instead of a lookup by id.
     */
    private static final long NO_FORM_SELECTED = -1;

    private static final int TICKET_FIELD_EDITOR_NOT_FOUND = -1;

    /**
     * Tag for the debug log lines written while applying the ticket to the editors and while
     * applying changes.
     */
    private static final String LOG_TAG = TicketEditor.class.getSimpleName();

    /**
     * Read while building the comment editor, in shouldCommentBePublic, to choose whether the new
     * comment starts public.
     */
    private final TicketSettingsRepository ticketSettingsRepository;

    /**
     * These are special Ticket Field ID's for fields that don't have a Ticket Field ID, represent a
     * Collection of Field objects in the Ticket model, or require a special editor
     */
    private final static Long TICKETFIELD_ID_BRAND = -1L;

    /**
     * Each synthetic editor is found again through getFieldEditorByTicketFieldId using these ids,
     * so every one of them has to stay distinct from the others and from the ids of fields in the
     * cache.
     */
    private final static Long TICKETFIELD_ID_FORMS = -2L;

    private final static Long TICKETFIELD_ID_CC = -3L;

    /**
     * The follower and email CC ids sit apart from the rest of the range; only that they differ
     * from every other id matters for the lookups.
     */
    private final static Long TICKETFIELD_ID_FOLLOWERS = -11L;

    private final static Long TICKETFIELD_ID_EMAIL_CCS = -12L;

    private final static Long TICKETFIELD_ID_REQUESTER = -4L;

    private final static Long TICKET_FIELD_ID_TAGS = -6L;

    private final static Long TICKET_FIELD_ID_DUEDATE = -7L;

    private final static Long TICKETFIELD_ID_INCIDENT = -8L;

    private final static Long TICKETFIELD_ID_PROBLEM = -9L;

    /**
     * Editors that differ from their original value, recorded outside transactions in the order
     * they first changed. An editor appears at most once and is removed again when it reverts.
     * applyChanges and getChangesCount both start from this list, and reset clears it.
     */
    private final List<TicketFieldEditor<?>> listOfChanges;

    /**
     * Listeners keyed by ticket field id. addTicketFieldListenerForTicketFieldId keeps each list
     * free of duplicates; the lists are run on non-transactional changes and by
     * updateAllFieldChangeListeners, and reset leaves them in place.
     */
    private final Map<Long, List<FieldChangeListener>> fieldChangeListenersById;

    /**
     * Listeners keyed by field type, maintained and run the same way as the id map above; a
     * listener registered in both maps is called from each.
     */
    private final Map<TicketFieldType, List<FieldChangeListener>> fieldChangeListenersByType;

    /**
     * A set, so adding the same listener twice registers it once; each member receives the ids of
     * all changed editors after every change.
     */
    private final Set<TicketEditorListener> ticketEditorListeners;

    /**
     * Callbacks in registration order, with duplicates allowed. They receive events raised by this
     * class's own attachment methods as well as the uploader events relayed by
     * AttachmentUploadCallbacks.
     */
    private final List<AttachmentCallbacks> attachmentCallbacks;

    /**
     * Tracks whether a transaction is open and which transaction ids were applied; applyChanges
     * writes those ids onto the ticket as macro ids.
     */
    private final TransactionManager transactionManager;

    /**
     * Turns the follower and email CC editors into the collaborator lists written by
     * applyChangeToTicket.
     */
    private final CollaboratorsChangeManager collaboratorsChangeManager;

    /**
     * The companionFieldEditors are a map from TicketType to corresponding TicketFieldEditor
     * i.e. the fields that should be shown for a given ticket type selection.
     */
    private Map<TicketType, TicketFieldEditor> companionFieldEditors;

    /**
     * This is an ordered list of fields to put at the top of a dynamically ordered field collection.
     */
    private static final TicketFieldType[] TICKET_FIELD_ORDER = new TicketFieldType[]{
            TicketFieldType.SUBJECT,
            TicketFieldType.STATUS,
            // The pseudo-field #TICKETFIELD_ID_COMMENT is intentionally skipped here
            TicketFieldType.REQUESTER,
            TicketFieldType.ASSIGNEE,
            TicketFieldType.CC,
            TicketFieldType.FOLLOWER,
            TicketFieldType.BRAND,
            TicketFieldType.TICKETFORM,
            TicketFieldType.TYPE,
            TicketFieldType.DUEDATE,
            TicketFieldType.TICKETINCIDENTS,
            TicketFieldType.TICKETPROBLEM,
            TicketFieldType.BASIC_PRIORITY,
            TicketFieldType.PRIORITY,
            TicketFieldType.TAG
    };

    /**
     * Types of the type-dependent editors. Under a ticket form, filterTicketEditors keeps an
     * editor of these types only when the form also shows the TYPE field (or no form editor
     * exists).
     */
    private final static TicketFieldType[] COMPANION_FIELD_TYPES = new TicketFieldType[]{
            TicketFieldType.DUEDATE,
            TicketFieldType.TICKETINCIDENTS,
            TicketFieldType.TICKETPROBLEM
    };

    // Data
    private Ticket ticket;

    // Companion classes
    private AttachmentUploader attachmentUploader;

    /**
     * Source of field definitions; getTicketFields reads it again on every rebuild, so a rebuild
     * picks up the cache's current contents.
     */
    private TicketFieldsCache ticketFieldsCache;

    /**
     * Resolves requesters, CC and email CC addresses, agents and assignable groups.
     * applyChangeToTicket also adds a newly created requester to it.
     */
    private UserCache userCache;

    /**
     * Decides whether a brand editor is built (two or more active brands) and supplies the brands
     * used when looking up ticket forms.
     */
    private BrandsCache brandsCache;

    /**
     * Cached ticket forms; getCurrentTicketForm resolves the selected or default form from them.
     */
    private TicketFormsCache ticketFormsCache;

    /**
     * Account settings that gate which synthetic editors buildEditors creates and which
     * collaboration mode is used.
     */
    private AccountUtil accountUtil;

    /**
     * Built once in the constructor from the cached app requirements; shouldInclude asks it
     * whether an ordinary field should be hidden.
     */
    private final AppRequirementsFilter appRequirementsFilter;

    /**
     * Custom statuses used to turn the ticket's status into a custom status value in
     * applyTicketToEditor.
     */
    private CustomTicketStatusesCache customStatusesCache;

    // Variables
    private List<TicketField> ticketFields;

    /**
     * Created by the first beginTransaction and reused after that, so it is null until a
     * transaction has been started. While a transaction is active, getTicketFieldEditors returns
     * this list instead of the main list; commit and rollback both clear it.
     */
    private List<TicketFieldEditor<?>> listOfTransactionChanges;

    /**
     * Shared by every string delegate built here.
     */
    private final ResourcesProvider resourcesProvider;

    /**
     * Supplies the current user, used for the submitter id and for the default comment visibility.
     */
    private final PreferencesProxy preferencesProxy;

    /**
     * Builds the editor in one pass. buildEditors reads the ticket directly (requester, brand,
     * form, collaborators), so construction requires a non-null ticket.
     */
    public TicketEditorImpl(
        Ticket ticket,
        TicketFieldsCache ticketFieldsCache,
        UserCache userCache,
        BrandsCache brandsCache,
        AccountUtil accountUtil,
        TicketFormsCache ticketFormsCache,
        AppRequirementsCache appRequirementsCache,
        CustomTicketStatusesCache customStatusesCache,
        ResourcesProvider resourcesProvider,
        PreferencesProxy preferencesProxy,
        TicketSettingsRepository ticketSettingsRepository) {
        // The collections and managers must exist before setUpFieldAndEditors runs, because
        // building and notifying reads the listener maps and the transaction manager.
        listOfChanges = new ArrayList<>();
        fieldChangeListenersById = new HashMap<>();
        fieldChangeListenersByType = new HashMap<>();
        ticketEditorListeners = new HashSet<>();
        attachmentCallbacks = new ArrayList<>();
        transactionManager = new TransactionManager();
        collaboratorsChangeManager = new CollaboratorsChangeManager();

        this.ticket = ticket;
        this.ticketFieldsCache = ticketFieldsCache;
        this.userCache = userCache;
        this.brandsCache = brandsCache;
        this.accountUtil = accountUtil;
        this.customStatusesCache = customStatusesCache;
        this.ticketFormsCache = ticketFormsCache;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProxy = preferencesProxy;
        this.ticketSettingsRepository = ticketSettingsRepository;

        // Has to be built before setUpFieldAndEditors, since shouldInclude consults it for each
        // cached field while editors are built.
        appRequirementsFilter = new AppRequirementsFilter(appRequirementsCache.getRequirements(), resourcesProvider);

        // Builds editors, runs whatever field listeners are registered (none yet at this point)
        // and seeds the editors from the ticket.
        setUpFieldAndEditors();
    }

    /**
     * An empty main list triggers a full rebuild before returning. During a transaction only the
     * editors touched in that transaction are returned; otherwise the result is the form-filtered,
     * UI-ordered view.
     */
    @Override
    public List<TicketFieldEditor<?>> getTicketFieldEditors() {
        if (CollectionUtils.isEmpty(ticketFieldEditors)) {
            setUpFieldAndEditors();
        }

        // Without a current form, filterTicketEditors sorts ticketFieldEditors in place and
        // returns that same list, so callers receive the live main list rather than a copy.
        return transactionManager.isActive() ? listOfTransactionChanges : filterTicketEditors(ticketFieldEditors);
    }

    /**
     * Narrows getTicketFieldEditors further: it drops editors whose field shouldInclude rejects,
     * then, when a ticket form is current, keeps only editors whose agent conditions on that form
     * are met.
     */
    public List<TicketFieldEditor<?>> getDisplayableTicketFieldEditors() {
        List<TicketFieldEditor<?>> editorsToDisplay = new ArrayList<>();
        // shouldInclude also runs here, so the synthetic comment and email CC editors, and
        // followers when the combined collaboration mode is off, are left out of this method's
        // result.
        List<TicketFieldEditor<?>> filteredEditors = CollectionsKt.filter(
                getTicketFieldEditors(),
                editor -> shouldInclude(editor.getTicketField())
        );

        TicketForm currentForm = getCurrrentTicketForm();

        // No current form means there are no agent conditions to evaluate, so the shouldInclude
        // result is returned as is.
        if (currentForm == null) {
            return filteredEditors;
        } else {
            List<Condition> conditions = currentForm.getAgentConditions();

            for (TicketFieldEditor<?> filteredEditor : filteredEditors) {
                if (shouldShowForConditions(filteredEditor, conditions)) {
                    editorsToDisplay.add(filteredEditor);
                }
            }
        }
        return editorsToDisplay;
    }

    /**
     * Recursively decides visibility from the form's agent conditions. A field that is no
     * condition's child is shown. Otherwise it is shown only when a condition's parent editor
     * exists, the parent's current value string equals the condition value, and the parent passes
     * the same test. Example: C is shown for B equal to "x", and B for A equal to "y"; C appears
     * only if B reads "x" and A reads "y".
     */
    private boolean shouldShowForConditions(TicketFieldEditor<?> editor, List<Condition> conditions) {
        if (CollectionUtils.isEmpty(conditions)) {
            return true;
        }

        // Keeps only the conditions that list this editor's id among their child fields.
        List<Condition> conditionsForField = CollectionsKt.filter(
                conditions,
                condition -> CollectionsKt.any(
                        condition.getChildFields(),
                        field -> field.getId() == editor.getId()
                )
        );

        if (conditionsForField.isEmpty()) {
            return true;
        }

        // Conditions are tried in list order. The first one whose parent editor cannot be found
        // ends the search with false, and the first whose parent value matches decides the result
        // through the parent's own conditions.
        for (Condition condition : conditionsForField) {
            TicketFieldEditor parentFieldEditor = getFieldEditorByTicketFieldId(condition.getParentFieldId());

            if (parentFieldEditor == null) {
                return false;
            }

            if (parentFieldEditor.getCurrentValueAsString()
                                 .equals(condition.getValue())) {
                return shouldShowForConditions(parentFieldEditor, conditions);
            }
        }

        // None of this field's conditions matched its parent's current value.
        return false;
    }

    /**
     * Replaces the companion map and all editors with new instances, so values and change flags
     * held by the old editors are lost. listOfChanges is not cleared here; reset clears it before
     * calling this.
     */
    protected void setUpFieldAndEditors() {
        // initialise the CompanionFieldEditor map.
        companionFieldEditors = new HashMap<>();

        // Setup a list of ticketFields (used in ticketEditors for data source)
        ticketFields = getTicketFields();

        // Setup a list of ticketFieldEditors to represent the changes to be applied to the Ticket
        // model in applyChanges()
        ticketFieldEditors = buildEditors();

        // once we have set up all the editors update ourselves so that all the dependent fields
        // can be updated when the editor is constructed.
        updateAllFieldChangeListeners();

        // Update the editors with any provided ticket.
        if (ticket != null) {
            // Runs after buildEditors has applied field defaults, so any value the ticket carries
            // replaces the default on that editor.
            applyTicketToEditor();
        }
    }

    protected ResourcesProvider getResourcesProvider() {
        return resourcesProvider;
    }

    /**
     * Pushes the current editor for every registered type and id to its listeners, whether or not
     * anything changed, then reports the changed ids to editor listeners. Types and ids with no
     * matching editor are skipped. The lookups honour an open transaction, so a listener may
     * receive the transaction's editor.
     */
    @Override
    public void updateAllFieldChangeListeners() {
        // update all the fields that need to be updated.
        for (TicketFieldType fieldType : fieldChangeListenersByType.keySet()) {
            TicketFieldEditor ticketFieldEditor = getFieldEditorByTicketFieldType(fieldType);
            if (ticketFieldEditor != null) {
                for (FieldChangeListener listener : fieldChangeListenersByType.get(fieldType)) {
                    listener.onTicketFieldChange(ticketFieldEditor);
                }
            }
        }

        for (Long fieldType : fieldChangeListenersById.keySet()) {
            TicketFieldEditor ticketFieldEditor = getFieldEditorByTicketFieldId(fieldType);
            if (ticketFieldEditor != null) {
                for (FieldChangeListener listener : fieldChangeListenersById.get(fieldType)) {
                    listener.onTicketFieldChange(ticketFieldEditor);
                }
            }
        }

        updateTicketEditorListeners();
    }

    /**
     * Has to be called before any attachment method, hasChanges or reset, all of which use the
     * uploader directly. The adapter installed here relays the uploader's events to every
     * registered callback.
     */
    public void setAttachmentUploader(final AttachmentUploader attachmentUploader) {
        this.attachmentUploader = attachmentUploader;
        this.attachmentUploader.setAttachmentListener(new AttachmentUploadCallbacks());
    }

    /**
     * Returns the live list, not a copy; changing it changes what applyChanges and getChangesCount
     * see.
     */
    public List<TicketFieldEditor<?>> getListOfChanges() {
        return listOfChanges;
    }

    private List<TicketField> getTicketFields() {
        return ticketFieldsCache.getTicketFields();
    }

    /**
     * Builds editors for each active, included cached field with a type-specific string delegate
     * and its default value, then appends synthetic editors. Comment and requester editors are
     * always added; brand, form, CC, follower, email CC and tag editors depend on cache contents
     * and account settings. The due date, incident and problem editors go only into
     * companionFieldEditors, not the returned list; checkAndShowCompanionFields later places one
     * after the TYPE editor.
     */
    protected List<TicketFieldEditor<?>> buildEditors() {
        List<TicketFieldEditor<?>> ticketFieldEditors = new ArrayList<>();

        TicketFieldEditor<?> ticketFieldEditor;
        TicketField ticketField;

        for (TicketField ticketField1 : ticketFields) {
            //Some ticket fields are "not active" and should not be shown
            if (ticketField1.isActive() && shouldInclude(ticketField1)) {
                // The delegate is chosen by field type; types not listed in
                // getTicketFieldStringDelegate get the default delegate.
                TicketFieldEditor.TicketFieldStringDelegate stringDelegate = getTicketFieldStringDelegate(ticketField1.getType());

                ticketFieldEditor = new TicketFieldEditor.Builder(ticketField1, stringDelegate)
                        .withFieldChangeListener(this)
                        .build();

                // Defaults are set first; applyTicketToEditor runs afterwards, so a value stored
                // on the ticket wins over the field's default.
                applyDefaultValue(ticketFieldEditor);

                ticketFieldEditors.add(ticketFieldEditor);
            }
        }

        // Add the comment editor
        TicketField commentTicketField = new TicketField(TICKETFIELD_ID_COMMENT, TicketFieldType.COMMENT.getApiValue(), TicketFieldType.COMMENT);
        // The comment starts with an empty body and no uploads; its public flag is decided by the
        // comment mode setting read at build time.
        ticketFieldEditor = new TicketFieldEditor.Builder(commentTicketField, new CommentStringDelegate(resourcesProvider))
                .withValue(new Comment("", "", new ArrayList<>(0), shouldCommentBePublic()))
                .withFieldChangeListener(this)
                .build();
        ticketFieldEditors.add(ticketFieldEditor);

        // Add a requester editor.  The requester is a system field that stores an id but we need
        // user data to populate the field
        ticketField = new TicketField(TICKETFIELD_ID_REQUESTER, TicketFieldStrings.getTicketFieldTitle(TicketFieldType.REQUESTER), TicketFieldType.REQUESTER);
        // A missing requester id leaves the editor empty; an id is looked up in the user cache and
        // whatever the cache returns becomes the value.
        Long requesterId = ticket.getRequesterId();

        ticketFieldEditor = new TicketFieldEditor.Builder(ticketField, new RequesterStringDelegate(resourcesProvider))
                .withValue(requesterId != null ? userCache.getUser(requesterId) : null)
                .withFieldChangeListener(this)
                .build();
        ticketFieldEditors.add(ticketFieldEditor);

        // If there are brands option
        if (shouldIncludeBrand()) {
            // Add a brands editor
            ticketField = new TicketField(
                    TICKETFIELD_ID_BRAND,
                    TicketFieldStrings.getTicketFieldTitle(TicketFieldType.BRAND),
                    TicketFieldType.BRAND
            );

            // The brand editor holds the raw brand id, which applyChangeToTicket writes back with
            // a Long cast.
            Long brandId = ticket.getBrandId();
            ticketFieldEditor = new TicketFieldEditor
                    .Builder(ticketField, new BrandStringDelegate(resourcesProvider))
                    .withValue(brandId)
                    .withFieldChangeListener(this)
                    .build();
            ticketFieldEditors.add(ticketFieldEditor);

        }

        if (shouldIncludeForm()) {
            // Add a ticket form editor
            ticketField = new TicketField(
                    TICKETFIELD_ID_FORMS,
                    TicketFieldStrings.getTicketFieldTitle(TicketFieldType.TICKETFORM),
                    TicketFieldType.TICKETFORM
            );

            // The selected form id held here drives getCurrrentTicketForm and therefore which
            // editors the form filter keeps.
            Long ticketFormId = ticket.getTicketFormId();

            ticketFieldEditor = new TicketFieldEditor
                    .Builder(ticketField,
                    new TicketFormStringDelegate(
                            resourcesProvider,
                            ticketFormsCache,
                            brandsCache
                    )
            )
                    .withValue(ticketFormId)
                    .withFieldChangeListener(this)
                    .build();

            ticketFieldEditors.add(ticketFieldEditor);
        }

        // Add a "cc" editor, this is a collaborators system field that accepts text input for EMAILs
        if (canCollaborateEnabled() && !isEmailCcsAndFollowersEnabled()) {
            // Built only when the combined follower and email CC mode is off, while the email CC
            // editor below needs that mode on, so at most one of these two CC editors exists.
            ticketField = new TicketField(TICKETFIELD_ID_CC, TicketFieldStrings.getTicketFieldTitle(TicketFieldType.CC), TicketFieldType.CC);
            // Collaborator ids become email addresses; ids without a cached user are dropped, so
            // the list can be shorter than the id list.
            List<String> userEmails = getEmailAddressesForUsers(ticket.getCollaboratorIds());

            // Sorting fixes the order of the addresses independently of the order of the ids they
            // came from.
            Collections.sort(userEmails, new NullSafeStringComparator());

            ticketFieldEditor = new TicketFieldEditor.Builder(ticketField, new CcStringDelegate(resourcesProvider))
                    .withValue(userEmails)
                    .withFieldChangeListener(this)
                    .build();
            ticketFieldEditors.add(ticketFieldEditor);
        }

        //The followers field
        if (accountUtil.isFollowerAndEmailCcCollaborations() && shouldIncludeFollowers()) {
            // Followers need both the combined collaboration mode and the followers setting. This
            // editor holds user ids rather than emails, and a null id list becomes an empty list
            // so the initial value is not null.
            ticketField = new TicketField(
                    TICKETFIELD_ID_FOLLOWERS,
                    TicketFieldStrings.getTicketFieldTitle(TicketFieldType.FOLLOWER),
                    TicketFieldType.FOLLOWER
            );

            List<Long> followerIds = ticket.getFollowerIds();

            // Substituting an empty list keeps the follower editor's value a list even for tickets
            // without followers.
            if (followerIds == null) {
                followerIds = new ArrayList<>();
            }

            ticketFieldEditor = new TicketFieldEditor.Builder<>(
                    ticketField,
                    new FollowerStringDelegate(resourcesProvider, userCache)
            )
                    .withValue(followerIds)
                    .withFieldChangeListener(this)
                    .build();

            ticketFieldEditors.add(ticketFieldEditor);
        }

        // The email cc field, accepts email property as input
        if (accountUtil.isFollowerAndEmailCcCollaborations() && isCommentEmailCcsAllowed()) {
            // Unlike the other synthetic fields, its title is the raw API value of EMAIL_CC rather
            // than a TicketFieldStrings title.
            ticketField = new TicketField(
                    TICKETFIELD_ID_EMAIL_CCS,
                    TicketFieldType.EMAIL_CC.getApiValue(),
                    TicketFieldType.EMAIL_CC
            );

            // Email CC ids are turned into addresses and sorted the same way as the legacy CCs
            // above.
            List<String> userEmails = getEmailAddressesForUsers(ticket.getEmailCcIds());
            // the same sorting functionality as for Ccs
            Collections.sort(userEmails, new NullSafeStringComparator());

            ticketFieldEditor = new TicketFieldEditor.Builder(ticketField, new EmailCcStringDelegate(
                    userCache,
                    resourcesProvider
            ))
                    .withValue(userEmails)
                    .withFieldChangeListener(this)
                    .build();
            ticketFieldEditors.add(ticketFieldEditor);
        }

        // Add a tags text editor
        if (shouldIncludeTags()) {
            // Gated by the tagging setting; the initial value is the ticket's tag list as it is.
            ticketField = new TicketField(
                    TICKET_FIELD_ID_TAGS,
                    TicketFieldStrings.getTicketFieldTitle(TicketFieldType.TAG),
                    TicketFieldType.TAG
            );
            ticketFieldEditor = new TicketFieldEditor.Builder(ticketField, new TagsStringDelegate(resourcesProvider))
                    .withValue(ticket.getTags())
                    .withFieldChangeListener(this)
                    .build();
            ticketFieldEditors.add(ticketFieldEditor);
        }

        // Add anonymous editor representing due date
        ticketField = new TicketField(TICKET_FIELD_ID_DUEDATE, TicketFieldStrings.getTicketFieldTitle(TicketFieldType.DUEDATE), TicketFieldType.DUEDATE);
        // Companion of TASK, built for every ticket and stored only in the map; it enters the
        // editor list through checkAndShowCompanionFields or the form filter when the type is
        // task.
        Date dueDate = ticket.getDueAt();
        ticketFieldEditor = new TicketFieldEditor.Builder<Date>(ticketField, new DateStringDelegate(resourcesProvider))
                .withValue(dueDate)
                .withFieldChangeListener(this)
                .build();
        companionFieldEditors.put(TicketType.TASK, ticketFieldEditor);

        // Add anonymous editor representing incident count for problem tickets
        ticketField = new TicketField(TICKETFIELD_ID_INCIDENT, TicketFieldStrings.getTicketFieldTitle(TicketFieldType.TICKETINCIDENTS), TicketFieldType.TICKETINCIDENTS);

        // Companion of PROBLEM, seeded with the ticket's incident count. applyChangeToTicket
        // ignores TICKETINCIDENTS, so edits to this editor are not written to the ticket.
        ticketFieldEditor = new TicketFieldEditor.Builder<Long>(ticketField, new IncidentStringDelegate(resourcesProvider))
                .withValue(Long.valueOf(ticket.getIncidentCount()))
                .withFieldChangeListener(this)
                .build();
        companionFieldEditors.put(TicketType.PROBLEM, ticketFieldEditor);

        // Add anonymous editor representing the problem for incident tickets.
        ticketField = new TicketField(TICKETFIELD_ID_PROBLEM, TicketFieldStrings.getTicketFieldTitle(TicketFieldType.TICKETPROBLEM), TicketFieldType.TICKETPROBLEM);

        // Companion of INCIDENT with no initial value; applyTicketToEditor sets the problem id
        // only when it is positive.
        ticketFieldEditor = new TicketFieldEditor.Builder<NullableLong>(ticketField, new ProblemStringDelegate(resourcesProvider))
                .withFieldChangeListener(this)
                .build();
        companionFieldEditors.put(TicketType.INCIDENT, ticketFieldEditor);

        // The returned order is cache order for ordinary fields followed by the synthetic editors
        // in the order added; companions are not included.
        return ticketFieldEditors;
    }

    /**
     * Maps the comment mode setting to the new comment's public flag: PRIVATE gives false, PUBLIC
     * gives true, and DEFAULT defers to whether the current user may post public comments. Any
     * other mode throws, which aborts the editor build.
     */
    private boolean shouldCommentBePublic() {
        TicketCommentMode ticketCommentMode = TicketSettingsRepositoryExtKt.getTicketCommentModeBlocking(ticketSettingsRepository);
        switch (ticketCommentMode) {
            case PRIVATE:
                return false;
            case PUBLIC:
                return true;
            case DEFAULT:
                return UsersUtil.canMakePublicComment(preferencesProxy);
            default:
                throw new IllegalStateException("Unsupported ticketCommentMode: " + ticketCommentMode);
        }
    }

    /**
     * Sets the editor's value to the default that DefaultValueExtractor derives from its field
     * definition; a null editor is ignored.
     */
    private void applyDefaultValue(TicketFieldEditor ticketFieldEditor) {
        if (ticketFieldEditor != null) {
            TicketField ticketField = ticketFieldEditor.getTicketField();
            DefaultValueExtractor defaultValue = new DefaultValueExtractor(ticketField);
            ticketFieldEditor.setValue(defaultValue.getDefaultValue());
        }
    }

    /**
     * Looks up each id in the user cache and collects its email, skipping ids with no cached user.
     * Null or empty input leaves the list unallocated and the result comes from
     * CollectionUtils.ensureEmpty; both callers sort the result directly.
     */
    private List<String> getEmailAddressesForUsers(List<Long> ids) {
        List<String> emailAddresses = null;

        if (CollectionUtils.isNotEmpty(ids)) {
            emailAddresses = new ArrayList<>(ids.size());
            for (Long id : ids) {
                User user = userCache.getUser(id);
                if (user != null) {
                    emailAddresses.add(user.getEmail());
                }
            }
        }
        return CollectionUtils.ensureEmpty(emailAddresses);
    }

    /**
     * Counts active brands and returns true only with two or more. Example: brands [active,
     * inactive, active] count 2, so the brand editor is built; a single active brand gives false.
     */
    public boolean shouldIncludeBrand() {
        boolean includeBrands = false;
        if (CollectionUtils.isNotEmpty(brandsCache.getBrands())) {
            int count = 0;
            for (Brand brand : brandsCache.getBrands()) {
                if (brand.isActive()) {
                    count++;
                }
            }

            if (count > 1) {
                includeBrands = true;
            }
        }
        return includeBrands;
    }

    private boolean shouldIncludeForm() {
        return accountUtil.isTicketFormsEnabled();
    }

    private boolean shouldIncludeTags() {
        return accountUtil.isTaggingEnabled();
    }

    /**
     * These account-setting accessors are read during buildEditors, so a changed setting affects
     * the editor list only after the next setUpFieldAndEditors.
     */
    public boolean isEmailCcsAndFollowersEnabled() {
        return accountUtil.isFollowerAndEmailCcCollaborations();
    }

    public boolean shouldIncludeFollowers() {
        return accountUtil.isTicketFollowersAllowed();
    }

    public boolean isCommentEmailCcsAllowed() {
        return accountUtil.isEmailCcsEnabled();
    }

    public boolean canCollaborateEnabled() {
        return accountUtil.isCCsEnabled();
    }

    public boolean agentCanChangeRequester() {
        return accountUtil.isAgentCanChangeRequester();
    }

    public boolean isCommentPublicByDefault() {
        return accountUtil.isCommentPublicByDefault();
    }

    /**
     * Searches the unfiltered main list, after the transaction list when a transaction is open.
     */
    @SuppressWarnings("unchecked")
    public <T> TicketFieldEditor<T> getFieldEditorByTicketFieldType(TicketFieldType ticketFieldType) {
        return getFieldEditorByTicketFieldType(ticketFieldType, false);
    }

    /**
     * Returns the first editor of the given type. During a transaction the transaction list is
     * searched first, so a field edited there resolves to that editor; otherwise, or if none
     * matches, the main list (form-filtered if requested) is searched. Companion editors are found
     * only while they sit in the main list. A null type or no match gives null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> TicketFieldEditor<T> getFieldEditorByTicketFieldType(TicketFieldType
                                                                            ticketFieldType, boolean shouldUseFilteredList) {
        // first search through the transaction changes (if available)
        if (transactionManager.isActive()) {
            if (CollectionUtils.isNotEmpty(listOfTransactionChanges)) {
                for (TicketFieldEditor<?> ticketFieldEditor : listOfTransactionChanges) {
                    // Editors rejected by isValidTicketFieldEditor are skipped before their field
                    // is read.
                    if (TicketFieldEditor.isValidTicketFieldEditor(ticketFieldEditor)) {
                        if (ticketFieldEditor.getTicketField().getType().equals(ticketFieldType)) {
                            return (TicketFieldEditor<T>) ticketFieldEditor;
                        }
                    }
                }
            }
        }
        List<TicketFieldEditor<?>> editorList;
        // Filtering may sort ticketFieldEditors in place when no form is current, which changes
        // the order later positional lookups see.
        if (shouldUseFilteredList) {
            editorList = filterTicketEditors(ticketFieldEditors);
        } else {
            editorList = ticketFieldEditors;
        }
        if (CollectionUtils.isNotEmpty(editorList)) {
            for (TicketFieldEditor<?> ticketFieldEditor : editorList) {
                TicketFieldType fieldType = JavaExtKt.getOrNull(() -> ticketFieldEditor.getTicketField().getType());
                if (ticketFieldType != null && ticketFieldType.equals(fieldType)) {
                    return (TicketFieldEditor<T>) ticketFieldEditor;
                }
            }
        }
        return null;
    }

    /**
     * Returns null for a ticket type without a companion, including a null type.
     */
    private TicketFieldEditor getCompanionTicketFieldEditor(TicketType ticketType) {
        if (companionFieldEditors.containsKey(ticketType)) {
            return companionFieldEditors.get(ticketType);
        }
        return null;
    }

    /**
     * Copies the ticket's values into the editors: subject, status (a custom status where one is
     * found), priority, type with its companion, assignee, tags, incident count, problem id, due
     * date and custom fields. Each value is set with setValue, the same call applyDefaultValue
     * uses, so present values replace the defaults.
     */
    private void applyTicketToEditor() {
        Logger.d(LOG_TAG, "applyTicketToEditor");


        // Subject
        if (StringUtils.hasLength(ticket.getSubject())) {
            TicketFieldEditor ticketFieldEditor = getFieldEditorByTicketFieldType(TicketFieldType.SUBJECT);
            if (ticketFieldEditor != null) {
                ticketFieldEditor.setValue(ticket.getSubject());
            }
        }

        //Custom Status
        TicketFieldEditor statusTicketFieldEditor = getFieldEditorByTicketFieldType(TicketFieldType.STATUS);
        // A custom status id is matched by id; without one, the default custom status of the
        // ticket's status category is used. If neither is found the editor falls back to the plain
        // status API string, and with no status at all it keeps its default.
        Long customStatusId = ticket.getCustomStatusId();
        if (statusTicketFieldEditor != null) {
            Optional<CustomTicketStatus> customTicketStatus = null;
            if (customStatusId != null) {
                customTicketStatus = findCustomTicketStatusForId(customStatusId);
            } else {
                customTicketStatus = findDefaultStatusForCategory(ticket.getStatus());
            }
            if (customTicketStatus.isPresent()) {
                statusTicketFieldEditor.setValue(customTicketStatus.get());
            } else if (ticket.getStatus() != null){
                statusTicketFieldEditor.setValue(ticket.getStatus().getApiValue());
            }
        }


        // Priority
        if (ticket.getPriority() != null) {
            // Whichever priority editor exists is used, PRIORITY first and BASIC_PRIORITY
            // otherwise; both hold the API string.
            TicketFieldEditor ticketFieldEditor = getFieldEditorByTicketFieldType(TicketFieldType.PRIORITY);
            if (ticketFieldEditor == null) {
                ticketFieldEditor = getFieldEditorByTicketFieldType(TicketFieldType.BASIC_PRIORITY);
            }
            if (ticketFieldEditor != null) {
                ticketFieldEditor.setValue(ticket.getPriority().getApiValue());
            }
        }

        //Type
        if (ticket.getType() != null) {
            TicketFieldEditor ticketFieldEditor = getFieldEditorByTicketFieldType(TicketFieldType.TYPE);
            if (ticketFieldEditor != null) {
                ticketFieldEditor.setValue(ticket.getType().getApiValue());
            }
            // Called even when no TYPE editor exists; checkAndShowCompanionFields ignores a null
            // editor but still notifies editor listeners.
            checkAndShowCompanionFields(ticketFieldEditor);
        }

        //Assignee
        Assignee assignee = AssigneeUtil.buildGroupAssignee(ticket.getGroupId(), ticket.getAssigneeId(), userCache.getAssignableGroups());

        // The assignee editor is set even when the ticket has no group or assignee, with whatever
        // buildGroupAssignee produced from the ticket's ids and the assignable groups.
        TicketFieldEditor ticketFieldEditor = getFieldEditorByTicketFieldType(TicketFieldType.ASSIGNEE);
        if (ticketFieldEditor != null) {
            ticketFieldEditor.setValue(assignee);
        }

        //Tags
        if (CollectionUtils.isNotEmpty(ticket.getTags())) {
            ticketFieldEditor = getFieldEditorByTicketFieldType(TicketFieldType.TAG);
            if (ticketFieldEditor != null) {
                ticketFieldEditor.setValue(ticket.getTags());
            }
        }

        //Incident count
        if (ticket.getIncidentCount() > 0) {
            // Companion editors are taken from the map, so their values are seeded even when they
            // are not in the list; zero incidents keep the Long zero set in buildEditors.
            ticketFieldEditor = companionFieldEditors.get(TicketType.PROBLEM);
            if (ticketFieldEditor != null) {
                ticketFieldEditor.setValue(ticket.getIncidentCount());
            }
        }

        // problem Ticket
        if (ticket.getProblemId() != null && ticket.getProblemId().getValue() != null && ticket.getProblemId().getValue() > 0) {
            // Only a positive problem id is copied; a null wrapper, a null value or a non-positive
            // id leave the editor empty.
            ticketFieldEditor = companionFieldEditors.get(TicketType.INCIDENT);
            if (ticketFieldEditor != null) {
                ticketFieldEditor.setValue(ticket.getProblemId());
            }
        }

        // The due date is copied onto the TASK companion whatever the ticket's type is.
        if (ticket.getDueAt() != null) {
            ticketFieldEditor = companionFieldEditors.get(TicketType.TASK);
            if (ticketFieldEditor != null) {
                ticketFieldEditor.setValue(ticket.getDueAt());
            }
        }

        // Custom Fields
        if (CollectionUtils.isNotEmpty(ticket.getCustomFields())) {
            // Each stored custom field is matched to its editor by id in applyCustomFieldValue.
            for (Field customField : ticket.getCustomFields()) {
                applyCustomFieldValue(customField);
            }
        }
    }

    /**
     * Translates one stored custom field into its editor's value form. A string becomes a Boolean
     * for checkboxes, the matching option object for fields with options, a Date for date fields,
     * or stays a string. A list becomes the matching options. Any other value is set as is. Fields
     * with no editor, such as inactive or excluded ones, are ignored.
     */
    private void applyCustomFieldValue(Field customField) {
        if (customField == null) {
            return;
        }

        TicketFieldEditor editor = getFieldEditorByTicketFieldId(customField.getId());

        if (editor == null) {
            return; //could not find
        }
        if (customField.getValue() instanceof String) {
            String ticketValue = (String) customField.getValue();

            if (editor.getTicketField().getType().equals(TicketFieldType.CHECKBOX)) {
                // parseBoolean gives true only for "true" in any letter case; any other text,
                // including an empty string, gives false.
                editor.setValue(Boolean.parseBoolean(ticketValue));
            } else if (CollectionUtils.isNotEmpty(editor.getTicketField().getCustomFieldOptions())) {
                CustomFieldOption match = null;
                for (CustomFieldOption option : editor.getTicketField().getCustomFieldOptions()) {
                    // Options are matched on their stored value string and the first match wins.
                    if (option.getValue().equals(customField.getValue())) {
                        match = option;
                        break;
                    }
                }
                // A value with no matching option sets the editor to null, replacing any default
                // applied earlier.
                editor.setValue(match);
            } else if (editor.getTicketField().getType() == TicketFieldType.DATE) {
                // An empty date string leaves the default in place; unparsable text is logged and
                // also leaves the default.
                if (StringUtils.hasLength(ticketValue)) {
                    try {
                        Date ticketFieldDate = DateFormatUtil
                                .apiShortDateFormatter().parse(ticketValue);
                        editor.setValue(ticketFieldDate);
                    } catch (ParseException e) {
                        Logger.d(LOG_TAG, "Error parsing date");
                    }
                }
            } else {
                editor.setValue(ticketValue);
            }
        } else if (customField.getValue() instanceof List) {
            // Each non-null entry is mapped to the first option with an equal value, in list
            // order; unmatched entries are dropped, and a field with no options gets an empty
            // list.
            List<?> valueStrings = (List<?>) customField.getValue();
            List<CustomFieldOption> ticketValues = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(editor.getTicketField().getCustomFieldOptions())) {
                List<CustomFieldOption> options = editor.getTicketField().getCustomFieldOptions();
                for (Object value : valueStrings) {
                    if (value != null) {
                        for (CustomFieldOption option : options) {
                            if (option.getValue().equals(value)) {
                                ticketValues.add(option);
                                break;
                            }
                        }
                    }
                }
            }
            editor.setValue(ticketValues);
        } else {
            editor.setValue(customField.getValue());
        }
    }

    /**
     * Unboxing customStatusId makes this a comparison by value; an empty Optional is returned when
     * no cached status has the id.
     */
    private Optional<CustomTicketStatus> findCustomTicketStatusForId(Long customStatusId) {
        return customStatusesCache.getCustomTicketStatuses().stream()
                                  .filter(customTicketStatus -> customTicketStatus.getId() == customStatusId.longValue())
                                  .findFirst();
    }

    /**
     * Picks the first cached status flagged as default whose category equals the given status.
     */
    private Optional<CustomTicketStatus> findDefaultStatusForCategory(Status status) {
        return customStatusesCache.getCustomTicketStatuses().stream()
                                  .filter(customTicketStatus -> customTicketStatus.getDefault() && customTicketStatus.getStatusCategory() ==
                                      status)
                                  .findFirst();
    }

    /**
     * Searches the unfiltered main list, after the transaction list when a transaction is open.
     */
    @SuppressWarnings("unchecked")
    public <T> TicketFieldEditor<T> getFieldEditorByTicketFieldId(Long ticketFieldId) {
        return getFieldEditorByTicketFieldId(ticketFieldId, false);
    }

    /**
     * Same search order as the type lookup but by field id: the transaction list first when
     * active, then the main list or its form-filtered view. Ids are compared with equals, so boxed
     * Long ids match by value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> TicketFieldEditor<T> getFieldEditorByTicketFieldId(Long ticketFieldId, boolean
            shouldUseFilteredList) {
        // first search through the transaction changes (if available)
        if (transactionManager.isActive()) {
            if (CollectionUtils.isNotEmpty(listOfTransactionChanges)) {
                for (TicketFieldEditor<?> ticketFieldEditor : listOfTransactionChanges) {
                    if (TicketFieldEditor.isValidTicketFieldEditor(ticketFieldEditor)) {
                        if (ticketFieldEditor.getId().equals(ticketFieldId)) {
                            return (TicketFieldEditor<T>) ticketFieldEditor;
                        }
                    }
                }
            }
        }
        List<TicketFieldEditor<?>> editorList = shouldUseFilteredList ? filterTicketEditors(ticketFieldEditors) : ticketFieldEditors;
        if (CollectionUtils.isNotEmpty(ticketFieldEditors)) {
            for (TicketFieldEditor<?> ticketFieldEditor : editorList) {
                if (ticketFieldEditor.getId().equals(ticketFieldId)) {
                    return (TicketFieldEditor<T>) ticketFieldEditor;
                }
            }
        }

        return null;
    }

    /**
     * Decides whether a field may appear. Fields without a type are excluded; comment and email CC
     * are excluded (their editors are added separately in buildEditors); description and group are
     * excluded; followers depend on the combined collaboration mode; any other type is hidden only
     * when the app requirements filter says so.
     */
    private boolean shouldInclude(TicketField ticketField) {
        if (ticketField.getType() == null) {
            return false;
        }
        switch (ticketField.getType()) {
            case COMMENT:
            case EMAIL_CC:
                return false;
            case FOLLOWER:
                return isEmailCcsAndFollowersEnabled();
            case DESCRIPTION:
            case GROUP:
                return false;
            default:
                // Used both while building editors and in getDisplayableTicketFieldEditors, so the
                // app requirements filter can drop a field at either point.
                return !appRequirementsFilter.shouldHideTicketField(ticketField);
        }
    }

    /**
     * Picks the string delegate for a cached field's type: text-like types share the plain string
     * delegate, both priority types share one, and types not listed here, such as checkbox, get
     * the default delegate.
     */
    private TicketFieldEditor.TicketFieldStringDelegate getTicketFieldStringDelegate(TicketFieldType ticketFieldType) {
        switch (ticketFieldType) {

            case SUBJECT:
                return new StringFieldStringDelegate(resourcesProvider);

            case ASSIGNEE:
                return new AssigneeStringDelegate(resourcesProvider);

            case TYPE:
                return new SystemFieldOptionStringDelegate(resourcesProvider);

            case STATUS:
                return new StatusStringDelegate(resourcesProvider);

            case PRIORITY:
            case BASIC_PRIORITY:
                return new PriorityStringDelegate(resourcesProvider);

            case TEXT:
            case TEXTAREA:
            case INTEGER:
            case DECIMAL:
            case REGEX:
                return new StringFieldStringDelegate(resourcesProvider);

            case TAGGER:
                return new DropDownListStringDelegate(resourcesProvider);

            case DATE:
                return new DateStringDelegate(resourcesProvider);

            case MULTISELECT:
                return new MultiSelectStringDelegate(resourcesProvider);

            default:
                return new DefaultStringDelegate(resourcesProvider);
        }
    }

    /*
     * When a ticketFieldEditor is applied to the editor, we need to process the value.
     */

    @Override
    public void onTicketFieldChange(TicketFieldEditor ticketFieldEditor) {
        // Order of work: a TYPE change first swaps the companion editor; the editor is then
        // recorded in the transaction list or listOfChanges; a reverted editor is removed from
        // listOfChanges; id and type listeners run only outside a transaction; and editor
        // listeners are told the current set of changed ids.
        TicketFieldType ticketFieldType = ticketFieldEditor.getType();

        if (ticketFieldType == TicketFieldType.TYPE) {
            checkAndShowCompanionFields(ticketFieldEditor);
        }

        // Add the updates to the list of updates
        if (transactionManager.isActive()) {
            // Make sure the list of transactions is valid and does not already contain the value
            if (listOfTransactionChanges != null && !listOfTransactionChanges.contains(ticketFieldEditor)) {
                // Inside a transaction every reported editor is recorded once, whether or not it
                // differs from its original value.
                listOfTransactionChanges.add(ticketFieldEditor);
            }
        } else {
            // Outside a transaction only editors that differ from their original value enter
            // listOfChanges.
            if (ticketFieldEditor.hasChanged() && !listOfChanges.contains(ticketFieldEditor)) {
                // add this update to the list so it can be applied to the ticket
                listOfChanges.add(ticketFieldEditor);
            }
        }

        // remove any changes that have happened within the edited field itself
        if (!ticketFieldEditor.hasChanged()) {
            // Runs in both modes, so an editor that reverts while a transaction is open is also
            // taken out of listOfChanges.
            listOfChanges.remove(ticketFieldEditor);
        }

        // A transaction's changes reach the field listeners once it commits: the reply box writes
        // what it is told back to the main comment editor, which a rollback would not undo.
        Long id = ticketFieldEditor.getTicketField().getId();
        if (!transactionManager.isActive() && fieldChangeListenersById.containsKey(id)) {
            for (FieldChangeListener updatable : fieldChangeListenersById.get(id)) {
                updatable.onTicketFieldChange(ticketFieldEditor);
            }
        }

        if (!transactionManager.isActive() && fieldChangeListenersByType.containsKey(ticketFieldType)) {
            for (FieldChangeListener updatable : fieldChangeListenersByType.get(ticketFieldType)) {
                updatable.onTicketFieldChange(ticketFieldEditor);
            }
        }

        // Editor listeners get the changed ids from the whole main list, not just the editor
        // reported here.
        updateTicketEditorListeners();
    }

    /**
     * Keeps at most one companion directly after the TYPE editor: a companion found in that slot
     * is removed, along with its entry in listOfChanges, and the companion for the selected type,
     * if any, is inserted there. An inserted companion that already holds changes is replayed
     * through onTicketFieldChange. Example: switching task to problem removes the due date editor
     * and inserts the incident editor.
     */
    private void checkAndShowCompanionFields(TicketFieldEditor ticketFieldEditor) {
        if (ticketFieldEditor != null) {
            int position = findPositionByTicketFieldType(TicketFieldType.TYPE);
            // The type editor holds the API string; a type without an entry in
            // companionFieldEditors inserts nothing.
            TicketType ticketType = TicketType.get((String) ticketFieldEditor.getCurrentValue());

            // Both removal and insertion need a slot after TYPE; when TYPE is the last editor
            // nothing is swapped.
            if (ticketFieldEditors.size() > position + 1) {
                // Check if we need to remove an existing editor from position x+1.
                // If there is an editor at position x+1 with the same id as any of the companion editors,
                // we should remove it.
                if (companionFieldEditors.containsValue(ticketFieldEditors.get(position + 1))) {

                    // removed from listOfChanges because it is removed from ticketFieldEditors
                    // otherwise the editor with updated value is applied to ticket causing the
                    // proper to get added to the ticket
                    for (int index = 0; index < listOfChanges.size(); index++) {
                        if (listOfChanges.get(index).getId().equals(ticketFieldEditors.get(position + 1).getId())) {
                            listOfChanges.remove(ticketFieldEditors.get(position + 1));
                            break;
                        }
                    }

                    // Removing shifts the later editors up, so the insertion below reuses the same
                    // index.
                    ticketFieldEditors.remove(position + 1);
                }

                // The companion is inserted even if its value is unchanged; only a changed one is
                // reported through onTicketFieldChange.
                if (companionFieldEditors.containsKey(ticketType)) {
                    TicketFieldEditor companionTicketFieldEditor = companionFieldEditors.get(ticketType);
                    ticketFieldEditors.add(position + 1, companionTicketFieldEditor);

                    // If the companionFieldEditor is dirty.
                    if (companionTicketFieldEditor.hasChanged()) {
                        // notify the listeners that we have just added a new field
                        //noinspection unchecked
                        onTicketFieldChange(companionTicketFieldEditor);
                    }
                }
            }

        }
        // Editor listeners are notified even when nothing was swapped.
        updateTicketEditorListeners();
    }

    /**
     * Returns the position of field with given type in the current list of ticketFieldEditors.
     *
     * @param type to find
     * @return position of found field or -1 if not found.
     */
    private int findPositionByTicketFieldType(TicketFieldType type) {
        // Reads the main list in its current order, which filterTicketEditors may have re-sorted
        // in place.
        if (type != null && CollectionUtils.isNotEmpty(ticketFieldEditors)) {
            for (int i = 0; i < ticketFieldEditors.size(); i++) {
                if (ticketFieldEditors.get(i).getTicketField().getType().equals(type)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the ticket the editors were seeded from, not the clone built by applyChanges.
     */
    public Ticket getTicket() {
        return ticket;
    }

    /**
     * No ticket means no permissions, which canEditTags and canEditProperties treat as allowed.
     */
    public Permission getTicketPermissions() {
        return ticket != null ? ticket.getPermissions() : null;
    }

    /**
     * Builds the ticket to submit without touching the original: deep-clones it, writes editors
     * that hold their default value and are not yet in listOfChanges, then writes every changed
     * editor from listOfChanges whose type bypasses the form filter plus every changed editor
     * displayable under the current form, and finally sets the applied transaction ids as macro
     * ids.
     */
    public Ticket applyChanges() {
        Logger.d(LOG_TAG, "Number of fields that have changed post filter: %d", listOfChanges.size());

        // Custom fields are copied into new Field objects so the writes below do not alter the
        // original ticket's fields.
        Ticket ticketToModify = performDeepClone();

        // Find any defaults we would like to set that we haven't set explicitly, and then set those.
        List<TicketFieldEditor> editorsModifiedForDefaults = ensureDefaultValuesAreApplied();

        // apply the new defaults to the ticket before we apply changes just like any other change
        for (TicketFieldEditor editorModifiedForDefaults : editorsModifiedForDefaults) {
            applyChangeToTicket(editorModifiedForDefaults, ticketToModify);
        }

        // we want to apply the changes we know about first...
        List<TicketFieldEditor<?>> fieldsToChange = new ArrayList<>();
        // Form-independent types such as comment, form, brand, requester, CCs, followers and tags
        // come from listOfChanges, so they are written even when the display filter drops them;
        // the comment editor is excluded by shouldInclude and reaches the ticket only this way.
        fieldsToChange.addAll(CollectionsKt.filter(listOfChanges, this::shouldSkipFilter));
        // Displayable editors pass through the form filter once more, which also orders them; only
        // changed ones survive the next step.
        fieldsToChange.addAll(filterTicketEditors(getDisplayableTicketFieldEditors()));
        // Only editors reporting hasChanged are written; an editor present in both inputs is
        // written twice with the same value.
        Iterator<TicketFieldEditor<?>> iterator = CollectionsKt.filter(fieldsToChange, TicketFieldEditor::hasChanged).iterator();

        while (iterator.hasNext()) {
            TicketFieldEditor ticketFieldEditor = iterator.next();
            applyChangeToTicket(ticketFieldEditor, ticketToModify);
        }

        // finally apply any pending transactionIDs
        ticketToModify.setMacroIds(transactionManager.getAppliedTransactionIds());
        return ticketToModify;
    }

    /**
     * Clones the ticket through Ticket.clone, then replaces its custom field list with new Field
     * objects holding the same ids and values, so setting a value on a clone field leaves the
     * original's Field unchanged. The value objects themselves are shared.
     */
    private Ticket performDeepClone() {
        Ticket clone = ticket.clone();
        List<Field> deepCustomFields = new ArrayList<>();
        for (Field field : clone.getCustomFields()) {
            Field deepField = new Field(field.getId(), field.getValue());
            deepCustomFields.add(deepField);
        }
        clone.setCustomFields(deepCustomFields);

        return clone;
    }

    /**
     * For every editor whose current value equals its default, marks that default as the edited
     * value so it is submitted explicitly. Editors already in listOfChanges are left out of the
     * returned list because applyChanges writes them anyway.
     */
    private List<TicketFieldEditor> ensureDefaultValuesAreApplied() {
        List<TicketFieldEditor> defaultsModified = new ArrayList<>();
        for (TicketFieldEditor<?> ticketFieldEditor : ticketFieldEditors) {
            // Requires a default, a non-null current value, and equality between the two; a null
            // current value never qualifies.
            if (ticketFieldEditor.hasDefaultValue() &&
                ticketFieldEditor.getCurrentValue() != null &&
                ticketFieldEditor.getCurrentValue().equals(ticketFieldEditor.getDefaultValue())
            ) {
                // Modify the ticket field editor
                //noinspection unchecked
                ((TicketFieldEditor) ticketFieldEditor).setEditedValue(ticketFieldEditor.getDefaultValue());

                // Add it to the points to return to the callee so they can apply the defaults
                if (!listOfChanges.contains(ticketFieldEditor)) {
                    defaultsModified.add(ticketFieldEditor);
                }
            }
        }
        return defaultsModified;
    }

    /**
     * Writes one editor's edited value into the given ticket. System types map onto dedicated
     * ticket properties in the switch; every other type becomes a custom field entry keyed by the
     * editor id with a string value. The parameter shadows the ticket field, so these writes go to
     * the clone passed in.
     */
    private void applyChangeToTicket(TicketFieldEditor ticketFieldEditor, Ticket ticket) {
        final TicketFieldType ticketFieldType = ticketFieldEditor.getTicketField().getType();
        Object value = ticketFieldEditor.getEditedValue();

        if (ticketFieldType.isSystemField()) {
            switch (ticketFieldType) {
                case COMMENT:
                    // Work on a copy of the comment, without its body
                    Comment comment = (Comment) value;
                    Comment clone = comment.clone();
                    clone.setBody(null);

                    // make sure upload tokens are not submitted twice
                    if (CollectionUtils.isNotEmpty(comment.getUploads())) {
                        // Removes duplicate upload tokens while keeping first-occurrence order;
                        // for example [a, b, a] becomes [a, b].
                        List<String> uploads = new ArrayList<>(comment.getUploads().size());
                        for (String upload : comment.getUploads()) {
                            if (!uploads.contains(upload)) {
                                uploads.add(upload);
                            }
                        }
                        clone.setUploads(uploads);
                    }

                    ticket.setComment(clone);
                    break;
                case SUBJECT:
                    ticket.setSubject((String) value);
                    break;
                case STATUS:
                    // A custom status sets both its id and its category as the plain status; a
                    // string is mapped through Status.get and leaves the cloned custom status id
                    // as it was.
                    if (value instanceof CustomTicketStatus) {
                        CustomTicketStatus customTicketStatus = (CustomTicketStatus) value;
                        ticket.setCustomStatusId(customTicketStatus.getId());
                        ticket.setStatus(customTicketStatus.getStatusCategory());
                    } else if (value instanceof String) {
                        ticket.setStatus(Status.get((String) value));
                    }
                    break;
                case BASIC_PRIORITY:
                case PRIORITY:
                    // Both priority types hold the API string, mapped through Priority.get.
                    ticket.setPriority(Priority.get((String) value));
                    break;
                case TYPE:
                    // Any resulting type other than TASK clears the due date on the ticket being
                    // built.
                    TicketType newTicketType = TicketType.get((String) value);

                    ticket.setType(newTicketType);

                    // Clear the due date if switching away from a Task-type ticket
                    if (newTicketType != TicketType.TASK) {
                        ticket.setDueAt(null);
                    }
                    break;
                case DUEDATE:
                    ticket.setDueAt((Date) value);
                    break;
                case TICKETPROBLEM:
                    // Positive ids are stored as they are; zero or negative ids and a null value
                    // all store NullableLong(-1). Example: 42L stores NullableLong(42), 0L stores
                    // NullableLong(-1).
                    if (value instanceof Long) {
                        Long inputId = (Long) value;
                        if (inputId > 0) {
                            ticket.setProblemId(new NullableLong(inputId));
                        } else {
                            ticket.setProblemId(new NullableLong(-1L));
                        }
                    } else if (value instanceof NullableLong) {
                        NullableLong inputId = (NullableLong) value;
                        if (inputId.getValue() > 0) {
                            ticket.setProblemId(inputId);
                        } else {
                            ticket.setProblemId(new NullableLong(-1L));
                        }
                    } else if (value == null) { // This likely means "None" option was selected.
                        ticket.setProblemId(new NullableLong(-1L));
                    }
                    break;
                case ASSIGNEE:
                    // Values other than an Assignee, including null, leave group and assignee
                    // untouched.
                    if (!(value instanceof Assignee)) {
                        break;
                    }

                    Assignee assignee = (Assignee) value;
                    ticket.setGroupId(assignee.getGroupId());
                    ticket.setAssigneeId(assignee.getAssigneeId());
                    break;
                case TAG:
                    if (value instanceof List) {
                        ticket.setTags((List<String>) value);
                    }
                    break;
                case REQUESTER:
                    // The current user id comes from preferences, or -1 when there is none. A
                    // User, a Long, or a UserShim with an id sets the requester; a UserShim
                    // without an id becomes a new User added to the cache and set as requester.
                    // The submitter is set to the current user only when known and different from
                    // the requester. Example: current 7, requester 9 sets submitter 7; requester 7
                    // sets none.
                    final Long currentUserId;
                    final User preferenceUser = preferencesProxy.getCurrentUser();
                    if (preferenceUser != null) {
                        currentUserId = preferenceUser.getId();
                    } else {
                        currentUserId = -1L;
                    }

                    Long requesterId = -1L;

                    boolean shouldSkipSubmitterId = false;
                    if (value instanceof User) {
                        User valueUser = (User) value;
                        ticket.setRequester(valueUser);
                        requesterId = valueUser.getId();

                        shouldSkipSubmitterId = currentUserId.equals(requesterId);
                    } else if (value instanceof Long) {
                        requesterId = (Long) value;
                        ticket.setRequesterId(requesterId);
                        shouldSkipSubmitterId = currentUserId.equals(requesterId);
                    } else if (value instanceof UserShim) {
                        UserShim userShimValue = (UserShim) value;
                        if (userShimValue.getId() == null) {
                            User newRequesterUser = createRequesterFromUserShim(userShimValue);
                            userCache.addUser(newRequesterUser);
                            ticket.setRequester(newRequesterUser);
                        } else {
                            requesterId = userShimValue.getId();
                            ticket.setRequesterId(requesterId);

                            shouldSkipSubmitterId = currentUserId.equals(requesterId);
                        }
                    }
                    // We should only apply the submitter ID if it's a valid user ID and it's
                    // not the same as the current user.
                    if (!shouldSkipSubmitterId && currentUserId >= 0) {
                        // A negative current id means no user is known, so no submitter is
                        // written.
                        ticket.setSubmitterId(currentUserId);
                    }
                    break;
                case CC:
                    ticket.setCollaborators((List<Long>) value);
                    break;
                case FOLLOWER:
                    // Use the manager to calculate the changes to the followers.
                    ticket.setFollowers(collaboratorsChangeManager.calculateFollowersChange(ticketFieldEditor));
                    break;
                case EMAIL_CC:
                    // Use the manager to calculate the changes to the emailCc.
                    ticket.setEmailCcs(collaboratorsChangeManager.calculateEmailCcChange(ticketFieldEditor));
                    break;
                case BRAND:
                    ticket.setBrandId((Long) value);
                    break;
                case TICKETFORM:
                    ticket.setTicketFormId((Long) value);
                    break;
                case TICKETINCIDENTS:
                    // Incident counts are not written back; the editor's value is ignored here.
                    break;
                case ADDTAGS:
                    if (value instanceof List) {
                        ticket.setAdditionalTags((List<String>) value);
                    }
                    break;
                case REMOVETAGS:
                    if (value instanceof List) {
                        List<String> removeTagsList = (List<String>) value;
                        // Joined with single spaces and no trailing separator: [a, b, c] becomes
                        // "a b c", and an empty list gives an empty string.
                        StringBuilder removeTagsString = new StringBuilder();
                        for (int index = 0; index < removeTagsList.size(); index++) {
                            removeTagsString.append(removeTagsList.get(index));
                            if (index < removeTagsList.size() - 1) {
                                removeTagsString.append(" ");
                            }
                        }
                        ticket.setRemoveTags(removeTagsString.toString());
                    }
                    break;
            }
        }

        // everything else is a custom field:
        if (!ticketFieldType.isSystemField()) {

            // A null or empty list on the ticket is replaced with a fresh list so entries can be
            // appended.
            List<Field> customFields = ticket.getCustomFields();
            if (CollectionUtils.isEmpty(customFields)) {
                customFields = new ArrayList<>();
                ticket.setCustomFields(customFields);
            }

            Object editedCustomFieldValue = ticketFieldEditor.getEditedValue();

            // An unchanged editor has no edited value, so fall back to its value or its default.
            if (!ticketFieldEditor.hasChanged()) {
                if (ticketFieldEditor.getValue() == null) {
                    editedCustomFieldValue = ticketFieldEditor.getDefaultValue();
                } else {
                    editedCustomFieldValue = ticketFieldEditor.getValue();
                }
            }

            // Presence is checked on the original ticket; the clone received a copy of every
            // original Field, so a present id is updated in place in the clone's list.
            if (isCustomFieldAlreadySet(ticketFieldEditor.getId())) {
                for (Field customField : customFields) {
                    if (ticketFieldEditor.getId().equals(customField.getId())) {
                        // List values become lists of strings, with an empty list stored as null;
                        // single values go through safeConversion.
                        if (editedCustomFieldValue instanceof List) {
                            customField.setValue(safeListConversion(((List<?>) editedCustomFieldValue)));
                        } else {
                            customField.setValue(safeConversion(editedCustomFieldValue));
                        }
                    }

                }
            } else {
                // we need to figure out the correct value for the selection as the selection will be the custom field option
                // and not its value
                if (CollectionUtils.isNotEmpty(ticketFieldEditor.getTicketField().getCustomFieldOptions())
                    && (editedCustomFieldValue instanceof CustomFieldOption)) {
                    // An option selection is stored as the value string of the field's option with
                    // an equal value; a selection matching no option adds no entry.
                    CustomFieldOption option = (CustomFieldOption) editedCustomFieldValue;
                    CustomFieldOption matchingOption = null;
                    List<CustomFieldOption> options = ticketFieldEditor.getTicketField().getCustomFieldOptions();
                    for (CustomFieldOption checkOption : options) {
                        if (checkOption.getValue().equals(option.getValue())) {
                            matchingOption = checkOption;
                            customFields.add(new Field(ticketFieldEditor.getId(), matchingOption.getValue()));
                            ticket.setCustomFields(customFields);
                        }
                    }

                } else if (CollectionUtils.isNotEmpty(ticketFieldEditor.getTicketField().getCustomFieldOptions())
                    && (editedCustomFieldValue instanceof List)) {
                    // A multi-select value with options is stored as the list of the options'
                    // value strings.
                    Field newField = new Field(ticketFieldEditor.getId(), safeListConversion((List<?>) editedCustomFieldValue));
                    customFields.add(newField);
                    ticket.setCustomFields(customFields);
                } else {
                    // Everything else, including an unchanged editor falling back to its default,
                    // goes through safeConversion; a null value is stored as an entry with a null
                    // value.
                    Field newField = new Field(ticketFieldEditor.getId(), safeConversion(editedCustomFieldValue));
                    customFields.add(newField);
                }
            }
            ticket.setCustomFields(customFields);
        }
    }

    /**
     * Copies only name, email and phone; the new User has no id, so this path sets the requester
     * object but no requester id.
     */
    private User createRequesterFromUserShim(UserShim userShimValue) {
        User newRequester = new User();
        newRequester.setName(userShimValue.getName());
        newRequester.setEmail(userShimValue.getEmail());
        newRequester.setPhone(userShimValue.getPhone());
        return newRequester;
    }

    /**
     * Resolves the form through the TICKETFORM editor; null when that editor does not exist, which
     * happens when forms are off, or when no form applies.
     */
    private TicketForm getCurrrentTicketForm() {
        TicketFieldEditor<Long> ticketFormEditor = getFieldEditorByTicketFieldType(TicketFieldType.TICKETFORM);

        return ticketFormEditor != null ? getCurrentTicketForm(ticketFormEditor) : null;
    }

    /**
     * Without a current form, sorts the given list in place by TICKET_FIELD_ORDER and returns it.
     * With a form, builds a new list of editors that skip the filter, companions when the form
     * shows TYPE, and editors whose ids the form lists, in form order, adding the selected type's
     * companion after TYPE; system types are then ordered first, the rest keeping form order.
     */
    private List<TicketFieldEditor<?>> filterTicketEditors(List<TicketFieldEditor<?>> ticketEditors) {
        TicketForm currentTicketForm = getCurrrentTicketForm();
        if (currentTicketForm != null) {

            //These are the fields we will be showing from the form
            List<TicketFieldEditor<?>> filteredEditors = new ArrayList<>();

            //Some fields should always show even if they are not in the ticket form.
            for (TicketFieldEditor<?> ticketFieldEditor : ticketEditors) {

                // Form-independent editors are kept whatever the form lists.
                if (shouldSkipFilter(ticketFieldEditor)) {
                    filteredEditors.add(ticketFieldEditor);
                } else if (Arrays.asList(COMPANION_FIELD_TYPES).contains(ticketFieldEditor.getTicketField().getType()) && currentTicketFormContainsFieldWithType
                        (TicketFieldType.TYPE)) {
                    // A companion already in the list is kept only when the form shows the TYPE
                    // field, or when no form editor exists at all.
                    filteredEditors.add(ticketFieldEditor);
                }
            }

            if (CollectionUtils.isNotEmpty(currentTicketForm.getTicketFieldIds())) {
                for (Long fieldId : currentTicketForm.getTicketFieldIds()) {
                    for (TicketFieldEditor<?> ticketFieldEditor : ticketEditors) {
                        if (ticketFieldEditor.getId().equals(fieldId)) {
                            if (!filteredEditors.contains(ticketFieldEditor)) {
                                filteredEditors.add(ticketFieldEditor);

                                // Also add the companion editor for the selected ticket type
                                if (ticketFieldEditor.getTicketField().getType() == TicketFieldType.TYPE) {
                                    TicketFieldEditor<?> typeEditor = ticketFieldEditor;
                                    // The companion comes from the map, so it is added even when
                                    // it is not in the editor list; a type with no companion
                                    // yields null, which the sorting loop below drops.
                                    TicketFieldEditor companionTicketFieldEditor = getCompanionTicketFieldEditor(TicketType.get((String) typeEditor.getCurrentValue()));
                                    if (!filteredEditors.contains(companionTicketFieldEditor)) {
                                        filteredEditors.add(companionTicketFieldEditor);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // now sort them in their logical UI order...
            List<TicketFieldEditor<?>> sortedList = new ArrayList<>();
            List<TicketFieldEditor<?>> customFields = new ArrayList<>();

            // Create a list so we can use the contains method. (Saves some complexity)
            List<TicketFieldType> sortedFields = Arrays.asList(TICKET_FIELD_ORDER);
            // Null entries are dropped here; types listed in TICKET_FIELD_ORDER go to one list and
            // everything else keeps its order in the other.
            for (TicketFieldEditor<?> x : filteredEditors) {
                if (x != null) {
                    if (sortedFields.contains(x.getTicketField().getType())) {
                        sortedList.add(x);
                    } else {
                        customFields.add(x);
                    }
                }
            }

            // Collections.sort is stable, so editors of equal rank keep their relative order.
            sortTicketFieldEditors(sortedList);

            //place the sorted list (now containing all items from TICKET_FIELD_ORDER) back into filteredEditors
            filteredEditors.clear();
            filteredEditors.addAll(sortedList);
            filteredEditors.addAll(customFields); // the remaining items in customFields (i.e. not from TICKET_FIELD_ORDER) add to the end of list

            return filteredEditors;
        }

        // without a ticket form, sort the given editors in place
        sortTicketFieldEditors(ticketEditors);
        // The same list object is returned, so when the caller passed ticketFieldEditors the main
        // list itself has been reordered.
        return ticketEditors;
    }

    private TicketForm getCurrentTicketForm(TicketFieldEditor<Long> ticketFormEditor) {
        // An editor with no value selects NO_FORM_SELECTED. The result is null unless
        // TicketFormsUtil reports forms enabled for the cached forms and that id and the main list
        // is non-empty; then the form is looked up by id, or the default form is chosen when
        // nothing is selected.
        Long selectedFormId = ticketFormEditor != null && ticketFormEditor.getCurrentValue() != null ? ticketFormEditor.getCurrentValue() : NO_FORM_SELECTED;

        return
            TicketFormsUtil.hasTicketFormsEnabled(ticketFormsCache.getTicketForms(), selectedFormId) && CollectionUtils.isNotEmpty(ticketFieldEditors)
                ? selectedFormId != NO_FORM_SELECTED
                ? TicketFormsUtil.getTicketFormById(this, selectedFormId, ticketFormsCache.getTicketForms(), brandsCache.getBrands())
                : TicketFormsUtil.getDefaultTicketForm(this, ticketFormsCache.getTicketForms(), brandsCache.getBrands())
                : null;
    }

    /**
     * Checks whether the current ticket form contains the editor of the given field type.
     *
     * @return True if there is no ticket form editor, or if the current form is unknown or
     * contains the id of the editor of the given type.
     */
    private boolean currentTicketFormContainsFieldWithType(TicketFieldType ticketFieldType) {

        // Scans the unfiltered main list in one pass, stopping once both the form editor and the
        // editor of the requested type are found; the transaction list plays no part.
        TicketFieldEditor formEditor = null, typeEditor = null;
        for (TicketFieldEditor<?> ticketFieldEditor : ticketFieldEditors) {
            if (ticketFieldEditor.getTicketField().getType() == TicketFieldType.TICKETFORM) {
                formEditor = ticketFieldEditor;
            } else if (ticketFieldEditor.getTicketField().getType() == ticketFieldType) {
                typeEditor = ticketFieldEditor;
            }

            if (formEditor != null && typeEditor != null) {
                break;
            }
        }

        //If we dont have any form ediors, just return true
        if (formEditor == null) {
            // Without a form editor there is no form to restrict the field, so it counts as shown.
            return true;
        } else if (typeEditor == null) {
            // neither or only one of the editors
            return false;
        } else {  // if both editors are available, use the ticket form's field to make a decision
            TicketForm form = getCurrentTicketForm(formEditor);
            return (form != null) ? form.getTicketFieldIds().contains(typeEditor.getId()) : true;
        }

    }

    /**
     * Sorts the editors so that system fields come first, in the order defined in
     * TICKET_FIELD_ORDER; all other editors keep their relative order after them.
     *
     * @param ticketFieldEditors to sort in UI order
     */
    private void sortTicketFieldEditors(List<TicketFieldEditor<?>> ticketFieldEditors) {
        final List<TicketFieldType> sortedFields = Arrays.asList(TICKET_FIELD_ORDER);
        Collections.sort(ticketFieldEditors, (lhs, rhs) -> {

            if ((lhs.getTicketField() != null) && (rhs.getTicketField() != null)
                    && (lhs.getTicketField().getType() != null) && (rhs.getTicketField().getType() != null)) {

                // First, deal with system fields.  Check to see if it is in the metadata
                // if it is use its position

                int lhsPos = sortedFields.indexOf(lhs.getTicketField().getType());
                int rhsPos = sortedFields.indexOf(rhs.getTicketField().getType());

                // Equal positions, including two unlisted types at -1, compare equal and keep
                // their order; a listed type goes before any unlisted one. Example: TAG at 14
                // against a custom TEXT field at -1 returns -1, so TAG comes first.
                if (lhsPos == rhsPos) {
                    return 0;
                } else if (lhsPos == -1) {
                    return 1; //rhs before lhs
                } else if (rhsPos == -1) {
                    return -1; //lsh before rhs
                } else {

                    //Both in ticket_field, respect ordering
                    return lhsPos < rhsPos ? -1 : 1;
                }
            }
            // An editor with a missing field or type compares equal to every other editor.
            return 0;
        });
    }

    /**
     * Looks in the original ticket's custom fields, not in the ticket being built.
     */
    private boolean isCustomFieldAlreadySet(Long ticketFieldId) {
        if (ticket != null && CollectionUtils.isNotEmpty(ticket.getCustomFields())) {
            // search through the ticket custom fields for the ticketFieldId
            for (Field field : ticket.getCustomFields()) {
                if (field.getId().equals(ticketFieldId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Converts an editor value into the string stored in a custom field: Boolean and Long through
     * toString, NullableLong to its value or null, String unchanged, an option to its value, a
     * Date in the API short date format, anything else through toString, and null to null.
     * Example: Boolean.TRUE gives "true", NullableLong(5) gives "5".
     */
    private String safeConversion(Object object) {
        if (object instanceof Boolean) {
            return ((Boolean) object).toString();
        } else if (object instanceof NullableLong) {
            return (((NullableLong) object).getValue()) != null ? ((NullableLong) object).getValue().toString() : null;
        } else if (object instanceof Long) {
            return ((Long) object).toString();
        } else if (object instanceof String) {
            return (String) object;
        } else if (object instanceof CustomFieldOption) {
            return ((CustomFieldOption) object).getValue();
        } else if (object instanceof Date) {
            return DateFormatUtil.getDateStringShortApiFormat((Date) object);
        } else if (object != null) {
            return object.toString();
        }
        return null;

    }

    /**
     * Null or empty lists become null rather than an empty list; otherwise each element is
     * converted in order, with null elements kept as null entries.
     */
    private List<String> safeListConversion(List<?> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else {
            List<String> strings = new ArrayList<>();
            for (Object object : list) {
                strings.add(safeConversion(object));
            }
            return strings;
        }
    }

    /**
     * Editors that are always shown regardless of the ticket form: the comment, ticket form,
     * brand, requester, cc, email cc, follower and tag related fields.
     *
     * @param ticketFieldEditor to check. Is checked for several TicketFieldEditors which are related to editing
     *                          tickets themselves.
     * @return whether it should be shown.  Related to editing the ticket.
     */
    private boolean shouldSkipFilter(TicketFieldEditor ticketFieldEditor) {
        // A null editor gives false. These types bypass the form filter in filterTicketEditors,
        // applyChanges and getChangesCount.
        return ticketFieldEditor != null &&
                (ticketFieldEditor.getTicketField().getType() == TicketFieldType.COMMENT ||
                        ticketFieldEditor.getTicketField().getType() == TicketFieldType.TICKETFORM ||
                        ticketFieldEditor.getTicketField().getType() == TicketFieldType.BRAND ||
                        ticketFieldEditor.getTicketField().getType() == TicketFieldType.REQUESTER ||
                        ticketFieldEditor.getTicketField().getType() == TicketFieldType.CC ||
                        ticketFieldEditor.getTicketField().getType() == TicketFieldType.EMAIL_CC ||
                        ticketFieldEditor.getTicketField().getType() == TicketFieldType.FOLLOWER ||
                        ticketFieldEditor.getTicketField().getType() == TicketFieldType.TAG ||
                        ticketFieldEditor.getTicketField().getType() == TicketFieldType.ADDTAGS ||
                        ticketFieldEditor.getTicketField().getType() == TicketFieldType.REMOVETAGS

                );
    }

    /**
     * True when any counted field change or pending attachment exists; needs the attachment
     * uploader to have been set.
     */
    public boolean hasChanges() {
        return getChangesCount() > 0 || getAttachmentsForUpload().size() > 0;
    }

    /**
     * Counts the entries of listOfChanges that are either form-independent types or displayable
     * under the current form, so changes to fields the form hides are not counted. Example: three
     * recorded changes, one to a field the selected form lacks, give 2.
     */
    public int getChangesCount() {
        List<TicketFieldEditor<?>> combinedList = new ArrayList<>(ticketFieldEditors.size());
        combinedList.addAll(CollectionsKt.filter(ticketFieldEditors, this::shouldSkipFilter));
        combinedList.addAll(filterTicketEditors(getDisplayableTicketFieldEditors()));

        int filteredFields = 0;
        for (TicketFieldEditor<?> ticketFieldEditor : listOfChanges) {
            if (!combinedList.contains(ticketFieldEditor)) {
                filteredFields++;
            }
        }

        return listOfChanges.size() - filteredFields;
    }

    /**
     * Discards all edits: recorded changes are cleared before the editors are rebuilt from the
     * ticket, the uploader is emptied, transactions are reset, and callbacks are told attachments
     * were cleared. Listener registrations are kept.
     */
    public void reset() {
        listOfChanges.clear();
        setUpFieldAndEditors();
        attachmentUploader.clear();
        transactionManager.reset();

        for (AttachmentCallbacks attachmentCallback : attachmentCallbacks) {
            attachmentCallback.onAttachmentsCleared();
        }
    }

    /**
     * Only replaces the reference; editors keep their values until setUpFieldAndEditors or reset
     * rebuild them, while applyChanges and isCustomFieldAlreadySet read the new ticket at once.
     */
    public void setTicket(Ticket ticket) {
        this.ticket = ticket;
    }

    public boolean isTransactionActive() {
        return transactionManager.isActive();
    }

    /**
     * Opens a transaction in the manager and ensures the transaction list exists; an existing list
     * is reused as it is, not cleared.
     */
    public void beginTransaction(long transactionID) {
        transactionManager.beginTransaction(transactionID);
        if (listOfTransactionChanges == null) {
            listOfTransactionChanges = new ArrayList<>();
        }
    }

    /**
     * Discards the editors recorded during the transaction; the id and type listeners were not
     * told of them, so they have nothing to undo.
     */
    public void rollbackTransaction() {
        transactionManager.rollbackCurrentTransaction();
        if (listOfTransactionChanges != null) {
            listOfTransactionChanges.clear();
        }
    }

    /**
     * The manager is told first; once it no longer reports an active transaction, the lookup below
     * reads the main list instead of finding the recorded editor itself. Each recorded editor's
     * edited value is then copied onto the main editor with the same id, and ids with no main
     * editor are skipped.
     */
    public void commitTransaction() {
        transactionManager.commitCurrentTransaction();
        if (listOfTransactionChanges != null) {
            for (TicketFieldEditor ticketFieldEditor : listOfTransactionChanges) {
                @SuppressWarnings("unchecked") TicketFieldEditor<Object> ticketFieldEditorModelEditor = getFieldEditorByTicketFieldId(ticketFieldEditor.getId());
                if (ticketFieldEditorModelEditor != null) {
                    ticketFieldEditorModelEditor.setEditedValue(ticketFieldEditor.getEditedValue());
                }
            }

            listOfTransactionChanges.clear();
        }
    }

    /**
     * Without a ticket or its permissions, tag editing is allowed.
     */
    public boolean canEditTags() {
        return getTicketPermissions() == null || getTicketPermissions().canEditTicketTags();
    }

    public boolean canEditProperties() {
        return getTicketPermissions() == null || getTicketPermissions().canEditTicketProperties();
    }

    /**
     * This is a pseudo ticket field
     *
     * @return returns the current requester for the ticket.
     */
    public UserShim getCurrentRequester() {
        // Normalises whatever the requester editor holds into a UserShim: a shim as it is, a User
        // converted, a Long resolved first as a cached user and then as an agent. Anything else,
        // or an id found in neither place, gives null.
        TicketFieldEditor<?> requesterEditor = getFieldEditorByTicketFieldType(TicketFieldType.REQUESTER);

        Object requester = requesterEditor != null ? requesterEditor.getCurrentValue() : null;

        if (requester instanceof UserShim) {
            return (UserShim) requester;
        } else if (requester instanceof User) {
            return UserShim.createFromUser((User) requester);
        } else if (requester instanceof Long) {
            Long requesterId = (Long) requester;
            User requesterUser = userCache.getUser(requesterId);

            if (requesterUser != null) {
                return UserShim.createFromUser(requesterUser);
            } else {
                GroupMember groupMember = userCache.getAgent(requesterId);

                if (groupMember != null) {
                    return UserShim.createFromGroupMember(groupMember);
                }
            }
        }
        return null;
    }

    @Override
    public void addAttachmentForUpload(UploadableAttachment attachment) {
        // An attachment the uploader already holds (by equals) is ignored, so callbacks hear of
        // each distinct attachment once through this method.
        if (!attachmentUploader.getAttachments().contains(attachment)) {
            attachmentUploader.addAttachmentForUpload(attachment);

            for (AttachmentCallbacks attachmentCallback : attachmentCallbacks) {
                attachmentCallback.onAttachmentAdded(attachment);
            }
        }
    }

    @Override
    public void removeAttachment(UploadableAttachment attachment) {
        // Callbacks are not notified here; onAttachmentRemoved in the relay adapter forwards
        // removals that the uploader reports.
        attachmentUploader.removeAttachment(attachment);
    }

    @Override
    public void retryAttachmentUpload(UploadableAttachment attachment) {
        attachmentUploader.retryUpload(attachment);

        for (AttachmentCallbacks attachmentCallback : attachmentCallbacks) {
            attachmentCallback.onAttachmentUploadRetry(attachment);
        }
    }

    @Override
    public void addUploadedAttachment(UploadableAttachment attachment) {
        // Unlike addAttachmentForUpload, this adds without checking whether the uploader already
        // holds the attachment.
        attachmentUploader.addUploadedAttachment(attachment);

        for (AttachmentCallbacks attachmentCallback : attachmentCallbacks) {
            attachmentCallback.onAttachmentAdded(attachment);
        }
    }

    @Override
    public void clearAttachments() {
        attachmentUploader.clear();

        for (AttachmentCallbacks attachmentCallback : attachmentCallbacks) {
            attachmentCallback.onAttachmentsCleared();
        }
    }

    @Override
    public List<TicketFieldEditor<?>> getListOfTransactionChanges() {
        // Live list, and null until the first beginTransaction.
        return listOfTransactionChanges;
    }

    @Override
    public List<UploadableAttachment> getAttachmentsForUpload() {
        return attachmentUploader.getAttachments();
    }

    @Override
    public void registerAttachmentCallbacks(AttachmentCallbacks attachmentCallbacks) {
        // Callbacks are appended in registration order with no duplicate check.
        this.attachmentCallbacks.add(attachmentCallbacks);
    }

    @Override
    public int getNumOfActiveAttachmentUploads() {
        return attachmentUploader.getNumberOfActiveUploads();
    }

    @Override
    public int getNumOfUploadedAttachments() {
        return attachmentUploader.getNumOfUploadedAttachments();
    }

    @Override
    public void addTicketFieldListenerForTicketFieldId(Long ticketFieldId, FieldChangeListener
            listener) {
        // The first registration for an id creates its list; later ones append unless the same
        // listener is already present.
        if (fieldChangeListenersById.containsKey(ticketFieldId)) {
            List<FieldChangeListener> changeListeners = fieldChangeListenersById.get(ticketFieldId);
            if (!changeListeners.contains(listener)) {
                changeListeners.add(listener);
            }
        } else {
            List<FieldChangeListener> changeListeners = new ArrayList<>();
            changeListeners.add(listener);
            fieldChangeListenersById.put(ticketFieldId, changeListeners);
        }
    }

    @Override
    public void addTicketFieldListenerForTicketFieldType(TicketFieldType ticketFieldType,
                                                         FieldChangeListener listener) {
        // Same rule as for ids: the first listener for a type creates its list, and a listener
        // already present is not added again.
        if (fieldChangeListenersByType.containsKey(ticketFieldType)) {
            List<FieldChangeListener> changeListeners = fieldChangeListenersByType.get(ticketFieldType);
            if (!changeListeners.contains(listener)) {
                changeListeners.add(listener);
            }
        } else {
            List<FieldChangeListener> updatables = new ArrayList<>();
            updatables.add(listener);
            fieldChangeListenersByType.put(ticketFieldType, updatables);
        }
    }

    /**
     * Notifies the ticket editor listeners with the ids of all fields whose value has changed.
     */
    private void updateTicketEditorListeners() {
        // Only the main list is scanned, so companion editors are reported only while inserted
        // into it; an empty list is still sent when nothing has changed.
        List<Long> receivers = CollectionsKt.map(
                CollectionsKt.filter(ticketFieldEditors, TicketFieldEditor::hasChanged),
                TicketFieldEditor::getId
        );

        for (TicketEditorListener listener : ticketEditorListeners) {
            listener.onTicketEditorChange(receivers);
        }
    }

    @Override
    public void addTicketEditorListener(TicketEditorListener listener) {
        // Backed by a set, so adding a listener twice registers it once.
        ticketEditorListeners.add(listener);
    }

    @Override
    public void removeTicketEditorListener(TicketEditorListener listener) {
        ticketEditorListeners.remove(listener);
    }

    /**
     * Relays each event the uploader reports to every registered callback in registration order;
     * setAttachmentUploader installs it.
     */
    private class AttachmentUploadCallbacks extends AttachmentCallbacksAdapter {

        @Override
        public void onAttachmentUploaded(UploadableAttachment attachment) {
            for (AttachmentCallbacks attachmentCallback : attachmentCallbacks) {
                attachmentCallback.onAttachmentUploaded(attachment);
            }
        }

        @Override
        public void onAttachmentUploadFailed(UploadableAttachment attachment) {
            for (AttachmentCallbacks attachmentCallback : attachmentCallbacks) {
                attachmentCallback.onAttachmentUploadFailed(attachment);
            }
        }

        @Override
        public void onAttachmentRemoved(UploadableAttachment attachment, int position) {
            for (AttachmentCallbacks attachmentCallback : attachmentCallbacks) {
                attachmentCallback.onAttachmentRemoved(attachment, position);
            }
        }

        @Override
        public void onAttachmentUploadRetry(UploadableAttachment attachment) {
            for (AttachmentCallbacks attachmentCallback : attachmentCallbacks) {
                attachmentCallback.onAttachmentUploadRetry(attachment);
            }
        }

        @Override
        public void onAttachmentDeleteStarted(UploadableAttachment attachment) {
            for (AttachmentCallbacks attachmentCallback : attachmentCallbacks) {
                attachmentCallback.onAttachmentDeleteStarted(attachment);
            }
        }
    }
}

/*
 * Applies a macro's actions to a TicketEditor and reports the tag changes that a tag editor holds.
 * applyMacroToTicketEditor begins a transaction with the macro's id, then routes each action by
 * its field name to custom field, tag, CC, follower, assignee or plain ticket property handling.
 * Tags, CC emails, follower ids and multiselect options are gathered across all actions and
 * written once after the loop, so several actions on one field merge. Comment text and visibility
 * are set through the separate applyCommentMacroToTicketEditor entry points, which append to the
 * pending comment. Every write goes to a clone of the relevant field editor.
 */
package com.zendesk.android.util;

import com.zendesk.android.api.editor.TicketEditor;
import com.zendesk.android.api.editor.TicketFieldEditor;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.api.prerequisite.cache.UserCache;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.macros.MacroTagFieldValues;
import com.zendesk.android.prefs.Preferences;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.group.GroupMember;
import com.zendesk.api2.model.macros.Macro;
import com.zendesk.api2.model.macros.MacroAction;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.CustomFieldOption;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class MacrosUtil {

    /**
     * Only static helpers are offered, so the private constructor blocks instances.
     */
    private MacrosUtil() {
    }

    /**
     * Action field names for assignee and group; in applyMacroToTicketEditor both are matched by
     * this exact string and both edit the ASSIGNEE field editor.
     */
    private static final String ASSIGNEE_ID = "assignee_id";
    private static final String GROUP_ID = "group_id";
    /**
     * Assignee token meaning the ticket's requester; setFieldEditorForAssignee reads the requester
     * editor's current value for it.
     */
    private static final String REQUESTER = "requester_id";
    /**
     * Group token resolved to the logged-in user's default assignable group.
     */
    private static final String CURRENT_GROUP = "current_groups";
    /**
     * Token meaning the logged-in user from Preferences, accepted in assignee, CC and follower
     * values.
     */
    private static final String CURRENT_USER = "current_user";
    /**
     * Custom field actions name their field as this prefix plus the numeric ticket field id, e.g.
     * custom_fields_360 targets ticket field 360.
     */
    private static final String MACRO_ACTION_CUSTOM_FIELD_PREFIX = "custom_fields_";
    /**
     * Index of the value applyMacroToTicketEditor reads as each action's new value.
     */
    private static final int DEFAULT_VALUE_POSITION_IN_MACRO_ACTION_VALUES = 0;
    private static final int COMMENT_VALUE_POSITION_IN_MACRO_ACTION_VALUES = 1;
    /**
     * Field names of the comment actions: plain text, HTML text and the public flag.
     */
    private static final String COMMENT_VALUE = "comment_value";
    private static final String COMMENT_VALUE_HTML = "comment_value_html";
    private static final String COMMENT_IS_PUBLIC = "comment_mode_is_public";

    /**
     * Fallback names for getTicketFieldTypeByName, consulted only when TicketFieldType.get does
     * not resolve the name.
     */
    private static final Map<String, TicketFieldType> ticketFieldTypeStrings = new HashMap<>();

    static {
        ticketFieldTypeStrings.put("type", TicketFieldType.TYPE);
        ticketFieldTypeStrings.put("assignee_id", TicketFieldType.ASSIGNEE);
        ticketFieldTypeStrings.put("group_id", TicketFieldType.GROUP);
    }
    /**
     * A null editor or macro does nothing; when canEditProperties is false the transaction is
     * still begun but no action changes any field.
     */
    public static void applyMacroToTicketEditor(UserCache userCache, Macro macro, TicketEditor ticketEditor) {
        if (ticketEditor == null || macro == null) {
            return;
        }
        List<MacroAction> macroActions = macro.getActions();
        // The transaction is begun with the macro's id before any field editor is read or cloned.
        ticketEditor.beginTransaction(macro.getId());
        // Looked up once, before the loop, so every tag action and the final comparison use the
        // same tag editor.
        TicketFieldEditor tagFieldEditor =  ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.TAG, true);
        // Accumulators filled across all actions and written after the loop, so repeated actions
        // on the same field add up instead of overwriting each other.
        List<String> transactionTags = new ArrayList<>();
        List<String> originalTicketTags = new ArrayList<>();
        List<String> emailCcs = new ArrayList<>();
        ArrayList<String> ccs = new ArrayList<>();
        List<Long> followerIds = new ArrayList<>();
        // Selected options per multiselect field id, merged across every action that targets that
        // field.
        Map<Long, List<CustomFieldOption>> multiselectTagMap = new HashMap<>();
        // Guards the one-time seeding of both tag lists from the tag editor.
        boolean tagListsInitiated = false;
        for (MacroAction macroAction : macroActions) {
            TicketFieldEditor fieldEditorToUse = null;
            // Each action needs at least one value, since index 0 is read for every action before
            // its field is examined.
            String newValue = macroAction.getValues().get(DEFAULT_VALUE_POSITION_IN_MACRO_ACTION_VALUES);
            MacroTagFieldValues macroTagFieldValues = null;
            TicketFieldType ticketFieldType = null;
            boolean isCustomFieldValue = false;
            if (ticketEditor.canEditProperties()) {
                // Classification order: custom field prefix first, then tag actions, then ticket
                // field types by name; a name matched as a tag action is never looked up as a
                // field type.
                if (macroAction.getField().startsWith(MACRO_ACTION_CUSTOM_FIELD_PREFIX)) {
                    isCustomFieldValue = true;
                } else {
                    // Look for simple tags/setters first:
                    macroTagFieldValues = MacroTagFieldValues.get(macroAction.getField());
                    if (macroTagFieldValues == null) {
                        // Look for the ticket type fields:
                        ticketFieldType = getTicketFieldTypeByName(macroAction.getField());
                    }
                }

                if (isCustomFieldValue) {
                    // The text after the prefix must parse as a long; a non-numeric suffix throws
                    // NumberFormatException out of this method.
                    long ticketFieldId = Long.parseLong(macroAction.getField()
                            .substring(MACRO_ACTION_CUSTOM_FIELD_PREFIX.length()));
                    TicketFieldEditor fieldEditor = ticketEditor.getFieldEditorByTicketFieldId(ticketFieldId, true);
                    // A missing editor for that id skips the action without error.
                    fieldEditorToUse = fieldEditor != null ? fieldEditor.clone() : null;

                    if (fieldEditorToUse != null) {

                        TicketField ticketField = fieldEditorToUse.getTicketField();
                        TicketFieldType fieldType = ticketField.getType();
                        // Drop-down fields take the first option whose value matches ignoring
                        // case; no match leaves the field unchanged.
                        if (fieldType == TicketFieldType.TAGGER) {
                            CustomFieldOption optionToUse = null;
                            for (CustomFieldOption option : ticketField.getCustomFieldOptions()) {
                                if (option.getValue().equalsIgnoreCase(newValue)) {
                                    optionToUse = option;
                                    break;
                                }
                            }
                            if (optionToUse != null) {
                                fieldEditorToUse.setEditedValue(optionToUse);
                            }
                        } else if (fieldType == TicketFieldType.MULTISELECT) {


                            // Multiselect options are matched case-sensitively, unlike the
                            // drop-down match above, and collected per field id; the field itself
                            // is written only after the loop.
                            List<CustomFieldOption> customFieldOptions = ticketField.getCustomFieldOptions();
                            Long id = fieldEditorToUse.getTicketField().getId();
                            List<CustomFieldOption> customFieldOptionsToUse = multiselectTagMap.get(id);

                            if (customFieldOptionsToUse == null) {
                                customFieldOptionsToUse = new ArrayList<>();
                            }
                            for (CustomFieldOption customFieldOption : customFieldOptions) {
                                if (customFieldOption.getValue().equals(newValue)) {

                                    if (!customFieldOptionsToUse.contains(customFieldOption)) {
                                        customFieldOptionsToUse.add(customFieldOption);
                                    }
                                    break;
                                }
                            }
                            multiselectTagMap.put(id, customFieldOptionsToUse);
                        } else if (fieldType == TicketFieldType.CHECKBOX) {
                            // Boolean.valueOf gives true only for "true" in any letter case; any
                            // other text sets the checkbox to false.
                            fieldEditorToUse.setEditedValue(Boolean.valueOf(newValue));
                        }
                    }

                } else if (ticketFieldType != null) {
                    // Holds a follower id resolved from the current_user token or a numeric value;
                    // stays null for any other token.
                    Long id = null;
                    // Routed by field name rather than by resolved type; group and assignee share
                    // one value, so both edit a clone of the ASSIGNEE field editor.
                    if (ASSIGNEE_ID.equals(macroAction.getField()) || GROUP_ID.equals(macroAction.getField())) {
                        switch (macroAction.getField()) {
                            case GROUP_ID:
                                TicketFieldEditor assigneeFieldEditor =
                                        ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.ASSIGNEE, true);
                                if (assigneeFieldEditor != null) {
                                    // A group action replaces the assignee value with a group
                                    // assignee built by setFieldEditorForGroup.
                                    fieldEditorToUse = setFieldEditorForGroup(assigneeFieldEditor.clone(), userCache,
                                            macroAction);
                                }
                                break;
                            case ASSIGNEE_ID:
                                assigneeFieldEditor =
                                        ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.ASSIGNEE, true);
                                if (assigneeFieldEditor != null) {
                                    fieldEditorToUse = setFieldEditorForAssignee(assigneeFieldEditor.clone(), userCache,
                                            macroAction, ticketEditor);
                                }
                                break;
                        }

                    } else if (ticketFieldType == TicketFieldType.CC) {
                        // With email CCs and followers on, a CC action becomes a follower when the
                        // editor includes followers, and never yields a CC email.
                        if (ticketEditor.isEmailCcsAndFollowersEnabled()) {
                            if (ticketEditor.shouldIncludeFollowers()) {
                                String followerIdString = macroAction.getValues().get(0);
                                if (followerIdString.equals(CURRENT_USER)) {
                                    id = Preferences.getCurrentUser().getId();
                                } else if (StringUtils.isNumeric(followerIdString)) {
                                    id = Long.parseLong(followerIdString);
                                }
                                // Follower was added. If the name turns up again in the list it should be ignored.
                                if (id != null && !followerIds.contains(id)) {
                                    followerIds.add(id);
                                }
                            }
                        }
                        // Collaboration without email CCs and followers: the token is resolved to
                        // a user and that user's email is added once to ccs.
                        if (ticketEditor.canCollaborateEnabled()) {
                            if (!ticketEditor.isEmailCcsAndFollowersEnabled()) {
                                UserShim userShim = getUserShim(macroAction.getValues().get(0), userCache);
                                if (userShim != null && !ccs.contains(userShim.getEmail())) {
                                    ccs.add(userShim.getEmail());
                                }
                            }
                        }

                    } else if (ticketFieldType == TicketFieldType.FOLLOWER) {
                        // Same token resolution as the CC-as-follower path; a token that is
                        // neither current_user nor numeric is skipped.
                        String followerIdString = macroAction.getValues().get(0);
                        if (followerIdString.equals(CURRENT_USER)) {
                            id = Preferences.getCurrentUser().getId();
                        } else if (StringUtils.isNumeric(followerIdString)) {
                            id = Long.parseLong(followerIdString);
                        }
                        // Follower was added. If the name turns up again in the list it should be ignored.
                        if (id != null && !followerIds.contains(id)) {
                            followerIds.add(id);
                        }
                    } else if (ticketFieldType == TicketFieldType.COMMENT) {
                        // Comment actions are applied by applyCommentMacroToTicketEditor
                    } else {
                        // Both priority types go to whichever priority field type
                        // TicketPropertiesUtil picks for this editor, so either kind of priority
                        // action reaches the editor's priority field.
                        if (ticketFieldType == TicketFieldType.PRIORITY ||
                                ticketFieldType == TicketFieldType.BASIC_PRIORITY) {
                            fieldEditorToUse = getPriorityTicketFieldEditor(ticketEditor);
                        } else {
                            fieldEditorToUse = ticketEditor.getFieldEditorByTicketFieldType(ticketFieldType, true);
                        }
                        if (fieldEditorToUse != null) {
                            fieldEditorToUse = fieldEditorToUse.clone();
                            // A non-numeric brand or form value is ignored, leaving the cloned
                            // editor unedited.
                            if (ticketFieldType == TicketFieldType.BRAND ||
                                    ticketFieldType == TicketFieldType.TICKETFORM) {
                                // Brand and Ticketform IDs from macros are integers
                                if (StringUtils.isNumeric(newValue)) {
                                    fieldEditorToUse.setEditedValue(Long.valueOf(newValue));
                                }
                            } else {
                                // All other fields take the raw string value.
                                fieldEditorToUse.setEditedValue(newValue);
                            }
                        }
                    }
                } else if (macroTagFieldValues != null) {
                    // Seeded once, on the first tag action, from the edited tags when present,
                    // else the stored tags, so pending edits are kept. Both lists get the same seed, so the check
                    // after the loop sees only changes made by this macro.
                    if (!tagListsInitiated) {
                        List tags = null;
                        if (tagFieldEditor != null) {
                            tags = (List<String>) tagFieldEditor.getValue();
                        }
                        if (tags != null) {
                            transactionTags.addAll(tags);
                            originalTicketTags.addAll(tags);
                        }
                        List editedTags = null;
                        if (tagFieldEditor != null) {
                            editedTags = (List<String>) tagFieldEditor.getEditedValue();
                        }
                        if (editedTags != null) {
                            transactionTags.clear();
                            originalTicketTags.clear();
                            transactionTags.addAll(editedTags);
                            originalTicketTags.addAll(editedTags);
                        }
                        tagListsInitiated = true;
                    }
                    // Only transactionTags is changed; originalTicketTags keeps the seed for the
                    // comparison after the loop.
                    addToTagsLists(transactionTags, macroAction);
                }
            }
        }

        // The tag editor is written only when the tag actions changed the contents; e.g. adding a
        // tag that is already present leaves both lists equal, so no edit is made.
        if (tagFieldEditor != null && !CollectionUtils.equalsByContents(
                transactionTags, originalTicketTags)) {
            tagFieldEditor = tagFieldEditor.clone();
            tagFieldEditor.setEditedValue(transactionTags);
        }

        if (CollectionUtils.isNotEmpty(ccs)) {
            // CC emails are sorted before being written, so their order does not depend on the
            // order of the actions.
            Collections.sort(ccs);
            applyEdit(ticketEditor.getFieldEditorByTicketFieldType(
                    TicketFieldType.CC, true), ccs);
        }
        if (CollectionUtils.isNotEmpty(emailCcs)) {
            Collections.sort(emailCcs);
            applyEdit(ticketEditor.getFieldEditorByTicketFieldType(
                    TicketFieldType.EMAIL_CC, true), emailCcs);
        }
        // Follower ids keep the order of the actions and go to the FOLLOWER editor, whether they
        // came from CC or follower actions.
        if (CollectionUtils.isNotEmpty(followerIds)) {
            applyEdit(ticketEditor.getFieldEditorByTicketFieldType(
                    TicketFieldType.FOLLOWER, true), followerIds);
        }
        // Each multiselect field receives its merged option list, found by id through the
        // one-argument lookup.
        if (CollectionUtils.isNotEmpty(multiselectTagMap.keySet())) {
            Set<Long> keys = multiselectTagMap.keySet();
            for (Long ticketFieldId : keys) {
                applyEdit(ticketEditor.getFieldEditorByTicketFieldId(ticketFieldId),
                        multiselectTagMap.get(ticketFieldId));
            }

        }
    }


    /**
     * Uses index 1 when there are two or more values and index 0 when there is exactly one; e.g.
     * [a, b] gives b and [text] gives text. An empty value list throws IndexOutOfBoundsException.
     */
    private static String getCommentValueFromMacroAction(MacroAction commentMacroAction) {
        //if there is one value then it contains all the text
        int position = 1;
        if(commentMacroAction.getValues().size() == 1){
            position = 0;
        }
        return commentMacroAction.getValues().get(position);
    }

    /**
     * Returns the first action whose field equals the given name, or null; equals is called on the
     * name argument, so actions with a null field do not throw.
     */
    private static MacroAction getActionFromMacro(final Macro macro, final String actionToRetrive) {
        List<MacroAction> actions = macro.getActions();
        for (MacroAction action : actions) {
            if (actionToRetrive.equals(action.getField())) {
                return action;
            }
        }
        return null;
    }

    /**
     * Matches {{ and }} with no whitespace between them, e.g. {{ticket.id}} or {{}}, but not {{
     * ticket.id }}; the pattern is compiled again on each call.
     */
    private static boolean containsPlaceholder(String rawComment) {
        return Pattern.compile("\\{\\{\\S*\\}\\}").matcher(rawComment).find();
    }

    /**
     * Checks whether the macro's comment value contains a {{placeholder}}.
     */
    public static boolean isChangingCommentWithPlaceholder(final Macro macro) {

        // Only the first comment_value action is checked; the HTML comment action is not
        // considered, and a macro without a comment_value action gives false.
        final MacroAction commentAction = getActionFromMacro(macro, COMMENT_VALUE);

        if (commentAction != null) {
            String comment = getCommentValueFromMacroAction(commentAction);
            return containsPlaceholder(comment);
        }
        return false;
    }

    /**
     * Reads the comment text and the public flag from the macro and passes them to the overload;
     * either may be null when its action is absent.
     */
    public static void applyCommentMacroToTicketEditor(final TicketEditor ticketEditor, final Macro macro) {
        String commentValue = null;
        final MacroAction commentAction = getActionFromMacro(macro, COMMENT_VALUE);
        if (commentAction != null) {
            commentValue = getCommentValueFromMacroAction(commentAction);
        }

        Boolean publicCommentValue = null;
        final MacroAction commentPublicAction = getActionFromMacro(macro, COMMENT_IS_PUBLIC);
        if (commentPublicAction != null) {
            // Boolean.parseBoolean yields true only for "true" in any letter case, so any other
            // first value sets the comment's public flag to false.
            publicCommentValue = Boolean.parseBoolean(commentPublicAction.getValues().get(0));
        }

        applyCommentMacroToTicketEditor(ticketEditor, commentValue, publicCommentValue);
    }

    /**
     * Starts from a clone of the pending edited comment, else of the stored comment, else a new one,
     * so a rolled back transaction leaves the editor's comment as it was. Macro text is appended to
     * the existing body, not substituted. Null or empty text keeps the body as is.
     */
    public static void applyCommentMacroToTicketEditor(final TicketEditor ticketEditor, String commentValue, Boolean publicCommentValue) {
        // Without an editor for the fixed comment field id, nothing is changed.
        TicketFieldEditor fieldEditor = ticketEditor.getFieldEditorByTicketFieldId(TicketEditor.TICKETFIELD_ID_COMMENT, true);
        if (fieldEditor != null) {
            fieldEditor = fieldEditor.clone();
            Comment comment = fieldEditor.getEditedValue() != null ? ((Comment) fieldEditor.getEditedValue()).clone() : null;
            if (comment == null) {
                if ((Comment) fieldEditor.getValue() != null) {
                    comment = ((Comment) fieldEditor.getValue()).clone();
                } else {
                    comment = new Comment();
                }
            }
            // Appended with no separator: a body "Thanks," plus the macro text "we will reply"
            // gives "Thanks,we will reply".
            comment.setBody(StringUtils.hasLength(commentValue)
                    ? String.format("%s%s", comment.getBody(), commentValue)
                    : comment.getBody());

            // A null flag leaves the comment's public setting as it was.
            if (publicCommentValue != null) {
                comment.setPublic(publicCommentValue);
            }

            fieldEditor.setEditedValue(comment);
        }
    }


    /**
     * Shared writer for the list-valued fields gathered by applyMacroToTicketEditor; a null editor
     * makes it a no-op.
     */
    private static <T> void applyEdit(TicketFieldEditor<List<T>> editor, List<T> value) {
        if (editor != null) {
            editor = editor.clone();
            if (editor != null) {
                editor.setEditedValue(value);
            }
        }
    }

    /**
     * Leaves the choice of priority field type to TicketPropertiesUtil; a null editor gives null.
     */
    private static TicketFieldEditor getPriorityTicketFieldEditor(final TicketEditor ticketEditor) {
        if (ticketEditor != null) {
            return ticketEditor.getFieldEditorByTicketFieldType(TicketPropertiesUtil.getPriorityFieldType(ticketEditor),true);
        }
        return null;
    }

    /**
     * TicketFieldType.get is tried first; the local map only covers names for which it returns
     * null.
     */
    private static TicketFieldType getTicketFieldTypeByName(String name) {
        TicketFieldType ticketFieldType = TicketFieldType.get(name);
        if (ticketFieldType == null) {
            ticketFieldType = ticketFieldTypeStrings.get(name);
        }
        return ticketFieldType;
    }

    /**
     * Resolves a CC token: current_user maps to the logged-in user, a numeric token is looked up
     * first as an agent and then as any cached user, and any other token or a cache miss gives
     * null.
     */
    private static UserShim getUserShim(String macroToken, UserCache userCache) {
        if (macroToken.equals(CURRENT_USER)) {
            // Returns the current_user (macro token wildcard).
            User currentUser = Preferences.getCurrentUser();
            if (currentUser != null) {
                return UserShim.createFromUser(currentUser);
            }
        } else if (StringUtils.isNumeric(macroToken)) {
            // Returns the user by user_id
            Long userId = Long.parseLong(macroToken);
            GroupMember agent = userCache.getAgent(userId);
            if (agent != null) {
                return UserShim.createFromGroupMember(agent);
            } else {
                User user = userCache.getUser(userId);
                if (user != null) {
                    return UserShim.createFromUser(user);
                }
            }
        }
        return null; // No user found by token.
    }

    /**
     * Unlike the assignee variant, the result is always written, so an empty token or a missing
     * current user sets the edited assignee to null. Any token other than current_groups or the
     * empty string must parse as a long.
     */
    private static TicketFieldEditor setFieldEditorForGroup(TicketFieldEditor<Assignee> assigneeTicketFieldEditor,
                                                            UserCache userCache, MacroAction macroAction){
        Assignee assignee = null;
        if (assigneeTicketFieldEditor != null) {
            String groupToken = macroAction.getValues().get(0);
            switch(groupToken){
                case CURRENT_GROUP:
                    // Returns the Group the currently logged in user belongs to (macro token wildcard).
                    User currentUser = Preferences.getCurrentUser();

                    if (currentUser != null) {
                        assignee = AssigneeUtil.buildDefaultGroupAssigneeForUser(currentUser.getId(),
                                userCache.getAssignableGroups());
                    }
                    break;
                case "" :
                    break;
                default :
                    assignee = AssigneeUtil.buildGroupAssignee(Long.parseLong(groupToken), 0L,
                            userCache.getAssignableGroups());

            }
        }
        if (assigneeTicketFieldEditor != null) assigneeTicketFieldEditor.setEditedValue(assignee);
        return assigneeTicketFieldEditor;
    }

    /**
     * The action kind is read again from its field, and the tag text is the action's last value
     * split on spaces; starting from [a, b], SET_TAG with "x" gives [x], REMOVE_TAG with "a" gives
     * [b], and ADD_TAG with "b c" gives [a, b, c].
     */
    private static void addToTagsLists(List<String> transactionTags, MacroAction macroAction) {
        MacroTagFieldValues macroTagFieldValues = MacroTagFieldValues.get(macroAction.getField());

        if(macroTagFieldValues == MacroTagFieldValues.SET_TAG) {
            transactionTags.clear();
            transactionTags.addAll(getTagValuesFromSpaceDelimitedString(getMacroActionValueString(macroAction)));
        } else if(macroTagFieldValues == MacroTagFieldValues.REMOVE_TAG) {
            for (String tag : getTagValuesFromSpaceDelimitedString(getMacroActionValueString(macroAction))) {
                transactionTags.remove(tag);
            }
        } else if(macroTagFieldValues == MacroTagFieldValues.ADD_TAG) {
            for (String tag : getTagValuesFromSpaceDelimitedString(getMacroActionValueString(macroAction))) {
                if (!transactionTags.contains(tag)) {
                    transactionTags.add(tag);
                }
            }
        }
    }

    /**
     * requester_id takes the requester's id from the requester editor's current value, held as a
     * Long or a User; current_user takes the logged-in user; a numeric token is a user id. Each
     * builds an assignee with that user's default group. Only a non-null assignee is written, so
     * other tokens leave the edit untouched.
     */
    private static TicketFieldEditor setFieldEditorForAssignee(TicketFieldEditor<Assignee> assigneeTicketFieldEditor,
                                                               UserCache userCache, MacroAction macroAction, TicketEditor ticketEditor){
        Assignee assignee = null;
        if (assigneeTicketFieldEditor != null) {
            String assigneeToken = macroAction.getValues().get(0);
            switch(assigneeToken){
                case REQUESTER:
                    TicketFieldEditor requesterFieldEditor =
                            ticketEditor.getFieldEditorByTicketFieldType(TicketFieldType.REQUESTER, true);
                    if (requesterFieldEditor != null) {
                        requesterFieldEditor = requesterFieldEditor.clone();
                        Object originalValue = null;
                        if (requesterFieldEditor != null) originalValue = requesterFieldEditor.getCurrentValue();
                        if(originalValue instanceof Long){
                            // Requester is held as a user ID
                            assignee = AssigneeUtil.buildAssigneeDefaultGroup((Long)originalValue,
                                    userCache.getAssignableGroups());
                        } else if(originalValue instanceof User){
                            // Requester is held as a User
                            assignee = AssigneeUtil.buildAssigneeDefaultGroup(((User)originalValue).getId(),
                                    userCache.getAssignableGroups());
                        }
                    }
                    break;
                case CURRENT_USER:
                    // Returns the currently user's ID (macro token wildcard).
                    User currentUser = Preferences.getCurrentUser();

                    if (currentUser != null) {
                        assignee = AssigneeUtil.buildAssigneeDefaultGroup(currentUser.getId(),
                                userCache.getAssignableGroups());
                    }
                    break;
                default:
                    if (StringUtils.isNumeric(assigneeToken)) {
                        // Numeric token is the assignee's user ID
                        assignee = AssigneeUtil
                                .buildAssigneeDefaultGroup(Long.parseLong(assigneeToken),
                                        userCache.getAssignableGroups());
                    }
            }
        }
        if (assignee != null) {
            assigneeTicketFieldEditor.setEditedValue(assignee);
        }
        return assigneeTicketFieldEditor;

    }

    /**
     * Takes the last value, so an action with one value and one with extra leading values both
     * yield the tag text; an empty list gives an empty string.
     */
    private static String getMacroActionValueString(MacroAction macroAction) {
        List<String> macroValues = macroAction.getValues();
        if (CollectionUtils.isNotEmpty(macroValues)) {
            return macroValues.get(macroValues.size() - 1);
        }
        return "";
    }

    /**
     * Splits on single spaces only: "a  b" yields a, an empty tag and b, and an empty string
     * yields one empty tag.
     */
    private static List<String> getTagValuesFromSpaceDelimitedString(String apiTagsString) {
        String[] tagValues = apiTagsString.split(" ");
        ArrayList<String> tagsList = new ArrayList<>(tagValues.length);
        Collections.addAll(tagsList, tagValues);
        return tagsList;
    }

    /**
     * Joins the list from getTagsBeingAddedIn with TextFormatUtil.join.
     */
    public static CharSequence getTagsToAddString(TicketFieldEditor<List<String>> tagsTicketFieldEditor) {        
        return TextFormatUtil.join(getTagsBeingAddedIn(tagsTicketFieldEditor));
    }

    /**
     * Joins the list from getTagsBeingRemoved with TextFormatUtil.join.
     */
    public static CharSequence getTagsToRemoveString(TicketFieldEditor<List<String>> tagsTicketFieldEditor) {
        return TextFormatUtil.join(getTagsBeingRemoved(tagsTicketFieldEditor));
    }

    /**
     * Returns edited tags missing from the stored tags, e.g. stored [a, b] and edited [b, c] give
     * [c]. With no stored tags the edited list itself is returned; an empty edited list gives an
     * empty list.
     */
    public static List<String> getTagsBeingAddedIn(TicketFieldEditor<List<String>> tagsTicketFieldEditor){
        List<String> tagsBeingAdded = new ArrayList<>();
        List<String> originalTags = tagsTicketFieldEditor.getValue();
        List<String> currentTags = tagsTicketFieldEditor.getEditedValue();
        if (CollectionUtils.isNotEmpty(currentTags)) {
            if (CollectionUtils.isNotEmpty(originalTags)) {
                for(String currentTag : currentTags){
                    if(!originalTags.contains(currentTag)){
                        tagsBeingAdded.add(currentTag);
                    }
                }
            }else {
                return currentTags;
            }
        }
        return tagsBeingAdded;
    }

    /**
     * Mirror of getTagsBeingAddedIn: stored [a, b] and edited [b, c] give [a]. An empty edited
     * list returns the stored list itself, so every stored tag counts as removed.
     */
    public static List<String> getTagsBeingRemoved(TicketFieldEditor<List<String>> tagsTicketFieldEditor) {
        List<String> tagsBeingRemoved = new ArrayList<>();
        List<String> originalTags = tagsTicketFieldEditor.getValue();
        List<String> currentTags = tagsTicketFieldEditor.getEditedValue();
        if (CollectionUtils.isNotEmpty(originalTags)) {
            if (CollectionUtils.isNotEmpty(currentTags)) {
                for(String originalTag : originalTags){
                    if(!currentTags.contains(originalTag)){
                        tagsBeingRemoved.add(originalTag);
                    }
                }
            }else {
                return originalTags;
            }
        }
        return tagsBeingRemoved;
    }

    /**
     * True only when the macro has exactly one comment action and it is the HTML one:
     * [comment_value_html] gives true, while [comment_value] or both together give false. Actions
     * with a null field are skipped, and a macro with no actions gives false.
     */
    public static boolean isOnlyRichTextActionAvailable(Macro action) {
        
        if (CollectionUtils.isEmpty(action.getActions())) {
            return false;
        }
        
        List<MacroAction> commentActions = new ArrayList<>();
        for (MacroAction macroAction : action.getActions()) {
            if (macroAction.getField() == null) {
                continue;
            }
            if (macroAction.getField().equals(COMMENT_VALUE) || macroAction.getField().equals(COMMENT_VALUE_HTML)) {
                commentActions.add(macroAction);
            }
        }
        
        return commentActions.size() == 1
                && commentActions.get(0).getField().equals(COMMENT_VALUE_HTML);
    }
}

/*
 * Tracks one ticket field's original value next to an edited value held in a Settable, decides
 * whether the field has really changed, and formats it through a pluggable string delegate. Apart
 * from clone, instances come only from Builder, which sets the original value and the change
 * listener. Callers push edits through setEditedValue, which drops no-op first edits, clears the
 * requires-changes flag and notifies the listener. getCurrentValue returns the edit only while
 * hasChanged holds, so delegates rendering the field see the original again once an edit matches
 * it. Equality and hash use the ticket field id alone.
 */
package com.zendesk.android.api.editor;

import com.zendesk.android.api.model.ticketfield.DefaultValueExtractor;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.api2.model.ticket.Comment;
import com.zendesk.api2.model.ticket.CustomFieldOption;
import com.zendesk.api2.model.ticket.TicketField;
import com.zendesk.api2.model.user.User;
import com.zendesk.logger.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class TicketFieldEditor<T> implements Cloneable{

  private static final String TAG = TicketFieldEditor.class.getSimpleName();
  /**
   * Returned by getId when the field has no id, so callers get -1 instead of null.
   */
  private static final int NOT_FOUND = -1;

  /**
   * Fields of these types start with shouldDisplay false, and nothing in this class changes it
   * afterwards.
   */
  private static final List<TicketFieldType> HIDDEN_TICKET_FIELDS =
      Arrays.asList(TicketFieldType.COMMENT, TicketFieldType.EMAIL_CC);

  private final TicketField ticketField;
  private final TicketFieldStringDelegate stringDelegate;

  /**
   * Holds the original value of the field, as opposed to the edited value.
   */
  private T value;

  // intentionally package private
  Settable<T> wrappedEditedValue;

  private boolean shouldDisplay;
  /**
   * While true, BaseTicketFieldStringDelegate appends an asterisk to the title; setEditedValue
   * clears it.
   */
  private boolean requiresChanges;
  private FieldChangeListener fieldChangeListener;

  private TicketFieldEditor(TicketField ticketField, TicketFieldStringDelegate stringDelegate) {
    this.ticketField = ticketField;
    this.stringDelegate = stringDelegate;
    this.wrappedEditedValue = new Settable<>();
    this.shouldDisplay = !HIDDEN_TICKET_FIELDS.contains(ticketField.getType());
  }

  ///Do we REALLY want this to be public?!
  public void setValue(T value) {
    this.value = value;
  }

  ///Do we REALLY want this to be public?!
  public T getValue() {
    return value;
  }

  public T getEditedValue() {
    return wrappedEditedValue.getValue();
  }

  @Override
  public TicketFieldEditor<T> clone() {
    // Shallow copy except for the edited-value holder, which is cloned so edits made on the copy
    // do not show up in this editor; the field, delegate, original value and listener are shared.
    // Returns null, after logging, if cloning fails.
    TicketFieldEditor<T> clone = null;

    try {
      clone = (TicketFieldEditor<T>) super.clone();
      clone.wrappedEditedValue = wrappedEditedValue.clone();
    } catch (CloneNotSupportedException exception) {
      Logger.w(TAG, "Could not cast ticket field", exception);
    }

    return clone;
  }

  public boolean requiresChanges() {
    return requiresChanges;
  }

  public void setRequiresChanges(boolean requiresChanges) {
    this.requiresChanges = requiresChanges;
  }

  public boolean shouldDisplay() {
    return shouldDisplay;
  }

  public void setEditedValue(T intendedValue) {
    // Runs only when both values are non-null and of different classes, e.g. an original Long id 7
    // and an edited User whose id is 7 becomes the Long 7; a User with another id is kept as is.
    if (value != null && intendedValue != null && value.getClass() != intendedValue.getClass()) { //Code smell - we shouldn't have to perform dynamic checks like this.  Think of another way
      intendedValue = getTypeCheckedEditedValue(intendedValue);
    }

    // An edit is stored unless none exists yet and it matches the original: with a null original
    // an empty string counts as a match, otherwise equals decides. E.g. original "High" and a
    // first edit "High" return here without notifying the listener; once any edit exists, every
    // later call is stored.
    boolean wasIntendedValueSet = value == null ?
        (wrappedEditedValue.isSet() || !(intendedValue instanceof String) || ((String) intendedValue).length() != 0)
        : (wrappedEditedValue.isSet() || !value.equals(intendedValue));

    if (!wasIntendedValueSet) {
      return;
    }

    // Checked before the new value is stored; it holds only if an edit already existed and the
    // intended value is the very same object as the original, since == compares references.
    boolean isResettingToOriginalValue = isResettingToOriginalValue(intendedValue);
    wrappedEditedValue.setValue(intendedValue);

    // Clears the requires-changes flag once the field differs from its original, or when it is set
    // back to the exact original object.
    if (hasChanged() || isResettingToOriginalValue) {
      requiresChanges = false;
    }

    if (fieldChangeListener != null) {
      fieldChangeListener.onTicketFieldChange(this);
    }
  }

  private boolean isResettingToOriginalValue(T intendedValue) {
    return value == intendedValue && wrappedEditedValue.isSet();
  }

  /**
   intendedValue might be of a different type than what we had when we received the ticket field.  Here we handle that.
   for example, previously we might have sent through the assignee ID and the user object has now been updated.
   */
  @SuppressWarnings("unchecked")
  private T getTypeCheckedEditedValue(T intendedValue) {
    T typeCheckedValue = intendedValue;

    if (value instanceof Long && (intendedValue instanceof User)) { //Handles the casting of a User object to UserId.  E.g. the user previously set the assigneeId, but what is in the wrapped edited value is currently the new assignee object
      Long assignee = ((User) intendedValue).getId();

      if (value.equals(assignee)) {
        typeCheckedValue = (T) assignee;
      }
    }

    return typeCheckedValue;
  }

  /**
   * Returns the current value (which may also be the newly edited value, if a change has just been made)
   */

  public T getCurrentValue() {
    // The edit is returned only while hasChanged is true, so an edit equal to the original, or an
    // empty string or list over a null original, yields the original.
    return hasChanged() ? getEditedValue() : getValue();
  }

  public TicketField getTicketField() {
    return ticketField;
  }

  public Long getId() {
    return ticketField.getId() != null ? ticketField.getId() : NOT_FOUND;
  }

  public TicketFieldType getType() {
    return ticketField.getType();
  }

  public String getDisplayTitle() {
    return stringDelegate.getDisplayTitle(this);
  }

  public String getDisplayValue() {
    return stringDelegate.getDisplayValue(this);
  }

  public boolean hasChanged() {
    if (!wrappedEditedValue.isSet()) {
      return false;
    }

    // A null original counts as changed only by an edit that is non-null and not an empty string
    // or empty list; e.g. "" over null is no change, "x" is.
    if (value == null) {
      return !((wrappedEditedValue.getValue() instanceof String) && (((String)wrappedEditedValue.getValue()).length() == 0))
          && !((wrappedEditedValue.getValue() instanceof List) && ((List)wrappedEditedValue.getValue()).size() == 0)
          && wrappedEditedValue.getValue() != null;
    } else if (value instanceof Comment) {
      // Comments are compared field by field instead of through Comment.equals; a null edit over a
      // comment therefore counts as a change.
      return !areCommentsEqual();
    }

    // For any other original, a null edit counts as a change, since equals against null is false.
    return !value.equals(wrappedEditedValue.getValue());
  }

  /**
   * Compares the original and edited comments by id, body, uploads and attachments.
   * Returns false if either of them is null.
   */
  private boolean areCommentsEqual() {
    if ((value != null) && (wrappedEditedValue.getValue() != null)) {
      if (value instanceof Comment && wrappedEditedValue.getValue() instanceof Comment) {
        Comment previous = (Comment) value;
        Comment current = (Comment) wrappedEditedValue.getValue();

        return Objects.equals(previous.getId(), current.getId())
            && Objects.equals(previous.getBody(), current.getBody())
            && Objects.equals(previous.getUploads(), current.getUploads())
            && Objects.equals(previous.getAttachments(), current.getAttachments());
      }
    }

    return false;
  }

  String getCurrentValueAsString() {
    return getValueAsString(getCurrentValue());
  }

  /**
   * Options give their stored value rather than their display name, Booleans give "true" or
   * "false", null gives an empty string and anything else uses toString.
   */
  private String getValueAsString(Object value) {
    if (value == null) {
     return "";
    }

    if (value instanceof CustomFieldOption) {
      return ((CustomFieldOption)value).getValue();
    }

    if (value instanceof String) {
      return (String)value;
    }

    if (value instanceof Boolean) {
      return Boolean.toString((Boolean)value);
    }
    return value.toString();
  }

  static boolean isValidTicketFieldEditor(TicketFieldEditor ticketFieldEditor) {
    return ticketFieldEditor != null && ticketFieldEditor.getTicketField().getType() != null && ticketFieldEditor.getTicketField().getId() != null;
  }

  public boolean hasDefaultValue() {
    return getDefaultValue() != null;
  }

  public T getDefaultValue() {
    // Builds a fresh DefaultValueExtractor on every call and casts its result unchecked to T, so
    // hasDefaultValue repeats the extraction too.
    return (T) new DefaultValueExtractor(ticketField).getDefaultValue();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TicketFieldEditor that = (TicketFieldEditor) o;

    // Two editors are equal whenever their fields share an id, whatever their values, so a clone
    // equals its source.
    return ticketField.getId().equals(that.ticketField.getId());
  }

  @Override
  public int hashCode() {
    return ticketField.getId().hashCode();
  }

  /**
   * Implemented by the delegates in the strings package; the editor's getDisplayTitle and
   * getDisplayValue forward to the delegate given to Builder, passing the editor itself.
   */
  public interface TicketFieldStringDelegate {
    String getDisplayTitle(TicketFieldEditor ticketFieldEditor);
    String getDisplayValue(TicketFieldEditor ticketFieldEditor);
    String getEmptyValueString();
  }

  public static final class Builder<T> {

    private TicketField ticketField;
    private T value;
    private TicketFieldStringDelegate stringDelegate;
    private FieldChangeListener fieldChangeListener;

    public Builder(TicketField ticketField, TicketFieldStringDelegate stringDelegate) {
      this.ticketField  = ticketField;
      this.stringDelegate = stringDelegate;
    }

    Builder<T> withFieldChangeListener(FieldChangeListener fieldChangeListener) {
      this.fieldChangeListener = fieldChangeListener;
      return this;
    }

    /**
     * Sets the original value that edits and hasChanged are compared against, not an edit.
     */
    Builder<T> withValue(T value) {
      this.value = value;
      return this;
    }

    /**
     * The field and delegate are required; the value and listener are optional and stay null when
     * not given.
     */
    public TicketFieldEditor<T> build() {
      if (ticketField == null) {
        throw new IllegalStateException("Cannot initialise TicketFieldEditor without TicketField.");
      }

      if (stringDelegate == null) {
        throw new IllegalStateException("Cannot initialise TicketFieldEditor without StringDelegate. TicketField = " + ticketField.getTitle());
      }

      TicketFieldEditor<T> fieldEditor = new TicketFieldEditor<>(ticketField, stringDelegate);
      fieldEditor.fieldChangeListener = fieldChangeListener;
      fieldEditor.value = value;

      return fieldEditor;
    }
  }
}

/*
 * Shows a dialog for editing one text-like ticket property, either tied to a ticket field through
 * ticketId and ticketFieldId arguments or driven by a title, type, initial text and listener
 * passed in by the caller. onCreateView chooses where the title, type and value come from.
 * setDialogTextAndType then sets the input type, the subject length rules and the newline handling
 * for that type. Typing a newline in a text or subject field removes it and submits at once.
 * confirm runs on OK or on that newline: it checks regex fields, then either passes the value to
 * setEditedValue or hands it to the listener, and closes the dialog.
 */
package com.zendesk.android.ticketdetails.properties.editing.text;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendesk.android.R;
import com.zendesk.android.ticketdetails.properties.editing.EditPropertyDialogFragment;
import com.zendesk.android.util.KeyboardUtil;
import com.zendesk.api2.model.enums.TicketFieldType;
import com.zendesk.logger.Logger;
import com.zendesk.util.StringUtils;

import java.util.regex.Pattern;

public class EditTextPropertyDialogFragment extends EditPropertyDialogFragment<String> {

    public static final String NEW_LINE_CHARACTER = "\n";
    /**
     * The counter shows the length against 150, and the subject field grows to at most 3 lines.
     */
    public static final int MAX_SUBJECT_LENGTH = 150;
    public static final int MIN_SUBJECT_LENGTH = 1;
    public static final int MAX_SUBJECT_LINES = 3;
    public static final String TAG = EditTextPropertyDialogFragment.class.getSimpleName();

    @BindView(R.id.text_input) TextInputLayout textInputLayout;
    @BindView(R.id.edit_property_dialog_title) TextView dialogTitle;
    @BindView(R.id.edit_text) EditText propertyEditText;
    @BindView(R.id.ok) TextView okButton;

    /**
     * These four are filled only by the listener-based newInstance; they stay null for dialogs
     * built from ticket and field ids.
     */
    private String initialText;
    private String title;
    private TicketFieldType type;
    private EditTextPropertyListener listener;

    public EditTextPropertyDialogFragment() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull @Override public String getDialogTag() {
        return TAG;
    }

    @Override public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_edit_text_property, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Title and type are set only by the listener-based newInstance. Without them, the title,
        // type and current value come from ticketField. A standalone dialog recreated by the system
        // has neither ticketField nor listener, so it closes itself.
        if (ticketField == null && listener == null) {
            dismissAllowingStateLoss();
        } else if (title == null || type == null) {
            setDialogTextAndType(ticketField.getTitle(), ticketField.getType(), getCurrentValue());
        } else {
            setDialogTextAndType(title, type, initialText);
        }

        return view;
    }

    /**
     * fieldType must be non-null, because a switch on a null enum throws NullPointerException. The
     * watchers are attached before the text is set, so setting the starting text already runs them
     * and the OK state matches the initial value.
     */
    private void setDialogTextAndType(String title, TicketFieldType fieldType, String text) {
        dialogTitle.setText(title);

        switch (fieldType) {
            case INTEGER:
                propertyEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case DECIMAL:
                // Adding the decimal flag to the number class allows a decimal separator as well
                // as digits, so 3.5 is accepted here while INTEGER takes digits only.
                propertyEditText.setInputType(
                        InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                break;
            case TEXT:
                restrictNewLineChars();
                break;
            case SUBJECT:
                textInputLayout.setCounterEnabled(true);
                textInputLayout.setCounterMaxLength(MAX_SUBJECT_LENGTH);
                propertyEditText.setMaxLines(MAX_SUBJECT_LINES);
                restrictNewLineChars();

                // OK is enabled only for 1 to 150 characters and never for a lone newline. For
                // example, Hi enables it, while 151 characters or an empty field disable it.
                RxTextView.afterTextChangeEvents(propertyEditText)
                          .subscribe(textChangedEvent -> {
                              String enteredText = textChangedEvent.editable().toString();
                              boolean isWithinMaxLength = enteredText.length() <= MAX_SUBJECT_LENGTH;
                              boolean subjectIsNotEmpty = enteredText.length() >= MIN_SUBJECT_LENGTH;
                              boolean subjectIsValid = isWithinMaxLength && subjectIsNotEmpty;
                              boolean isTextOnlyNewlineCharacter = enteredText.equals(NEW_LINE_CHARACTER);

                              okButton.setEnabled(subjectIsValid && !isTextOnlyNewlineCharacter);
                          });
                break;
            default:
                break;
        }

        propertyEditText.setText(text);
        // Puts the cursor after the last character, so typing appends to the existing value.
        propertyEditText.setSelection(propertyEditText.getText().length());
    }

    @SuppressLint("ClickableViewAccessibility") @Override public void onResume() {
        super.onResume();

        // Posting defers showing the keyboard until the work already queued for the view has run,
        // rather than showing it during onResume itself.
        propertyEditText.post(
                () -> KeyboardUtil.showKeyboard(getActivity(), propertyEditText));
    }

    @Override protected boolean shouldShowDiscardChangesDialog() {
        // With an empty stored value, any typed text counts as a change; otherwise any difference
        // does. For example, stored abc with typed abc plus a space returns true.
        return StringUtils.isEmpty(getCurrentValue())
                ? StringUtils.hasLength(propertyEditText.getText().toString())
                : !propertyEditText.getText().toString().equals(getCurrentValue());
    }

    private void restrictNewLineChars() {
        // Prevent the user from entering a newline into the text field by removing it
        // and calling confirm instead
        RxTextView.afterTextChangeEvents(propertyEditText)
                  .filter(
                          textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.editable()
                                                                                      .toString()
                                                                                      .contains(
                                                                                              NEW_LINE_CHARACTER))
                  .subscribe(textChangedEvent -> {
                      // Setting the stripped text fires another change event, which the filter
                      // drops because it has no newline, so this does not loop. The other watchers
                      // also see the stripped text before confirm checks the OK button.
                      String text = textChangedEvent.editable()
                                                    .toString()
                                                    .replaceAll(NEW_LINE_CHARACTER, "");
                      propertyEditText.setText(text);

                      confirm();
                  });
    }

    /**
     * Runs both from the OK click and from the newline handler.
     */
    @OnClick(R.id.ok) void confirm() {
        String inputText = propertyEditText.getText().toString();

        // A disabled OK button, such as one disabled by subject validation, blocks both paths,
        // including newline submission.
        if (!okButton.isEnabled()) {
            return;
        }
        if (ticketFieldEditor != null) {
            // check if regex value is valid
            if (ticketField.getType() == TicketFieldType.REGEX) {
                String regexInput = propertyEditText.getText().toString();
                // Empty input skips the regex check, so clearing a regex field is accepted. A
                // non-empty mismatch shows an error and keeps the dialog open.
                if (StringUtils.hasLength(regexInput) && !isValidRegex(regexInput,
                        ticketField.getRegexpForValidation())) {
                    textInputLayout.setErrorEnabled(true);
                    textInputLayout.setError(
                            getString(R.string.error_message_edit_ticket_properties_regex_input_error,
                                    ticketField.getTitle()));
                    return;
                }
            }
            setEditedValue(inputText);
        } else {
            listener.textChanged(inputText);
        }

        dismiss();
    }

    @Override protected boolean hasEditPermissions() {
        // Listener-mode dialogs have no ticket editor and are always editable; otherwise the base
        // class decides.
        return ticketEditor == null || super.hasEditPermissions();
    }

    public static EditTextPropertyDialogFragment newInstance(long ticketId, long ticketFieldId) {
        EditTextPropertyDialogFragment dialog = new EditTextPropertyDialogFragment();
        // Only the two ids go into the arguments, so this form keeps them when the fragment is
        // recreated.
        Bundle args = new Bundle(2);
        args.putLong("ticketId", ticketId);
        args.putLong("ticketFieldId", ticketFieldId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * These values are kept only in fields, not in the arguments, so the dialog closes itself when
     * the system recreates it.
     */
    public static EditTextPropertyDialogFragment newInstance(String text,
            String title,
            TicketFieldType type,
            EditTextPropertyListener listener) {
        EditTextPropertyDialogFragment dialog = new EditTextPropertyDialogFragment();
        dialog.setTextDialogListener(listener);
        dialog.setInitialText(text);
        dialog.setTitle(title);
        dialog.setType(type);
        return dialog;
    }

    private void setTextDialogListener(final EditTextPropertyListener listener) {
        this.listener = listener;
    }

    private void setInitialText(final String initialText) {
        this.initialText = initialText;
    }

    private void setTitle(final String title) {
        this.title = title;
    }

    private void setType(final TicketFieldType type) {
        this.type = type;
    }

    /**
     * The whole input must match, not just a substring: with regex [0-9]+ the input 12 matches and
     * 12a does not. The pattern is compiled on each call, and an empty field logs a warning and
     * returns false.
     */
    private boolean isValidRegex(String input, String regex) {
        if (StringUtils.hasLength(propertyEditText.getText().toString())) {
            Pattern pattern = Pattern.compile(regex);
            return  pattern.matcher(input).matches();
        } else {
            Logger.w(TAG, "Regex input is null");
        }
        return false;
    }

    /**
     * Receives the entered text on confirm when the dialog was built with a listener rather than
     * ids.
     */
    public interface EditTextPropertyListener {
        void textChanged(String text);
    }

}

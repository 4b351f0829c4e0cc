/*
 * Builds a subdomain input row from an inflated layout: an EditText, a suffix label, an underline
 * and an error text. When XML attributes are given, init copies hint, maxLength, inputType and ems
 * onto the inner EditText. It then subscribes to text changes, so the suffix hides once the text
 * contains a dot and the hint clears while there is text. getInputSubdomain returns the text as is
 * if it has a dot, and otherwise appends the suffix. Error display recolors the underline and
 * hands the message to AccessibilityHelper. The typed text is saved in a Bundle that wraps the
 * parent's state.
 */
package com.zendesk.toolkit.android.signin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendesk.toolkit.android.signin.R;
import com.zendesk.util.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class SubdomainInputField extends LinearLayout {
    /**
     * -1 serves as the "not set" value for both inputType and ems.
     */
    private static final int INVALID_INPUT_TYPE = -1;
    private static final String KEY_PARENT_STATE = "keyParentState";
    private static final String KEY_FIELD_VALUE = "keyFieldValue";

    private EditText editText;
    private TextView errorMessageView;
    private View underline;
    private Subscription subdomainSubscription;
    private TextView subdomainSuffix;
    /**
     * These three colors are captured only when attributes are present. Without them they stay 0,
     * which affects highlightSubdomainSuffix and hideErrorMessage.
     */
    private int suffixColor;
    private int primaryColor;
    private int underlineColor;

    public SubdomainInputField(Context context) {
        super(context);
        init(context, null);
    }

    public SubdomainInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SubdomainInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SubdomainInputField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private String getSubdomainSuffixText() {
        return subdomainSuffix.getText().toString();
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.toolkit_android_signin_widget_subdomain_input_field, this);

        editText = (EditText) findViewById(R.id.input_field);
        underline = findViewById(R.id.input_underline);
        errorMessageView = (TextView) findViewById(R.id.input_error_message);
        subdomainSuffix = (TextView) findViewById(R.id.subdomain_suffix);

        if (attrs == null) {
            return;
        }

        // The order of this array sets the indexes 0 to 3 passed to the init helpers below.
        int[] androidAttributes = new int[]{android.R.attr.hint, android.R.attr.maxLength, android.R.attr.inputType, android.R.attr.ems};

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, androidAttributes);

        try {
            initHint(0, styledAttributes);
            initMaxLength(1, styledAttributes);
            initInputType(2, styledAttributes);
            initEms(3, styledAttributes);
            // The subscription and the color capture happen only on this path with attributes. A
            // field built from code gets neither.
            initSubdomainInteractions(context);
        } finally {
            styledAttributes.recycle();
        }
    }

    private void initEms(int index, TypedArray styledAttributes) {
        int ems = styledAttributes.getInt(index, INVALID_INPUT_TYPE);
        if (ems == INVALID_INPUT_TYPE) {
            return;
        }
        setEms(ems);
    }

    private void initHint(int index, TypedArray styledAttributes) {
        CharSequence hint = styledAttributes.getText(index);

        if (hint == null || hint.length() == 0) {
            return;
        }

        setHint(hint);
    }

    private void initInputType(int index, TypedArray styledAttributes) {
        int inputType = styledAttributes.getInt(index, INVALID_INPUT_TYPE);
        if (inputType == INVALID_INPUT_TYPE) {
            return;
        }

        setInputType(inputType);
    }

    private void initMaxLength(int index, TypedArray styledAttributes) {
        // If maxLength is absent, Integer.MAX_VALUE is used, so the filter is always installed but
        // has no practical limit. It still replaces any filters from the layout.
        int maxLength = styledAttributes.getInt(index, Integer.MAX_VALUE);

        setMaxLength(maxLength);
    }

    private void initSubdomainInteractions(Context context) {
        // The underline's background must be a plain ColorDrawable, or this cast fails. The color
        // is saved so hideErrorMessage can restore it.
        underlineColor = ((ColorDrawable) underline.getBackground()).getColor();
        subdomainSubscription = getTextChangesObservable()
                .subscribe(new SubdomainTextChangedAction(editText, subdomainSuffix));
        saveColorConfiguration(context, subdomainSuffix);
    }

    private void saveColorConfiguration(Context context, TextView subdomainSuffix) {
        TypedValue colorValue = new TypedValue();
        // Resolves the theme's colorPrimary with references followed. data then holds the color
        // used when the suffix is highlighted.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, colorValue, true);
        primaryColor = colorValue.data;

        suffixColor = subdomainSuffix.getCurrentTextColor();
    }

    public String getInputSubdomain() {
        // For example, "acme" gets the suffix text appended, while "help.acme" is returned
        // unchanged because it already contains a dot.
        if (getSubdomainText().contains(".")) {
            return getSubdomainText();
        }
        return getSubdomainText() + getSubdomainSuffixText();
    }

    public String getSubdomainText() {
        return editText.getText().toString();
    }

    public final Observable<CharSequence> getTextChangesObservable() {
        return RxTextView.textChanges(editText);
    }

    public final void hideErrorMessage() {
        underline.setBackgroundColor(underlineColor);
        errorMessageView.setText(null);
    }

    public final void highlightSubdomainSuffix(boolean highlight) {
       // Switches between the theme primary color and the suffix's original color saved during
       // init.
       subdomainSuffix.setTextColor(highlight ? primaryColor : suffixColor);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // subdomainSubscription is null when the field was built without attributes.
        if(subdomainSubscription != null) {
            subdomainSubscription.unsubscribe();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle unwraps into the text and the parent's state; any other state goes
        // straight to the parent. Setting the text here also runs the subscriber, which updates
        // the suffix visibility and the hint.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            String value = bundle.getString(KEY_FIELD_VALUE);
            editText.setText(value);

            state = bundle.getParcelable(KEY_PARENT_STATE);
        }

        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the parent's state so the LinearLayout gets its own saved state back on restore.
        Parcelable current = super.onSaveInstanceState();
        Bundle data = new Bundle();

        data.putParcelable(KEY_PARENT_STATE, current);
        data.putString(KEY_FIELD_VALUE, editText.getText().toString());

        return data;
    }

    public final void setEms(int ems) {
        editText.setEms(ems);
    }

    public final void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public final void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public final void setMaxLength(int maxLength) {
        // Replaces every existing filter on the inner EditText with this one length cap.
        InputFilter[] filters = new InputFilter[] { new InputFilter.LengthFilter(maxLength) };
        editText.setFilters(filters);
    }

    public final void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        editText.setOnEditorActionListener(editorActionListener);
    }

    public final void setSubdomainSuffix(String suffix) {
        subdomainSuffix.setText(suffix);
    }

    public final void setSubdomainText(CharSequence text) {
        editText.setText(text);
    }

    public final void showErrorMessage(int stringResource) {
        showErrorMessage(getContext().getResources().getText(stringResource));
    }

    public final void showErrorMessage(CharSequence errorMessage) {
        underline.setBackgroundColor(getResources().getColor(R.color.toolkit_android_signin_error));
        errorMessageView.setText(errorMessage);
        // errorMessage must be non-null, because toString is called on it.
        AccessibilityHelper.readMessage(getContext(), errorMessage.toString());
    }

    private static class SubdomainTextChangedAction implements Action1<CharSequence> {
        private final EditText editText;
        private final View subdomainSuffix;

        SubdomainTextChangedAction(EditText editText, View subdomainSuffix) {
            this.editText = editText;
            this.subdomainSuffix = subdomainSuffix;
        }

        @Override
        public void call(CharSequence charSequence) {
            onSubdomainTextChanged(charSequence);
        }

        private void onSubdomainTextChanged(CharSequence charSequence) {
            updateSubdomainHint(charSequence.toString());
        }

        private void updateSubdomainHint(String text) {
            // INVISIBLE keeps the suffix's width in the row when it is hidden.
            int visibility = text.contains(".") ? View.INVISIBLE : View.VISIBLE;
            subdomainSuffix.setVisibility(visibility);
            // The first emission on subscribe carries the current text. If it is empty, the
            // resource hint replaces any hint copied from XML by initHint.
            if (StringUtils.hasLength(text)) {
                editText.setHint("");
            } else {
                editText.setHint(R.string.toolkit_android_signin_hint_subdomain);
            }
        }
    }
}

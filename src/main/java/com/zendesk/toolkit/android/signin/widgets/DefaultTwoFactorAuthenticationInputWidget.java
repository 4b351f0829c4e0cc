/*
 * Splits the two-factor code across one box per digit. The boxes are the first children of a
 * container in the inflated layout, and their order is reversed when the RTL resource flag is set.
 * Each box gets a subscription to its text changes, held in a CompositeSubscription that is
 * unsubscribed when the view leaves the window. The subscriber moves focus forward after a single
 * character, or spreads a full-length paste across all boxes. The code is read by joining the
 * boxes in list order, and it counts as complete only while every box is non-empty.
 */
package com.zendesk.toolkit.android.signin.widgets;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendesk.toolkit.android.signin.R;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;
import rx.subscriptions.CompositeSubscription;

class DefaultTwoFactorAuthenticationInputWidget extends LinearLayout implements TwoFactorAuthenticationInputWidget {
    private CompositeSubscription digitSubscriptions;
    private int authenticationCodeLength;
    private List<EditText> codeDigits;

    DefaultTwoFactorAuthenticationInputWidget(Context context) {
        super(context);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (digitSubscriptions != null) {
            digitSubscriptions.unsubscribe();
        }
    }

    @Override
    public final void clear() {
        for (EditText edt : codeDigits) {
            edt.setText("");
        }
    }

    @Override
    public final void focus() {
        // Focuses list index 0, which is the container's last child after the RTL reversal.
        codeDigits.get(0).requestFocus();
    }

    @Override
    public String getInputCode() {
        StringBuilder code = new StringBuilder();
        for (EditText edt : codeDigits) {
            code.append(edt.getText().toString());
        }

        return code.toString();
    }

    @Override
    public final void setOnEditorActionListenerForInput(TextView.OnEditorActionListener listener) {
        // Only the last box in list order gets the editor action listener, so the IME action fires
        // from the box where entry ends.
        codeDigits.get(authenticationCodeLength - 1).setOnEditorActionListener(listener);
    }

    private void createTextChangeSubscriptions() {
        for (int index = 0; index < codeDigits.size(); index++) {
            Subscription digitChangeTracker = RxTextView.textChanges(codeDigits.get(index))
                    .subscribe(new TextChangedAction(index, authenticationCodeLength, codeDigits));
            digitSubscriptions.add(digitChangeTracker);
        }
    }

    private void init(Context context) {
        inflate(
                context,
                R.layout.toolkit_android_signin_widget_default_2fa_input,
                this);

        LinearLayout digitContainer = (LinearLayout) findViewById(R.id.two_factor_authentication_box_container);

        authenticationCodeLength = getResources().getInteger(R.integer.toolkit_android_signin_2fa_code_length);

        codeDigits = new ArrayList<>(authenticationCodeLength);
        digitSubscriptions = new CompositeSubscription();

        // The boxes must be loaded before createTextChangeSubscriptions runs, because
        // subscriptions are created per list entry; an empty list would get none.
        loadInputBoxes(digitContainer, getResources().getBoolean(R.bool.toolkit_android_signin_is_rtl));
        createTextChangeSubscriptions();
    }

    @Override
    public Observable<Boolean> getCodeCompleteObservable() {
        List<Observable<Boolean>> digitVerifiers = new ArrayList<>();

        for (EditText edt : codeDigits) {
            digitVerifiers.add(RxTextView.textChanges(edt)
                    .map(new Func1<CharSequence, Boolean>() {
                        @Override
                        public Boolean call(CharSequence charSequence) {
                            return charSequence.length() > 0;
                        }
                    })
            );
        }
        // combineLatest emits only after every box has emitted once. RxTextView.textChanges emits
        // the current text on subscribe, so a value arrives immediately. For example, boxes "1",
        // "2", "" give false until the third box is filled.
        return Observable.combineLatest(digitVerifiers, new FuncN<Boolean>() {
            @Override
            public Boolean call(Object... args) {
                for (Object isNotEmpty : args) {
                    if (!(Boolean) isNotEmpty) return false;
                }
                return true;
            }
        });
    }

    private void loadInputBoxes(LinearLayout container, boolean isRTL) {
        for (int childIndex = 0; childIndex < authenticationCodeLength; childIndex++) {
            // The first authenticationCodeLength children must be EditText boxes. A shorter
            // container adds null entries, and any other child type fails the cast.
            EditText child = (EditText) container.getChildAt(childIndex);
            codeDigits.add(child);
        }

        if (isRTL) {
            Collections.reverse(codeDigits);
        }
    }

    private static class TextChangedAction implements Action1<CharSequence> {
        private static final int DIGIT_BOX_MAXIMUM_LENGTH = 1;
        private final int digitIndex;
        private final int authenticationCodeLength;
        private final List<EditText> codeDigits;


        TextChangedAction(int digitIndex, int authenticationCodeLength, List<EditText> codeDigits) {
            this.digitIndex = digitIndex;
            this.authenticationCodeLength = authenticationCodeLength;
            this.codeDigits = codeDigits;
        }

        @Override
        public void call(CharSequence charSequence) {
            handleNewValue(digitIndex, charSequence.toString());
        }

        /**
         * Caps every box at one character, then moves focus to the next box only if it is empty.
         * Typing into box 2 of 6 moves focus to box 3 if box 3 is blank. In the last box,
         * nextPosition equals the size, so focus stays put.
         */
        private void handleCodeInputInTheBox(int position) {
                    /*
                    This basically is restricting input where each of the input box can have a maximum length of 1, and automatically
                    changes focus
                     */

            setDigitBoxesMaximumLength(DIGIT_BOX_MAXIMUM_LENGTH);

            int nextPosition = position + 1;
            if (nextPosition > 0 && nextPosition < codeDigits.size()) {
                EditText nextEdt = codeDigits.get(nextPosition);
                if (StringUtils.isEmpty(nextEdt.getText().toString())) {
                    codeDigits.get(position).clearFocus();
                    nextEdt.requestFocus();
                }
            }
        }

        private void handleCodePastedInTheBox(String code) {
                    /*
                    This assumes that the whole code has been pasted somehow, and it populates the boxes with the value, where each of
                    the input box has a maximum length of 1
                     */

            for (int i = 0; i < codeDigits.size(); i++) {
                EditText edt = codeDigits.get(i);
                // Reads one character per box, so code must have at least as many characters as
                // there are boxes. Each setText causes that box's own subscriber to see a
                // one-character value and handle it as a typed digit.
                char digit = code.charAt(i);
                edt.setText(String.valueOf(digit), TextView.BufferType.EDITABLE);
                edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            }
        }

        private void handleNewValue(int position, String text) {
            int textLength = text.length();
            // Only a full-length value or a single character is acted on. With a length of 6,
            // "123456" is spread over the boxes, "7" advances focus, and "" from deleting or from
            // clear() does nothing. If the length were 1, the paste branch would take every single
            // character.
            if (textLength == authenticationCodeLength) {
                handleCodePastedInTheBox(text);
            } else if (textLength == 1) {
                handleCodeInputInTheBox(position);
            }
        }

        private void setDigitBoxesMaximumLength(int maximumLength) {
            for (EditText edt : codeDigits) {
                // Replaces each box's filter list entirely, dropping any filters from the layout.
                edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maximumLength)});
            }
        }
    }
}

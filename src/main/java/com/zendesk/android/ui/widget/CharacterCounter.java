package com.zendesk.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.zendesk.android.R;

import java.util.Locale;

/**
 * Shows a live "current/max" character count for an EditText and turns it red once the text passes
 * the limit. Colors are bound at construction. setUpCounter shows 0/max at once, then updates on
 * each text change.
 */
public class CharacterCounter extends AppCompatTextView {

  @BindColor(R.color.error_red) int errorRed;
  @BindColor(R.color.textColorPrimary) int textColorPrimary;

  public CharacterCounter(Context context) {
    super(context);
    init();
  }

  public CharacterCounter(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    ButterKnife.bind(this);
  }

  public void setUpCounter(final int maxCharLimit, EditText watchedEditText) {
    setText(getDisplayValue(0, maxCharLimit));
    RxTextView.afterTextChangeEvents(watchedEditText)
        .map(event -> event.editable().toString())
        .subscribe(s -> {
          int length = s.length();
          setText(getDisplayValue(length, maxCharLimit));
          // Reaching exactly the limit keeps the primary color; only going past it, e.g. 141/140,
          // shows red.
          if (length > maxCharLimit) {
            setTextColor(errorRed);
          } else {
            setTextColor(textColorPrimary);
          }
        });
  }

  private String getDisplayValue(int currentCount, int maxCharLimit) {
    // Locale.US keeps the digits ASCII whatever the device locale is.
    return String.format(Locale.US, "%d/%d", currentCount, maxCharLimit);
  }
}

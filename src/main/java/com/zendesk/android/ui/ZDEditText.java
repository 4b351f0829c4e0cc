/*
 * Text field that tells a registered listener when the Back key is released while the field
 * handles input ahead of the keyboard, passing its current text. Only one listener is held;
 * setting another replaces it, and null turns the callback off.
 */
package com.zendesk.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class ZDEditText extends EditText {

	private ZDEditTextListener mOnImeBack;

	public ZDEditText(Context context) {
		super(context);
	}

	public ZDEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ZDEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onKeyPreIme (int keyCode, KeyEvent event) {
		// Checking ACTION_UP reports each Back press once instead of on both key down and key up.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
				event.getAction() == KeyEvent.ACTION_UP && 
				mOnImeBack != null) {
			mOnImeBack.onImeBack(this, getText().toString());
		}
		return super.dispatchKeyEvent(event);
	}

	public void setOnEditTextImeBackListener(ZDEditTextListener listener) {
		mOnImeBack = listener;
	}
}

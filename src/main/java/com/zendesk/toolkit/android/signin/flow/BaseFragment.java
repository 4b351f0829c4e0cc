/*
 * Abstract base for the sign-in flow's fragments: subclasses state how the host treats the
 * keyboard, and showMessage shows a snackbar only when the hosting activity is a BaseActivity.
 */
package com.zendesk.toolkit.android.signin.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zendesk.toolkit.android.signin.BaseActivity;

public abstract class BaseFragment extends Fragment {

    public abstract boolean shouldResizeScreenOnKeyboardVisible();

    public abstract boolean shouldShowTheKeyboardWhenAttached();

    protected void showMessage(String message) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showSnackbar(message, false);
        }
    }
}

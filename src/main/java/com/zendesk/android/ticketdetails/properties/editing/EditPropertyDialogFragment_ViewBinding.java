/*
 * Wires the cancel view in an EditPropertyDialogFragment's layout to the fragment's
 * onCancelSelected method, and unbind removes that wiring again.
 */
package com.zendesk.android.ticketdetails.properties.editing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class EditPropertyDialogFragment_ViewBinding implements Unbinder {

    private EditPropertyDialogFragment target;

    private View cancelView;

    public EditPropertyDialogFragment_ViewBinding(final EditPropertyDialogFragment target, View source) {
        this.target = target;

        View view;
        // This throws if the layout has no R.id.cancel view; the string names the target method in
        // that error.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelSelected'");
        cancelView = view;
        // A debouncing listener drops a quick second click, so a double tap cannot start
        // cancellation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws, because the target has already been cleared.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}

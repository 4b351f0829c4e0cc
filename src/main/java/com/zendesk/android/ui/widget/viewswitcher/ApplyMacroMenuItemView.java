/*
 * A menu-item action view that switches between a macro label and a progress spinner, and gets all
 * its enable and transition behaviour from ViewSwitcher. Its only own work is init, which every
 * base constructor calls: it inflates the content layout into this view and registers the label as
 * the first view and the spinner as the second.
 */
package com.zendesk.android.ui.widget.viewswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.zendesk.android.R;

public class ApplyMacroMenuItemView extends ViewSwitcher {
    public ApplyMacroMenuItemView(Context context) {
        super(context);
    }

    public ApplyMacroMenuItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ApplyMacroMenuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ApplyMacroMenuItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    void init() {
        // Passing this with attachToRoot true adds the inflated children to this FrameLayout, so
        // the two findViewById lookups below search the content that was just inflated.
        LayoutInflater.from(getContext()).inflate(R.layout.apply_macro_action_view_content, this, true);

        setFirstView(findViewById(R.id.apply_macro_text_view));
        setSecondView(findViewById(R.id.apply_macro_progress_spinner));
    }
}

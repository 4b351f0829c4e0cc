/*
 * Finds the attachment list and count label in the inflated content, and reads small_margin as a
 * pixel size for the item offset. unbind clears the two view fields and may run only once.
 */
package com.zendesk.android.ui.widget.attachments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class AttachmentsUploadView_ViewBinding implements Unbinder {
    private AttachmentsUploadView target;

    public AttachmentsUploadView_ViewBinding(AttachmentsUploadView target) {
        // The view is both target and search root, matching the content that onFinishInflate
        // inflates into the view itself.
        this(target, target);
    }

    public AttachmentsUploadView_ViewBinding(AttachmentsUploadView target, View source) {
        this.target = target;

        target.attachmentsList = Utils.findRequiredViewAsType(source, R.id.attachments_list, "field 'attachmentsList'", RecyclerView.class);
        target.uploadCounter = Utils.findRequiredViewAsType(source, R.id.attachments_count, "field 'uploadCounter'", TextView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        // The value is rounded to whole pixels and used as each list item's left offset.
        target.smallMargin = resources.getDimensionPixelSize(R.dimen.small_margin);
    }

    @Override
    public void unbind() {
        AttachmentsUploadView target = this.target;
        // A second unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attachmentsList = null;
        target.uploadCounter = null;
    }
}

/*
 * Looks up AttachmentView's five single child views and the three-view upload-state list by id and
 * assigns them to its fields; unbind nulls them all. The one-argument constructor searches the
 * view itself, which matches AttachmentView.init inflating its layout into itself.
 */
package com.zendesk.android.ui.widget.attachments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendesk.android.R;

public class AttachmentView_ViewBinding implements Unbinder {
    private AttachmentView target;

    public AttachmentView_ViewBinding(AttachmentView target) {
        this(target, target);
    }

    public AttachmentView_ViewBinding(AttachmentView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type.
        target.fileIcon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'fileIcon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.attachment_title, "field 'title'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.attachment_size, "field 'size'", TextView.class);
        target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_attachment_placeholder_icon, "field 'imageIcon'", ImageView.class);
        target.imageThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imageThumbnail'", ImageView.class);
        // Every element comes from findRequiredView, which throws when the view is missing, so all
        // three entries are present. Their order matches the ids in the BindViews annotation.
        target.uploadStateViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.remove_attachment_btn, "field 'uploadStateViews'"),
                Utils.findRequiredView(source, R.id.attachment_retry_upload_btn, "field 'uploadStateViews'"),
                Utils.findRequiredView(source, R.id.attachment_uploading_progress, "field 'uploadStateViews'"));
    }

    @Override
    public void unbind() {
        AttachmentView target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fileIcon = null;
        target.title = null;
        target.size = null;
        target.imageIcon = null;
        target.imageThumbnail = null;
        target.uploadStateViews = null;
    }
}

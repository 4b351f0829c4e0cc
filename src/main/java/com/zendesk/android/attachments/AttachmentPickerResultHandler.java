/*
 * Turns the result of an attachment-picking activity into uploadable attachments and reports each
 * one to the caller. The picker library resolves the returned intent into files. Each file is
 * wrapped, checked against the size limit from the cached account configuration, and passed to
 * either the picked callback or the too-large callback. One instance serves the whole user scope.
 */
package com.zendesk.android.attachments;

import android.content.Intent;

import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.user.ZendeskAccountManager;
import com.zendesk.android.util.AttachmentsUtil;
import com.zendesk.belvedere.BelvedereCallback;
import com.zendesk.belvedere.BelvedereResult;
import com.zendesk.logger.Logger;

import java.util.List;

import javax.inject.Inject;

/**
 * This is a handler / wrapper class that contains logic to retrieve and handle attachments picked.
 */
@UserScope
public class AttachmentPickerResultHandler {

    private static final String TAG = AttachmentPickerResultHandler.class.getSimpleName();

    private final ZendeskBelvedere belvedere;
    private final ZendeskAccountManager accountManager;

    @Inject
    public AttachmentPickerResultHandler(ZendeskBelvedere belvedere,
                                         ZendeskAccountManager accountManager) {
        this.belvedere = belvedere;
        this.accountManager = accountManager;
    }

    public interface Callbacks {
        void onAttachmentPicked(UploadableAttachment uploadableAttachment);
        void onPickedAttachmentTooLarge(UploadableAttachment uploadableAttachment);
    }

    /**
     * Pass the request code, result code and intent straight from onActivityResult. The callbacks
     * fire from the library's success callback, once per returned file.
     */
    public void getAttachmentsFromIntentData(int requestCode, int resultCode, Intent data, final Callbacks callbacks) {
        belvedere.get().getFilesFromActivityOnResult(requestCode, resultCode, data, new BelvedereCallback<List<BelvedereResult>>() {
            @Override
            public void success(List<BelvedereResult> result) {
                handleBelvedereResults(result, callbacks);
            }
        });
    }

    private void handleBelvedereResults(List<BelvedereResult> result, Callbacks callbacks) {
        // An empty result list reaches neither callback.
        for (BelvedereResult r : result) {
            Logger.d(TAG, "File picked: %s", r.getFile().getPath());
            UploadableAttachment file = new UploadableAttachment(r);
            // The size check uses one wrapper, but the callback receives a second wrapper built
            // from the same result.
            if (AttachmentsUtil.isOverSizeLimit(accountManager.getCachedAccountConfig(), file)) {
                // With null callbacks, files are still checked and logged, but no one is told the
                // outcome.
                if (callbacks != null) {
                    callbacks.onPickedAttachmentTooLarge(new UploadableAttachment(r));
                }
            } else if (callbacks != null) {
                callbacks.onAttachmentPicked(new UploadableAttachment(r));
            }
        }
    }

}

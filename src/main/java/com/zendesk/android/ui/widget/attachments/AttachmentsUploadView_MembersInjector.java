/*
 * Supplies AttachmentsUploadView's belvedere field from a provider, and is what onFinishInflate's
 * inject call applies. injectMembers fetches from the provider on every call and assigns the value
 * through the static injectBelvedere. That method writes the field directly, so the field cannot
 * be private.
 */
package com.zendesk.android.ui.widget.attachments;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.attachments.ZendeskBelvedere;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AttachmentsUploadView_MembersInjector implements MembersInjector<AttachmentsUploadView> {
    private final Provider<ZendeskBelvedere> belvedereProvider;

    public AttachmentsUploadView_MembersInjector(Provider<ZendeskBelvedere> belvedereProvider) {
        this.belvedereProvider = belvedereProvider;
    }

    public static MembersInjector<AttachmentsUploadView> create(Provider<ZendeskBelvedere> belvedereProvider) {
        return new AttachmentsUploadView_MembersInjector(belvedereProvider);
    }

    @Override
    public void injectMembers(AttachmentsUploadView instance) {
        // Whether repeated injections receive the same ZendeskBelvedere depends on the provider,
        // not on this class.
        injectBelvedere(instance, belvedereProvider.get());
    }

    @InjectedFieldSignature("com.zendesk.android.ui.widget.attachments.AttachmentsUploadView.belvedere")
    public static void injectBelvedere(AttachmentsUploadView instance, ZendeskBelvedere belvedere) {
        instance.belvedere = belvedere;
    }
}

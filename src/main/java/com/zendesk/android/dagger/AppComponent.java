/*
 * Declares the application-wide injection graph built from AppModule. Each inject method fills the
 * injected fields of the application, activity or helper it receives. plus builds a UserComponent
 * from a user, an analytics and a background-status module, so user-level objects can draw on the
 * bindings declared here. Singleton-scoped bindings are shared by every object this component
 * serves.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.DeepLinkActivity;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.analytics.AnalyticsModule;
import com.zendesk.android.api.attachment.AttachmentDownloader;
import com.zendesk.android.api.interceptors.AuthenticationInterceptor;
import com.zendesk.android.features.jobstatus.BackgroundStatusModule;
import com.zendesk.android.licences.LicencesActivity;
import com.zendesk.android.login.LoginActivity;
import com.zendesk.android.plugin.RolloutPlugin;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(ZendeskScarlett zendeskScarlett);

    void inject(DeepLinkActivity deepLinkActivity);

    void inject(AttachmentDownloader attachmentDownloader);

    void inject(LoginActivity loginActivity);

    void inject(LicencesActivity licencesActivity);

    void inject(AuthenticationInterceptor authenticationInterceptor);

    /**
     * All three modules must be supplied on each call, and every call produces a separate
     * UserComponent.
     */
    UserComponent plus(UserModule userModule, AnalyticsModule analyticsModule, BackgroundStatusModule backgroundStatusModule);

    void inject(RolloutPlugin flagsPlugin);
}

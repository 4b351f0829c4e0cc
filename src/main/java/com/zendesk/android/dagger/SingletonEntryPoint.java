/*
 * Declares four inject overloads, one per target type, each taking the object to be filled in; the
 * argument's static type selects which overload runs.
 */
package com.zendesk.android.dagger;

import com.zendesk.android.api.interceptors.AuthenticationInterceptor;
import com.zendesk.android.gcm.PushNotificationListenerService;
import com.zendesk.android.licences.LicencesActivity;
import com.zendesk.android.login.LoginActivity;

public interface SingletonEntryPoint {

  void inject(PushNotificationListenerService pushNotificationListenerService);

  void inject(LoginActivity loginActivity);

  void inject(AuthenticationInterceptor authenticationInterceptor);

  void inject(LicencesActivity licencesActivity);
}

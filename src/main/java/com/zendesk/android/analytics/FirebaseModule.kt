/*
 * Dagger module that supplies the Firebase Analytics and Remote Config instances from their
 * getInstance factories.
 */
package com.zendesk.android.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class FirebaseModule {

    /**
     * The application context keeps the analytics instance independent of any Activity.
     */
    @Provides
    fun firebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    fun firebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}

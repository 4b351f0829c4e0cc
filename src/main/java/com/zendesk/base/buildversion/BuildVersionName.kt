package com.zendesk.base.buildversion

import javax.inject.Qualifier

/**
 * Qualifier for injecting the application's version name.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BuildVersionName

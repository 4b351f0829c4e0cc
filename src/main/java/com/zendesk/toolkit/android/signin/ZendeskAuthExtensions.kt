package com.zendesk.toolkit.android.signin

/**
 * ZendeskAuth's dependencies for the flow screens, which live outside this package.
 */
val ZendeskAuth.dependencyProvider: MainDependencyProvider
    get() = checkNotNull(mainDependencyProvider) { "ZendeskAuth must be initialized first." }

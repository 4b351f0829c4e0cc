/*
 * Lets the application inject ZendeskScarlett's fields from the singleton Hilt component.
 */
package com.zendesk.android

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ZendeskScarlettInjector {

    fun inject(zendeskScarlett: ZendeskScarlett)
}

/*
 * Dagger module that binds FileSizeFormatterImpl wherever a FileSizeFormatter is injected.
 */
package com.zendesk.conversationsfactory

import dagger.Binds
import dagger.Module

@Module
internal interface FileSizeFormatterModule {
    @Binds
    fun fileSizeFormatter(fileSizeFormatter: FileSizeFormatterImpl): FileSizeFormatter
}

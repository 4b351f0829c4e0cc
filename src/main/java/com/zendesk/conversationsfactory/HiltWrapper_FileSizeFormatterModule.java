package com.zendesk.conversationsfactory;

/**
 * Including FileSizeFormatterModule brings its bindings into whatever installs this wrapper.
 */
@dagger.Module(
    includes = FileSizeFormatterModule.class
)
public final class HiltWrapper_FileSizeFormatterModule {
}

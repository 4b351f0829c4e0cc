/*
 * Exposes a CommandParser by passing a CommandParserImpl from its provider to
 * CommandParserModule.provideCommandParser, so consumers can depend on the interface type. The
 * module instance is fixed at construction and reused on every get.
 */
package com.zendesk.appextension.internal.json.parser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommandParserModule_ProvideCommandParserFactory implements Factory<CommandParser> {
  /**
   * Module instance whose provideCommandParser method is invoked; it is supplied by the caller and
   * never replaced.
   */
  private final CommandParserModule module;

  private final Provider<CommandParserImpl> commandParserImplProvider;

  public CommandParserModule_ProvideCommandParserFactory(CommandParserModule module,
      Provider<CommandParserImpl> commandParserImplProvider) {
    this.module = module;
    this.commandParserImplProvider = commandParserImplProvider;
  }

  @Override
  public CommandParser get() {
    return provideCommandParser(module, commandParserImplProvider.get());
  }

  public static CommandParserModule_ProvideCommandParserFactory create(CommandParserModule module,
      Provider<CommandParserImpl> commandParserImplProvider) {
    return new CommandParserModule_ProvideCommandParserFactory(module, commandParserImplProvider);
  }

  public static CommandParser provideCommandParser(CommandParserModule instance,
      CommandParserImpl commandParserImpl) {
    // A null from the module method makes checkNotNullFromProvides throw instead of passing null
    // to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandParser(commandParserImpl));
  }
}

/*
 * Dagger module that binds CommandParser to CommandParserImpl and fills the String-keyed adapter
 * map that CommandParserImpl uses; each key is the command type a message must carry to select
 * that adapter.
 */
package com.zendesk.appextension.internal.json.parser

import com.squareup.moshi.JsonAdapter
import com.zendesk.appextension.internal.json.AppExtensionMoshi
import com.zendesk.appextension.internal.json.adapter.Adapters
import com.zendesk.appextension.internal.json.adapter.invokeCommandAdapter
import com.zendesk.appextension.internal.model.Command
import com.zendesk.appextension.internal.model.Command_ContextJsonAdapter
import com.zendesk.appextension.internal.model.Command_GetJsonAdapter
import com.zendesk.appextension.internal.model.Command_InitJsonAdapter
import com.zendesk.appextension.internal.model.Command_MetadataJsonAdapter
import com.zendesk.appextension.internal.model.Command_RequestJsonAdapter
import com.zendesk.appextension.internal.model.RawInvoke
import com.zendesk.appextension.internal.model.RawInvokeJsonAdapter
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
internal class CommandParserModule {
   /**
    * Lets consumers inject the interface while Dagger builds the implementation through its Inject
    * constructor.
    */
   @Provides
   fun provideCommandParser(commandParserImpl: CommandParserImpl): CommandParser = commandParserImpl

   /**
    * Each generated adapter is built from the Moshi instance held by AppExtensionMoshi, so nested
    * types use that instance's registered adapters.
    */
   @Provides
   @IntoMap
   @StringKey("init")
   fun provideInitJsonAdapter(moshi: AppExtensionMoshi): JsonAdapter<out Command> =
           Command_InitJsonAdapter(moshi.moshi)

   @Provides
   @IntoMap
   @StringKey("request")
   fun provideRequestJsonAdapter(moshi: AppExtensionMoshi): JsonAdapter<out Command> =
           Command_RequestJsonAdapter(moshi.moshi)

   @Provides
   @IntoMap
   @StringKey("get")
   fun provideGetJsonAdapter(moshi: AppExtensionMoshi): JsonAdapter<out Command> =
           Command_GetJsonAdapter(moshi.moshi)

   /**
    * Bound by type without IntoMap, this supplies JsonAdapter<RawInvoke> so the invoke entry can
    * take it as a dependency; it is not itself a command type.
    */
   @Provides
   fun provideRawInvokeJsonAdapter(moshi: AppExtensionMoshi): JsonAdapter<RawInvoke> =
           RawInvokeJsonAdapter(moshi.moshi)

   /**
    * The invoke entry goes through Adapters.invokeCommandAdapter around the RawInvoke adapter
    * instead of a generated Command adapter.
    */
   @Provides
   @IntoMap
   @StringKey("invoke")
   fun provideInvokeJsonAdapter(
           innerAdapter: JsonAdapter<RawInvoke>
   ): JsonAdapter<out Command> = Adapters.invokeCommandAdapter(innerAdapter)

   @Provides
   @IntoMap
   @StringKey("context")
   fun provideContextJsonAdapter(moshi: AppExtensionMoshi): JsonAdapter<out Command> =
           Command_ContextJsonAdapter(moshi.moshi)

   @Provides
   @IntoMap
   @StringKey("metadata")
   fun provideMetadataJsonAdapter(moshi: AppExtensionMoshi): JsonAdapter<out Command> =
           Command_MetadataJsonAdapter(moshi.moshi)
}

/*
 * Converts between JSON and the Article fragment, which has three required string fields: id,
 * title and url. fromJson matches field names against RESPONSE_NAMES in any order and then builds
 * the Article. toJson writes the fields back in a fixed order. Neither method opens or closes the
 * JSON object, so the caller must already be positioned inside it.
 */
package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ArticleImpl_ResponseAdapter {
  object Article : Adapter<com.zendesk.graphql.fragment.Article> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zendesk.graphql.fragment.Article {
      var id: kotlin.String? = null
      var title: kotlin.String? = null
      var url: kotlin.String? = null
      while (true) {
        // selectName returns the field's position in RESPONSE_NAMES, so the branch numbers must
        // follow that list's order. For {"title":"A","id":"1","url":"u"} it yields 1, then 0, then
        // 2, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field never appeared in the object, so a response without url fails
      // here instead of producing a partial Article.
      return com.zendesk.graphql.fragment.Article(
        id = id!!,
        title = title!!,
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zendesk.graphql.fragment.Article,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}

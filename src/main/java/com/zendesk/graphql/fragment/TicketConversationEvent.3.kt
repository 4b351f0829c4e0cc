package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * __typename holds the concrete GraphQL type name from the response.
 */
data class TicketConversationEvent(
    val __typename: String,
) : Fragment.Data {

    /**
     * Actor2 to Actor6 share fields but are distinct types; data class equality checks the class,
     * so an Actor2 never equals an identical Actor3.
     */
    data class Actor2(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

    data class Actor3(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

    data class Actor4(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

    data class Actor5(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

    data class Actor6(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )

    data class Article(
        val __typename: String,
        val article: com.zendesk.graphql.fragment.Article,
    )

    data class Article1(
        val __typename: String,
        val article: com.zendesk.graphql.fragment.Article,
    )

    data class Article2(
        val __typename: String,
        val article: com.zendesk.graphql.fragment.Article,
    )

    data class Attachment(
        val __typename: String,
        val attachment: com.zendesk.graphql.fragment.Attachment,
    )

    data class Attachment1(
        val __typename: String,
        val attachment: com.zendesk.graphql.fragment.Attachment,
    )

    /**
     * This nested Author shadows the fragment Author inside this class, so the other wrappers must
     * spell out com.zendesk.graphql.fragment.Author in full.
     */
    data class Author(
        val __typename: String,
        val handoffActionUser: HandoffActionUser?,
    )

    data class Author1(
        val __typename: String,
        val author: com.zendesk.graphql.fragment.Author,
    )
}

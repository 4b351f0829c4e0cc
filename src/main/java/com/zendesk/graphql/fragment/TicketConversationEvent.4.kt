package com.zendesk.graphql.fragment

import com.apollographql.apollo3.api.Fragment

// Nested data classes that wrap a typename with an author or call fragment,
// plus a nested data class for a Facebook author.
class TicketConversationEvent(
  public val __typename: String,
  public val id: String,
) : Fragment.Data {

  /**
   * As data classes, these wrappers compare __typename as well as author, so two wrappers holding
   * equal authors but different typenames are not equal.
   */
  public data class Author3(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Author5(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Author9(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Call1(
    public val __typename: String,
    public val call: com.zendesk.graphql.fragment.Call,
  )

  public data class Author7(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Author2(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Author8(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class CurrentGroup(
    public val name: String,
  )

  public data class FacebookAuthor(
    public val id: String,
    public val name: String,
    public val profileUrl: String,
    public val avatarUrl: String,
  )

  /**
   * Inside this class a plain "Call" would name this nested class itself, so the field must keep
   * the fully qualified type to reach the fragment's Call.
   */
  public data class Call(
    public val __typename: String,
    public val call: com.zendesk.graphql.fragment.Call,
  )

  public data class Author6(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

  public data class Author4(
    public val __typename: String,
    public val author: com.zendesk.graphql.fragment.Author,
  )

}

/*
 * Maps the GraphQL ID scalar to kotlin.String for Apollo's type mapping.
 */
package com.zendesk.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    ID {
        override fun typeName(): String = "ID"

        override fun className(): String = "kotlin.String"
    }
}

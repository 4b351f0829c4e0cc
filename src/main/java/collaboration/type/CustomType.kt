package collaboration.type

import com.apollographql.apollo.api.ScalarType

/** Custom GraphQL scalar types mapped to their Kotlin class names. */
enum class CustomType : ScalarType {
    ID {
        override fun className(): String = "kotlin.String"
        override fun typeName(): String = "ID"
    },

    TIMESTAMP {
        // Timestamp values are typed as kotlin.Any, so callers must cast or parse them.
        override fun className(): String = "kotlin.Any"
        override fun typeName(): String = "Timestamp"
    }
}

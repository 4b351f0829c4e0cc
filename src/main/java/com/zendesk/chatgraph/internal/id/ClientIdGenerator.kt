package com.zendesk.chatgraph.internal.id

internal class ClientIdGenerator(
    private val uuidProvider: UuidProvider
) {
    private var lastClientId: String? = null

    /**
     * This client id generator will generate the first unique identifier when [generate] is first
     * called, after which it will always return the same id (assume we operate in the context of just one client starting
     * and continuing to function as the same client), unless [forceNewClientId] is true.
     */
    fun generate(forceNewClientId: Boolean): String {
        // Copy to a local so the null check smart-casts; the property itself is a mutable var.
        val lastClientId = lastClientId
        if (lastClientId != null && !forceNewClientId) {
            return lastClientId
        }
        // A forced id replaces the stored one, so later unforced calls return this new id.
        val newClientId = uuidProvider.getUuid()
        this.lastClientId = newClientId
        return newClientId
    }
}

/*
 * Holds the user's role in each product, with one role per product.
 */
package com.zendesk.api2.model.user

data class Entitlements(val entries: Map<Product, UserRole>)

/*
 * Supplies the store's names for one-off and subscription product types.
 */
package app.billing.domain

/**
 * The store's product type names.
 */
interface ProductTypeSource {
    val inAppType: String
    val subsType: String
}

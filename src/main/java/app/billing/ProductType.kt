/*
 * Supplies the fixed product type strings, "inapp" and "subs", through the ProductTypeSource
 * interface.
 */
package app.billing

import app.billing.domain.ProductTypeSource

internal object ProductType : ProductTypeSource {
    private const val IN_APP_TYPE = "inapp"
    private const val SUBS_TYPE = "subs"
    
    override val inAppType: String
        get() = IN_APP_TYPE
        
    override val subsType: String
        get() = SUBS_TYPE
}

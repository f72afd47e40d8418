/*
 * Backs ArgsStore with a Bundle. A key that is in the Bundle but missing from typeMap reads as
 * null.
 */
package navargs

import android.os.Bundle
import i2.C_2

internal class BundleArgsStore(
    private val bundle: Bundle,
    private val typeMap: Map<String, C_2<*>>,
) : ArgsStore() {
    override fun hasKey(key: String) = bundle.containsKey(key)
    override fun getValue(key: String): Any? = typeMap[key]?.a(bundle, key)
}

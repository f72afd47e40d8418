package json.element

import Xb.c_2
import Xb.k_2

/**
 * Singleton element whose content is the text "null".
 */
@k_2(with = A_2::class)
public object z_2 : E_2() {
    /**
     * The content is always the four-character text "null", never a Kotlin null.
     */
    private val e: String = "null"

    override fun d(): String = e

    public fun serializer(): c_2<z_2> = A_2.a
}

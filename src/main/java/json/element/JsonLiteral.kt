package json.element

import Zb.f_2
import dc.S_2

/**
 * A JSON literal whose content is the string form of its body.
 */
public class JsonLiteral
/**
 * @param body value whose string form becomes the content
 * @param e indicates this will be rendered quoted
 * @param u optional descriptor, which must be inline when given
 */ internal constructor(
    body: Any,
    private val e: Boolean,
    private val u: f_2? = null
): E_2() {

    // The content is read once here, so later changes to body are not reflected.
    private val v: String = body.toString()

    init {
        // A descriptor that is not inline fails construction with IllegalArgumentException.
        require(u == null || u.isInline) {
            "Failed requirement."
        }
    }

    override fun d(): String = v

    public fun m(): f_2? = u

    public fun n(): Boolean = e

    /**
     * output string value of JsonLiteral, quoted when [n] is true
     *@return [String]
     */
    override fun toString(): String = if (n()) buildString { S_2.c(this, d()) } else d()

    /**
     * literals are equal when their quoting and content match
     * @param other
     * @return Boolean
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as JsonLiteral

        // The descriptor u is not compared, so literals differing only in it are equal.
        if (n() != other.n()) return false
        if (d() != other.d()) return false

        return true
    }

    /**
     * hash of the quoting flag and the content
     * @return Int
     */
    override fun hashCode(): Int {
        // This matches equals: only the quoting flag and content feed the hash.
        var result = n().hashCode()
        result = 31 * result + d().hashCode()
        return result
    }
}

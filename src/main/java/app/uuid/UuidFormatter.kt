/*
 * Provides the hex writing and hyphen checking used by `Uuid`, as static companion functions.
 * `writeHex` emits two table-looked-up characters per byte, filling its slot from right to left.
 */
package app.uuid

import app.text.byteToHexDigits

@Suppress("KlibKotlinClassesAreInternal")
internal class UuidFormatter : UuidFormatterBase() {
    companion object {
        /**
         * Throws IllegalArgumentException, naming the index and the character found, when the
         * character there is not '-'.
         */
        @JvmStatic
        fun checkHyphen(string: String, index: Int) {
            string.requireHyphen(index)
        }

        @JvmStatic
        fun writeHex(
            value: Long,
            bytes: ByteArray,
            byteStart: Int,
            byteSize: Int,
        ) {
            value.hexDigitsTo(bytes, byteStart, byteSize)
        }

        private fun String.requireHyphen(index: Int) {
            require(this[index] == '-') {
                "Expected '-' (hyphen) at index $index, but was ${this[index]}"
            }
        }

        /**
         * Writes the low count bytes of the value as 2×count characters starting at startIndex.
         * The least significant byte lands rightmost.
         */
        private fun Long.hexDigitsTo(out: ByteArray, startIndex: Int, count: Int) {
            var lsn = this

            val hexDigits = byteToHexDigits

            // Each table entry holds two hex digit characters: high one in bits 8..15, low one in bits 0..7
            for (i in count - 1 downTo 0) {
                // Only the low 8 bits index the table, so the sign that arithmetic `shr` carries
                // in never matters for the count ≤ 8 bytes written.
                with(hexDigits[lsn.and(255.toLong()).toInt()]) {
                    // For i = 5 with startIndex 24, the low character goes to index 35 and the
                    // high character to 34. When i reaches 0, the pair goes to indexes 24 and 25.
                    out[startIndex.plus(i.shl(1)).plus(1)] = this.toByte()
                    out[startIndex.plus(i.shl(1))] = this.shr(8).toByte()
                }

                lsn = lsn.shr(8)
            }
        }
    }
}

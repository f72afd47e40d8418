/*
 * Holds a 128-bit UUID as two signed Longs, compares and hashes it by both halves, and prints and
 * parses the 36-character 8-4-4-4-12 hex form. `toString` fills a byte buffer through
 * `UuidFormatter.writeHex`, working from the right end. `fromString` checks the hyphens at 8, 13,
 * 18 and 23 through `UuidFormatter.checkHyphen` and reassembles the halves by shifting the parsed
 * groups. The factory returns one shared instance whenever both halves are zero.
 */
package app.uuid

import app.text.CategoryKeyMapper
import app.text.hexToLong
import java.io.Serializable
import java.util.Comparator

@Suppress("KlibKotlinClassesAreInternal")
class Uuid(private val mostSigBits: Long, private val leastSigBits: Long) :
    Serializable {

    override fun equals(other: Any?): Boolean =
        this === other ||
            (
                other is Uuid &&
                    mostSigBits == other.mostSigBits &&
                    leastSigBits == other.leastSigBits
                )

    /**
     * Folds the 64-bit XOR of both halves into 32 bits by XORing its upper and lower words.
     */
    override fun hashCode(): Int {
        val xor = mostSigBits xor leastSigBits

        return (xor shr 32).toInt() xor xor.toInt()
    }

    /**
     * The 36 characters are 32 hex digits with hyphens at indexes 8, 13, 18 and 23. `writeHex`
     * writes byteSize bytes as twice that many characters.
     */
    override fun toString(): String {
        val buffer = ByteArray(36)

        // Written from the end: node, clock sequence, time high, time mid, time low
        UuidFormatter.writeHex(leastSigBits, buffer, 24, 6)
        buffer[23] = '-'.code.toByte()
        // The top 16 bits of leastSigBits become the four characters 19..22.
        UuidFormatter.writeHex(leastSigBits ushr 48, buffer, 19, 2)
        buffer[18] = '-'.code.toByte()
        // The low 16 bits of mostSigBits become characters 14..17.
        UuidFormatter.writeHex(mostSigBits, buffer, 14, 2)
        buffer[13] = '-'.code.toByte()
        // Bits 16..31 become characters 9..12.
        UuidFormatter.writeHex(mostSigBits ushr 16, buffer, 9, 2)
        buffer[8] = '-'.code.toByte()
        // The top 32 bits become the eight characters 0..7.
        UuidFormatter.writeHex(mostSigBits ushr 32, buffer, 0, 4)

        return CategoryKeyMapper.asString(buffer)
    }

    companion object UuidFactory {
        private val NIL = Uuid(0L, 0L)

        @Suppress("LocalVariableName")
        private val COMPARATOR =
            Comparator<Uuid> { a, b ->
                val a_mostSigBits = a.mostSigBits

                if (a_mostSigBits != b.mostSigBits) {
                    a_mostSigBits.toULong().compareTo(b.mostSigBits.toULong())
                } else {
                    a.leastSigBits.toULong().compareTo(b.leastSigBits.toULong())
                }
            }

        fun nil(): Uuid = NIL

        /**
         * All-zero bits return the shared NIL instance instead of allocating a new Uuid.
         */
        fun fromBits(mostSigBits: Long, leastSigBits: Long): Uuid {
            return if (mostSigBits == 0L && leastSigBits == 0L) {
                nil()
            } else {
                Uuid(mostSigBits, leastSigBits)
            }
        }

        fun fromString(uuidString: String): Uuid {
            // Throws IllegalArgumentException for any other length before any character is read.
            require(uuidString.length == 36) {
                "Expected a 36-char string in the standard uuid format."
            }

            val mostSigStart0 = 0
            val part1 = uuidString.hexToLong(mostSigStart0, 8)

            UuidFormatter.checkHyphen(uuidString, 8)

            val part2 = uuidString.hexToLong(9, 13)

            UuidFormatter.checkHyphen(uuidString, 13)

            val part3 = uuidString.hexToLong(14, 18)

            UuidFormatter.checkHyphen(uuidString, 18)

            val mostSigStart3 = 19
            val part4 = uuidString.hexToLong(mostSigStart3, 23)

            UuidFormatter.checkHyphen(uuidString, 23)

            // The high half is part1<<32 | part2<<16 | part3, and the low half is part4<<48 OR'd
            // with the last 12 hex digits, from index 24 to 36. For example,
            // "00000000-0000-0001-0002-000000000003" gives high 1 and low (2<<48)|3.
            return fromBits(
                part1.shl(32) or part2.shl(16) or part3,
                uuidString.hexToLong(mostSigStart3 + 5, 36) or part4.shl(48),
            )
        }
    }
}

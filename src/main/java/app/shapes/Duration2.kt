/*
 * Enumerates three duration levels: Short, Long and Indefinite, in that order.
 */
package app.shapes

enum class Duration2 {
    Short,
    Long,
    Indefinite
}

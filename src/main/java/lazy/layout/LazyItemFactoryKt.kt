/*
 * Builds an ItemLayoutScopeImpl from initialCount, which defaults to two.
 */
package lazy.layout

fun createItemSlots(initialCount: Int = 2): ItemLayoutScope = ItemLayoutScopeImpl(initialCount)

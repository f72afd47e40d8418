/*
 * Extension helpers that forward a single item or a counted range of items to LazyListScope's
 * addItem and addItems.
 */
package lazy.layout

fun LazyListScope.item(
        key: Any? = null,
        contentType: Any? = null,
        content: Function3<*, *, *, *>,
) {
    addItem(key, contentType, content)
}

/**
 * contentType defaults to NullKeyFunction, so every item's content type is null.
 */
fun LazyListScope.items(
        count: Int,
        key: Function1<Int, Any>? = null,
        contentType: Function1<Int, Any?> = NullKeyFunction,
        itemContent: Function4<*, *, *, *>,
) {
    addItems(count, key, contentType, itemContent)
}

package json.element

/**
 * Creates a [b_2] from [from], configured by [builderAction] on an [e_2] built from it.
 */
public fun a(
    from: b_2 = b_2.d,
    builderAction: e_2.() -> Unit
): b_2 {
    val builder = e_2(from)
    builderAction(builder)
    // The result is built only after builderAction has run on the builder.
    return t_2(builder.a(), builder.b())
}

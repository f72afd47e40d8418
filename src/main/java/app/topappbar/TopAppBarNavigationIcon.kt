/*
 * Holds the two kinds of navigation slot, both of which carry the click handler the bar invokes.
 */
package app.topappbar

/**
 * The navigation slot of AppTopAppBar: a back arrow, or a custom icon with its own click.
 */
sealed class TopAppBarNavigationIcon {
    abstract val onClick: () -> Unit

    class Arrow(override val onClick: () -> Unit) : TopAppBarNavigationIcon()

    class Custom(override val onClick: () -> Unit) : TopAppBarNavigationIcon()
}

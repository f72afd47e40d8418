package app.shapes

object ShapeDefaults {
    /**
     * Every size below comes from this one source when the object initializes.
     */
    private val source : Y.i_2 = Y.i_2.a

    /**
     * Default extra small size component shape.
     */
    val extraSmall = source.b()

    /**
     * Default small size component shape.
     */
    val small = source.e()

    /**
     * Default medium size component shape.
     */
    val medium = source.d()

    /**
     * Default large size component shape.
     */
    val large = source.c()

    /**
     * Default extra large size component shape.
     */
    val extraLarge = source.a()
}

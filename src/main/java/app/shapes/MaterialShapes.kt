/*
 * Holds five shape values, one per size from extraSmall to extraLarge, each defaulting to the
 * matching ShapeDefaults entry. Getters expose the values, and equals, hashCode and toString are
 * written out by hand over all five fields.
 */
package app.shapes

class MaterialShapes(
    private val extraSmall: H.a_2 = ShapeDefaults.extraSmall,
    private val small: H.a_2 = ShapeDefaults.small,
    private val medium: H.a_2 = ShapeDefaults.medium,
    private val large: H.a_2 = ShapeDefaults.large,
    private val extraLarge: H.a_2 = ShapeDefaults.extraLarge,
) {

    fun getExtraLarge(): H.a_2 {
        return extraLarge
    }
    fun getExtraSmall(): H.a_2 {
        return extraSmall
    }
    fun getLarge(): H.a_2 {
        return large
    }
    fun getMedium(): H.a_2 {
        return medium
    }
    fun getSmall(): H.a_2 {
        return small
    }
    /**
     * Compares all five fields, the same ones hashCode reads, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaterialShapes) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        return true
    }

    /**
     * Folds the five hash codes in field order with a multiplier of 31, so objects that are equal
     * under equals also hash equally.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        return result
    }

    override fun toString(): String {
        // The output uses the prefix Shapes, not MaterialShapes.
        return "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, extraLarge=$extraLarge)"
    }

}

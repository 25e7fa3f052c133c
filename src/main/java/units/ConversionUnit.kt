/*
 * Plain data for the converter: a named list of Unit rows, each holding a factor and an offset
 * that defaults to 0 for linear units.
 */
package units

/**
 * One category of units, such as Length. A value in a unit is (value in the base unit) * factor + offset.
 */
class ConversionUnit(@JvmField val name: String, @JvmField val units: List<Unit>) {

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    fun unitAt(i: Int): Unit = units[i]

    class Unit(@JvmField val name: String, @JvmField val factor: Double, @JvmField val offset: Double = 0.0)

    companion object {
        /** The names of all categories, by category index; ConverterActivity fills it once. */
        @JvmField
        var allCategoryNames: ArrayList<String>? = null
    }
}

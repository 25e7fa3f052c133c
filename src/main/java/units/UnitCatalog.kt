/*
 * Builds the converter's data afresh on every call to categories, from a few exact base constants,
 * so related units share one definition. For example, lbf·ft derives from LB, G0 and FT. Under
 * ConversionUnit's rule a value moves from unit a to unit b as (x − offset_a) / factor_a ×
 * factor_b + offset_b. Example: 5 km is 5 / 1e-3 × 1 = 5000 m, and 25 °C is 25 × 1.8 + 32 = 77 °F.
 */
package units

import android.content.Context
import kotlin.math.PI

/**
 * The 21 unit categories of the converter, in button order (Acceleration … Volume).
 * [categories] returns a new list on every call. Each unit's factor is how many of that unit
 * make one base unit (the first unit of the category); only Temperature uses offsets.
 * "KB", "MB"… are decimal (1000 B); "KiB", "MiB"… are binary (1024 B).
 */
object UnitCatalog {
    /**
     * The foot and inch are exact in metres, so 1 / FT ≈ 3.2808 ft per metre.
     */
    private const val FT = 0.3048                 // m
    private const val IN = 0.0254                 // m
    /**
     * 5280 ft × 0.3048 = 1609.344 m exactly.
     */
    private const val MI = 1609.344               // m
    private const val NMI = 1852.0                // m
    /**
     * The avoirdupois pound in kilograms, exact; oz, st and gr in Mass / Weight all derive from
     * it.
     */
    private const val LB = 0.45359237             // kg
    private const val G0 = 9.80665                // m/s²
    /**
     * Pound-force = LB × G0 ≈ 4.4482216 N, and LBF_FT ≈ 1.3558179 J; Force, Energy, Power and
     * Torque all reuse these.
     */
    private const val LBF = LB * G0               // N
    private const val LBF_FT = LBF * FT           // J, N·m
    /**
     * Cubes of the exact lengths: ft³ ≈ 0.0283168 m³ and in³ ≈ 1.6387064e-5 m³.
     */
    private const val FT3 = FT * FT * FT          // m³
    private const val IN3 = IN * IN * IN          // m³
    /**
     * US gallon only; gal (UK) in Volume uses its own literal, and every gallon in Density and
     * Flow is the US one.
     */
    private const val GAL = 0.003785411784        // m³ (US)
    /**
     * 3600 / BTU ≈ 3.412 BTU/h per watt.
     */
    private const val BTU = 1055.05585262         // J (IT)
    /**
     * inHg is built as 25.4 × MMHG, since an inch is 25.4 mm.
     */
    private const val MMHG = 133.322387415        // Pa

    /**
     * Builds a linear category whose offsets all stay 0; Temperature is written out directly
     * because it needs offsets.
     */
    private fun cat(name: String, vararg units: Pair<String, Double>) =
        ConversionUnit(name, units.map { ConversionUnit.Unit(it.first, it.second) })

    /**
     * List order fixes each category's index: ConverterActivityTest reads index 5 as Length, so
     * inserting a category shifts every later one. Example factors: "mph" to 3600 / MI means 1 m/s
     * ≈ 2.2369 mph, and "bit" to 8.0 means 1 B = 8 bit. In Temperature, 100 °C maps to 212 °F,
     * 373.15 K, 671.67 °R (100 × 1.8 + 491.67) and 80 °Ré.
     */
    @JvmStatic
    fun categories(context: Context): ArrayList<ConversionUnit> = arrayListOf(
        cat("Acceleration", "m/s²" to 1.0, "cm/s²" to 100.0, "mm/s²" to 1000.0, "ft/s²" to 1 / FT,
            "in/s²" to 1 / IN, "g" to 1 / G0),
        cat("Angle", "°" to 1.0, "rad" to PI / 180, "grad" to 400.0 / 360, "′" to 60.0, "″" to 3600.0,
            "rev" to 1.0 / 360),
        cat("Area", "m²" to 1.0, "km²" to 1e-6, "cm²" to 1e4, "mm²" to 1e6, "ha" to 1e-4,
            "acre" to 1 / 4046.8564224, "ft²" to 1 / (FT * FT), "in²" to 1 / (IN * IN),
            "yd²" to 1 / 0.83612736, "mi²" to 1 / (MI * MI)),
        cat("Data Storage", "B" to 1.0, "bit" to 8.0, "KB" to 1e-3, "MB" to 1e-6, "GB" to 1e-9,
            "TB" to 1e-12, "KiB" to 1.0 / 1024, "MiB" to 1.0 / 1048576, "GiB" to 1.0 / 1073741824),
        cat("Density", "kg/m³" to 1.0, "g/cm³" to 1e-3, "g/L" to 1.0, "kg/L" to 1e-3,
            "lb/ft³" to FT3 / LB, "lb/in³" to IN3 / LB, "lb/gal" to GAL / LB),
        cat("Length", "m" to 1.0, "km" to 1e-3, "cm" to 100.0, "mm" to 1000.0, "µm" to 1e6,
            "nm" to 1e9, "in" to 1 / IN, "ft" to 1 / FT, "yd" to 1 / 0.9144, "mi" to 1 / MI,
            "nmi" to 1 / NMI),
        cat("Energy / Work", "J" to 1.0, "kJ" to 1e-3, "cal" to 1 / 4.184, "kcal" to 1 / 4184.0,
            "Wh" to 1 / 3600.0, "kWh" to 1 / 3.6e6, "eV" to 1 / 1.602176634e-19, "BTU" to 1 / BTU,
            "ft·lbf" to 1 / LBF_FT, "erg" to 1e7),
        cat("Flow", "m³/s" to 1.0, "m³/h" to 3600.0, "L/s" to 1000.0, "L/min" to 6e4, "L/h" to 3.6e6,
            "ft³/s" to 1 / FT3, "ft³/min" to 60 / FT3, "gal/min" to 60 / GAL, "gal/h" to 3600 / GAL),
        cat("Force", "N" to 1.0, "kN" to 1e-3, "dyn" to 1e5, "kgf" to 1 / G0, "lbf" to 1 / LBF,
            "ozf" to 16 / LBF, "pdl" to 1 / (LB * FT)),
        cat("Light", "lx" to 1.0, "klx" to 1e-3, "fc" to FT * FT, "ph" to 1e-4, "nx" to 1000.0,
            "lm/in²" to IN * IN),
        cat("Mass / Weight", "kg" to 1.0, "g" to 1000.0, "mg" to 1e6, "µg" to 1e9, "t" to 1e-3,
            "lb" to 1 / LB, "oz" to 16 / LB, "st" to 1 / (14 * LB), "ct" to 5000.0,
            "gr" to 7000 / LB),
        cat("Power", "W" to 1.0, "kW" to 1e-3, "MW" to 1e-6, "mW" to 1000.0, "hp" to 1 / 745.69987158227022,
            "PS" to 1 / 735.49875, "BTU/h" to 3600 / BTU, "ft·lbf/s" to 1 / LBF_FT,
            "kcal/h" to 3600 / 4184.0),
        cat("Pressure", "Pa" to 1.0, "kPa" to 1e-3, "MPa" to 1e-6, "bar" to 1e-5, "mbar" to 1e-2,
            "atm" to 1 / 101325.0, "psi" to IN * IN / LBF, "Torr" to 760 / 101325.0,
            "mmHg" to 1 / MMHG, "inHg" to 1 / (25.4 * MMHG)),
        cat("Radioactivity", "Bq" to 1.0, "kBq" to 1e-3, "MBq" to 1e-6, "GBq" to 1e-9,
            "Ci" to 1 / 3.7e10, "mCi" to 1 / 3.7e7, "µCi" to 1 / 3.7e4, "Rd" to 1e-6, "dpm" to 60.0),
        cat("Resistance", "Ω" to 1.0, "mΩ" to 1000.0, "µΩ" to 1e6, "kΩ" to 1e-3, "MΩ" to 1e-6,
            "GΩ" to 1e-9, "abΩ" to 1e9),
        cat("Rotation", "rad/s" to 1.0, "rpm" to 60 / (2 * PI), "rps" to 1 / (2 * PI),
            "°/s" to 180 / PI, "°/min" to 10800 / PI, "rad/min" to 60.0, "rph" to 3600 / (2 * PI)),
        cat("Speed", "m/s" to 1.0, "km/h" to 3.6, "mph" to 3600 / MI, "kn" to 3600 / NMI,
            "ft/s" to 1 / FT, "cm/s" to 100.0, "km/s" to 1e-3),
        ConversionUnit("Temperature", listOf(
            ConversionUnit.Unit("°C", 1.0), ConversionUnit.Unit("°F", 1.8, 32.0),
            ConversionUnit.Unit("K", 1.0, 273.15), ConversionUnit.Unit("°R", 1.8, 491.67),
            ConversionUnit.Unit("°Ré", 0.8))),
        cat("Time", "s" to 1.0, "ms" to 1000.0, "µs" to 1e6, "ns" to 1e9, "min" to 1 / 60.0,
            "h" to 1 / 3600.0, "d" to 1 / 86400.0, "wk" to 1 / 604800.0, "yr" to 1 / 31557600.0),
        cat("Torque", "N·m" to 1.0, "kN·m" to 1e-3, "N·cm" to 100.0, "N·mm" to 1000.0,
            "kgf·m" to 1 / G0, "kgf·cm" to 100 / G0, "lbf·ft" to 1 / LBF_FT, "lbf·in" to 12 / LBF_FT,
            "ozf·in" to 192 / LBF_FT, "dyn·cm" to 1e7),
        cat("Volume", "m³" to 1.0, "L" to 1000.0, "mL" to 1e6, "ft³" to 1 / FT3, "in³" to 1 / IN3,
            "yd³" to 1 / 0.764554857984, "gal (US)" to 1 / GAL, "qt (US)" to 4 / GAL,
            "pt (US)" to 8 / GAL, "fl oz (US)" to 128 / GAL, "gal (UK)" to 1 / 0.00454609),
    )
}

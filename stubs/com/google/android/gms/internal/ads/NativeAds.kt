// Stand-ins for the ads SDK's native ad and its option and flag types (Google Mobile Ads is not
// served here). A native ad exists only where a test makes one; every flag reads as its default.
package com.google.android.gms.internal.ads

import android.content.Context
import android.graphics.drawable.Drawable
import adsupport.OptionsBuilder

/** A native ad's assets: b headline, a body, f call to action, c icon, h price, j store, i stars, e advertiser, g media. */
class Pb(
    private val headline: String,
    private val body: String? = null,
    private val callToAction: String? = null,
    @JvmField val c: Image? = null,
    private val price: String? = null,
    private val store: String? = null,
    private val starRating: Double? = null,
    private val advertiser: String? = null,
    private val mediaContent: Any? = null
) {
    class Image(@JvmField val v: Drawable?)

    fun b() = headline
    fun a() = body
    fun f() = callToAction
    fun h() = price
    fun j() = store
    fun i() = starRating
    fun e() = advertiser
    fun g() = mediaContent
}

/** Native ad options. */
class M8(vararg options: Any)

/** Video options. */
class u1_2(options: OptionsBuilder)

/** A feature flag with its default value. */
class Flag(private val default: Any) {
    fun p(): Any = default
}

object P7 {
    @JvmField
    val Xa = Flag(false)

    @JvmStatic
    fun a(context: Context) {}
}

object p8 {
    @JvmField
    val c = Flag(false)
}

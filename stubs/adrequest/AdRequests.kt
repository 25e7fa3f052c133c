// Stand-ins for the ads SDK's native ad request, option and flag types (Google Mobile Ads is not
// served here). Every flag reads as its default.
package adrequest

import android.content.Context
import com.google.android.gms.ads.VideoOptions

class AdRequestBuilder {
    val testDeviceIds = mutableListOf<String>()
}

class AdRequestData(builder: AdRequestBuilder)

class AdRequestParcel(data: AdRequestData)

object AdRequestParcels {
    fun create(context: Context, data: AdRequestData) = AdRequestParcel(data)
}

class VideoOptionsParcel(options: VideoOptions)

/** Native ad options. */
class NativeAdOptionsParcel(vararg options: Any)

/** A feature flag with its default value. */
class Flag(private val default: Any) {
    fun defaultValue(): Any = default
}

/** The SDK's flags, registered once per context. */
object AdFlagRegistry {
    @JvmField
    val backgroundLoading = Flag(false)

    @JvmStatic
    fun initialize(context: Context) {}
}

/** The native ad loader's own flags. */
object AdLoaderFlags {
    @JvmField
    val backgroundLoadingEnabled = Flag(false)
}

/** The SDK's flag store: every flag reads as its default. */
class AdFlags {
    val store = Store()

    class Store {
        fun read(flag: Flag): Any = flag.defaultValue()
    }

    companion object {
        val instance = AdFlags()
    }
}

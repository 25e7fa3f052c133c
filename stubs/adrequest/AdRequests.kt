// Stand-ins for the ads SDK's native ad request types (Google Mobile Ads is not served here).
package adrequest

import android.content.Context
import com.google.android.gms.internal.ads.Flag
import com.google.android.gms.internal.ads.u1_2

class AdRequestBuilder {
    val testDeviceIds = mutableListOf<String>()
}

class AdRequestData(builder: AdRequestBuilder)

class AdRequestParcel(data: AdRequestData)

object AdRequestParcels {
    fun create(context: Context, data: AdRequestData) = AdRequestParcel(data)
}

class VideoOptionsParcel(options: u1_2)

/** The SDK's flag store: every flag reads as its default. */
class AdFlags {
    val store = Store()

    class Store {
        fun read(flag: Flag): Any = flag.p()
    }

    companion object {
        val instance = AdFlags()
    }
}

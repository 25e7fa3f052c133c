// Stand-ins for the consent SDK's (UMP) consent information and request parameters, not served here.
package com.google.android.ump

interface ConsentInformation {
    fun canRequestAds(): Boolean
}

/**
 * The kind argument is ignored; the real class comes from ConsentRequestParameters.Builder.
 */
class ConsentRequestParameters(kind: Int)

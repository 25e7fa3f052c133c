// Stand-in for the consent SDK's (UMP) consent information, not served here.
package W1

interface ConsentInformation {
    fun canRequestAds(): Boolean
}

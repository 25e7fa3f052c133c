// Stand-in for the ads SDK's full-screen ad load callback (Google Mobile Ads is not served here).
package h1

import f1.LoadAdError

abstract class AdLoaderCallback {
    open fun onAdLoaded(ad: Any) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

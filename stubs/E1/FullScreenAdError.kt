// Stand-in for the ads SDK's full-screen ad error (Google Mobile Ads is not served here).
package E1

class FullScreenAdError(code: Int, message: String)

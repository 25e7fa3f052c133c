// Stand-in for the consent SDK's (UMP) request parameters, not served here.
package splash

class SplashUtils(kind: Int)

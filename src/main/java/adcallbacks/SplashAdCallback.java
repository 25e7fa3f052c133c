/*
 * Gives the splash screen one exit: a call that moves it on to the main screen.
 */
package adcallbacks;

/**
 * What the splash screen does once its app-open ad is done with.
 */
public interface SplashAdCallback {
    void openMainActivity();
}

/*
 * WebChromeClient with no overrides, so every callback keeps the platform's default behavior.
 */
package app.ui;

import android.webkit.WebChromeClient;

public final class PlainWebChromeClient extends WebChromeClient {
}

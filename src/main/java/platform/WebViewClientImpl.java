/*
 * Passes WebView page events back to PrivacyPolicyActivity, whose progress dialog it closes when
 * loading ends.
 */
package platform;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsanix.converter.tool.calculator.activities.PrivacyPolicyActivity;

/**
 * Dismisses PrivacyPolicyActivity's progress dialog once the page has finished loading.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final int kind;
    public final PrivacyPolicyActivity activity;

    public WebViewClientImpl(int kind, PrivacyPolicyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // onPageFinished can fire more than once, for instance after a redirect; dismissing a
        // dialog that is already closed has no further effect.
        this.activity.progressDialog.dismiss();
    }
}

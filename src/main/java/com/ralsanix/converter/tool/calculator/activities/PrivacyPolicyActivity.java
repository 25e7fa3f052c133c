/*
 * Displays the page whose address arrives in the launching intent's "link" extra inside a WebView.
 * onCreate first confirms that the back button, toolbar and web view exist, and names the first
 * missing one in a NullPointerException. Only after that does it set the content, wire the back
 * button and build the progress dialog. The web view gets its clients and JavaScript before the
 * URL is loaded, and the dialog is shown last.
 */
package com.ralsanix.converter.tool.calculator.activities;

import listeners.PrivacyBackClickListener;

import kotlin.jvm.internal.Intrinsics;

import platform.WebViewClientImpl;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ViewBindings;
import bindings.ActivityPrivacyPolicyBinding;

import com.ralsanix.converter.tool.calculator.R;

import base.HostActivity;

import app.ui.PlainWebChromeClient;

public final class PrivacyPolicyActivity extends HostActivity {
    /**
     * Assigned only after all three views are found, and read through getBinding.
     */
    public ActivityPrivacyPolicyBinding binding;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        // missingViewId always holds the id currently being checked, so the single throw at the end names the
        // first view that is missing.
        int missingViewId = R.id.ivBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBack);
        if (imageView != null) {
            // The inflated root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            missingViewId = R.id.toolbarPrivacy;
            // The toolbar is required but only checked for presence; it does not go into the
            // binding.
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.toolbarPrivacy)) != null) {
                missingViewId = R.id.webViewPrivacy;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webViewPrivacy);

                if (webView != null) {
                    binding = new ActivityPrivacyPolicyBinding(constraintLayout, imageView, webView, 11);
                    setContentView(getBinding().root);
                    getBinding().backButton.setOnClickListener(new PrivacyBackClickListener(4, this));
                    ProgressDialog progressDialog = new ProgressDialog(this);
                    this.progressDialog = progressDialog;
                    progressDialog.setTitle("loading");
                    ProgressDialog progressDialog2 = this.progressDialog;
                    if (progressDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                    progressDialog2.setMessage("please wait");
                    // getStringExtra gives null when the intent carries no "link"; the
                    // checkNotNull below then throws a NullPointerException before anything is
                    // loaded.
                    String stringExtra = getIntent().getStringExtra("link");
                    // Both clients are attached before loadUrl so they see the first page load;
                    // the page client also receives this activity.
                    getBinding().webView.setWebViewClient(new WebViewClientImpl(3, this));
                    getBinding().webView.setWebChromeClient(new PlainWebChromeClient());
                    getBinding().webView.getSettings().setJavaScriptEnabled(true);
                    Intrinsics.checkNotNull(stringExtra);
                    getBinding().webView.loadUrl(stringExtra);
                    // loadUrl returns without waiting for the page, so the dialog is shown while
                    // loading is still under way.
                    Dialog dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
    }

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException naming "binding" while
     * onCreate has not yet set it.
     */
    public final ActivityPrivacyPolicyBinding getBinding() {
        ActivityPrivacyPolicyBinding bindingValue = this.binding;
        if (bindingValue != null) {
            return bindingValue;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

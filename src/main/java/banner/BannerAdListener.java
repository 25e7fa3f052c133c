/*
 * Reacts to the banner AdView's load result. On success the AdView becomes the frame's only child.
 * On failure both the frame and its label are collapsed, so the home screen keeps no empty banner
 * gap.
 */
package banner;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Shows the home screen's banner in its frame once loaded; hides the banner area when none comes.
 */
public final class BannerAdListener extends AdListener {
    public final FrameLayout frame;
    public final AppCompatTextView label;
    public final AdView adView;

    public BannerAdListener(FrameLayout frame, AppCompatTextView label, AdView adView) {
        this.frame = frame;
        this.label = label;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded() {
        // Clearing first also lets a second onAdLoaded succeed, since adding a view that already
        // has a parent throws IllegalStateException.
        this.frame.removeAllViews();
        this.frame.addView(this.adView);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // GONE, unlike INVISIBLE, releases the space too.
        this.frame.setVisibility(View.GONE);
        this.label.setVisibility(View.GONE);
    }
}

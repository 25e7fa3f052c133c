package banner;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import ads.BannerAdView;
import f1.AdLoadListener;
import f1.LoadAdError;

/**
 * Shows the home screen's banner in its frame once loaded; hides the banner area when none comes.
 */
public final class BannerAdListener extends AdLoadListener {
    public final FrameLayout frame;
    public final AppCompatTextView label;
    public final BannerAdView adView;

    public BannerAdListener(FrameLayout frame, AppCompatTextView label, BannerAdView adView) {
        this.frame = frame;
        this.label = label;
        this.adView = adView;
    }

    @Override
    public final void showContent() {
        this.frame.removeAllViews();
        this.frame.addView(this.adView);
    }

    @Override
    public final void hideContent(LoadAdError loadAdError) {
        this.frame.setVisibility(View.GONE);
        this.label.setVisibility(View.GONE);
    }
}

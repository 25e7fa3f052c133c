package com.google.android.gms.internal.measurement

import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of activity_privacy_policy: b root, c back, d_2 web view.
 */
class c_2(
    @JvmField val b: ConstraintLayout,
    @JvmField val c: ImageView,
    @JvmField val d_2: WebView,
    @Suppress("UNUSED_PARAMETER") kind: Int
)

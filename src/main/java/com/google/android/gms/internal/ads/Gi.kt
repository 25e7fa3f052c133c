package com.google.android.gms.internal.ads

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The views of activity_converter: a root, b title, c ad card, d back, e copy, f ad container,
 * g ad frame, h result, i result unit, j share, k shimmer, l to-unit spinner, m from-unit spinner,
 * n swap, o input.
 */
class Gi(
    @JvmField val a: LinearLayoutCompat,
    @JvmField val b: TextView,
    @JvmField val c: CardView,
    @JvmField val d: ImageView,
    @JvmField val e: ImageView,
    @JvmField val f: RelativeLayout,
    @JvmField val g: FrameLayout,
    @JvmField val h: TextView,
    @JvmField val i: TextView,
    @JvmField val j: ImageView,
    @JvmField val k: ShimmerFrameLayout,
    @JvmField val l: Spinner,
    @JvmField val m: Spinner,
    @JvmField val n: ImageView,
    @JvmField val o: EditText
)

package com.google.android.gms.internal.ads;

/**
 * Single-method callback whose argument is untyped, so each implementer must cast it.
 */
public interface Il {
    void k_3(Object obj);
}

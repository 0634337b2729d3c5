/*
 * Stand-in for the EasingInterpolator library (com.daasuu:EasingInterpolator is not served by
 * Maven Central); ShineButton's animation uses this one curve.
 */
package com.daasuu.ei;

/**
 * Only QUART_OUT exists here; the library's Ease has many more curves.
 */
public enum Ease {
    QUART_OUT
}

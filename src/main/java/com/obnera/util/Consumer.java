/*
 * A single-method callback, so a lambda can stand in for it.
 */
package com.obnera.util;

/**
 * Takes one value.
 */
public interface Consumer<T> {
    void accept(T t);
}

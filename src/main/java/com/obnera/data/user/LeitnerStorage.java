package com.obnera.data.user;

/**
 * PLACEHOLDER: the Leitner settings and day state, owned by the Leitner issue. TestMakerFragment
 * only declares a field of this type.
 */
public class LeitnerStorage {
}

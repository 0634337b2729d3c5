/*
 * Lists the product sections as constants with lowercase names, so name() gives the same text a
 * sections list holds.
 */
package com.obnera.data.user.room.model;

/**
 * A part of the app a product unlocks; the names are the ones a product's sections list holds.
 */
public enum ProductSection {
    vocab,
    listening
}

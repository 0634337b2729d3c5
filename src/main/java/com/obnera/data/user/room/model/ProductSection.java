package com.obnera.data.user.room.model;

/**
 * A part of the app that is bought on its own.
 */
public enum ProductSection {
    vocab,
    listening
}

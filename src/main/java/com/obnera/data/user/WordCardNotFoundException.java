/*
 * A checked exception, so callers must catch or declare it; its message carries the card id.
 */
package com.obnera.data.user;

/**
 * A word card that was asked for by id is not in the installed language pack.
 */
public class WordCardNotFoundException extends Exception {
    public WordCardNotFoundException(String cardId) {
        super("Word card not found: " + cardId);
    }
}

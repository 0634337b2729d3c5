/*
 * A checked exception with no fields or behavior of its own.
 */
package com.obnera.data.user.room;

public class TooManyWordCardsException extends Exception {}

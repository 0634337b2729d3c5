package com.obnera.data.vocab;

import com.obnera.data.datasource.IDataSource;

/**
 * Reads word cards from the vocabulary database.
 */
public class WordCardRepository {
    private final IDataSource dataSource;

    public WordCardRepository(IDataSource dataSource) {
        this.dataSource = dataSource;
    }
}

/*
 * Creates and releases IDataSource instances; DB_NAME holds the database file name.
 */
package com.obnera.data.datasource;

public interface IDataSourceFactory {
    public static final String DB_NAME = "obnera.db";

    IDataSource createDataSource();

    void release(IDataSource dataSource);
}

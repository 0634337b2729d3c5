/*
 * Builds the app's database access: a factory that opens the encrypted SQLCipher database with
 * keys from the KeyGenerator, and a data source taken from that factory, one new data source per
 * call.
 */
package com.obnera.dagger;

import android.content.Context;

import com.obnera.data.datasource.IDataSource;
import com.obnera.data.datasource.IDataSourceFactory;
import com.obnera.data.datasource.SQLCipherDataSourceFactory;
import com.obnera.data.datasource.VocabDbHelper;
import com.obnera.util.KeyGenerator;

class DataSourceModule {
    public IDataSource provideDataSource(IDataSourceFactory factory) {
        return factory.createDataSource();
    }

    public IDataSourceFactory provideDataSourceFactory(Context context,
                                                       KeyGenerator keyGenerator) {
        // Loads the native sqlcipher library before the helper and factory that use SQLCipher's
        // database classes are built.
        System.loadLibrary("sqlcipher");
        VocabDbHelper dbHelper = new VocabDbHelper(context);

        return new SQLCipherDataSourceFactory(dbHelper, keyGenerator);
    }
}

/*
 * Checks that VocabSettingRepository judges a pack installed by the version stored under its key
 * in the Setting table. The data source and the repository both come from the application's
 * CoreComponent, so they share one database.
 */
package com.obnera.data.vocab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.datasource.IDataSource;
import com.obnera.vocab.deutsch.VocabApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VocabSettingRepositoryTest {

    @Test
    public void packOlderThanTheMinimumContentVersionCountsAsNotInstalled() {
        CoreComponent core = ((VocabApplication) RuntimeEnvironment.getApplication()).getCoreComponent();
        IDataSource db = core.dataSource.get();
        VocabSettingRepository settings = core.vocabSettingRepository.get();

        // Version 11 must count as not installed and 12 as installed. INSERT OR REPLACE lets the
        // second write overwrite the first under the same key.
        db.execSQL("INSERT OR REPLACE INTO Setting (key, value) VALUES (?, ?)", new String[]{"base_de", "11"});
        assertFalse(settings.isPackageInstalled("base_de"));
        db.execSQL("INSERT OR REPLACE INTO Setting (key, value) VALUES (?, ?)", new String[]{"base_de", "12"});
        assertTrue(settings.isPackageInstalled("base_de"));
    }
}

/*
 * Checks that the word-card id migration rewrites the card ids stored in a user's custom list to
 * the ids of the installed sample pack. The migrator is built by its generated factory from the
 * core component's providers, so it works on the same user database as the DAO that inserts the
 * list and reads it back.
 */
package com.obnera.vocab.deutsch.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obnera.dagger.CoreComponent;
import com.obnera.data.user.room.CustomSubCategoryDao;
import com.obnera.data.user.room.model.CustomCategory;
import com.obnera.data.user.room.model.CustomSubCategory;
import com.obnera.downloadablecontent.SamplePackInstall;
import com.obnera.vocab.deutsch.VocabApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class WordCardIdMigratorTest {

    @Test
    public void oldCardIdsOfCustomListsBecomeTheInstalledPacksIds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SamplePackInstall.install(app);
        CoreComponent core = ((VocabApplication) app).getCoreComponent();
        WordCardIdMigrator migrator = WordCardIdMigrator_Factory.create(core.userDatabase,
                core.dataSource, core.vocabSettingRepository, core.context, core.lang).get();
        CustomSubCategoryDao dao = core.userDatabase.get().customSubCategoryDao();

        // The insert, the migration and the read all run on one executor thread. get() waits for
        // the returned cards and rethrows any assertion that fails inside, wrapped in an
        // ExecutionException.
        List<String> cards = Executors.newSingleThreadExecutor().submit(() -> {
            CustomSubCategory list = new CustomSubCategory();
            list.setId("my-list");
            list.setCategoryId(CustomCategory.getCustomCategoryId(core.lang.get()));
            // An old id (Hund's 501), a current id and an id the pack does not know.
            list.setWordCards(Arrays.asList("501", "c-katze", "999"));
            dao.insert(list);

            assertFalse(migrator.hasMigrated());
            // blockingAwait holds this thread until the migration completes, so the list is read
            // only after it.
            migrator.migrate().blockingAwait();
            assertTrue(migrator.hasMigrated());
            return dao.findById("my-list").blockingFirst().getWordCards();
        }).get();

        // "501" is rewritten to "c-hund", "c-katze" is kept and "999" is dropped, with the
        // remaining order unchanged.
        assertEquals(Arrays.asList("c-hund", "c-katze"), cards);
    }
}

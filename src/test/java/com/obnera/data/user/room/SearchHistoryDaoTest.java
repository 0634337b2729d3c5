/*
 * Tests the search history DAO against the user database built by UserDatabaseModule. findRecent
 * returns one language's entries newest first, delete hides an entry by word id, and inserting the
 * same word id again brings it back with its new time. write runs each DAO write on a one-off
 * executor and waits for it.
 */
package com.obnera.data.user.room;

import static org.junit.Assert.assertEquals;

import androidx.room.RoomDatabase;

import com.obnera.data.user.room.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDaoTest {
    private final UserDatabaseInterface db =
            new UserDatabaseModule().provideUserDatabase(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        ((RoomDatabase) db).close();
    }

    private void write(Runnable write) throws Exception {
        // get blocks until the write ends and rethrows its failure, so reads that follow see the
        // data.
        Executors.newSingleThreadExecutor().submit(write).get();
    }

    private static SearchHistory entry(int wordId, String word, String lang, long time) {
        SearchHistory history = new SearchHistory();
        history.setWordId(wordId);
        history.setOriginalWord(word);
        history.setLang(lang);
        history.setCreatedTime(time);
        return history;
    }

    /**
     * Reads only German entries, at most 10, from the first emission of the stream.
     */
    private List<String> recent() {
        List<String> words = new ArrayList<>();
        for (SearchHistory history : db.searchHistoryDao().findRecent("de", 10).blockingFirst()) {
            words.add(history.getOriginalWord());
        }
        return words;
    }

    @Test
    public void recentEntriesOfALanguageNewestFirstWithoutRemovedOnes() throws Exception {
        write(() -> {
            db.searchHistoryDao().insert(entry(1, "Haus", "de", 100));
            db.searchHistoryDao().insert(entry(2, "Maus", "de", 200));
            db.searchHistoryDao().insert(entry(3, "maison", "fr", 300));
        });
        // The fr entry is left out, and Maus at time 200 comes before Haus at 100.
        assertEquals("[Maus, Haus]", recent().toString());

        // Removal goes by word id; 2 is Maus.
        write(() -> db.searchHistoryDao().delete(2));
        assertEquals("[Haus]", recent().toString());

        // Searching the word again replaces the removed entry.
        write(() -> db.searchHistoryDao().insert(entry(2, "Maus", "de", 400)));
        assertEquals("[Maus, Haus]", recent().toString());
    }
}

/*
 * Tests Leitner and subcategory score queries of the user database: box counts per language, the
 * cards due on a day, the dirty records to push, and a score lookup that skips deleted rows.
 * Writes run on a separate executor, and reads subscribe on the io scheduler.
 */
package com.obnera.data.user.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.RoomDatabase;

import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.data.user.room.model.SubCategoryScore;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDaoTest {
    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private final UserDatabaseInterface db =
            new UserDatabaseModule().provideUserDatabase(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        ((RoomDatabase) db).close();
    }

    private void write(Runnable write) throws Exception {
        Executors.newSingleThreadExecutor().submit(write).get();
    }

    /**
     * Every row gets createdAt 100; only neverPushed below is changed to 0.
     */
    private static LeitnerState card(int id, String lang, int box, int plannedDay, boolean deleted) {
        LeitnerState state = new LeitnerState();
        state.setTranslationId(id);
        state.setCardId("card-" + id);
        state.setLang(lang);
        state.setBoxNumber(box);
        state.setPlannedDay(plannedDay);
        state.setIsDeleted(deleted);
        state.setCreatedAt(100);
        return state;
    }

    private static List<Integer> ids(List<LeitnerState> states) {
        List<Integer> ids = new ArrayList<>();
        for (LeitnerState state : states) {
            ids.add(state.getTranslationId());
        }
        return ids;
    }

    @Test
    public void leitnerBoxesTodaysCardsAndDirtyRecords() throws Exception {
        // Card 7 has createdAt 0, and it is the row, besides the deleted one, that the dirty query
        // reports.
        LeitnerState neverPushed = card(7, "de", 3, 99, false);
        neverPushed.setCreatedAt(0);
        // The German rows that are not deleted are 1, 2, 3, 6 and 7. For day 15 only 1 (day 10,
        // box 1) and 6 (day 12, box 2) are due, because 2 and 7 are planned later and 3 is in box
        // 6. Box order then puts 6 before 1.
        write(() -> db.leitnerStateDao().insertAll(Arrays.asList(
                card(1, "de", 1, 10, false),
                card(2, "de", 2, 20, false),
                card(3, "de", 6, 5, false),
                card(4, "fr", 1, 5, false),
                card(5, "de", 1, 5, true),
                card(6, "de", 2, 12, false),
                neverPushed)));

        // TreeMap sorts by box, so the string comparison does not depend on query order. Card 4 is
        // French and card 5 is deleted, which leaves box 2 with cards 2 and 6.
        TreeMap<Integer, Integer> counts = new TreeMap<>();
        for (BoxNumberCount count : db.leitnerStateDao().getBoxNumberCounts("de").subscribeOn(Schedulers.io()).blockingGet()) {
            counts.put(count.boxNumber, count.count);
        }
        assertEquals("{1=1, 2=2, 3=1, 6=1}", counts.toString());

        // Due today: planned on or before day 15, box below 6, German, not deleted; higher box first.
        assertEquals(Arrays.asList(6, 1), ids(db.leitnerStateDao()
                .getTodayLeitnerCards(15, 10, "de").subscribeOn(Schedulers.io()).blockingGet()));

        // After deleteAll, card 2 is still reported among the dirty records, next to card 7.
        write(() -> db.leitnerStateDao().deleteAll(Arrays.asList(2)));
        List<Integer> dirty = ids(db.leitnerStateDao().getDirtyRecords().subscribeOn(Schedulers.io()).blockingGet());
        // Sorted because the dirty query's row order is not part of the check.
        Collections.sort(dirty);
        assertEquals(Arrays.asList(2, 7), dirty);
    }

    @Test
    public void subCategoryScoreIsFoundByIdUnlessDeleted() throws Exception {
        SubCategoryScore score = new SubCategoryScore();
        score.setSubcategoryId("sub-1");
        score.setScore(80);
        score.setReviewRead(true);
        score.setFlashCardRead(false);
        SubCategoryScore deleted = new SubCategoryScore();
        deleted.setSubcategoryId("sub-2");
        deleted.setIsDeleted(true);
        // sub-2 carries only its id and the deleted flag.
        write(() -> db.subCategoryScoreDao().insertAll(Arrays.asList(score, deleted)));

        SubCategoryScore found = db.subCategoryScoreDao().findBySubCategoryId("sub-1").subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(Integer.valueOf(80), found.getScore());
        assertEquals(true, found.isReviewRead());
        assertEquals(false, found.isFlashCardRead());
        // A deleted row is not found: the lookup yields null instead of the row.
        assertNull(db.subCategoryScoreDao().findBySubCategoryId("sub-2").subscribeOn(Schedulers.io()).blockingGet());
    }
}

/*
 * Checks that LeitnerCrud adds a group of cards to the Leitner boxes and removes them again,
 * against a user database built by UserDatabaseModule and closed after each test. The test starts
 * with one of two cards already in box 3 and isInLeitner false, so the flag turns true only once
 * every card of the group has a state.
 */
package com.obnera.vocab.deutsch.ui.leitner;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.UserDatabaseModule;
import com.obnera.data.user.room.model.LeitnerState;
import com.obnera.data.vocab.RowMapper;
import com.obnera.data.vocab.model.WordCard;
import com.obnera.util.AppLang;
import com.obnera.vocab.deutsch.UiTestSupport;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LeitnerCrudTest {
    private final UserDatabaseInterface db =
            new UserDatabaseModule().provideUserDatabase(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        ((RoomDatabase) db).close();
    }

    /**
     * RowMapper maps a one-row cursor, so only id and main translation id are set. moveToFirst is
     * needed because a new cursor sits before its first row.
     */
    private static WordCard card(String id, int mainTranslationId) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "main_translation_id"});
        cursor.addRow(new Object[]{id, mainTranslationId});
        cursor.moveToFirst();
        WordCard card = RowMapper.map(cursor, WordCard.class);
        cursor.close();
        return card;
    }

    /**
     * Boolean.valueOf(expected).equals(...) treats a value not yet set (null) as a mismatch, so
     * the poll keeps waiting instead of throwing.
     */
    private static void await(LiveData<Boolean> data, boolean expected) throws Exception {
        UiTestSupport.await(() -> Boolean.valueOf(expected).equals(data.getValue()));
    }

    /**
     * Reads the states of translations 1 and 2 on the io scheduler and blocks for the first
     * emission.
     */
    private List<LeitnerState> states() {
        return db.leitnerStateDao().findByTranslationIds(Arrays.asList(1, 2))
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void addPutsMissingCardsInBoxOneAndRemoveTakesThemOut() throws Exception {
        LeitnerState learning = new LeitnerState();
        learning.setTranslationId(1);
        learning.setCardId("a");
        learning.setBoxNumber(3);
        // Stored off the main thread and awaited with get(), so card "a" sits in box 3 before
        // LeitnerCrud reads the database.
        Executors.newSingleThreadExecutor().submit(
                () -> db.leitnerStateDao().insertAll(Collections.singletonList(learning))).get();
        LeitnerCrud crud = new LeitnerCrud(db, new AppLang(AppLang.GERMAN));
        crud.setCards(Arrays.asList(card("a", 1), card("b", 2)));
        // The empty observer keeps the LiveData active, so its value is updated while await polls
        // getValue.
        crud.isInLeitner().observeForever(value -> { });
        await(crud.isInLeitner(), false);

        crud.add(null).subscribeOn(Schedulers.io()).blockingAwait();
        await(crud.isInLeitner(), true);
        List<LeitnerState> states = states();
        assertEquals(2, states.size());
        for (LeitnerState state : states) {
            // The card already being learnt keeps its box; the new one starts in box 1, due today.
            assertEquals(state.getTranslationId() == 1 ? 3 : 1, (int) state.getBoxNumber());
            if (state.getTranslationId() == 2) {
                assertEquals("b", state.getCardId());
                assertEquals("de", state.getLang());
                assertEquals(LeitnerCrud.today(), (long) state.getPlannedDay());
                assertEquals(true, state.isDirty());
            }
        }

        crud.remove(null).subscribeOn(Schedulers.io()).blockingAwait();
        await(crud.isInLeitner(), false);
        // Removal takes out every card of the group, including the one that was in box 3 before
        // add.
        assertEquals(0, states().size());
    }
}

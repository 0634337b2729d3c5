/*
 * Both public methods go through update, which reads the score row of a subcategory, or builds one
 * when none exists, sets one flag and writes the row back. The returned Completable is lazy:
 * nothing is read or written until it is subscribed to, and the work then runs on the io
 * scheduler.
 */
package com.obnera.vocab.deutsch.ui.subcategory;

import com.obnera.data.user.room.SubCategoryScoreDao;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.model.SubCategoryScore;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Records in a subcategory's score row that its word review or its flash cards were gone
 * through to the end, as the subcategory dialog shows; the row is marked for the next sync.
 */
public final class SubCategoryProgress {
    private SubCategoryProgress() {
    }

    public static Completable markReviewRead(UserDatabaseInterface database, String subCategoryId) {
        return update(database, subCategoryId, true, false);
    }

    public static Completable markFlashCardRead(UserDatabaseInterface database, String subCategoryId) {
        return update(database, subCategoryId, false, true);
    }

    private static Completable update(UserDatabaseInterface database, String subCategoryId,
                                      boolean reviewRead, boolean flashCardRead) {
        return Completable.fromAction(() -> {
            SubCategoryScoreDao dao = database.subCategoryScoreDao();
            // blockingGet is acceptable because the action runs on the io scheduler. A null result
            // means the subcategory has no row yet.
            SubCategoryScore score = dao.findBySubCategoryId(subCategoryId).blockingGet();
            if (score == null) {
                score = new SubCategoryScore();
                score.setSubcategoryId(subCategoryId);
            }
            // Flags are only ever set and never cleared, so marking the review keeps an earlier
            // flash-card mark and the reverse.
            if (reviewRead) {
                score.setReviewRead(true);
            }
            if (flashCardRead) {
                score.setFlashCardRead(true);
            }
            // Set on every call, even when the flag was already true, so repeating a call still
            // queues the row for the next sync.
            score.setDirty(true);
            dao.insert(score);
        }).subscribeOn(Schedulers.io());
    }
}

/*
 * Room access to custom sub categories, plus a validating write layer reached through getAppLogic.
 * Reads skip rows flagged is_deleted. Deletion only flags a row as deleted and dirty, so the sync
 * push still collects it. Logic checks the word card count against WORD_CARDS_LIMIT and sets the
 * dirty flag before calling the generated insert or updateAll.
 */
package com.obnera.data.user.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obnera.data.user.room.model.CustomSubCategory;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class CustomSubCategoryDao implements BasePullDao<CustomSubCategory>, BasePushDao<CustomSubCategory> {
    /**
     * Upper bound on word cards per sub category: 300 cards pass, 301 throw, and a null list is
     * never counted.
     */
    public static final int WORD_CARDS_LIMIT = 300;

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void insert(CustomSubCategory subCategory);

    /**
     * Custom sub categories aren't deleted actually. They are marked 'is_deleted=1' and dirty.
     * @param id The sub category to be deleted.
     */
    @Query("UPDATE custom_subcategories SET is_dirty=1, is_deleted=1 WHERE is_deleted=0 AND id=:id")
    abstract public void delete(String id);

    @Query("SELECT * FROM custom_subcategories WHERE category_id=:categoryId AND is_deleted=0 ORDER BY " +
            "`title`")
    abstract public Flowable<List<CustomSubCategory>> findByCategoryId(String categoryId);

    @Query("SELECT * FROM custom_subcategories WHERE id=:id AND is_deleted=0")
    abstract public Flowable<CustomSubCategory> findById(String id);

    @Query("SELECT * FROM custom_subcategories WHERE id=:id AND is_deleted=0")
    abstract public Maybe<CustomSubCategory> findByIdOrEmpty(String id);

    /**
     * A row also counts as dirty while its created_at is still 0.
     */
    @Override
    @Query("SELECT * FROM custom_subcategories WHERE is_dirty=1 OR created_at=0")
    abstract public Single<List<CustomSubCategory>> getDirtyRecords();

    private Logic appLogic = new Logic();

    public Logic getAppLogic() {
        return appLogic;
    }

    public class Logic {
        public void store(CustomSubCategory subCategory) throws TooManyWordCardsException {
            if (subCategory.getWordCards() != null && subCategory.getWordCards().size() > WORD_CARDS_LIMIT) {
                throw new TooManyWordCardsException();
            }

            subCategory.setDirty(true);
            insert(subCategory);
        }

        public void updateAll(List<CustomSubCategory> subCategories) throws TooManyWordCardsException {
            // Every item is checked before any write, so one oversized item aborts the whole
            // batch, but items checked before it stay marked dirty in memory.
            for (CustomSubCategory subCategory : subCategories) {
                if (subCategory.getWordCards() != null && subCategory.getWordCards().size() > WORD_CARDS_LIMIT) {
                    throw new TooManyWordCardsException();
                }

                subCategory.setDirty(true);
            }

            // Qualified with the outer instance because Logic's own updateAll would otherwise be
            // called and recurse.
            CustomSubCategoryDao.this.updateAll(subCategories);
        }
    }
}

/*
 * Stores and reads Product rows in the products table, whose columns all carry a product_ prefix.
 * insertAll and updateAll each push their whole list through one transaction, using adapters
 * prepared in the constructor. findByLang returns a Flowable that reruns its SELECT each time the
 * products table changes. Writing turns the sections list into one string column and booleans into
 * 1 or 0, and reading reverses both, so the two bind methods and the cursor loop must keep the
 * same column set. The adapters are raw-typed, so each bind casts the item it receives to Product.
 */
package com.obnera.data.user.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.Product;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the form Room generates (see PurchaseDao_Impl, which reads the same columns).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Source of transactions and prepared statements, and of the change tracking that drives
  // findByLang's Flowable.
  private final RoomDatabase database;

  // Raw-typed, so it accepts any object; a non-Product item fails only at the cast inside bind.
  private final EntityInsertionAdapter insertionAdapter;

  // Used only for updates; its statement matches rows by product_id.
  private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter;

  public ProductDao_Impl(@NonNull RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      protected String createQuery() {
        // Thirteen placeholders in this column order, and bind must fill indices 1 to 13 to match.
        // A row already stored under the same unique key is replaced wholesale.
        return "INSERT OR REPLACE INTO `products` (`product_id`,`product_title`,`product_original_title`,`product_price`,`product_lang`,`product_sections`,`product_discount_scenario`,`product_discount_amount`,`product_discount_title`,`product_discount_desc`,`product_created_at`,`product_updated_at`,`product_is_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object value) {
        // Throws ClassCastException for anything that is not a Product, which aborts the batch.
        Product _item = (Product) value;
        if (_item.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _item.getId());
        }
        if (_item.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _item.getTitle());
        }
        if (_item.getOriginalTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _item.getOriginalTitle());
        }
        if (_item.getPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _item.getPrice());
        }
        if (_item.getLang() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _item.getLang());
        }
        // The sections list becomes a single string; when the converter gives null,
        // product_sections is stored as NULL. findByLang reads it back with stringToListOfString.
        final String _tmpSections = ListTypeConverter.someObjectListToString(_item.getSections());
        if (_tmpSections == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpSections);
        }
        if (_item.getDiscountScenario() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _item.getDiscountScenario());
        }
        if (_item.getDiscountAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _item.getDiscountAmount());
        }
        if (_item.getDiscountTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _item.getDiscountTitle());
        }
        if (_item.getDiscountDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _item.getDiscountDesc());
        }
        if (_item.getCreatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _item.getCreatedAt());
        }
        if (_item.getUpdatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _item.getUpdatedAt());
        }
        // Null stays NULL, true binds 1 and false binds 0. findByLang's product_is_deleted=0
        // filter therefore skips rows stored with NULL as well as deleted ones.
        final Integer _tmpIsDeleted = _item.getIsDeleted() == null ? null : _item.getIsDeleted() ? 1 : 0;
        if (_tmpIsDeleted == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpIsDeleted);
        }
      }
    };
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      protected String createQuery() {
        // The fourteenth placeholder is the WHERE key. UPDATE OR ABORT throws on a constraint
        // failure, which rolls back the enclosing updateAll.
        return "UPDATE OR ABORT `products` SET `product_id` = ?,`product_title` = ?,`product_original_title` = ?,`product_price` = ?,`product_lang` = ?,`product_sections` = ?,`product_discount_scenario` = ?,`product_discount_amount` = ?,`product_discount_title` = ?,`product_discount_desc` = ?,`product_created_at` = ?,`product_updated_at` = ?,`product_is_deleted` = ? WHERE `product_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object value) {
        Product _item = (Product) value;
        if (_item.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _item.getId());
        }
        if (_item.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _item.getTitle());
        }
        if (_item.getOriginalTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _item.getOriginalTitle());
        }
        if (_item.getPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _item.getPrice());
        }
        if (_item.getLang() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _item.getLang());
        }
        final String _tmpSections = ListTypeConverter.someObjectListToString(_item.getSections());
        if (_tmpSections == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpSections);
        }
        if (_item.getDiscountScenario() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _item.getDiscountScenario());
        }
        if (_item.getDiscountAmount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _item.getDiscountAmount());
        }
        if (_item.getDiscountTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _item.getDiscountTitle());
        }
        if (_item.getDiscountDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _item.getDiscountDesc());
        }
        if (_item.getCreatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _item.getCreatedAt());
        }
        if (_item.getUpdatedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _item.getUpdatedAt());
        }
        final Integer _tmpIsDeleted = _item.getIsDeleted() == null ? null : _item.getIsDeleted() ? 1 : 0;
        if (_tmpIsDeleted == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpIsDeleted);
        }
        // Repeats the id for the WHERE clause, so SET product_id writes back the same value. With
        // a null id the WHERE clause never matches and the item is skipped.
        if (_item.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _item.getId());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final List<Product> products) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Executes the shared statement once per product, in list order. One failure rolls the whole
      // list back, because setTransactionSuccessful is never reached.
      insertionAdapter.insert(products);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Product> products) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple's count of updated rows is discarded, and products not yet stored are not
      // inserted.
      deletionOrUpdateAdapter.handleMultiple(products);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<List<Product>> findByLang(final String lang) {
    final String _sql = "SELECT * FROM products WHERE product_is_deleted=0 AND product_lang=? ORDER BY product_price";
    // Borrows a pooled query with one argument slot. It is bound once here and reused by every
    // rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null lang binds NULL, and product_lang = NULL is never true, so the Flowable then emits
    // only empty lists.
    if (lang == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, lang);
    }
    // Emits a fresh list on subscription and again after any write to products; false means the
    // query runs outside a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"products"}, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Runs again for every emission, each time opening a new cursor over the same bound
        // statement.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once per run, and a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_original_title");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "product_lang");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sections");
          final int _cursorIndexOfDiscountScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "product_discount_scenario");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_discount_amount");
          final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_discount_title");
          final int _cursorIndexOfDiscountDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_discount_desc");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "product_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "product_updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "product_is_deleted");
          // Sized to the row count up front; an empty result yields an empty list, not null.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Product _item = new Product();
            // Every column is read null-aware, so NULLs come back as null fields rather than 0 or
            // empty strings.
            _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
            _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
            _item.setOriginalTitle(_cursor.isNull(_cursorIndexOfOriginalTitle) ? null : _cursor.getString(_cursorIndexOfOriginalTitle));
            _item.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getInt(_cursorIndexOfPrice));
            _item.setLang(_cursor.isNull(_cursorIndexOfLang) ? null : _cursor.getString(_cursorIndexOfLang));
            // Converts product_sections back to a list, passing null on to the converter when the
            // column is NULL.
            _item.setSections(ListTypeConverter.stringToListOfString(_cursor.isNull(_cursorIndexOfSections) ? null : _cursor.getString(_cursorIndexOfSections)));
            _item.setDiscountScenario(_cursor.isNull(_cursorIndexOfDiscountScenario) ? null : _cursor.getString(_cursorIndexOfDiscountScenario));
            _item.setDiscountAmount(_cursor.isNull(_cursorIndexOfDiscountAmount) ? null : _cursor.getInt(_cursorIndexOfDiscountAmount));
            _item.setDiscountTitle(_cursor.isNull(_cursorIndexOfDiscountTitle) ? null : _cursor.getString(_cursorIndexOfDiscountTitle));
            _item.setDiscountDesc(_cursor.isNull(_cursorIndexOfDiscountDesc) ? null : _cursor.getString(_cursorIndexOfDiscountDesc));
            _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getInt(_cursorIndexOfCreatedAt));
            _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getInt(_cursorIndexOfUpdatedAt));
            // Any non-zero value reads as true. Because the WHERE clause keeps only rows with
            // product_is_deleted=0, this always yields false here.
            _item.setIsDeleted(_cursor.isNull(_cursorIndexOfIsDeleted) ? null : _cursor.getInt(_cursorIndexOfIsDeleted) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when a read throws, so no cursor outlives a run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is garbage-collected, because every
        // rerun still needs it bound.
        _statement.release();
      }
    });
  }
}

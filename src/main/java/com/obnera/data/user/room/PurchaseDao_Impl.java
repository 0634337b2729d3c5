/*
 * Stores purchase rows in a Room-managed SQLite database and reads them back, with blocking writes
 * and RxJava streams for reads. Writes go through two adapters built once in the constructor. One
 * binds a Purchase into an insert-or-replace statement. The other binds it into an update matched
 * on purchase_id. Each public write wraps its adapter call in its own transaction. Reads acquire a
 * pooled query, bind their arguments up front and give a Callable to Room's Rx helpers or to
 * Maybe.fromCallable. Every read skips rows whose purchase_is_deleted is not 0 and copies each
 * cursor row back into Purchase (and Product for the join) field by field.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnera.data.user.room.model.Product;
import com.obnera.data.user.room.model.Purchase;
import com.obnera.data.user.room.model.PurchaseAndProduct;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements PurchaseDao against one RoomDatabase. The adapters and the database handle are shared
 * by every method, and each method opens its own transaction or query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  // Source of transactions, pooled queries and table-invalidation tracking for every method below.
  private final RoomDatabase database;

  // Built once and reused by insert and insertAll, so the INSERT statement text and binding logic
  // live in one place.
  private final EntityInsertionAdapter insertionAdapter;

  // Used only by updateAll. Its statement binds ten arguments: nine column values, then the id
  // again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter deletionOrUpdateAdapter;

  // Both adapters capture the given database, so the instance must be built with the same database
  // the DAO reads from.
  public PurchaseDao_Impl(@NonNull RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a new row that conflicts on a unique or primary key replaces the stored
        // row instead of failing. Placeholders 1 to 9 follow the column order listed here, and
        // bind below must use the same order.
        return "INSERT OR REPLACE INTO `purchases` (`purchase_id`,`purchase_amount`,`purchase_market`,`purchase_token`,`purchase_status`,`purchase_product_id`,`purchase_created_at`,`purchase_updated_at`,`purchase_is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object value) {
        // The adapter is untyped, so the value is cast. Passing anything but a Purchase throws
        // ClassCastException.
        com.obnera.data.user.room.model.Purchase _item = (com.obnera.data.user.room.model.Purchase) value;
        // Each nullable getter is checked first, so a missing field is stored as SQL NULL instead
        // of throwing on unboxing.
        if (_item.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _item.getId());
        }
        if (_item.getAmount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _item.getAmount());
        }
        if (_item.getMarket() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _item.getMarket());
        }
        if (_item.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _item.getToken());
        }
        if (_item.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _item.getStatus());
        }
        if (_item.getProductId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _item.getProductId());
        }
        if (_item.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _item.getCreatedAt());
        }
        if (_item.getUpdatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _item.getUpdatedAt());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true, 0 for false and NULL
        // when unset. The read paths turn any non-zero value back into true.
        final Integer _tmp;
        if (_item.getIsDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = _item.getIsDeleted() ? 1 : 0;
        }
        // A null flag is stored as NULL, and NULL never satisfies purchase_is_deleted=0, so such
        // rows are hidden from every query in this class.
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
      }
    };
    // Used through handleMultiple, which runs the statement once per list element.
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. That exception escapes
        // updateAll before setTransactionSuccessful, so the whole batch is rolled back. A purchase
        // whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `purchases` SET `purchase_id` = ?,`purchase_amount` = ?,`purchase_market` = ?,`purchase_token` = ?,`purchase_status` = ?,`purchase_product_id` = ?,`purchase_created_at` = ?,`purchase_updated_at` = ?,`purchase_is_deleted` = ? WHERE `purchase_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object value) {
        com.obnera.data.user.room.model.Purchase _item = (com.obnera.data.user.room.model.Purchase) value;
        if (_item.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _item.getId());
        }
        if (_item.getAmount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _item.getAmount());
        }
        if (_item.getMarket() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _item.getMarket());
        }
        if (_item.getToken() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _item.getToken());
        }
        if (_item.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _item.getStatus());
        }
        if (_item.getProductId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _item.getProductId());
        }
        if (_item.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _item.getCreatedAt());
        }
        if (_item.getUpdatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _item.getUpdatedAt());
        }
        final Integer _tmp;
        if (_item.getIsDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = _item.getIsDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        // Argument 10 is the WHERE key. If the id is null the clause becomes purchase_id = NULL,
        // which matches no row, so that element is skipped without error.
        if (_item.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _item.getId());
        }
      }
    };
  }

  // Returns an empty list, so this DAO declares no converter instances that the database must
  // supply. The sections column below is converted through a static call instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one purchase, replacing a conflicting row, inside its own transaction.
  @Override
  public void insert(final com.obnera.data.user.room.model.Purchase purchase) {
    // Room's check that this blocking call is not made inside a suspending transaction. It runs
    // before beginTransaction so nothing is opened if the check throws.
    database.assertNotSuspendingTransaction();
    // If this call is nested inside an outer transaction, the work joins it and commits only when
    // the outer one does.
    database.beginTransaction();
    try {
      insertionAdapter.insert(purchase);
      // Marks the transaction for commit. If the insert throws, this line is skipped and
      // endTransaction rolls the write back.
      database.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, whether the insert succeeded or threw.
      database.endTransaction();
    }
  }

  // Inserts the whole list as one unit: if element 3 of 5 fails, elements 1 and 2 are rolled back
  // too. An empty list commits an empty transaction.
  @Override
  public void insertAll(final List<com.obnera.data.user.room.model.Purchase> purchases) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter runs its one compiled statement for each element in list order, so a later
      // duplicate key replaces an earlier one from the same list.
      insertionAdapter.insert(purchases);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Updates every purchase in the list inside a single transaction, matched on each element's own
  // id.
  @Override
  public void updateAll(final List<com.obnera.data.user.room.model.Purchase> purchases) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, and this method ignores it. Callers
      // cannot tell how many ids actually matched.
      deletionOrUpdateAdapter.handleMultiple(purchases);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Emits the current non-deleted purchases, then emits a fresh list each time Room sees the
  // purchases table change.
  @Override
  public Flowable<List<Purchase>> getAll() {
    // Only rows with purchase_is_deleted exactly 0 pass. Rows with 1 or NULL are left out, so
    // every emitted Purchase has isDeleted false.
    final String _sql = "SELECT * FROM purchases WHERE purchase_is_deleted=0";
    // The query has no arguments (count 0). The same statement object is reused for each re-query
    // and given back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query is not wrapped in a transaction. The table array lists what
    // Room watches for invalidation, so writes from insert, insertAll or updateAll cause a new
    // emission.
    return RxRoom.createFlowable(database, false, new String[]{"purchases"}, new Callable<List<Purchase>>() {
      @Override
      public List<Purchase> call() throws Exception {
        // Runs on each emission. No cancellation signal is passed, so a running query cannot be
        // stopped early.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not per row. A missing column
          // throws before any row is read, which fails the stream.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_amount");
          final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_market");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_product_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_is_deleted");
          // Sized from the row count so the list does not grow while rows are added. With no rows
          // an empty list is emitted, not an error.
          final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Purchase _item;
            _item = new Purchase();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            // Amount and the timestamps are read with getInt into Integer, keeping NULL as null
            // instead of 0.
            final Integer _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            }
            _item.setAmount(_tmpAmount);
            final String _tmpMarket;
            if (_cursor.isNull(_cursorIndexOfMarket)) {
              _tmpMarket = null;
            } else {
              _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
            }
            _item.setMarket(_tmpMarket);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _item.setToken(_tmpToken);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _item.setProductId(_tmpProductId);
            final Integer _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final Integer _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            // The stored 0/1 flag is first read as a nullable Integer so a NULL column stays null
            // before the Boolean conversion.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmpIsDeleted;
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              // Any non-zero value maps to true, so 2 would read as true. Under this query's
              // filter the value is always 0 and so false.
              _tmpIsDeleted = _tmp != 0;
            }
            _item.setIsDeleted(_tmpIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Gives the pooled statement back when the Callable is garbage collected, which is after the
      // Flowable and its subscribers let go of it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pairs each non-deleted purchase with the product whose product_id equals its
  // purchase_product_id, re-emitting when either table changes.
  @Override
  public Flowable<List<PurchaseAndProduct>> findAllPurchaseAndProducts() {
    // INNER JOIN drops purchases without a matching product. A purchase matching two products
    // yields two rows. Deleted products are not filtered, only deleted purchases.
    final String _sql = "SELECT purchases.*, products.* FROM purchases INNER JOIN products ON purchases.purchase_product_id = products.product_id WHERE purchases.purchase_is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so a product write also makes this stream re-run and emit a new
    // list.
    return RxRoom.createFlowable(database, false, new String[]{"purchases","products"}, new Callable<List<PurchaseAndProduct>>() {
      @Override
      public List<PurchaseAndProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_amount");
          final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_market");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_product_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_is_deleted");
          // Product columns carry a product_ prefix, so looking them up by name does not clash
          // with the purchase columns from the same row.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_title");
          final int _cursorIndexOfOriginalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_original_title");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "product_price");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "product_lang");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "product_sections");
          final int _cursorIndexOfDiscountScenario = CursorUtil.getColumnIndexOrThrow(_cursor, "product_discount_scenario");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_discount_amount");
          final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "product_discount_title");
          final int _cursorIndexOfDiscountDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_discount_desc");
          final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "product_created_at");
          final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "product_updated_at");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "product_is_deleted");
          final List<PurchaseAndProduct> _result = new ArrayList<PurchaseAndProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PurchaseAndProduct _item;
            final Purchase _tmpPurchase;
            // A nested Purchase is built unless all nine of its columns are NULL. The join needs a
            // non-null purchase_product_id, because NULL never equals anything, so here the
            // purchase is never null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfMarket) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfProductId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
              _tmpPurchase = new Purchase();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _tmpPurchase.setId(_tmpId);
              final Integer _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfAmount)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
              }
              _tmpPurchase.setAmount(_tmpAmount);
              final String _tmpMarket;
              if (_cursor.isNull(_cursorIndexOfMarket)) {
                _tmpMarket = null;
              } else {
                _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
              }
              _tmpPurchase.setMarket(_tmpMarket);
              final String _tmpToken;
              if (_cursor.isNull(_cursorIndexOfToken)) {
                _tmpToken = null;
              } else {
                _tmpToken = _cursor.getString(_cursorIndexOfToken);
              }
              _tmpPurchase.setToken(_tmpToken);
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              _tmpPurchase.setStatus(_tmpStatus);
              final String _tmpProductId;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
              }
              _tmpPurchase.setProductId(_tmpProductId);
              final Integer _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
              }
              _tmpPurchase.setCreatedAt(_tmpCreatedAt);
              final Integer _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
              }
              _tmpPurchase.setUpdatedAt(_tmpUpdatedAt);
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
              }
              final Boolean _tmpIsDeleted;
              if (_tmp == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp != 0;
              }
              _tmpPurchase.setIsDeleted(_tmpIsDeleted);
            } else {
              _tmpPurchase = null;
            }
            final Product _tmpProduct;
            // Same all-NULL rule for the product. A joined row always has a non-null product_id,
            // so the product side is always built.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfOriginalTitle) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfLang) && _cursor.isNull(_cursorIndexOfSections) && _cursor.isNull(_cursorIndexOfDiscountScenario) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfDiscountTitle) && _cursor.isNull(_cursorIndexOfDiscountDesc) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfUpdatedAt_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1))) {
              _tmpProduct = new Product();
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpProduct.setId(_tmpId_1);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpProduct.setTitle(_tmpTitle);
              final String _tmpOriginalTitle;
              if (_cursor.isNull(_cursorIndexOfOriginalTitle)) {
                _tmpOriginalTitle = null;
              } else {
                _tmpOriginalTitle = _cursor.getString(_cursorIndexOfOriginalTitle);
              }
              _tmpProduct.setOriginalTitle(_tmpOriginalTitle);
              final Integer _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
              }
              _tmpProduct.setPrice(_tmpPrice);
              final String _tmpLang;
              if (_cursor.isNull(_cursorIndexOfLang)) {
                _tmpLang = null;
              } else {
                _tmpLang = _cursor.getString(_cursorIndexOfLang);
              }
              _tmpProduct.setLang(_tmpLang);
              final List<String> _tmpSections;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSections)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSections);
              }
              // The stored text, null included, goes through ListTypeConverter to become the list
              // of sections. That conversion is the only column here not read directly into its
              // field type.
              _tmpSections = ListTypeConverter.stringToListOfString(_tmp_1);
              _tmpProduct.setSections(_tmpSections);
              final String _tmpDiscountScenario;
              if (_cursor.isNull(_cursorIndexOfDiscountScenario)) {
                _tmpDiscountScenario = null;
              } else {
                _tmpDiscountScenario = _cursor.getString(_cursorIndexOfDiscountScenario);
              }
              _tmpProduct.setDiscountScenario(_tmpDiscountScenario);
              final Integer _tmpDiscountAmount;
              if (_cursor.isNull(_cursorIndexOfDiscountAmount)) {
                _tmpDiscountAmount = null;
              } else {
                _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
              }
              _tmpProduct.setDiscountAmount(_tmpDiscountAmount);
              final String _tmpDiscountTitle;
              if (_cursor.isNull(_cursorIndexOfDiscountTitle)) {
                _tmpDiscountTitle = null;
              } else {
                _tmpDiscountTitle = _cursor.getString(_cursorIndexOfDiscountTitle);
              }
              _tmpProduct.setDiscountTitle(_tmpDiscountTitle);
              final String _tmpDiscountDesc;
              if (_cursor.isNull(_cursorIndexOfDiscountDesc)) {
                _tmpDiscountDesc = null;
              } else {
                _tmpDiscountDesc = _cursor.getString(_cursorIndexOfDiscountDesc);
              }
              _tmpProduct.setDiscountDesc(_tmpDiscountDesc);
              final Integer _tmpCreatedAt_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt_1)) {
                _tmpCreatedAt_1 = null;
              } else {
                _tmpCreatedAt_1 = _cursor.getInt(_cursorIndexOfCreatedAt_1);
              }
              _tmpProduct.setCreatedAt(_tmpCreatedAt_1);
              final Integer _tmpUpdatedAt_1;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
                _tmpUpdatedAt_1 = null;
              } else {
                _tmpUpdatedAt_1 = _cursor.getInt(_cursorIndexOfUpdatedAt_1);
              }
              _tmpProduct.setUpdatedAt(_tmpUpdatedAt_1);
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsDeleted_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted_1);
              }
              final Boolean _tmpIsDeleted_1;
              if (_tmp_2 == null) {
                _tmpIsDeleted_1 = null;
              } else {
                _tmpIsDeleted_1 = _tmp_2 != 0;
              }
              _tmpProduct.setIsDeleted(_tmpIsDeleted_1);
            } else {
              _tmpProduct = null;
            }
            // The wrapper's fields are set directly, so both halves are in place before the pair
            // is added to the result.
            _item = new PurchaseAndProduct();
            _item.purchase = _tmpPurchase;
            _item.product = _tmpProduct;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the tokens from the given list that belong to non-deleted purchases, queried once per
  // subscription. The Single does not re-emit when the table changes.
  @Override
  public Single<List<String>> findPurchasedTokens(final List<String> tokens) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT purchase_token FROM purchases WHERE purchase_is_deleted=0 AND purchase_token in (");
    // A null list still gets one placeholder, bound to NULL below. purchase_token in (NULL)
    // matches no row, so the result is an empty list.
    final int _inputSize = tokens == null ? 1 : tokens.size();
    // Writes one comma-separated ? per token. For tokens ["a","b"] the SQL ends with
    // purchase_token in (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query takes no fixed arguments, so the count is just the number of placeholders, here 2
    // for ["a","b"].
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound now, when the method is called, not at subscription. Changing the
    // caller's list afterwards does not change the query.
    if (tokens == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Binding starts at index 1 and follows list order, one index per element. A null element
      // binds NULL and can never match.
      for (String _item : tokens) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Each subscription runs the same bound statement again and reads the current table state.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // One entry is added per matching row, so a token stored on two non-deleted purchases
          // appears twice. With no ORDER BY, the order of entries is not defined.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            // Only purchase_token is selected, so the value is always at column 0 and no lookup by
            // name is needed.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooled-statement release as in getAll, tied to the Callable becoming unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one non-deleted purchase for a product id. The Maybe completes empty when nothing
  // matches.
  @Override
  public Maybe<Purchase> findByProductId(final String id) {
    // LIMIT 1 with no ORDER BY: if several purchases share the product id, which one is returned
    // is not defined.
    final String _sql = "SELECT * FROM purchases WHERE purchase_is_deleted=0 AND purchase_product_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and purchase_product_id = NULL is never true, so the Maybe completes
    // empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as completion without a value, which is how a
    // missing row becomes an empty Maybe and not an error. The query runs on each subscription and
    // does not track table changes.
    return Maybe.fromCallable(new Callable<Purchase>() {
      @Override
      public Purchase call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_amount");
          final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_market");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_token");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_status");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_product_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_is_deleted");
          final Purchase _result;
          // Only the first row is read. Because of LIMIT 1 there can be at most one.
          if(_cursor.moveToFirst()) {
            _result = new Purchase();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Integer _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            }
            _result.setAmount(_tmpAmount);
            final String _tmpMarket;
            if (_cursor.isNull(_cursorIndexOfMarket)) {
              _tmpMarket = null;
            } else {
              _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
            }
            _result.setMarket(_tmpMarket);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final Integer _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getInt(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final Integer _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getInt(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            final Boolean _tmpIsDeleted;
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            _result.setIsDeleted(_tmpIsDeleted);
          } else {
            // No matching row leads here, and the null result becomes an empty Maybe instead of a
            // missing-value error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the single-argument statement to the pool once this Callable is no longer
      // reachable, so every subscription until then reuses the same binding.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

/*
 * Room implementation of AdDao over the ads table. The constructor builds one insertion adapter,
 * which holds the INSERT OR REPLACE statement and binds an AdEntity's nine fields. Both blocking
 * insert methods share that adapter inside a transaction. getById runs a SELECT through
 * CoroutinesRoom so the caller suspends, and maps the first matching row back into an AdEntity or
 * null.
 */
package com.calnovo.sdk.base.data.db.features.ads;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AdDao_Impl implements AdDao {
   /**
    * Shared by the insertion adapter and every method for statements and transactions.
    */
   private final RoomDatabase __db;

   /**
    * Built once in the constructor so both insert methods reuse the same statement text and
    * binding.
    */
   private final EntityInsertionAdapter<AdEntity> __insertionAdapterOfAdEntity;

   public AdDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfAdEntity = new EntityInsertionAdapter<AdEntity>(__db) {
         @Override
         protected String createQuery() {
            // nullif turns an id of 0 into NULL, so an entity that has not been stored yet does
            // not insert 0 as its key. OR REPLACE overwrites a clashing row instead of failing.
            return "INSERT OR REPLACE INTO `ads` (`id`,`issueId`,`storyId`,`adId`,`idx`,`landscapeFile`,`portraitFile`,`url`,`folio`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement stmt, AdEntity value) {
            // Indexes 1 to 9 follow the column list of the INSERT, so adding a column means
            // changing both the SQL and this method.
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getIssueId());
            stmt.bindLong(3, value.getStoryId());
            stmt.bindLong(4, value.getAdId());
            stmt.bindLong(5, value.getIdx());
            // Only the two file columns are null-checked; url and folio go straight to bindString,
            // so they must not be null.
            if (value.getLandscapeFile() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getLandscapeFile());
            }
            if (value.getPortraitFile() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getPortraitFile());
            }
            stmt.bindString(8, value.getUrl());
            stmt.bindString(9, value.getFolio());
         }
      };
   }

   @Override
   public void insertAllBlocking(final List<AdEntity> ads) {
      // Fails fast if called from inside a suspending Room transaction, which this blocking call
      // would not join.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // All rows go in one transaction. If any insert throws, setTransactionSuccessful is
         // skipped and endTransaction rolls back every row, so a list of three with a bad third
         // stores none.
         this.__insertionAdapterOfAdEntity.insert(ads);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void insertBlocking(final AdEntity ad) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Same transaction pattern as insertAllBlocking, for a single row.
         this.__insertionAdapterOfAdEntity.insert(ad);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public Object getById(final int id, final Continuation<? super AdEntity> arg1) {
      // Matches on the row's primary key id, not on the adId column.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ads WHERE id = ?", 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, id);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The cancellation signal lets a cancelled coroutine stop the query; false runs it outside a
      // transaction, and the result is delivered through the Continuation.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AdEntity>() {
         @Override
         public AdEntity call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Columns are located by name and throw if absent, so a schema change that drops
               // one fails here rather than reading the wrong data.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfIssueId = CursorUtil.getColumnIndexOrThrow(_cursor, "issueId");
               final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "storyId");
               final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
               final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
               final int _cursorIndexOfLandscapeFile = CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeFile");
               final int _cursorIndexOfPortraitFile = CursorUtil.getColumnIndexOrThrow(_cursor, "portraitFile");
               final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
               final int _cursorIndexOfFolio = CursorUtil.getColumnIndexOrThrow(_cursor, "folio");
               final AdEntity _result;
               // Only the first row is read; if no row has the id, the result is null.
               if(_cursor.moveToFirst()) {
                  final int _tmpId;
                  _tmpId = _cursor.getInt(_cursorIndexOfId);
                  final int _tmpIssueId;
                  _tmpIssueId = _cursor.getInt(_cursorIndexOfIssueId);
                  final int _tmpStoryId;
                  _tmpStoryId = _cursor.getInt(_cursorIndexOfStoryId);
                  final int _tmpAdId;
                  _tmpAdId = _cursor.getInt(_cursorIndexOfAdId);
                  final int _tmpIdx;
                  _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
                  final String _tmpLandscapeFile;
                  if (_cursor.isNull(_cursorIndexOfLandscapeFile)) {
                     _tmpLandscapeFile = null;
                  } else {
                     _tmpLandscapeFile = _cursor.getString(_cursorIndexOfLandscapeFile);
                  }
                  final String _tmpPortraitFile;
                  if (_cursor.isNull(_cursorIndexOfPortraitFile)) {
                     _tmpPortraitFile = null;
                  } else {
                     _tmpPortraitFile = _cursor.getString(_cursorIndexOfPortraitFile);
                  }
                  final String _tmpUrl;
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                  final String _tmpFolio;
                  _tmpFolio = _cursor.getString(_cursorIndexOfFolio);
                  _result = new AdEntity(_tmpId,_tmpIssueId,_tmpStoryId,_tmpAdId,_tmpIdx,_tmpLandscapeFile,_tmpPortraitFile,_tmpUrl,_tmpFolio);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               // Runs on success and on failure, closing the cursor and returning the statement to
               // Room's pool.
               _cursor.close();
               _statement.release();
            }
         }
      }, arg1);
   }

   /**
    * Empty because every AdEntity column maps to int or String and needs no type converter.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}

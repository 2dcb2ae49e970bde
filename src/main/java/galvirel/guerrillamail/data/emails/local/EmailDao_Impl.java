/*
 * Implements EmailDao on SQLite through Room for the email table, mapping each Email to a row of
 * eight columns, with viewed stored as 1 or 0. The constructor prepares an insertion adapter and a
 * reusable update statement, both bound to the shared handle __db. Writes run inside a
 * transaction, so a failure rolls back the whole call. getAll returns a Flow that reruns its query
 * when the table changes. The other methods block the caller and first check that no suspending
 * transaction is open.
 */
package galvirel.guerrillamail.data.emails.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import galvirel.guerrillamail.data.emails.model.Email;

public final class EmailDao_Impl implements EmailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Email> __insertionAdapterOfEmail;

  /**
   * A single compiled UPDATE statement reused across calls; every acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetEmailViewed;

  public EmailDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmail = new EntityInsertionAdapter<Email>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes SQLite drop any row that conflicts with the new one on a unique or
        // primary key before inserting. Re-inserting an email therefore overwrites all its stored
        // fields, including viewed.
        return "INSERT OR REPLACE INTO `Email` (`id`,`from`,`subject`,`textBody`,`filteredHtmlBody`,`fullHtmlBody`,`date`,`viewed`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Fields are bound in column order starting at index 1; the eighth column receives viewed as
      // 1 for true and 0 for false.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Email entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getFrom());
        statement.bindString(3, entity.getSubject());
        statement.bindString(4, entity.getTextBody());
        statement.bindString(5, entity.getFilteredHtmlBody());
        statement.bindString(6, entity.getFullHtmlBody());
        statement.bindString(7, entity.getDate());
        final int _tmp = entity.getViewed() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    this.__preparedStmtOfSetEmailViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE email SET viewed = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Collection<Email> emails) {
    // Throws if a suspending Room transaction is in progress; this blocking method must be called
    // outside one.
    __db.assertNotSuspendingTransaction();
    // All rows commit together: an exception before setTransactionSuccessful makes endTransaction
    // roll back every insert of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmail.insert(emails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setEmailViewed(final String emailId, final boolean viewed) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in the outer finally, even when the
    // update throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetEmailViewed.acquire();
    // Example: setEmailViewed("abc", true) binds 1 to viewed and "abc" to id. An id with no
    // matching row updates nothing and raises no error.
    int _argIndex = 1;
    final int _tmp = viewed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, emailId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetEmailViewed.release(_stmt);
    }
  }

  @Override
  public Flow<List<Email>> getAll() {
    // SQLite ignores case in table names, so email here and `Email` in the insert name the same
    // table.
    final String _sql = "SELECT * FROM email";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the Callable after any write that invalidates the email table and emits the new
    // list; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"email"}, new Callable<List<Email>>() {
      @Override
      public List<Email> call() throws Exception {
        // Column positions are looked up by name on every run, and a missing column throws instead
        // of reading the wrong field.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfTextBody = CursorUtil.getColumnIndexOrThrow(_cursor, "textBody");
          final int _cursorIndexOfFilteredHtmlBody = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredHtmlBody");
          final int _cursorIndexOfFullHtmlBody = CursorUtil.getColumnIndexOrThrow(_cursor, "fullHtmlBody");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
          // An empty table yields an empty list, never null.
          final List<Email> _result = new ArrayList<Email>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Email _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpTextBody;
            _tmpTextBody = _cursor.getString(_cursorIndexOfTextBody);
            final String _tmpFilteredHtmlBody;
            _tmpFilteredHtmlBody = _cursor.getString(_cursorIndexOfFilteredHtmlBody);
            final String _tmpFullHtmlBody;
            _tmpFullHtmlBody = _cursor.getString(_cursorIndexOfFullHtmlBody);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final boolean _tmpViewed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfViewed);
            // Any non-zero stored value reads back as true, matching the 1 or 0 written on insert.
            _tmpViewed = _tmp != 0;
            _item = new Email(_tmpId,_tmpFrom,_tmpSubject,_tmpTextBody,_tmpFilteredHtmlBody,_tmpFullHtmlBody,_tmpDate,_tmpViewed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object must outlive every rerun of the Flow, so it is released only when this
      // Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Email getById(final String emailId) {
    final String _sql = "SELECT * FROM email WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, emailId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTextBody = CursorUtil.getColumnIndexOrThrow(_cursor, "textBody");
      final int _cursorIndexOfFilteredHtmlBody = CursorUtil.getColumnIndexOrThrow(_cursor, "filteredHtmlBody");
      final int _cursorIndexOfFullHtmlBody = CursorUtil.getColumnIndexOrThrow(_cursor, "fullHtmlBody");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "viewed");
      final Email _result;
      // Only the first matching row is read. With no match the method returns null, so callers
      // must handle a missing email.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpTextBody;
        _tmpTextBody = _cursor.getString(_cursorIndexOfTextBody);
        final String _tmpFilteredHtmlBody;
        _tmpFilteredHtmlBody = _cursor.getString(_cursorIndexOfFilteredHtmlBody);
        final String _tmpFullHtmlBody;
        _tmpFullHtmlBody = _cursor.getString(_cursorIndexOfFullHtmlBody);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final boolean _tmpViewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfViewed);
        _tmpViewed = _tmp != 0;
        _result = new Email(_tmpId,_tmpFrom,_tmpSubject,_tmpTextBody,_tmpFilteredHtmlBody,_tmpFullHtmlBody,_tmpDate,_tmpViewed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final List<String> emailIds) {
    __db.assertNotSuspendingTransaction();
    // The IN list gets one placeholder per id, so the SQL text depends on the list size and is
    // compiled again on each call. Example: ["a","b","c"] gives DELETE FROM email WHERE id in
    // (?,?,?), with "a" bound at 1, "b" at 2 and "c" at 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM email WHERE id in (");
    final int _inputSize = emailIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids with no row are simply ignored; a duplicate id just binds the same value twice.
    for (String _item : emailIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, because every column maps to a String or to the viewed boolean
   * stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads push notification rows in the Room table push_notifications, and each DAO
 * method runs its work through CoroutinesRoom.execute as a suspending call that completes the
 * given continuation. Inserts go through one entity adapter that binds ten columns, turning the
 * action enum into text and the timestamp Instant into a long with the two converter fields. The
 * ticket query reverses both conversions when it rebuilds each PushNotification. The insert and
 * delete statements are built once in the constructor and reused, writes run inside a transaction,
 * and the two reads get a cancellation signal so a cancelled coroutine can stop the query.
 */
package com.zendesk.android.notifications.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushNotificationDao_Impl implements PushNotificationDao {
  // Converts PushNotificationAction to and from the text kept in the action column, both when
  // inserts are bound and when rows are read back.
  private final PushNotificationActionTypeConverter __pushNotificationActionTypeConverter = new PushNotificationActionTypeConverter();

  // Converts the timestamp Instant to the long kept in the timestamp column, and back again on
  // reads.
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  // Reusable insert for one PushNotification; the column order in its query must match the bind
  // indexes 1 to 10 in bind.
  private final EntityInsertionAdapter<PushNotification> __insertionAdapterOfPushNotification;

  // Holds one compiled DELETE statement that acquire and release hand out for reuse across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeletePushNotificationsForTicket;

  public PushNotificationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotification = new EntityInsertionAdapter<PushNotification>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that breaks a uniqueness constraint, such as a repeated key,
        // replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `push_notifications` (`notification_id`,`actor_name`,`action`,`actor_id`,`ticket_id`,`timestamp`,`group_name`,`comment`,`ticket_subject`,`ticket_description`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PushNotification entity) {
        // Only actor_name, actor_id and group_name get a null check; notification_id, action,
        // comment, ticket_subject and ticket_description are bound directly.
        statement.bindString(1, entity.getNotificationId());
        if (entity.getActorName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getActorName());
        }
        // The action is stored as the converter's string, so reads depend on
        // stringToNotificationAction accepting every string this produces.
        statement.bindString(3, __pushNotificationActionTypeConverter.notificationActionToString(entity.getAction()));
        if (entity.getActorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getActorId());
        }
        statement.bindLong(5, entity.getTicketId());
        // The timestamp goes in as the long from instantToLong, and longToInstant must invert it
        // for reads to return the same moment.
        statement.bindLong(6, __converters.instantToLong(entity.getTimestamp()));
        if (entity.getGroupName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getGroupName());
        }
        statement.bindString(8, entity.getComment());
        statement.bindString(9, entity.getTicketSubject());
        statement.bindString(10, entity.getTicketDescription());
      }
    };
    this.__preparedStmtOfDeletePushNotificationsForTicket = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every notification row for one ticket; the single ? is bound with the ticket id
        // on each call.
        final String _query = "DELETE FROM push_notifications WHERE ticket_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPushNotification(final PushNotification pushNotification,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a transactional write for Room's coroutine execution; the
    // callable still opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally, so an exception
        // makes endTransaction roll the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPushNotification.insert(pushNotification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePushNotificationsForTicket(final long ticketId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken here and handed back in finally after the transaction
        // ends, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePushNotificationsForTicket.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ticketId);
        __db.beginTransaction();
        try {
          // Holds the number of rows removed, 0 when the ticket has no stored notifications.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePushNotificationsForTicket.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPushNotificationsForTicket(final long ticketId,
      final Continuation<? super List<PushNotification>> continuation) {
    // The query is built and bound on the caller's thread; only the cursor work runs inside the
    // callable.
    final String _sql = "SELECT * FROM push_notifications WHERE ticket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, and the cancellation signal lets Room abort the query
    // if the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PushNotification>>() {
      @Override
      public List<PushNotification> call() throws Exception {
        // The cursor is closed and the query released in finally, whether reading succeeds or
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop, so the order of SELECT *
          // columns does not matter; a missing column throws.
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfActorName = CursorUtil.getColumnIndexOrThrow(_cursor, "actor_name");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActorId = CursorUtil.getColumnIndexOrThrow(_cursor, "actor_id");
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfTicketSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_subject");
          final int _cursorIndexOfTicketDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_description");
          // Sized to the row count; a ticket with no rows yields an empty list, not null.
          final List<PushNotification> _result = new ArrayList<PushNotification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushNotification _item;
            final String _tmpNotificationId;
            _tmpNotificationId = _cursor.getString(_cursorIndexOfNotificationId);
            final String _tmpActorName;
            // Nullable columns are tested with isNull first, so a SQL NULL comes back as null
            // rather than as whatever getString or getLong return for it.
            if (_cursor.isNull(_cursorIndexOfActorName)) {
              _tmpActorName = null;
            } else {
              _tmpActorName = _cursor.getString(_cursorIndexOfActorName);
            }
            final PushNotificationAction _tmpAction;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAction);
            // Turns the stored text back into the enum with the same converter used in bind.
            _tmpAction = __pushNotificationActionTypeConverter.stringToNotificationAction(_tmp);
            final Long _tmpActorId;
            if (_cursor.isNull(_cursorIndexOfActorId)) {
              _tmpActorId = null;
            } else {
              _tmpActorId = _cursor.getLong(_cursorIndexOfActorId);
            }
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            final Instant _tmpTimestamp;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
            // Turns the stored long back into an Instant.
            _tmpTimestamp = __converters.longToInstant(_tmp_1);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final String _tmpTicketSubject;
            _tmpTicketSubject = _cursor.getString(_cursorIndexOfTicketSubject);
            final String _tmpTicketDescription;
            _tmpTicketDescription = _cursor.getString(_cursorIndexOfTicketDescription);
            _item = new PushNotification(_tmpNotificationId,_tmpActorName,_tmpAction,_tmpActorId,_tmpTicketId,_tmpTimestamp,_tmpGroupName,_tmpComment,_tmpTicketSubject,_tmpTicketDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isPushNotificationStored(final String notificationId,
      final Continuation<? super Boolean> continuation) {
    // EXISTS yields one row holding 1 when any row has this notification_id and 0 otherwise.
    final String _sql = "SELECT EXISTS(SELECT * FROM push_notifications WHERE notification_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, notificationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // An empty cursor counts as false; otherwise any nonzero value, such as 1, means the
          // notification is stored.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports no required converters; the two converters this DAO uses are created directly as
  // fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

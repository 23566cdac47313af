/*
 * Writes TimeBean objects for ObjectBox. put passes the four strings in one native call and then
 * millisecond with the id in a second, and Factory makes a cursor per transaction.
 */
package com.galdedex.zx.ui.db.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * CAUTION: Generated code; do not modify.
 */
public final class TimeBeanCursor extends Cursor<TimeBean> {
  private static final TimeBean_.TimeBeanIdGetter ID_GETTER = TimeBean_.__ID_GETTER;

  private final static int __ID_date = TimeBean_.date.id;
  private final static int __ID_time = TimeBean_.time.id;
  private final static int __ID_content = TimeBean_.content.id;
  private final static int __ID_millisecond = TimeBean_.millisecond.id;
  private final static int __ID_state = TimeBean_.state.id;

  public TimeBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TimeBean_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(TimeBean entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TimeBean entity) {
    String date = entity.date;
    // A null string gets property id 0, which makes collect400000 skip it.
    int __id1 = date != null ? __ID_date : 0;
    String time = entity.time;
    int __id3 = time != null ? __ID_time : 0;
    String content = entity.content;
    int __id5 = content != null ? __ID_content : 0;
    String state = entity.state;
    // The local names follow property ids, not field order: state has id 4 and content id 5.
    int __id4 = state != null ? __ID_state : 0;

    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, date, __id3, time, __id5, content, __id4, state);

    // Finishes the put begun with PUT_FLAG_FIRST. An Id of 0 gets a newly assigned id, which is
    // stored back in the entity, so a later put of the same object, as in ScheduleViewModel,
    // updates that object.
    long __assignedId = collect004000(cursor, entity.Id, PUT_FLAG_COMPLETE,
            __ID_millisecond, entity.millisecond, 0, 0, 0, 0, 0, 0);
    entity.Id = __assignedId; // set assigned entity ID

    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<TimeBean> {
    @Override
    public Cursor<TimeBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TimeBeanCursor(tx, cursor, boxStore);
    }
  }
}

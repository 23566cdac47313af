/*
 * Writes ThingsBean objects into the store for ObjectBox and returns their ids. put sends the
 * entity in two native calls, first the strings and then the time with the id. The Factory builds
 * one cursor per transaction when ObjectBox asks for one.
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
public final class ThingsBeanCursor extends Cursor<ThingsBean> {
  private static final ThingsBean_.ThingsBeanIdGetter ID_GETTER = ThingsBean_.__ID_GETTER;

  private final static int __ID_name = ThingsBean_.name.id;
  private final static int __ID_time = ThingsBean_.time.id;
  private final static int __ID_desc = ThingsBean_.desc.id;
  private final static int __ID_position = ThingsBean_.position.id;
  private final static int __ID_type = ThingsBean_.type.id;

  public ThingsBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ThingsBean_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(ThingsBean entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(ThingsBean entity) {
    String name = entity.name;
    // A property id of 0 tells collect400000 to skip that slot, so a null string is left
    // unwritten.
    int __id1 = name != null ? __ID_name : 0;
    String desc = entity.desc;
    int __id3 = desc != null ? __ID_desc : 0;
    String position = entity.position;
    int __id4 = position != null ? __ID_position : 0;
    String type = entity.type;
    int __id5 = type != null ? __ID_type : 0;

    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, name, __id3, desc, __id4, position, __id5, type);

    // PUT_FLAG_COMPLETE ends the put begun with PUT_FLAG_FIRST; an Id of 0 makes the store assign
    // a new id, which is returned.
    long __assignedId = collect004000(cursor, entity.Id, PUT_FLAG_COMPLETE,
            __ID_time, entity.time, 0, 0, 0, 0, 0, 0);
    // Writing the id back lets a later put of the same object update the record rather than insert
    // a new one.
    entity.Id = __assignedId; // set assigned entity ID

    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<ThingsBean> {
    @Override
    public Cursor<ThingsBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ThingsBeanCursor(tx, cursor, boxStore);
    }
  }
}

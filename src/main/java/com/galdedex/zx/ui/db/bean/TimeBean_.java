/*
 * Supplies ObjectBox with the TimeBean metadata: entity id 2, its properties, the id getter and
 * the cursor factory. ScheduleViewModel builds its queries on millisecond and state from the
 * Property fields here.
 */
package com.galdedex.zx.ui.db.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * CAUTION: Generated code; do not modify.
 */
public final class TimeBean_ implements EntityInfo<TimeBean> {

  public static final Class<TimeBean> __ENTITY_CLASS = TimeBean.class;

  public static final String __DB_NAME = "TimeBean";

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "TimeBean";

  public static final CursorFactory<TimeBean> __CURSOR_FACTORY = new TimeBeanCursor.Factory();

  @Internal
  static final TimeBeanIdGetter __ID_GETTER = new TimeBeanIdGetter();

  /**
   * Created before the Property fields because each one takes it as its owning entity.
   */
  public static final TimeBean_ __INSTANCE = new TimeBean_();

  public static final Property<TimeBean> Id = new Property<>(__INSTANCE, 0, 1, long.class, "Id", true, "Id");

  public static final Property<TimeBean> date = new Property<>(__INSTANCE, 1, 2, String.class, "date");

  public static final Property<TimeBean> time = new Property<>(__INSTANCE, 2, 3, String.class, "time");

  /**
   * The ordinal gives the slot in __ALL_PROPERTIES and the next number is the property id; content
   * is ordinal 3 but id 5, matching MyObjectBox.
   */
  public static final Property<TimeBean> content = new Property<>(__INSTANCE, 3, 5, String.class, "content");

  /**
   * ScheduleViewModel uses this for the earlier-than-now test and for sorting the day's list.
   */
  public static final Property<TimeBean> millisecond = new Property<>(__INSTANCE, 4, 6, long.class, "millisecond");

  /**
   * ScheduleViewModel matches state against "0" and sets it to "1"; it has ordinal 5 but property
   * id 4.
   */
  public static final Property<TimeBean> state = new Property<>(__INSTANCE, 5, 4, String.class, "state");

  @SuppressWarnings("unchecked")
  public static final Property<TimeBean>[] __ALL_PROPERTIES = new Property[]{
    Id,
    date,
    time,
    content,
    millisecond,
    state
  };

  public static final Property<TimeBean> __ID_PROPERTY = Id;

  @Override
  public Property<TimeBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TimeBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<TimeBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<TimeBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<TimeBean> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Internal
  static final class TimeBeanIdGetter implements IdGetter<TimeBean> {
    @Override
    public long getId(TimeBean object) {
      return object.Id;
    }
  }
}

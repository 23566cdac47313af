/*
 * Gives ObjectBox the metadata for ThingsBean: its names, entity id 1, the property list, the id
 * getter and the cursor factory. Query code uses its static Property fields, and each getter
 * returns one of the static objects built in this class.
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
public final class ThingsBean_ implements EntityInfo<ThingsBean> {

  public static final Class<ThingsBean> __ENTITY_CLASS = ThingsBean.class;

  public static final String __DB_NAME = "ThingsBean";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "ThingsBean";

  public static final CursorFactory<ThingsBean> __CURSOR_FACTORY = new ThingsBeanCursor.Factory();

  @Internal
  static final ThingsBeanIdGetter __ID_GETTER = new ThingsBeanIdGetter();

  /**
   * __INSTANCE must be created before the Property fields below, since each one takes it as its
   * entity.
   */
  public static final ThingsBean_ __INSTANCE = new ThingsBean_();

  /**
   * Arguments are the entity info, ordinal, property id, type and name. Ordinals 0 to 5 index
   * __ALL_PROPERTIES, and ids 1 to 6 match MyObjectBox. The extra true marks Id as the id
   * property.
   */
  public static final Property<ThingsBean> Id = new Property<>(__INSTANCE, 0, 1, long.class, "Id", true, "Id");

  public static final Property<ThingsBean> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

  /**
   * time is a long, matching the type PropertyType.Long given to it in MyObjectBox.
   */
  public static final Property<ThingsBean> time = new Property<>(__INSTANCE, 2, 3, long.class, "time");

  public static final Property<ThingsBean> desc = new Property<>(__INSTANCE, 3, 4, String.class, "desc");

  public static final Property<ThingsBean> position = new Property<>(__INSTANCE, 4, 5, String.class, "position");

  public static final Property<ThingsBean> type = new Property<>(__INSTANCE, 5, 6, String.class, "type");

  /**
   * The array order follows the ordinals given to each Property above.
   */
  @SuppressWarnings("unchecked")
  public static final Property<ThingsBean>[] __ALL_PROPERTIES = new Property[]{
    Id,
    name,
    time,
    desc,
    position,
    type
  };

  public static final Property<ThingsBean> __ID_PROPERTY = Id;

  @Override
  public Property<ThingsBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ThingsBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ThingsBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ThingsBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<ThingsBean> getEntityClass() {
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
  static final class ThingsBeanIdGetter implements IdGetter<ThingsBean> {
    @Override
    public long getId(ThingsBean object) {
      return object.Id;
    }
  }
}

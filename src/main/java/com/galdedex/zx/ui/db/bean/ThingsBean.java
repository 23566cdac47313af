/*
 * ObjectBox entity for a stored thing: name, time in epoch milliseconds, description, image
 * source, and type, keyed by Id.
 */
package com.galdedex.zx.ui.db.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Uid;

@Entity
public class ThingsBean {

    @Id
    public long Id;

    public String name;

    /**
     * 日期
     */
    @Uid(6228050292549920406L)
    public long time;

    /**
     * 描述
     */
    public String desc;

    public String position;

    public String type;

}

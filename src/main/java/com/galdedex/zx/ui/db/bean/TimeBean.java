/*
 * ObjectBox entity for a scheduled task: date text, time text, an epoch-millisecond time, a state
 * flag and content.
 */
package com.galdedex.zx.ui.db.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class TimeBean {

    @Id
    public long Id;

    public String date;

    public String time;

    public long millisecond;

    public String state;

    public String content;
}

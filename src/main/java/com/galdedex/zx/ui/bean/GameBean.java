/*
 * Plain holder of an id, a colour int and text, with a toString that prints all three.
 */
package com.galdedex.zx.ui.bean;

public class GameBean {
    public int id;
    public int color;
    public String text;

    @Override
    public String toString() {
        return "GameBean{" +
                "id=" + id +
                ", color=" + color +
                ", text='" + text + '\'' +
                '}';
    }
}

/*
 * List entry type that reports whether it is a section.
 */
package com.ixtara.lightningmap.list.item;

public interface Item {
    public boolean isSection();

}

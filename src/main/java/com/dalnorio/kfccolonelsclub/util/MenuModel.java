/*
 * One navigation menu entry: its label, its target URL, a drawable resource id, and flags for
 * whether it is a group header and has children.
 */
package com.dalnorio.kfccolonelsclub.util;

public class MenuModel {

    public String menuName, url;
    public boolean isGroup, hasChildren;

    public int drawableID;

    public MenuModel(String menuName, boolean isGroup, boolean hasChildren, String url, int drawableID) {

        this.menuName = menuName;
        this.isGroup = isGroup;
        this.hasChildren = hasChildren;
        this.url = url;
        this.drawableID = drawableID;
    }

}

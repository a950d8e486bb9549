package com.example.liveearthmap.models;

/**
 * A drawer row: an icon resource, a title and a description.
 */
public class DrawerModel {
    private final int icon;
    private final String name;
    private final String desc;

    public DrawerModel(int icon, String name, String desc) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}

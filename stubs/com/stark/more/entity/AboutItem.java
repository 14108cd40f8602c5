// Stand-in for the maker's about-screen row (stark SDK): a title and what a tap on it opens.
package com.stark.more.entity;

public class AboutItem {

    public static final int TYPE_PRIVACY = 1;
    public static final int TYPE_TERMS = 2;

    private final String title;
    private final int type;

    public AboutItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}

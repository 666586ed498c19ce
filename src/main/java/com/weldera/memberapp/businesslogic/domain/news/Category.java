/*
 * Lists the news categories an article can carry, each paired with a fixed tag string that
 * getTagString returns. NO_CATEORY carries the tag News.
 */
package com.weldera.memberapp.businesslogic.domain.news;

/**
 * News article categories, each with its tag string.
 */
public enum Category {

    COMPUTER_TECH("Identity Theft News"),
    DATA_BREACH("Identity Theft Protection"),
    FINANCIAL("Identity Theft Recovery"),
    HOME_FAMILY("Understanding Identity Theft"),
    MEDICAL_GOVERNMENT("Medical & Government"),
    PROFILES_STORIES("Profiles & Stories"),
    NO_CATEORY("News");

    private String tagString;

    Category(String s) {
        tagString = s;
    }

    public String getTagString() {
        return tagString;
    }
}

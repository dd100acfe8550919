package com.ou.android.network;

import app.settings.AppHolder;

import tags.TagViewListener;

import java.util.List;

/** The word-card settings and the tag views of a word's pinyin. */
public final class Tools {
    private Tools() {
    }

    public static AppHolder getInstance() {
        return (AppHolder) AppHolder.lazyInstance.getValue();
    }

    /** One tag view per space-separated part of tags (see AppHelper.createTagViews). */
    public static List createTagViews$default(String tags, TagViewListener listener) {
        return AppHelper.Companion.createTagViews(tags, listener);
    }
}

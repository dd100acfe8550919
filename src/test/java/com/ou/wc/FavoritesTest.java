package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.common.util.AppUtils;

import com.ou.wc.root.setting.favorite.FavoritesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favourites: a bookmark toggles the word, the favourites screen lists the word itself, and a delete is for good. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Test
    public void bookmarkedWordShowsAndDeletesForGood() throws Exception {
        // The card screen's bookmark: on, off again, on.
        AppUtils.updateFavorite("你好");
        AppUtils.updateFavorite("你好");
        assertEquals(0, AppUtils.getFavoriteLevel("你好"));
        AppUtils.updateFavorite("你好");
        assertEquals(1, AppUtils.getFavoriteLevel("你好"));

        FavoritesActivity screen = (FavoritesActivity) StartScreens.open(new Intent(RuntimeEnvironment.getApplication(), FavoritesActivity.class));
        View root = screen.getWindow().getDecorView();
        StartScreens.idleUntil(() -> StartScreens.find(root, "你好") != null);
        assertTrue(StartScreens.texts(root).toString(), StartScreens.texts(root).contains("你好"));

        // Position 1 is the first row under the section header.
        screen.deleteFavorite(1);
        assertEquals(0, AppUtils.getFavoriteLevel("你好"));
        screen.loadFavorites();
        assertEquals("[]", screen.favorites.toString());
    }
}

/*
 * Passes the favourites title string resource to SimpleTitleActivity and adds no behaviour of its
 * own.
 */
package com.lannovia.panda_android.ui.imp.mine;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.SimpleTitleActivity;

/**
 * 我的收藏.
 */
public class MyFavoriteActivity extends SimpleTitleActivity {

    public MyFavoriteActivity() {
        super(R.string.title_activity_my_favorite);
    }
}

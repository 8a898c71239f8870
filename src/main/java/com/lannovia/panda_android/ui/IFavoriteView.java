package com.lannovia.panda_android.ui;

/**
 * A screen whose item can be added to or removed from the favourites.
 */
public interface IFavoriteView {

    void onFavoriteStatusChanged(boolean isFavorite);
}

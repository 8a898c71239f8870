package com.lannovia.panda_android.ui.imp.base;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lannovia.panda_android.ui.imp.LoginActivity;

/**
 * Base of every screen. A screen with a cover view (the dim layer behind popups, or the blank
 * layer over content still loading) returns it from getBackgroundView.
 */
public class BaseActivity extends AppCompatActivity {

    protected View getBackgroundView() {
        return null;
    }

    public void showBackground() {
        View background = getBackgroundView();
        if (background != null) {
            background.setVisibility(View.VISIBLE);
        }
    }

    public void hideBackground() {
        View background = getBackgroundView();
        if (background != null) {
            background.setVisibility(View.GONE);
        }
    }

    /** Opens the login screen. */
    public void needLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }
}

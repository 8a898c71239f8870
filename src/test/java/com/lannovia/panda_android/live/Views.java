package com.lannovia.panda_android.live;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** Finds what the rent screens show, for their tests. */
final class Views {

    private Views() {
    }

    /** The first TextView showing exactly this text; fails when there is none. */
    static TextView text(View root, String text) {
        TextView found = find(root, text);
        if (found == null) {
            throw new AssertionError("no text '" + text + "' on screen");
        }
        return found;
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The fragment of this class (and, when given, this "type" argument) that the manager holds. */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type, String typeArgument) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && (typeArgument == null
                    || typeArgument.equals(fragment.getArguments().getString("type")))) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + typeArgument);
    }

    /** The content of the popup shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}

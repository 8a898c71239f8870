package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;

/**
 * The start screen: a bottom bar over three pages, 0 home, 1 rent and 2 mine. A page is made the
 * first time it is shown and kept after that.
 */
public class MainActivity extends PermissionActivity {

    public static final int PAGE_HOME = 0;
    public static final int PAGE_RENT = 1;
    public static final int PAGE_MINE = 2;

    private static final int[] TAB_IDS = {R.id.radio_home_activity_main, R.id.radio_rent_activity_main,
            R.id.radio_mine_activity_main};
    private static final int[] TITLES = {R.string.text_tab_home_activity_main,
            R.string.text_tab_rent_activity_main, R.string.text_tab_mine_activity_main};

    /** Told the apartment type to show when another page switches to the rent page. */
    public interface OnTypeListener {
        void setType(int position);
    }

    private RadioGroup tabGroup;
    private int currentItem = -1;
    private OnTypeListener onTypeListener;
    /** A type handed over before the rent page registered its listener; -1 when there is none. */
    private int pendingType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabGroup = (RadioGroup) findViewById(R.id.radio_group_activity_main);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int page = 0; page < TAB_IDS.length; page++) {
                    if (TAB_IDS[page] == checkedId) {
                        showPage(page);
                    }
                }
            }
        });
        setCurrentItem(PAGE_HOME);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int page) {
        if (tabGroup.getCheckedRadioButtonId() == TAB_IDS[page]) {
            showPage(page);
        } else {
            tabGroup.check(TAB_IDS[page]);
        }
    }

    /** Switches to the page and hands the type to the page's registered listener. */
    public void setCurrentItem(int page, int type) {
        setCurrentItem(page);
        if (onTypeListener != null) {
            onTypeListener.setType(type);
        } else {
            pendingType = type;
        }
    }

    /**
     * Registers the listener for types handed over by setCurrentItem(page, type). A type that is
     * waiting is handed over once the registering page has finished setting itself up.
     */
    public void getType(final OnTypeListener listener) {
        onTypeListener = listener;
        if (listener != null && pendingType >= 0) {
            final int type = pendingType;
            pendingType = -1;
            tabGroup.post(new Runnable() {
                @Override
                public void run() {
                    listener.setType(type);
                }
            });
        }
    }

    private void showPage(int page) {
        if (page == currentItem) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(tag(i));
            if (i == page) {
                if (fragment == null) {
                    transaction.add(R.id.frame_content_activity_main, createPage(i), tag(i));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        currentItem = page;
    }

    private Fragment createPage(int page) {
        switch (page) {
            case PAGE_HOME:
                return new ApartmentFragment();
            default:
                return TitlePage.newInstance(TITLES[page]);
        }
    }

    private static String tag(int page) {
        return "page" + page;
    }

    /** A page whose screen has not joined yet: it shows its title. */
    public static class TitlePage extends BaseFragment {

        static TitlePage newInstance(int titleRes) {
            TitlePage page = new TitlePage();
            Bundle args = new Bundle();
            args.putInt("title", titleRes);
            page.setArguments(args);
            return page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView title = new TextView(getContext());
            title.setText(getArguments().getInt("title"));
            return title;
        }
    }
}

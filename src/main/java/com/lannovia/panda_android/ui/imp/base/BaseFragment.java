package com.lannovia.panda_android.ui.imp.base;

import android.support.v4.app.Fragment;

/**
 * Base of every page fragment.
 */
public class BaseFragment extends Fragment {
}

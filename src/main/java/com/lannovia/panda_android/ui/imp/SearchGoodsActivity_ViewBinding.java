/*
 * Connects a SearchGoodsActivity to its layout. Three required views go into the activity's
 * fields, and the search image gets a debounced listener that calls onSearchClick. unbind clears
 * the fields and that listener, and throws if it is called a second time.
 */
package com.lannovia.panda_android.ui.imp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.view.TopLayout;

/**
 * Binds the goods search screen's views and its search click handler.
 */
public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View searchView;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    // Looks views up from the window's decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout_activity_search_goods, "field 'topLayout'", TopLayout.class);
    target.keywordEdit = Utils.findRequiredViewAsType(source, R.id.edit_keyword_activity_search_goods, "field 'keywordEdit'", EditText.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_activity_search_goods, "field 'goodsRecycler'", RecyclerView.class);
    // Throws if the search image is missing, because its click is the only way a search starts.
    view = Utils.findRequiredView(source, R.id.image_search_activity_search_goods, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.keywordEdit = null;
    target.goodsRecycler = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}

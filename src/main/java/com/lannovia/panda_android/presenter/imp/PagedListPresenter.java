package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.ListRes;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IListView;

import java.util.List;

import rx.Observable;

/**
 * A paged list: the first page replaces the list, a later page is appended, and an empty later
 * page ends paging. The view gets the id of the last item, which the next page follows.
 */
public abstract class PagedListPresenter<T> extends BasePresenter<IListView<T>> {

    PagedListPresenter(IListView<T> view) {
        attachView(view);
    }

    /** The id a next page follows; null for lists paged by number. */
    protected abstract String getItemID(T item);

    @SuppressWarnings("unchecked")
    protected void getPage(Observable<? extends ListRes<T>> observable, final boolean firstPage) {
        addApiSubScribe((Observable<ListRes<T>>) observable, new ResponseSubscriber<ListRes<T>>() {
            @Override
            protected void requestSuccess(ListRes<T> response) {
                List<T> list = response.getData();
                String lastID = list.isEmpty() ? null : getItemID(list.get(list.size() - 1));
                if (firstPage) {
                    attachedView.onRefreshData(list, lastID);
                } else if (list.isEmpty()) {
                    attachedView.onNoMoreData();
                } else {
                    attachedView.onUpdateData(list, lastID);
                }
            }

            @Override
            protected void requestFail(String code, String msg) {
                failLog(PagedListPresenter.this.getClass().getSimpleName(), "getPage", code, msg);
            }

            @Override
            protected void requestComplete() {
                attachedView.onComplete();
            }
        });
    }
}

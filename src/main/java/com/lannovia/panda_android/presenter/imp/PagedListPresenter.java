package com.lannovia.panda_android.presenter.imp;

import com.lannovia.panda_android.model.api.bean.ListRes;
import com.lannovia.panda_android.presenter.ResponseSubscriber;
import com.lannovia.panda_android.ui.IListView;

import java.util.List;

import rx.Observable;

/**
 * A list paged by a cursor, delivered as PagedList tells; a page's cursor is the id of its last item.
 */
public abstract class PagedListPresenter<T> extends BasePresenter<IListView<T>> {

    PagedListPresenter(IListView<T> view) {
        attachView(view);
    }

    /** The cursor a next page follows; null for lists paged by number. */
    protected abstract String getItemID(T item);

    /** lastID: the cursor of the page asked for; null asks for the first page. */
    @SuppressWarnings("unchecked")
    protected void getPage(Observable<? extends ListRes<T>> observable, final String lastID) {
        addApiSubScribe((Observable<ListRes<T>>) observable, new ResponseSubscriber<ListRes<T>>() {
            @Override
            protected void requestSuccess(ListRes<T> response) {
                List<T> list = response.getData();
                String nextID = list == null || list.isEmpty() ? null : getItemID(list.get(list.size() - 1));
                PagedList.deliver(attachedView, lastID == null, list, nextID);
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

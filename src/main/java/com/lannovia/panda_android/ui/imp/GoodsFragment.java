/*
 * Lists a store's goods for one fetch address, type and category, and keeps a running cart total.
 * The three arguments live in the fragment's Bundle. onCreateView builds the list, shows the total
 * and asks GoodsListPresenter for the goods, which arrive in getListInfo. Each goods keeps its own
 * count on the Goods object, so the adapter, getSelectData and the totals all read the same state.
 * The row buttons change the total step by step, while clear and setSearchSelectGoods recompute it
 * from every count. The host activity shows a goods' details and sets its amount back through
 * updateView.
 */
package com.lannovia.panda_android.ui.imp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.goods.FetchAddress;
import com.lannovia.panda_android.model.api.bean.goods.Goods;
import com.lannovia.panda_android.presenter.imp.GoodsListPresenter;
import com.lannovia.panda_android.ui.ISimpleListView;
import com.lannovia.panda_android.ui.IShoppingCardView;
import com.lannovia.panda_android.ui.imp.base.BaseFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The goods of a store of one type (1 market, 2 fruit, 3 midnight), with the cart: plus and minus
 * on a row change its amount, a tap on a row shows its details through the host, and the total
 * shows below (a goods counts at its promotion price when it has one).
 */
public class GoodsFragment extends BaseFragment implements ISimpleListView<List<Goods>> {

    /**
     * The adapter and the cart methods share this list; getListInfo refills it in place, so the
     * adapter's reference stays valid.
     */
    private final ArrayList<Goods> goodsList = new ArrayList<>();
    /**
     * BigDecimal keeps prices exact: 3.50 plus 3.50 gives 7.00 with no binary rounding.
     */
    private BigDecimal total = BigDecimal.ZERO;
    /** The goods whose details show. */
    private Goods selectGoods;

    private GoodsListPresenter presenter;
    private RecyclerView.Adapter adapter;
    private TextView totalText;

    public static GoodsFragment newInstance(FetchAddress address, String type, String cateID) {
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(arguments(address, type, cateID));
        return fragment;
    }

    /**
     * Protected and static, so subclasses can build the same three-key bundle.
     */
    protected static Bundle arguments(FetchAddress address, String type, String cateID) {
        Bundle args = new Bundle();
        args.putParcelable("address", address);
        args.putString("type", type);
        args.putString("cateID", cateID);
        return args;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods, container, false);
        totalText = (TextView) view.findViewById(R.id.text_total_fragment_goods);
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler_fragment_goods);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GoodsAdapter();
        recycler.setAdapter(adapter);
        presenter = new GoodsListPresenter(this);
        // On first creation this shows 0, since total starts at BigDecimal.ZERO.
        showTotal();
        loadGoods();
        return view;
    }

    private void loadGoods() {
        FetchAddress address = getArguments().getParcelable("address");
        // The address is read from the arguments on each load, so an address put there by
        // refreshAddress is used.
        presenter.getGoodsList(address.getProjects_id(), getType(), getArguments().getString("cateID"));
    }

    @Override
    public void getListInfo(List<Goods> data) {
        // A reload replaces every Goods object, so counts set on the old objects don't carry over;
        // total is not recomputed here.
        goodsList.clear();
        goodsList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
    }

    public String getType() {
        return getArguments().getString("type");
    }

    /** The goods in the cart. */
    public ArrayList<Goods> getSelectData() {
        ArrayList<Goods> select = new ArrayList<>();
        for (Goods goods : goodsList) {
            if (goods.getCount() > 0) {
                select.add(goods);
            }
        }
        return select;
    }

    /** Sets the amount of the goods whose details show. */
    public void updateView(String count) {
        // The count must parse as an int, or parseInt throws NumberFormatException. It lands on
        // the goods last tapped in the list, and total is left unchanged here.
        selectGoods.setCount(Integer.parseInt(count));
        adapter.notifyDataSetChanged();
    }

    public void addAmount(String price, String promotePrice) {
        // The promotion price wins when given: price 10 and promotePrice 8 add 8 to the total.
        total = total.add(price(price, promotePrice));
        showTotal();
    }

    public void minusAmount(String price, String promotePrice) {
        total = total.subtract(price(price, promotePrice));
        showTotal();
    }

    /** Lists the goods of another store. */
    public void refreshAddress(FetchAddress address) {
        // The arguments are changed in place. While the view isn't made yet, presenter is null,
        // and onCreateView later loads the list with the new address.
        getArguments().putParcelable("address", address);
        if (presenter != null) {
            loadGoods();
        }
    }

    /** Empties the cart. */
    public void clear() {
        for (Goods goods : goodsList) {
            goods.setCount(0);
        }
        // Recomputing after zeroing every count brings the total to 0.
        updateTotal();
    }

    /** Takes the cart chosen on the search screen. */
    public void setSearchSelectGoods(ArrayList<Goods> select) {
        // Each listed goods is zeroed, then takes the count of the search goods with the same id.
        // Listed goods absent from the search end at 0, and search goods absent from this list are
        // ignored.
        for (Goods goods : goodsList) {
            goods.setCount(0);
            for (Goods chosen : select) {
                if (chosen.getId().equals(goods.getId())) {
                    goods.setCount(chosen.getCount());
                }
            }
        }
        updateTotal();
    }

    private void updateTotal() {
        total = BigDecimal.ZERO;
        for (Goods goods : goodsList) {
            // Each goods adds unit price times count: price 10, promotion 8 and count 3 add 24.
            total = total.add(price(goods.getGood_price(), goods.getPromote_price()).multiply(new BigDecimal(goods.getCount())));
        }
        // adapter is null before onCreateView; then only the field changes, and it shows once the
        // view is made.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            showTotal();
        }
    }

    private static BigDecimal price(String price, String promotePrice) {
        // An empty or null promotion price falls back to the normal price; a non-numeric string
        // makes new BigDecimal throw NumberFormatException.
        return new BigDecimal(TextUtils.isEmpty(promotePrice) ? price : promotePrice);
    }

    private void showTotal() {
        // toPlainString avoids exponent form: a total of 1E+2 shows as 100.
        totalText.setText(getString(R.string.text_total_fragment_goods, total.toPlainString()));
    }

    private void changeAmount(Goods goods, int change) {
        // Count and total change together. Minus is only reached while count > 0, so the buttons
        // never take a count below 0.
        goods.setCount(goods.getCount() + change);
        adapter.notifyDataSetChanged();
        if (change > 0) {
            addAmount(goods.getGood_price(), goods.getPromote_price());
        } else {
            minusAmount(goods.getGood_price(), goods.getPromote_price());
        }
    }

    private class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_list, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each bind sets new listeners, so a recycled row's buttons act on the goods at its
            // current position.
            final Goods goods = goodsList.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.text_title_item_goods_list)).setText(goods.getTitle());
            ((TextView) view.findViewById(R.id.text_price_item_goods_list)).setText(goods.getGood_price());
            ((TextView) view.findViewById(R.id.text_count_item_goods_list)).setText(String.valueOf(goods.getCount()));
            // Remembers the tapped goods so a later updateView changes its count; the host must
            // implement IShoppingCardView, or the cast throws ClassCastException.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectGoods = goods;
                    ((IShoppingCardView) getActivity()).showDetailsDialog(goods, String.valueOf(goods.getCount()));
                }
            });
            view.findViewById(R.id.text_plus_item_goods_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeAmount(goods, 1);
                }
            });
            view.findViewById(R.id.text_minus_item_goods_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A count of 0 ignores the minus tap, which keeps both the count and the total
                    // from going negative.
                    if (goods.getCount() > 0) {
                        changeAmount(goods, -1);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return goodsList.size();
        }
    }
}

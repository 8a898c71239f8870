/*
 * Holds a platform Dialog, the goods being shown, and the amount as an int. show parses the given
 * count and fills the texts. Each plus or minus tap changes the count, updates its text, and
 * reports the new count and the button's window position to the listener given at construction.
 * The count here is the dialog's own copy; the caller learns of changes only through the listener.
 */
package com.lannovia.panda_android.view.pop;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lannovia.panda_android.R;
import com.lannovia.panda_android.model.api.bean.goods.Goods;

/**
 * Shows a goods with its price and the amount chosen; plus and minus change the amount and tell
 * the listener (type 1 more, 0 fewer) with the new amount and where the tapped button is.
 */
public class GoodsDetailsDialog {

    public interface OnItemAmountChangedListener {
        void onItemAmountChanged(Goods goods, String count, int type, View view, int[] position, int index);
    }

    private final Dialog dialog;
    private final TextView titleText;
    private final TextView priceText;
    private final TextView countText;
    private final OnItemAmountChangedListener listener;
    private Goods goods;
    /**
     * This is the amount as shown. The minus check keeps it from going below zero.
     */
    private int count;

    public GoodsDetailsDialog(Activity activity, OnItemAmountChangedListener listener) {
        this.listener = listener;
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_goods_details);
        titleText = (TextView) dialog.findViewById(R.id.text_title_dialog_goods_details);
        priceText = (TextView) dialog.findViewById(R.id.text_price_dialog_goods_details);
        countText = (TextView) dialog.findViewById(R.id.text_count_dialog_goods_details);
        dialog.findViewById(R.id.text_plus_dialog_goods_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeAmount(view, 1);
            }
        });
        dialog.findViewById(R.id.text_minus_dialog_goods_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At zero, minus does nothing: the count stays at 0 and the listener is not told.
                if (count > 0) {
                    changeAmount(view, 0);
                }
            }
        });
    }

    /** selectCount: how many of the goods are chosen, as text. */
    public void show(Goods goods, String selectCount) {
        this.goods = goods;
        // selectCount must be a decimal integer. Anything else, including null or empty, throws
        // NumberFormatException before the dialog shows.
        count = Integer.parseInt(selectCount);
        titleText.setText(goods.getTitle());
        priceText.setText(goods.getGood_price());
        countText.setText(selectCount);
        dialog.show();
    }

    private void changeAmount(View view, int type) {
        // Type 1 adds one and any other value subtracts one. For example, count 2 and a minus tap
        // give 1, reported as "1" with type 0.
        count += type == 1 ? 1 : -1;
        countText.setText(String.valueOf(count));
        int[] position = new int[2];
        // position[0] and position[1] receive the tapped button's x and y in window coordinates.
        view.getLocationInWindow(position);
        // The index argument is always -1 from this dialog.
        listener.onItemAmountChanged(goods, String.valueOf(count), type, view, position, -1);
    }
}

package com.lannovia.panda_android.view.dialog;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.lannovia.panda_android.view.pop.WheelPop;

import java.util.Arrays;

/**
 * 租住时长: a wheel of the lease terms to choose from. The listener gets the term's text and its
 * order type code.
 */
public class RZTimeDialog extends WheelPop {

    private static final String[] TERMS = {"一年(12个月)", "半年(6个月)"};
    private static final String[] ORDER_TYPES = {"1", "2"};

    private MyTypeListener myTypeListener;

    public RZTimeDialog(Context context) {
        super(context, Arrays.asList(TERMS));
        setTitle("租住时长");
        setOnConfirmClickListener(new OnConfirmClickListener() {
            @Override
            public void onConfirmClick(@Nullable String selItem) {
                if (myTypeListener != null) {
                    myTypeListener.onType(selItem, ORDER_TYPES[getCurrentItem()]);
                }
            }
        });
    }

    public void setMyTypeListener(MyTypeListener listener) {
        myTypeListener = listener;
    }

    /** Shows the wheel at the bottom of the screen the view is on. */
    public void showPop(View view) {
        showPicker();
    }

    public interface MyTypeListener {
        void onType(String type, String order_type);
    }
}

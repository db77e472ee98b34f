/*
 * Shows a centered, full-width dialog that lists order statuses through a
 * ChangeOrderStatusAdapter, in either whole-order or per-item mode. The static getInstance
 * factories build a dialog and record it as the current one, so dismissDialog can later close it
 * from code that holds no reference to it. onDetachedFromWindow clears that record once the same
 * dialog leaves the window. The constructors only store their arguments; onCreate then inflates
 * the layout, sizes the window and builds the list.
 */
package com.example.yelomerchantappp.changeOrderStatus.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.changeOrderStatus.adapter.ChangeOrderStatusAdapter;
import com.example.yelomerchantappp.changeOrderStatus.callback.ChangeOrderStatusListener;
import com.example.yelomerchantappp.changeOrderStatus.model.OrderStatus;
import com.example.yelomerchantappp.home.model.myOrdersData.Order;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.OrderDetail;

import java.util.ArrayList;

public class ChangeOrderStatusDailog extends Dialog {

    private Order order;
    private com.example.yelomerchantappp.orderDetails.model.orderDetails.Order itemOrder;
    private OrderDetail product;
    private RecyclerView recyclerOrderStatus;
    private ArrayList<OrderStatus> orderStatusList;
    private ChangeOrderStatusListener listener;
    private ChangeOrderStatusAdapter adapter;
    /**
     * Holds the most recently created dialog from either factory. A later getInstance call
     * overwrites it, so dismissDialog acts only on the newest one.
     */
    private static ChangeOrderStatusDailog dailog;
    private TextView tvChangeStatus;

    /**
     * Only constructs and records the dialog; the caller still has to show it.
     */
    public static Dialog getInstance(Context context, Order order,
                                     ArrayList<OrderStatus> orderStatusList,
                                     ChangeOrderStatusListener listener)
    {
        dailog = new ChangeOrderStatusDailog(context, order, orderStatusList, listener);
        return dailog;
    }

    public static Dialog getInstance(Context context, com.example.yelomerchantappp.orderDetails.model.orderDetails.Order order,
                                     ArrayList<OrderStatus> orderStatusList,
                                     ChangeOrderStatusListener listener, OrderDetail product)
    {
        dailog = new ChangeOrderStatusDailog(context, order, orderStatusList, listener, product);

        return dailog;
    }

    /**
     * Does nothing if no recorded dialog is currently attached.
     */
    public static void dismissDialog()
    {
        if (dailog != null) {
            dailog.dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // The identity check stops an older dialog's detach from clearing the record of a newer
        // dialog that replaced it.
        if (dailog == this) {
            dailog = null;
        }
    }

    public ChangeOrderStatusDailog(@NonNull Context context, Order order,
                                   ArrayList<OrderStatus> orderStatusList,
                                   ChangeOrderStatusListener listener)
    {
        super(context);
        this.orderStatusList  = orderStatusList;
        this.listener = listener;
        this.order = order;
    }

    public ChangeOrderStatusDailog(@NonNull Context context, com.example.yelomerchantappp.orderDetails.model.orderDetails.Order itemOrder,
                                   ArrayList<OrderStatus> orderStatusList, ChangeOrderStatusListener listener,
                                   OrderDetail product)
    {
        super(context);
        this.orderStatusList  = orderStatusList;
        this.listener = listener;
        this.product = product;
        this.itemOrder = itemOrder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_order_status);

        // Both calls run after setContentView; init looks up child views by id, and those lookups
        // need the inflated layout to be in place.
        setDialogWindow();
        init();
    }

    private void setDialogWindow()
    {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // The current attributes are copied first, so only width, height and gravity change: the
        // dialog spans the screen width and is as tall as its content.
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    private void init()
    {
        tvChangeStatus = findViewById(R.id.tvChangeStatus);
        recyclerOrderStatus = findViewById(R.id.recyclerOrderStatus);
        // The statuses are laid out as a vertical list, one row per status.
        recyclerOrderStatus.setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter();
        setData();
    }

    private void setData()
    {
        tvChangeStatus.setText(TextUtil.getString(tvChangeStatus.getContext(), R.string.text_change_Status));
    }

    private void setAdapter()
    {
        // The mode follows the constructor. The first constructor sets order; the second leaves
        // order null and supplies itemOrder and product instead.
        if(order != null) {
            adapter = new ChangeOrderStatusAdapter(order, orderStatusList, listener);
        }
        else
        {
            adapter = new ChangeOrderStatusAdapter(itemOrder, orderStatusList, listener, product);
        }
        recyclerOrderStatus.setAdapter(adapter);
    }
}

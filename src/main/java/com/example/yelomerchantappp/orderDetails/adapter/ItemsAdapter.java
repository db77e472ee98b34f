/*
 * Binds each order line item into a card with its name, quantity, unit price, total, category,
 * service status, unit charge, task times, nested customization and tax lists, and action buttons.
 * setItemOrderList supplies the items and currency symbol and refreshes the list. The Order given
 * to the constructor is shared by all rows and drives the business-type checks. The show or hide
 * choices come from ItemOrderUtil, and button taps go to ItemOrderDetailsListener together with
 * that order. Each bind builds fresh child adapters for the nested lists; their layout managers
 * are set once in the view holder.
 */
package com.example.yelomerchantappp.orderDetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.ItemOrderUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.orderDetails.callBacks.ItemOrderDetailsListener;
import com.example.yelomerchantappp.orderDetails.model.BillBreakdownData;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Customization;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.OrderDetail;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.UserTax;

import java.util.ArrayList;

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.MyViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setItemOrderList is called; the setter may
     * also store null, which getItemCount handles.
     */
    private ArrayList<OrderDetail> itemsList = new ArrayList<>();
    private ItemOrderDetailsListener listener;
    private Order order;

    /**
     * When null or empty, prices fall back to TextUtil.getCurrencySymbol().
     */
    private String orderCurrencySymbol;

    public ItemsAdapter(ItemOrderDetailsListener listener, Order order) {
        this.listener = listener;
        this.order = order;
    }

    /**
     * Stores the caller's list reference and calls notifyDataSetChanged, so every visible row
     * rebinds with the new symbol too.
     */
    public void setItemOrderList(ArrayList<OrderDetail> itemsList, String orderCurrencySymbol) {
        this.orderCurrencySymbol = orderCurrencySymbol;
        this.itemsList = itemsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_order_items_recycler_adapter, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderDetail item = itemsList.get(holder.getAdapterPosition());

        // Builds the label from the configurable product term, a space string and the "name"
        // string, so the wording follows TextUtil's terminology.
        holder.tvItemNameLabel.setText(TextUtil.getTerminology().getPRODUCT() + TextUtil.getString(holder.tvItemNameLabel.getContext(), R.string.empty_space) + TextUtil.getString(holder.tvItemNameLabel.getContext(), R.string.label_name));
        holder.tvItemNameValue.setText(item.getProduct().getProductName());

        holder.tvQuantityLabel.setText(TextUtil.getString(holder.tvQuantityLabel.getContext(), R.string.quantity));
        holder.tvQuantityValue.setText(item.getProduct().getQuantity() + "");

        holder.tvPriceLabel.setText(TextUtil.getString(holder.tvQuantityLabel.getContext(), R.string.price));
        if (orderCurrencySymbol != null && !orderCurrencySymbol.isEmpty()) {
            // The unit price shown is unitPrice × unitCount. For example, unit price 20 and unit
            // count 3 show the symbol, the formatted 60, "/" and the unit type name.
            holder.tvPriceValue.setText(orderCurrencySymbol + TextUtil.getDoubleValue(String.valueOf(item.getProduct().getUnitPrice() * item.getProduct().getUnitCount())) + "/" + ItemOrderUtil.getUnitType(item.getProduct().getUnitType(), holder.tvPriceValue.getContext()));

            holder.tvTotalPriceLabel.setText(TextUtil.getString(holder.tvQuantityLabel.getContext(), R.string.total_price));
            // The total comes from getItemTotalPrice, which also adds quantity, customizations and
            // taxes.
            holder.tvTotalPriceValue.setText(orderCurrencySymbol + TextUtil.getDoubleValue(String.valueOf(getItemTotalPrice(item))));
        } else {
            holder.tvPriceValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(item.getProduct().getUnitPrice() * item.getProduct().getUnitCount())) + "/" + ItemOrderUtil.getUnitType(item.getProduct().getUnitType(), holder.tvPriceValue.getContext()));

            holder.tvTotalPriceLabel.setText(TextUtil.getString(holder.tvQuantityLabel.getContext(), R.string.total_price));
            holder.tvTotalPriceValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(getItemTotalPrice(item))));
        }


        // Button labels are reset on every bind along with the rest of the row.
        holder.tvRejectbutton.setText(TextUtil.getString(holder.tvRejectbutton.getContext(), R.string.text_reject));
        holder.tvAcceptButton.setText(TextUtil.getString(holder.tvAcceptButton.getContext(), R.string.text_accept));
        holder.btnChangeStatus.setText(TextUtil.getString(holder.btnChangeStatus.getContext(), R.string.text_change_Status));
        holder.btnTrack.setText(TextUtil.getString(holder.btnTrack.getContext(), R.string.track));

        // Every visibility decision below sets both states because holders are recycled; without
        // the GONE branch, a row could keep a view shown for an earlier item.
        if (item.getProduct().getCategoryName() != null && !item.getProduct().getCategoryName().isEmpty()) {
            holder.tvCategory.setVisibility(View.VISIBLE);
            holder.tvCategory.setText(item.getProduct().getCategoryName());
        } else
            holder.tvCategory.setVisibility(View.GONE);

        // The container is shown when the category is non-null, even if empty (tvCategory itself
        // is then GONE), or under the same service-status rule used for tvOrderStatusLabel. The
        // status part is only evaluated when the category is null.
        if (item.getProduct().getCategoryName() != null || (order.getBusinessType() == 2 && order.getPdOrAppointment() == 2 && !ItemOrderUtil.getStatusList().contains(item.getProduct().getServices().getJobStatus()))) {
            holder.rlCategoryAndStatus.setVisibility(View.VISIBLE);
        } else
            holder.rlCategoryAndStatus.setVisibility(View.GONE);

        // The text is the charge label, a tab and "@", the unit, a space, the unit type and "(s)",
        // then a tab, "x", a space and the unit count.
        if (ItemOrderUtil.getIsUnitType(item.getProduct().getUnitType(), order)) {
            holder.tvCharge.setVisibility(View.VISIBLE);
            holder.tvCharge.setText(TextUtil.getString(holder.tvCharge.getContext(), R.string.text_charge) + "\t@" + item.getProduct().getUnit() + TextUtil.getString(holder.tvCharge.getContext(), R.string.empty_space) + ItemOrderUtil.getUnitType(item.getProduct().getUnitType(), holder.tvCharge.getContext()) + "(s)" + "\tx" + TextUtil.getString(holder.tvCharge.getContext(), R.string.empty_space) + item.getProduct().getUnitCount());
        } else
            holder.tvCharge.setVisibility(View.GONE);


        // The job status is shown only for business type 2 with pdOrAppointment 2, and only when
        // the status is not in ItemOrderUtil.getStatusList().
        if (order.getBusinessType() == 2 && order.getPdOrAppointment() == 2 && !ItemOrderUtil.getStatusList().contains(item.getProduct().getServices().getJobStatus())) {
            holder.tvOrderStatusLabel.setVisibility(View.VISIBLE);
            holder.tvOrderStatusLabel.setText(ItemOrderUtil.getItemOrderStatus(item.getProduct().getServices().getJobStatus()));
        } else
            holder.tvOrderStatusLabel.setVisibility(View.GONE);

        if (ItemOrderUtil.canAcceptReject(item, order)) {
            holder.llAcceptRejectLayout.setVisibility(View.VISIBLE);
        } else
            holder.llAcceptRejectLayout.setVisibility(View.GONE);

        if (ItemOrderUtil.canChangeStatus(item, order))
            holder.btnChangeStatus.setVisibility(View.VISIBLE);
        else
            holder.btnChangeStatus.setVisibility(View.GONE);

        if (ItemOrderUtil.canTrackOrder(item))
            holder.btnTrack.setVisibility(View.VISIBLE);
        else
            holder.btnTrack.setVisibility(View.GONE);


        // Listeners are reattached on each bind so the lambdas capture this row's item rather than
        // a recycled one; accept and reject pass only the product id with the order.
        holder.tvAcceptButton.setOnClickListener(v -> listener.onAcceptClicked(order, item.getProduct().getProductId()));
        holder.tvRejectbutton.setOnClickListener(v -> listener.onRejectClicked(order, item.getProduct().getProductId()));
        holder.btnTrack.setOnClickListener(v -> listener.onTrackOrderClicked(item));
        holder.btnChangeStatus.setOnClickListener(v -> listener.onChangeStatusClicked(order, item));


        // For businessType 2, the date rows are only set to visible when both times exist. If
        // either is null, the date rows are hidden.
        if (order.getBusinessType() == 2) {
            if (item.getProduct().getTaskStartTimeLocal() != null && item.getProduct().getTaskEndTimeLocal() != null) {
                holder.llEnddate.setVisibility(View.VISIBLE);
                holder.llStartDate.setVisibility(View.VISIBLE);
                holder.tvStartimeLabel.setText(TextUtil.getTerminology().getSTARTTIME());
                holder.tvEndtimeLabel.setText(TextUtil.getTerminology().getENDTIME());
                // Both times are parsed with a millisecond pattern that treats the trailing Z as a
                // literal character.
                holder.tvStartimeValue.setText(DateUtil.displayDateTime(item.getProduct().getTaskStartTimeLocal(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                holder.tvEndTimeValue.setText(DateUtil.displayDateTime(item.getProduct().getTaskEndTimeLocal(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

            } else {
                holder.llEnddate.setVisibility(View.GONE);
                holder.llStartDate.setVisibility(View.GONE);
            }
        } else {
            holder.llEnddate.setVisibility(View.GONE);
            holder.llStartDate.setVisibility(View.GONE);
        }

        // The panel appears only when the item has at least one customization; the label and
        // adapter are set either way.
        holder.llCustomizationParentLayout.setVisibility(item.getCustomizations().size() != 0 ? View.VISIBLE : View.GONE);
        holder.tvCustomizationLabel.setText(TextUtil.getString(holder.tvQuantityLabel.getContext(), R.string.customizations));
        ItemsCustomizationAdapter adapter = new ItemsCustomizationAdapter(item.getCustomizations());
        holder.recyclerCustomizations.setAdapter(adapter);


        // Each product tax becomes a BillBreakdownData with the discount flag set to false, so no
        // tax row gets the "- " prefix. Percentage and tax type pass through so
        // BillBreakdownAdapter can append the " @n%" suffix. A null tax list yields an empty
        // adapter.
        ArrayList<BillBreakdownData> listProductTaxes = new ArrayList<>();
        if (item.getProduct().getTaxes() != null) {
            for (int j = 0; j < item.getProduct().getTaxes().size(); j++) {
                listProductTaxes.add(new BillBreakdownData(item.getProduct().getTaxes().get(j).getTaxName(), item.getProduct().getTaxes().get(j).getTaxAmount(), false, item.getProduct().getTaxes().get(j).getTaxPercentage(), item.getProduct().getTaxes().get(j).getTaxType()));
            }
        }
        // Uses the order's own currency symbol rather than the one given to setItemOrderList;
        // setOrderId is not called, so this adapter's orderId stays 0.
        BillBreakdownAdapter billBreakdownAdapter = new BillBreakdownAdapter(listProductTaxes, order.getOrderCurrencySymbol());
        holder.recyclerProductTaxes.setAdapter(billBreakdownAdapter);

    }

    /**
     * Computes quantity × unitCount × unitPrice, then adds each customization's total price and
     * each tax amount; a null item gives 0. For example, quantity 2, unit count 1 and unit price
     * 50 give 100; customizations of 10 and 5 raise it to 115, and a tax of 11.5 makes 126.5.
     */
    private double getItemTotalPrice(OrderDetail item) {
        double totalPrice = 0;
        if (item != null) {
            totalPrice = (item.getProduct().getQuantity() * item.getProduct().getUnitCount()) * item.getProduct().getUnitPrice();
            if (item.getCustomizations() != null && item.getCustomizations().size() > 0) {
                for (int i = 0; i < item.getCustomizations().size(); i++) {
                    totalPrice = totalPrice + item.getCustomizations().get(i).getTotalPrice();
                }
            }
            if (item.getProduct().getTaxes() != null && item.getProduct().getTaxes().size() > 0) {
                for (int i = 0; i < item.getProduct().getTaxes().size(); i++) {
                    totalPrice = totalPrice + item.getProduct().getTaxes().get(i).getTaxAmount();
                }
            }
        }
        return totalPrice;
    }

    @Override
    public int getItemCount() {
        return itemsList != null ? itemsList.size() : 0;
    }

    /**
     * Caches the row's views once per holder so binds do not repeat findViewById lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemNameValue, tvItemNameLabel,
                tvQuantityLabel, tvQuantityValue,
                tvPriceLabel, tvPriceValue,
                tvTotalPriceLabel, tvTotalPriceValue,
                tvOrderStatusLabel, tvCategory, tvStartimeLabel, tvStartimeValue, tvEndtimeLabel, tvEndTimeValue, tvAcceptButton, tvRejectbutton, tvCharge, tvCustomizationLabel;
        private Button btnChangeStatus, btnTrack;
        private RelativeLayout rlCategoryAndStatus;
        private LinearLayout llStartDate, llEnddate, llAcceptRejectLayout, llCustomizationParentLayout;
        private RecyclerView recyclerCustomizations, recyclerProductTaxes;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemNameLabel = itemView.findViewById(R.id.tvItemNameLabel);
            tvItemNameValue = itemView.findViewById(R.id.tvItemNameValue);
            tvQuantityLabel = itemView.findViewById(R.id.tvQuantityLabel);
            tvQuantityValue = itemView.findViewById(R.id.tvQuantityValue);
            tvPriceLabel = itemView.findViewById(R.id.tvPriceLabel);
            tvPriceValue = itemView.findViewById(R.id.tvPriceValue);
            tvTotalPriceLabel = itemView.findViewById(R.id.tvTotalPriceLabel);
            tvTotalPriceValue = itemView.findViewById(R.id.tvTotalPriceValue);
            tvOrderStatusLabel = itemView.findViewById(R.id.tvOrderStatusLabel);
            tvCategory = itemView.findViewById(R.id.tvCatagory);
            rlCategoryAndStatus = itemView.findViewById(R.id.rlCategoryAndStatus);
            tvStartimeLabel = itemView.findViewById(R.id.tvStartimeLabel);
            tvStartimeValue = itemView.findViewById(R.id.tvStartimeValue);
            tvEndtimeLabel = itemView.findViewById(R.id.tvEndTimeLabel);
            tvEndTimeValue = itemView.findViewById(R.id.tvEndTimeValue);
            llStartDate = itemView.findViewById(R.id.llStartDate);
            llEnddate = itemView.findViewById(R.id.llEndDate);
            tvAcceptButton = itemView.findViewById(R.id.tvAcceptButton);
            tvRejectbutton = itemView.findViewById(R.id.tvRejectButton);
            btnChangeStatus = itemView.findViewById(R.id.btnChangeStatus);
            btnTrack = itemView.findViewById(R.id.btnTrackLink);
            llAcceptRejectLayout = itemView.findViewById(R.id.llAcceptRejectButtonsParent);
            tvCharge = itemView.findViewById(R.id.tvCharge);
            llCustomizationParentLayout = itemView.findViewById(R.id.llCustomizationParentLayout);
            tvCustomizationLabel = itemView.findViewById(R.id.tvCustomizationLabel);
            recyclerCustomizations = itemView.findViewById(R.id.recyclerCustomizations);
            // Layout managers are set once here because the holder outlives binds;
            // onBindViewHolder only swaps the adapters.
            recyclerCustomizations.setLayoutManager(new LinearLayoutManager(tvCustomizationLabel.getContext()));
            recyclerProductTaxes = itemView.findViewById(R.id.recyclerProductTaxes);
            recyclerProductTaxes.setLayoutManager(new LinearLayoutManager(tvCustomizationLabel.getContext()));
        }


    }
}

/*
 * Lists every option of one multi-select field as a read-only checkbox. Its label is the allowed
 * value at the same index, plus the currency symbol and the option's cost. A box is ticked when
 * the option's text is among the chosen values. optionList sets the row count, so allowedList must
 * be at least as long as it.
 */
package com.example.yelomerchantappp.checkoutTemplate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Option;
import com.example.yelomerchantappp.orderDetails.viewHolders.MyViewHolderMultiSelect;

import java.util.ArrayList;

public class MultiSelectItemAdapter extends RecyclerView.Adapter {

    private ArrayList<Option> optionList = new ArrayList<>();
    private ArrayList<String> valueList;
    private ArrayList<String> allowedList;

    public MultiSelectItemAdapter(ArrayList<Option> optionList, ArrayList<String> valueList, ArrayList<String> allowedList) {
        this.optionList = optionList;
        this.valueList = valueList;
        this.allowedList = allowedList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_checkboxes, viewGroup, false);
        return new MyViewHolderMultiSelect(view);
    }

    /**
     * Labels come from allowedList and costs from optionList at the same index, so the two lists
     * must line up entry by entry. Clicks are turned off because the boxes only show the saved
     * choice.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        ((MyViewHolderMultiSelect) viewHolder).cbMultiSelect
                .setText(allowedList.get(viewHolder.getAdapterPosition()) + "-"
                        + TextUtil.getCurrencySymbol() + optionList.get(viewHolder.getAdapterPosition()).getCost());
        ((MyViewHolderMultiSelect) viewHolder).cbMultiSelect.setClickable(false);
        // Both branches set the state explicitly, because a recycled checkbox would otherwise keep
        // the previous row's tick. With options A at 2.0 and B at 3.0 and chosen values ["B"], row
        // 0 is unticked and row 1 is ticked.
        if (getIsChecked(viewHolder.getAdapterPosition()))
            ((MyViewHolderMultiSelect) viewHolder).cbMultiSelect.setChecked(true);
        else
            ((MyViewHolderMultiSelect) viewHolder).cbMultiSelect.setChecked(false);
    }

    /**
     * Checks the option's text, not the allowed value, against the chosen values using an
     * equals-based contains.
     */
    private boolean getIsChecked(int pos) {
        return (valueList.contains(optionList.get(pos).getText()));
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }
}

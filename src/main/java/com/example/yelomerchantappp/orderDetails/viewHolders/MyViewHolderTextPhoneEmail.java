/*
 * RecyclerView holder for a text, phone or email field row; it keeps one MaterialEditText looked
 * up at construction so binding can reuse it on every recycle.
 */
package com.example.yelomerchantappp.orderDetails.viewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.plugin.MaterialEditText;

public class MyViewHolderTextPhoneEmail extends RecyclerView.ViewHolder {
    public MaterialEditText metTextPhoneEmail;
    public MyViewHolderTextPhoneEmail(@NonNull View itemView) {
        super(itemView);
        metTextPhoneEmail = itemView.findViewById(R.id.metDateCheckoutTemplate);
    }
}

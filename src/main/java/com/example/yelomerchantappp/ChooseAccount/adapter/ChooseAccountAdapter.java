package com.example.yelomerchantappp.ChooseAccount.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.otpScreen.model.UserDatum;

import java.util.List;

/**
 * One row per account of the phone number, shown by its store domain; a tap goes to the listener.
 */
public class ChooseAccountAdapter extends RecyclerView.Adapter<ChooseAccountAdapter.AccountViewHolder> {

    private List<UserDatum> list;
    private OnAccountSelectedListener listener;

    public ChooseAccountAdapter(List<UserDatum> list, OnAccountSelectedListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_account_row, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        final UserDatum userDatum = list.get(position);
        holder.tvAccountDomain.setText(userDatum.getDomainName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAccountSelected(userDatum);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnAccountSelectedListener {
        void onAccountSelected(UserDatum userDatum);
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAccountDomain;

        AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAccountDomain = itemView.findViewById(R.id.tvAccountDomain);
        }
    }
}

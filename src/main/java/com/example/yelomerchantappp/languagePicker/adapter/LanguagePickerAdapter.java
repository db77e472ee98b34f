/*
 * Binds a list of Language objects to item_language_picker rows and shows each one's display name.
 * Clicking a row passes that row's adapter position at click time, and the Language bound to it,
 * to the LanguageSelectInterfacce callback. When a list is given, the row count is that list's
 * size.
 */
package com.example.yelomerchantappp.languagePicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.login.model.loginResponseModel.Language;
import com.example.yelomerchantappp.login.model.loginResponseModel.LoginData;

import java.util.ArrayList;

public class LanguagePickerAdapter extends RecyclerView.Adapter {

    private LanguageSelectInterfacce listener;
    private ArrayList<Language> list;
    private LoginData loginData;
    private ArrayList<String> countryName;

    public LanguagePickerAdapter(ArrayList<Language> list, LanguageSelectInterfacce listener) {
        loginData = CommonData.getLoginResponseData();
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_picker, parent, false);
        return new MyLanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {


        // The item is looked up by the holder's adapter position. The captured Language stays
        // fixed for this bind, while the position sent on click is read again when the click
        // happens.
        final Language language = list.get(viewHolder.getAdapterPosition());
        ((MyLanguageViewHolder) viewHolder).tvLanguage.setText(language.getLanguageDisplayName());

        // A fresh listener is set on every bind, so a recycled row always reports the language
        // from its latest bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, clicks are ignored.
                if (listener != null) {
                    listener.onSelectedLanguage(viewHolder.getAdapterPosition(), language);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }
        return countryName.size();
    }

    /**
     * Called by each row click with the clicked position and its Language.
     */
    public interface LanguageSelectInterfacce {
        void onSelectedLanguage(int position, Language language);
    }

    public class MyLanguageViewHolder extends RecyclerView.ViewHolder {

        private TextView tvLanguage;

        public MyLanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLanguage = itemView.findViewById(R.id.tvLanguage);
        }
    }
}

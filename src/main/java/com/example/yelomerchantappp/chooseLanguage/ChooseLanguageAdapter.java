package com.example.yelomerchantappp.chooseLanguage;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.chooseLanguage.model.VernacularModel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one row per VernacularModel, with a tick on each checked entry, and styles the first row
 * apart as bold black with its local name hidden. A tap reports the row's model and position to
 * the listener first. It then clears every checked flag, sets the tapped one and redraws the whole
 * list, so after a tap exactly one row shows the tick.
 */
public class ChooseLanguageAdapter extends RecyclerView.Adapter<ChooseLanguageAdapter.ViewHolder> {

    /**
     * The host's own list object, so the checked flags written here are the same ones the activity
     * set.
     */
    private ArrayList<VernacularModel> languageList;
    private LanguageSelectedListner languageSelectedListner;
    private int checkedPosition = 0;
    /**
     * Taken from the parent when a holder is made. onBindViewHolder needs it for colors and always
     * follows the creation of a holder.
     */
    private Context mContext;

    public ChooseLanguageAdapter(ArrayList<VernacularModel> languageList, LanguageSelectedListner languageSelectedListner) {

        this.languageList = languageList;
        this.languageSelectedListner = languageSelectedListner;
    }

    @NotNull
    @Override
    public ChooseLanguageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.itrem_layout_choose_language, parent, false);
        mContext = parent.getContext();
        return new ChooseLanguageAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ChooseLanguageAdapter.ViewHolder holder, int position) {

        final VernacularModel vernacularData = languageList.get(holder.getAdapterPosition());

        if (vernacularData.isChecked()) {
            holder.ivSelectLanguage.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelectLanguage.setVisibility(View.GONE);
        }
        // Row 0 gets this style by index, whatever its checked state.
        if (holder.getAdapterPosition() == 0) {
            holder.tvLanguageLocal.setVisibility(View.GONE);
            holder.tvLanguage.setTypeface(null, Typeface.BOLD);
            holder.tvLanguage.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else {
            holder.tvLanguageLocal.setVisibility(View.VISIBLE);
            holder.tvLanguage.setTypeface(null, Typeface.NORMAL);
            holder.tvLanguage.setTextColor(ContextCompat.getColor(mContext, R.color.met_floating_label_color));
        }

        holder.tvLanguage.setText(vernacularData.getLanguageNameEnglish());
        holder.tvLanguageLocal.setText(vernacularData.getLanguageNameLocal());

        // The click handler reads the row index from the tag set at bind time, so a recycled view
        // reports the row it now shows.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) view.getTag();
                // The listener runs before the flags change, so it sees the tapped model still
                // holding its old checked value.
                languageSelectedListner.languageSelected(languageList.get(pos), pos);
                for (int i = 0; i < languageList.size(); i++) {
                    languageList.get(i).setChecked(false);
                }
                languageList.get(pos).setChecked(true);
                // Redraws every row, since the previous tick may sit on any row and must be
                // cleared too.
                notifyDataSetChanged();
                checkedPosition = holder.getAdapterPosition();
            }
        });

    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvLanguage, tvLanguageLocal;
        private ImageView ivSelectLanguage;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            tvLanguage = itemView.findViewById(R.id.tvLanguage);
            tvLanguageLocal = itemView.findViewById(R.id.tvLanguageLocal);
            ivSelectLanguage = itemView.findViewById(R.id.ivSelectLanguage);
        }
    }
}

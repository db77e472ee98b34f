package com.example.yelomerchantappp.notification.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.adapterViewHolder.LoaderViewHolder;
import com.example.yelomerchantappp.base.adapterViewHolder.NoResultViewHolder;
import com.example.yelomerchantappp.notification.model.Notification;
import com.example.yelomerchantappp.notification.model.NotificationListener;

import java.util.ArrayList;

/**
 * Backs a paged list whose last entry may be a null placeholder for the loading footer; with an
 * empty list it shows a single "no result" row.
 */
public class NotificationAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_RESULT = 1;
    private static final int VIEW_TYPE_NO_RESULT = 2;
    private static final int VIEW_TYPE_LOADING = 3;
    private ArrayList<Notification> notificationList= new ArrayList<>();
    private boolean isLoaderAdded = false;
    private NotificationListener listener;


    public NotificationAdapter(NotificationListener listener) {
        this.listener = listener;
    }

    public ArrayList<Notification> getNotificationList() {
        return notificationList;
    }

    /**
     * The footer is stripped from the old list before the new list replaces it, so the footer flag
     * is cleared along with it.
     */
    public void setNotificationList(ArrayList<Notification> notificationList) {
        removeLoaderFooter();
        this.notificationList = notificationList;
        notifyDataSetChanged();
    }

    /**
     * Clears the footer first so new items are appended after the real data rather than after the
     * null placeholder.
     */
    public void addNotificationList(ArrayList<Notification> notificationList) {
        removeLoaderFooter();
        for (Notification notification : notificationList)
            addNotification(notification);
    }

    /**
     * The first entry takes the place of the no-result row that getItemCount counted, so it is a
     * change, not an insert.
     */
    private void addNotification(Notification notification) {
        this.notificationList.add(notification);
        if (this.notificationList.size() == 1)
            notifyItemChanged(0);
        else
            notifyItemInserted(this.notificationList.size() - 1);
    }

    public void addLoaderFooter() {
        isLoaderAdded = true;
        // A null element marks the loading footer; getItemViewType maps null to the loader row, so
        // real notifications must never be null. It is added like a notification, so in an empty
        // list it takes the place of the no-result row.
        addNotification(null);
    }

    public void removeLoaderFooter() {
        isLoaderAdded = false;

        if (notificationList.size() > 0) {
            // Only a trailing null is treated as the footer, so calling this when no footer was
            // added changes nothing.
            if (notificationList.get(notificationList.size() - 1) == null) {
                // remove(null) drops the first null, which is the last element because only the
                // footer is ever null.
                notificationList.remove(null);
                // Size is read after removal, so it equals the footer's old position; e.g. 6
                // items with footer at 5 become 5, notifying position 5. A footer that was the only
                // item gives way to the no-result row.
                if (this.notificationList.isEmpty())
                    notifyItemChanged(0);
                else
                    notifyItemRemoved(this.notificationList.size());
            }
        }
    }

    public boolean isLoading() {
        return isLoaderAdded;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_RESULT) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_view_notification_adapter, viewGroup, false);
            return new NotificationAdapter.MyViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_view_loading, viewGroup, false);
            return new LoaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_view_no_result_found, viewGroup, false);
            return new NoResultViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NotificationAdapter.MyViewHolder) {
            onBindViewHolderResult((NotificationAdapter.MyViewHolder) holder, holder.getAdapterPosition());
        } else if (holder instanceof LoaderViewHolder) {
            onBindViewHolderLoader((LoaderViewHolder) holder, holder.getAdapterPosition());
        } else {
            onBindViewHolderNoResult((NoResultViewHolder) holder, holder.getAdapterPosition());
        }
    }

    private void onBindViewHolderNoResult(NoResultViewHolder holder, int position) {
        holder.tvNoResult.setText("NO RESULT FOUND");
    }

    private void onBindViewHolderLoader(LoaderViewHolder holder, int position) {
        holder.tvLoading.setText(TextUtil.getString(holder.tvLoading.getContext(), R.string.text_loading));
    }

    private void onBindViewHolderResult(MyViewHolder holder, int position) {
        Notification notification = notificationList.get(position);

        holder.tvNotification.setText(notification.getMessage());

        // An order id of 0 is treated as absent, so the id text is cleared for such rows (a
        // recycled row would otherwise keep the id it showed before).
        if(notification.getOrderId()!= 0) {
            holder.tvnotificationId.setText(TextUtil.getString(holder.tvnotificationId.getContext(), R.string.hash)+String.valueOf(notification.getOrderId()));
        } else {
            holder.tvnotificationId.setText("");
        }

        // The listener is checked at click time, so a null listener simply makes rows inert.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onNotificationSelected(notification);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports one row when the list is empty so the "no result" row can be shown; callers must
        // not treat this count as the data size.
        return notificationList.size() > 0 ? notificationList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: an empty list yields position 0 as the no-result row,
        // never an index into the list.
        if (notificationList.size() > 0)
            return (null != notificationList.get(position) ? VIEW_TYPE_RESULT : VIEW_TYPE_LOADING);
        else
            return VIEW_TYPE_NO_RESULT;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNotification;
        private TextView tvnotificationId;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvNotification = itemView.findViewById(R.id.tvNotification);
            tvnotificationId = itemView.findViewById(R.id.tvnotificationId);
        }


    }
}

/*
 * Shows the payment history of one freelancer order in a list that can be refreshed by pulling
 * down. The order id is read from the fragment arguments before the first request, because every
 * request sends it as job_id. Each successful response converts the loosely typed data into Datum
 * objects and installs a new adapter. Pulling to refresh and the public updateData both repeat the
 * same request.
 */
package com.example.yelomerchantappp.orderDetails.freelancerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.orderDetails.adapter.PaymentHistoryAdapter;
import com.example.yelomerchantappp.orderDetails.model.paymentHistory.Datum;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class FreelancerPaymentHistoryFragment extends BaseFragment {

    /**
     * Argument key for the int order id; the caller must put the id under this key when creating
     * the fragment.
     */
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    private ArrayList<Datum> mList;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView paymentRecyclerView;
    private PaymentHistoryAdapter adapter;
    private int orderId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_history, container, false);
        // Must run before the request below, or job_id would be sent as the default 0.
        getOrderId();
        init(view);
        apiHitToGetPaymentHIstory();
        return view;
    }

    private void getOrderId() {

        Bundle bundle = getArguments();
        // If the key is absent, orderId keeps its default of 0 and requests still go out with that
        // value.
        if (bundle.containsKey(EXTRA_ORDER_ID)) {
            orderId = bundle.getInt(EXTRA_ORDER_ID);
        }

    }

    private void init(View view) {
        paymentRecyclerView = view.findViewById(R.id.recyclerHistory);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is hidden at once rather than when the response arrives.
                swipeRefreshLayout.setRefreshing(false);
                apiHitToGetPaymentHIstory();
            }
        });
    }

    private void setAdapter() {
        adapter = new PaymentHistoryAdapter(mList);
        // The layout manager is set here because init does not set one, so the list has none until
        // the first successful response.
        paymentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        paymentRecyclerView.setAdapter(adapter);
    }

    private void apiHitToGetPaymentHIstory() {

        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder.add("job_id", orderId);

        RestClient.getApiInterface(getContext()).getFreelancerPaymentHistory(builder.build().getMap()).
                enqueue(new ResponseResolver<BaseModel>(getActivity(), false, false) {
                    @Override
                    public void success(BaseModel baseModel) {
                        // Serializing data back to JSON and parsing it with a TypeToken yields a
                        // typed ArrayList of Datum. A plain class literal cannot carry the generic
                        // element type.
                        mList = new Gson().fromJson(new Gson().toJson(baseModel.data), new TypeToken<ArrayList<Datum>>() {
                        }.getType());
                        setAdapter();
                    }

                    @Override
                    public void failure(APIError error) {

                    }
                });


    }

    /**
     * Lets other code re-request the history without recreating the fragment; each reply rebuilds
     * the adapter.
     */
    public void updateData() {
        apiHitToGetPaymentHIstory();
    }
}

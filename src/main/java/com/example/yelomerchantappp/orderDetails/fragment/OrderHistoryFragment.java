/*
 * Shows the task history of one order as a vertical list. onCreateView runs three steps in a fixed
 * order: init binds the RecyclerView, getOrderData reads the Order from the fragment arguments,
 * and apiHitToGetTaskHistory requests the history for that order's job id. The adapter is built
 * only when the response arrives, and it uses the RecyclerView that init set up. If the arguments
 * hold no order, no request is sent and the list stays without an adapter.
 */
package com.example.yelomerchantappp.orderDetails.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.orderDetails.adapter.TaskHistoryAdapter;
import com.example.yelomerchantappp.orderDetails.model.TaskHistoryData;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.Arrays;

public class OrderHistoryFragment extends BaseFragment {

    private Order order;
    private RecyclerView recyclerHistory;
    private TaskHistoryAdapter taskHistoryAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_history, container, false);
        // The RecyclerView must be bound before the request starts, because the success callback
        // hands its data to it.
        init(view);
        getOrderData();
        apiHitToGetTaskHistory();
        return view;
    }

    private void init(View view) {
        recyclerHistory = view.findViewById(R.id.recyclerHistory);
        recyclerHistory.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void getOrderData() {
        Bundle bundle = getArguments();

        // If the key is absent, order stays null and apiHitToGetTaskHistory returns early.
        if (bundle.containsKey("EXTRA_ORDER_DATA")) {

            order = (Order) bundle.getSerializable("EXTRA_ORDER_DATA");
        }
    }

    private void apiHitToGetTaskHistory() {
        if (order == null) {
            return;
        }
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        // The history is looked up by the order's job id, and the caller's role is sent as
        // user_type.
        builder.add("job_id", order.getJobId());
        builder.add("user_type", CommonData.getUserType());

        RestClient.getApiInterface(mActivity).getTaskHistory(builder.build().getMap()).enqueue(new ResponseResolver<BaseModel>(mActivity, false, true) {
            @Override
            public void success(BaseModel baseModel) {
                // The response data is parsed as an array, then copied into an ArrayList because
                // the adapter takes that type.
                TaskHistoryData[] taskHistoryData = baseModel.toResponseModel(TaskHistoryData[].class);
                ArrayList<TaskHistoryData> historyData = new ArrayList<>(Arrays.asList(taskHistoryData));
                setTaskHistoryAdapter(historyData);
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }

    private void setTaskHistoryAdapter(ArrayList<TaskHistoryData> historyData) {
        // A new adapter replaces any earlier one on each successful response.
        taskHistoryAdapter = new TaskHistoryAdapter(historyData);
        recyclerHistory.setAdapter(taskHistoryAdapter);
    }
}

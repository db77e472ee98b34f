/*
 * Fetches one order's details from the server and shows them as tabs, and can send a printable
 * version of the order to the system print service. onCreate reads the order id from the intent,
 * binds views and starts the fetch. Each successful fetch, whether first load, pull-to-refresh or
 * a refetch asked for by a child fragment, rebuilds the whole pager from the first returned order
 * and keeps the tab the user was on through currentItem. A status change reported by a child is
 * handed back to the calling screen as a result when the back icon is tapped. Printing fetches the
 * order as HTML, renders it in a WebView that is not shown and prints it once loading finishes.
 */
package com.example.yelomerchantappp.orderDetails.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.adapter.CommonTabPagerAdapter;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.orderDetails.callBacks.ChangeItemStatusListener;
import com.example.yelomerchantappp.orderDetails.callBacks.RefreshItemOrderFragmentListener;
import com.example.yelomerchantappp.orderDetails.fragment.OrderHistoryFragment;
import com.example.yelomerchantappp.orderDetails.fragment.OrderItemsFragment;
import com.example.yelomerchantappp.orderDetails.fragment.OrderSummaryFragment;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Order;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

public class OrderDetailsActivity extends BaseActivity implements ChangeItemStatusListener, RefreshItemOrderFragmentListener {

    /**
     * Key under which the fetched Order is put into every tab fragment's arguments.
     */
    public static final String EXTRA_ORDER_DATA = "EXTRA_ORDER_DATA";
    /**
     * Intent extra with the order id; 0 is used when it is absent.
     */
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    private TabLayout tabList;
    private ViewPager pagerList;
    private CommonTabPagerAdapter adapter;
    private Fragment fragment;
    private ImageView ivBack;
    private ImageView ivPrinter;
    private TextView tvHeader;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Order order;
    private int orderId;
    /**
     * Holds the WebView made for printing while its page loads.
     */
    private WebView printWebView;
    /**
     * Index of the selected tab, which is applied again after each rebuild so a refresh does not
     * jump back to the first tab.
     */
    public int currentItem = 0 ;
    /**
     * Set by reloadPagerFragments and returned to the caller when the back icon is tapped.
     */
    boolean isUpdatedOrderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // orderId must be set before setActionBar and the first fetch, since both read it.
        orderId = getOrderId();
        init();
        setActionBar();
        // The tabs are built only after this request succeeds with at least one order; until then
        // the pager has no adapter.
        apiHitToGetOrderDetails(orderId);
    }

    private int getOrderId() {
        return getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
    }

    private void setActionBar() {
        ivBack.setVisibility(View.VISIBLE);
        ivPrinter.setVisibility(View.VISIBLE);
        tvHeader.setText(TextUtil.getString(tvHeader.getContext(), R.string.hash) + orderId);
    }

    private void init() {
        ivBack =  findViewById(R.id.ivBack);
        ivPrinter = findViewById(R.id.ivPrinter);
        tvHeader = findViewById(R.id.tvHeader);
        swipeRefreshLayout =  findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // Pull-to-refresh fetches the same order again.
               apiHitToGetOrderDetails(orderId);
            }
        });
        tabList = findViewById(R.id.tabList);
        pagerList = findViewById(R.id.pagerList);
        // There are at most three pages, so a limit of 3 keeps every tab fragment created.
        pagerList.setOffscreenPageLimit(3);

        pagerList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float v, int i1) {
                }
            @Override
            public void onPageSelected(int pos) {
                currentItem = pos;
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        setClickListener();

    }

    private void setClickListener() {
        ivBack.setOnClickListener(this);
        ivPrinter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ivBack:
                // A result is set only when a status change took place; otherwise the caller gets
                // the default cancelled result.
                if(isUpdatedOrderStatus) {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_IS_UPDATED_ORDER_STATUS", isUpdatedOrderStatus);
                    setResult(RESULT_OK, intent);
                }
                // setResult has already run at this point, so the result is in place when the
                // activity finishes.
                onBackPressed();
                break;
            case R.id.ivPrinter:
                apiHitToPrintItem(orderId);
                break;
            default:
                break;
        }
    }

    private void apiHitToGetOrderDetails(int orderId) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("job_id", orderId);
        builder.add("user_type", CommonData.getUserType());
        Call<BaseModel> call = RestClient.getApiInterface(this).orderDetails(builder.build().getMap());
        call.enqueue(new ResponseResolver<BaseModel>(this, !swipeRefreshLayout.isRefreshing(), true) {
            @Override
            public void success(BaseModel baseModel) {
                // Response data is read as an array and only the first order is used; an empty
                // array is ignored.
                Order[] orderHistory = baseModel.toResponseModel(Order[].class);
                if (orderHistory == null || orderHistory.length == 0) {
                    // The spinner is stopped on every exit path, this early return included, so
                    // pull-to-refresh never keeps spinning.
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                ArrayList<Order> orders = new ArrayList<>(Arrays.asList(orderHistory));
                order = orders.get(0);


                // Each successful fetch rebuilds all tabs with new fragments that carry the new
                // order.
                setPagerAdapter();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void failure(APIError error) {
                // On failure any existing tabs stay as they were; only the refresh spinner stops.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setPagerAdapter() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        ArrayList<String> stringArrayList = new ArrayList<>();
        Bundle bundle = new Bundle();
        // All tab fragments get this one Bundle, so each receives the same order.
        bundle.putSerializable(EXTRA_ORDER_DATA, order);
        // The items tab is added only when getIsCustomOrder returns 0. Such an order gets three
        // tabs (items, summary, history); any other value gives two (summary, history).
        if (order.getIsCustomOrder() == 0) {
            OrderItemsFragment orderItemFragment= new OrderItemsFragment();
            orderItemFragment.setArguments(bundle);
            fragmentArrayList.add(orderItemFragment);
            stringArrayList.add(TextUtil.getTerminology().getITEM());
        }
            OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment();
            orderSummaryFragment.setArguments(bundle);
            fragmentArrayList.add(orderSummaryFragment);
            stringArrayList.add(getStrings(R.string.summary));


        OrderHistoryFragment orderHistoryFragment = new OrderHistoryFragment();
        orderHistoryFragment.setArguments(bundle);
        fragmentArrayList.add(orderHistoryFragment);
        stringArrayList.add(getStrings(R.string.history));

        // setupWithViewPager runs before setAdapter; the tab layout reads the titles when the new
        // adapter is attached.
        tabList.setupWithViewPager(pagerList);
        adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), fragmentArrayList, stringArrayList);
        pagerList.setAdapter(adapter);
        // Restores the tab that was selected before; if the tab count drops from three to two,
        // ViewPager limits an index of 2 to the last page.
        pagerList.setCurrentItem(currentItem);
    }


    @Override
    public void reloadPagerFragments(int orderId, boolean isUpdatedOrderStatus) {
        // Fetches again and stores the flag for the back-icon result; each call replaces the
        // stored value, so a later false clears an earlier true.
        apiHitToGetOrderDetails(orderId);
        this.isUpdatedOrderStatus= isUpdatedOrderStatus;
    }

    @Override
    public void onItemOrderRFragmentRefreshed(int orderId) {
        // The same refetch as pull-to-refresh, asked for by a child fragment.
        apiHitToGetOrderDetails(orderId);
    }


    public void apiHitToPrintItem(int orderId) {
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.add("job_id", orderId);
        Call<BaseModel> baseModelCall = RestClient.getApiInterface(this).printOrderDetail(builder.build().getMap());
        baseModelCall.enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                // The response data is turned into a string and loaded as an HTML page.
                String html = baseModel.data.toString();
                printOrder(html);
            }

            @Override
            public void failure(APIError error) {

            }
        });
    }

    public void printOrder(String html) {

        // This WebView is never added to the layout; its only job is to render the HTML for
        // printing.
        WebView webView = new WebView(this);
        printWebView = webView;

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                // Printing waits for onPageFinished because the print adapter needs the finished
                // page.
                createWebPrintJob(view);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {

                // Returning false makes the WebView load any link itself instead of passing it to
                // another app.
                return false;

            }

        });

        // With a null base URL, relative links in the HTML have no page address to resolve
        // against.
        webView.loadDataWithBaseURL(null, html,
                "text/HTML", "UTF-8", null);

    }

    public void createWebPrintJob(WebView webView) {

        // The print calls run only on Lollipop or newer; on older devices a tap on the printer
        // icon fetches the HTML but prints nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PrintManager printManager = (PrintManager)
                    this.getSystemService(Context.PRINT_SERVICE);


            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("MyDocument");
            String jobName = " My Print Job";
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            // The attributes are left at their defaults, so the user picks the printer and paper
            // in the system print dialog.
            PrintJob printJob = printManager.print(jobName, printAdapter,
                    builder.build());


        }
    }
}

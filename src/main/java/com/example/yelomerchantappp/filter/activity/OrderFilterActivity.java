/*
 * Lets the user build an order filter (order ids, customers, merchants, order and schedule date
 * ranges) and hands it back to the calling activity as a result. A previous filter arrives as a
 * serializable OrderFilterDataTransfer extra and is used to pre-fill the screen. Chip lists for
 * order ids and customers are kept in fields and rebuilt into horizontal RecyclerViews after every
 * change. Merchants are chosen in MerchantListDialog from a static list that is fetched once and
 * cached. Apply packs every field into a new transfer object; Clear all resets everything and
 * returns an empty result.
 */
package com.example.yelomerchantappp.filter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.additionalInformation.views.DateTimePickerDialog;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.customerNameSearch.CustomerNameSearchActivity;
import com.example.yelomerchantappp.customerNameSearch.model.CustomerData;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.database.UserTypeConstants;
import com.example.yelomerchantappp.filter.adapter.CustomerNameFilterAdapter;
import com.example.yelomerchantappp.filter.adapter.OrderIdAdapter;
import com.example.yelomerchantappp.filter.callbacks.DeleteCustomerNameClickListener;
import com.example.yelomerchantappp.filter.callbacks.OrderOrderIdDeleteClicked;
import com.example.yelomerchantappp.home.Dialog.MerchantListDialog;
import com.example.yelomerchantappp.home.callback.OnSubmitButtonClickedListener;
import com.example.yelomerchantappp.home.model.merchantListData.MerchantListData;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.orderDetails.model.OrderFilterDataTransfer;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Receives the merchant dialog's submit callback and the delete callbacks from both chip adapters,
 * so the adapters and the dialog report back to this activity.
 */
public class OrderFilterActivity extends BaseActivity implements OnSubmitButtonClickedListener, DeleteCustomerNameClickListener, OrderOrderIdDeleteClicked {
    private TextView tvHeader, tvClearAll, tvFilterByOrderId, tvFilterCustomerName,tvFilterByCustomerName, tvFilterByScheduleEndTime
            , tvFilterOrderEndDate, tvFilterByOrderTime, tvFilterByScheduleTime,tvFilter,tvOrderStartDate
            , tvScheduleStartTime,tvOrderEndDate,tvScheduleEndTime,tvFilterColums,etFilterByOrderId;
    private EditText etFilterByMerchant;
    private Button btnFilterApply;
    private RelativeLayout rlFilterBySheduledTime,rlOrderEndDate,rlOrderStartDate, rlFilterBySheduledEndTime;
    private ImageView ivBack;
    private RecyclerView rvOrderId, rvCustomerName;
    private OrderIdAdapter orderIdAdapter;
    private CustomerNameFilterAdapter customerNameAdapter;
    private ArrayList<CustomerData> customerDataArrayList;
    /**
     * customerIdList runs in step with customerDataArrayList: the same index refers to the same
     * customer, which is why both are added to together and removed from by the same position.
     */
    private ArrayList<Integer> orderIdList,merchantIdArrayList,customerIdList;
    private static final int REQUEST_CODE_FOR_CUSTOMER_NAME = 100;
    private Dialog dialog;
    public static final String EXTRA_FILTER_DATA = "EXTRA_FILTER_DATA";
    public static final String EXTRA_MERCHANT_LIST = "EXTRA_MERCHANT_LIST";
    OrderFilterDataTransfer orderFilterDataTransfer;
    /**
     * Static, so the fetched merchant list outlives this activity and is reused by later launches
     * in the same process instead of being fetched again. Its isSelected flags carry the dialog's
     * selection between launches until Clear all resets them.
     */
    public static ArrayList<MerchantListData> merchantListData ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init() runs before getBundleData() because the bundle data is written straight into the
        // views and lists that init() looks up and creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_filter);
        init();
        // The merchant list is prefetched only when no cached copy exists and the user is an admin
        // or user type 8; it is fetched without opening the dialog. Others fetch it later, on the
        // first tap of the merchant field.
        if(null == merchantListData){
            if(CommonData.isAdmin() || CommonData.isManager()){
                apiHitToGetMerchantList(false);
            }
        }
        getBundleData();
    }

    /**
     * Restores a filter passed in by the caller. When no extra is present the empty lists created
     * in init() stay in place.
     */
    private void getBundleData() {
        if(getIntent().getExtras() != null){
            orderFilterDataTransfer  = (OrderFilterDataTransfer) getIntent().getExtras().getSerializable(EXTRA_FILTER_DATA);
            if(orderFilterDataTransfer != null){
                tvScheduleEndTime.setText(orderFilterDataTransfer.getFilterByScheduleEndDate());
                tvScheduleStartTime.setText(orderFilterDataTransfer.getFilterByScheduleStartDate());
                tvOrderStartDate.setText(orderFilterDataTransfer.getFilterByOrderStartDate());
                tvOrderEndDate.setText(orderFilterDataTransfer.getFilterByOrderEndDate());
                // When present, this replaces the list made in init(), so typed ids are added to the caller's
                // list object. The adapter is only set when there is at least one id; otherwise
                // the RecyclerView stays without an adapter until the first change.
                if(orderFilterDataTransfer.getOrderIdList() != null)
                    orderIdList = orderFilterDataTransfer.getOrderIdList();
                if(orderIdList != null){
                    if(orderIdList.size() > 0)
                        setOrderIdAdapter(orderFilterDataTransfer.getOrderIdList());
                }
                customerDataArrayList = orderFilterDataTransfer.getCustomerDataArrayList();
                if(customerDataArrayList != null){
                    setCustomerNameAdapter(customerDataArrayList);
                }
                if(orderFilterDataTransfer.getMerchantIdList() != null){
                    merchantIdArrayList = orderFilterDataTransfer.getMerchantIdList();
                }
                // Builds the merchant label from the count, the terminology word and the
                // text_selected string, joined by the empty_space resource. With 3 ids it reads as
                // 3 plus the plural term; with exactly 1 the text is written again with the
                // singular term.
                if(merchantIdArrayList != null){
                    if(merchantIdArrayList.size()>0){
                        etFilterByMerchant.setText(merchantIdArrayList.size()
                                + getStrings(R.string.empty_space)+ TextUtil.getTerminology().getMERCHANTS()+getStrings(R.string.empty_space) + getStrings(R.string.text_selected));
                        if(merchantIdArrayList.size()==1){
                            etFilterByMerchant.setText(merchantIdArrayList.size()
                                    + getStrings(R.string.empty_space)+ TextUtil.getTerminology().getMERCHANT()+getStrings(R.string.empty_space) + getStrings(R.string.text_selected));
                        }
                    }
                }
                if(orderFilterDataTransfer.getOrderIdList()!=null){
                    orderIdList = orderFilterDataTransfer.getOrderIdList();
                }
                if(orderFilterDataTransfer.getCustomerIdList()!=null){
                    customerIdList = orderFilterDataTransfer.getCustomerIdList();
                }
                // Keeps the customer list non-null so onActivityResult can append to it even when
                // the transfer carried none.
                if(customerDataArrayList == null){
                    customerDataArrayList = new ArrayList<>();
                }
            }
        }
    }

    /**
     * Looks up all views, creates empty lists, sets the labels and wires the listeners. User type
     * 3 gets no merchant filter: its title and field are hidden.
     */
    private void init() {
        tvClearAll = findViewById(R.id.tvViewBids);
        rvOrderId = findViewById(R.id.rvOrderId);
        rvCustomerName = findViewById(R.id.rvCustomerName);
        tvFilterByScheduleEndTime = findViewById(R.id.tvFilterByScheduleEndTime);
        btnFilterApply = findViewById(R.id.btnFilterApply);
        tvScheduleStartTime = findViewById(R.id.tvScheduleStartTime);
        tvScheduleEndTime = findViewById(R.id.tvScheduleEndTime);
        tvOrderStartDate = findViewById(R.id.tvOrderStartDate);
        tvOrderEndDate = findViewById(R.id.tvOrderEndDate);
        tvFilterOrderEndDate = findViewById(R.id.tvFilterOrderEndDate);
        tvHeader = findViewById(R.id.tvHeader);
        ivBack = findViewById(R.id.ivBack);
        rlFilterBySheduledTime = findViewById(R.id.rlFilterBySheduledTime);
        rlFilterBySheduledEndTime = findViewById(R.id.rlFilterBySheduledEndTime);
        rlOrderEndDate = findViewById(R.id.rlOrderEndDate);
        rlOrderStartDate = findViewById(R.id.rlOrderStartDate);
        etFilterByOrderId = findViewById(R.id.etFilterByOrderId);
        tvFilterByCustomerName = findViewById(R.id.tvFilterByCustomerName);
        etFilterByMerchant = findViewById(R.id.etFilterByMerchant);
        tvFilterByOrderId = findViewById(R.id.tvFilterByOrderId);
        tvFilterCustomerName = findViewById(R.id.tvFilterCustomerName);
        customerDataArrayList = new ArrayList<>();
        tvFilterByScheduleTime = findViewById(R.id.tvFilterByScheduleTime);
        tvFilterByOrderTime = findViewById(R.id.tvFilterOrderStartDate);
        tvFilter = findViewById(R.id.tvFilter);
        ivBack.setVisibility(View.VISIBLE);
        orderIdList = new ArrayList<>();
        customerIdList = new ArrayList<>();
        tvClearAll.setVisibility(View.VISIBLE);
        setString();
        setOnClickListener();
        editTextKeyEventListener();
        if(Integer.parseInt(CommonData.getUserType()) == UserTypeConstants.USER_TYPE_MERCHANT){
            tvFilter.setVisibility(View.GONE);
            etFilterByMerchant.setVisibility(View.GONE);
        }

    }



    /**
     * A new adapter is built on every change instead of notifying the old one, so the view always
     * shows the list that was passed in.
     */
    private void setCustomerNameAdapter(ArrayList<CustomerData> customerDataArrayList) {
        customerNameAdapter = new CustomerNameFilterAdapter(customerDataArrayList,this);
        rvCustomerName.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCustomerName.setAdapter(customerNameAdapter);
    }


    private void setOrderIdAdapter(ArrayList<Integer> orderIdList) {
        orderIdAdapter = new OrderIdAdapter(orderIdList,this);
        rvOrderId.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvOrderId.setAdapter(orderIdAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnFilterApply:
                Bundle bundle = new Bundle();
                // Snapshots the current lists, the shared merchant list and the four trimmed date
                // texts. The caller reads them from EXTRA_FILTER_DATA with RESULT_OK.
                orderFilterDataTransfer = new OrderFilterDataTransfer(merchantIdArrayList,customerIdList,orderIdList,customerDataArrayList,merchantListData,
                        tvOrderStartDate.getText().toString().trim(), tvOrderEndDate.getText().toString().trim(), tvScheduleStartTime.getText().toString().trim() ,tvScheduleEndTime.getText().toString().trim());
                bundle.putSerializable(EXTRA_FILTER_DATA, orderFilterDataTransfer);
                Intent data = new Intent();
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
                break;

            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.rlFilterBySheduledEndTime:
                // Each date row opens a picker bound to its own TextView, which receives the
                // chosen value; the current time is passed as the starting point.
                new DateTimePickerDialog(tvScheduleEndTime).dateTimePicker(false, Calendar.getInstance().getTimeInMillis(), false, false);
                break;

            case R.id.rlFilterBySheduledTime:
                new DateTimePickerDialog(tvScheduleStartTime).dateTimePicker(false, Calendar.getInstance().getTimeInMillis(), false, false);
                break;

            case R.id.etFilterByMerchant:
                // With a cached list the dialog opens at once; otherwise the list is fetched first
                // and the dialog opens in the success callback.
                if(merchantListData != null){
                    dialog = MerchantListDialog.getInstance(this,merchantListData,this);
                    dialog.show();
                }else {
                    apiHitToGetMerchantList(true);
                }
                break;

            case R.id.rlOrderEndDate:
                new DateTimePickerDialog(tvOrderEndDate).dateTimePicker(false, Calendar.getInstance().getTimeInMillis(), false, false);
                break;

            case R.id.rlOrderStartDate:
                new DateTimePickerDialog(tvOrderStartDate).dateTimePicker(false, Calendar.getInstance().getTimeInMillis(), false, false);
                break;

            case R.id.tvFilterByCustomerName:
                startActivityForResult(new Intent(this, CustomerNameSearchActivity.class), REQUEST_CODE_FOR_CUSTOMER_NAME);
                break;

            // The view with id tvViewBids is the Clear all control. It empties every list, text
            // and merchant selection, then returns RESULT_OK with an empty bundle, so the caller
            // gets no EXTRA_FILTER_DATA.
            case R.id.tvViewBids:
                orderFilterDataTransfer = null;
                setCustomerNameAdapter(new ArrayList<>());
                setOrderIdAdapter(new ArrayList<>());
                tvOrderStartDate.setText(getStrings(R.string.empty));
                customerIdList = new ArrayList<>();
                merchantIdArrayList = new ArrayList<>();
                customerDataArrayList = new ArrayList<>();
                orderIdList =new ArrayList<>();
                etFilterByMerchant.setText(getStrings(R.string.empty));
                tvOrderEndDate.setText(getStrings(R.string.empty));
                tvScheduleStartTime.setText(getStrings(R.string.empty));
                tvScheduleEndTime.setText(getStrings(R.string.empty));
                tvFilter.setText(getStrings(R.string.empty));
                // The merchant list is shared and static, so its selection flags are cleared here
                // as well; otherwise the next dialog would show the old choices.
                if(merchantListData != null){
                    for (int i= 0; i<merchantListData.size(); i++){
                        merchantListData.get(i).isSelected = false;
                    }
                }
                // setString() runs again because tvFilter, the merchant filter title, was blanked
                // a few lines above along with the value fields.
                setString();
                Bundle bundle1 = new Bundle();
                Intent data1 = new Intent();
                data1.putExtras(bundle1);
                setResult(RESULT_OK, data1);
                finish();


        }

    }

    /**
     * Turns each Enter press in the order id field into one more order id chip.
     */
    private void editTextKeyEventListener() {
        etFilterByOrderId.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Adds the typed order id to the list when Enter is pressed
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Only the key-down event is handled, so one press adds at most one id. An
                    // empty field skips parsing, but the chip list is still rebuilt below.
                    if(!etFilterByOrderId.getText().toString().isEmpty()){
                        try{
                            // Non-numeric text such as 12a, or a number too large for an int,
                            // throws NumberFormatException: the field keeps its text and shows an
                            // error. Entering 123 twice adds it only once, because contains()
                            // compares the boxed value.
                            int orderID = Integer.parseInt(etFilterByOrderId.getText().toString());
                            if(!orderIdList.contains(orderID)){
                                orderIdList.add(Integer.parseInt(etFilterByOrderId.getText().toString()));
                            }
                            etFilterByOrderId.setText(getStrings(R.string.empty));
                         }catch (NumberFormatException e){
                            etFilterByOrderId.setError(getStrings(R.string.text_wrong_order_id));
                        }
                    }
                    setOrderIdAdapter(orderIdList);
                    // Returning true consumes Enter so the field does not handle it as well; all
                    // other keys return false and reach the field as usual.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Every clickable view routes to onClick(), which dispatches on view id.
     */
    private void setOnClickListener() {
        rlFilterBySheduledEndTime.setOnClickListener(this);
        btnFilterApply.setOnClickListener(this);
        tvFilterByCustomerName.setOnClickListener(this);
        etFilterByMerchant.setOnClickListener(this);
        rlOrderStartDate.setOnClickListener(this);
        rlFilterBySheduledTime.setOnClickListener(this);
        rlOrderEndDate.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvClearAll.setOnClickListener(this);
    }

    /**
     * Builds labels from string resources and TextUtil terminology, so the words for order,
     * customer and merchant follow the configured terminology. For example, the order id hint is
     * text_enter, the order term and text_id, joined by empty_space.
     */
    private void setString() {
        tvClearAll.setText(getStrings(R.string.text_clear_all));
        etFilterByOrderId.setHint(getStrings(R.string.text_enter) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getORDER()+ getStrings(R.string.empty_space)+ getStrings(R.string.text_id));
        btnFilterApply.setText(getStrings(R.string.text_apply));
        tvFilterByScheduleEndTime.setText(getStrings(R.string.text_filer_by_schedule_end_date));
        tvHeader.setText(getStrings(R.string.text_filter));
        tvFilterByOrderId.setText(TextUtil.getTerminology().getORDER() + getStrings(R.string.empty_space)+ getStrings(R.string.text_filter));
        tvFilterCustomerName.setText(TextUtil.getTerminology().getCUSTOMER() + getStrings(R.string.empty_space) + getStrings(R.string.text_filter));
        tvFilterByScheduleTime.setText(getStrings(R.string.text_filter_by_start_date));
        tvFilterByOrderTime.setText(getStrings(R.string.text_filter) + getStrings(R.string.empty_space) + getStrings(R.string.text_by)+getStrings(R.string.empty_space)+
                TextUtil.getTerminology().getORDER() + getStrings(R.string.empty_space)+ getStrings(R.string.text_start)+ getStrings(R.string.empty_space)+ getStrings(R.string.text_date));
        tvFilter.setText(TextUtil.getTerminology().getMERCHANTS()+ getStrings(R.string.empty_space) + getStrings(R.string.text_filter));
        tvFilterOrderEndDate.setText(getStrings(R.string.text_filter)+ getStrings(R.string.empty_space) + getStrings(R.string.text_by)
                +getStrings(R.string.empty_space)+TextUtil.getTerminology().getORDER() + getStrings(R.string.empty_space)+ getStrings(R.string.text_end)+
                getStrings(R.string.empty_space)+ getStrings(R.string.text_date));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selected customer comes back under EXTRA_CUSTOMER_NAME. It is added only if its
        // vendor id is new, so picking the same customer twice gives one chip, and both parallel
        // lists grow together.
        if(requestCode == REQUEST_CODE_FOR_CUSTOMER_NAME){
            if(data != null){
                CustomerData customerData = (CustomerData) data.getSerializableExtra("EXTRA_CUSTOMER_NAME");
                if(!customerIdList.contains(customerData.getVendorId())){
                    customerDataArrayList.add(customerData);
                    customerIdList.add(customerData.getVendorId());
                }
                setCustomerNameAdapter(customerDataArrayList);
            }
        }

    }

    /**
     * Called by MerchantListDialog with the chosen merchant ids. The label reads like the one in
     * getBundleData(): plural by default, singular for exactly one, and blank when none are
     * chosen.
     */
    @Override
    public void onSubmitButtonClicked(ArrayList<Integer> merchantArrayList) {
        etFilterByMerchant.setText(merchantArrayList.size()+ getStrings(R.string.empty_space)+ TextUtil.getTerminology().getMERCHANTS()+getStrings(R.string.empty_space) + getStrings(R.string.text_selected));
        merchantIdArrayList = merchantArrayList;
        if(merchantIdArrayList.size()==1){
            etFilterByMerchant.setText(merchantArrayList.size()+ getStrings(R.string.empty_space)+ TextUtil.getTerminology().getMERCHANT()+getStrings(R.string.empty_space) + getStrings(R.string.text_selected));
        }
        if(merchantIdArrayList.size()==0){
            etFilterByMerchant.setText(getStrings(R.string.empty));
        }
        // dialog is the one opened from onClick() or from the fetch callback; it is closed here
        // once the choice is stored.
        dialog.dismiss();
    }

    @Override
    public void onDeleteCustomerNameClicked(int deleteCustomerNameChargesPosition) {
        // Both lists are removed by the same position so they stay aligned. The int argument picks
        // remove(int index), not remove(Object), on the Integer id list.
        customerDataArrayList.remove(deleteCustomerNameChargesPosition);
        customerIdList.remove(deleteCustomerNameChargesPosition);
        setCustomerNameAdapter(customerDataArrayList);
    }

    @Override
    public void onOrderIdDeleteClicked(int orderIdPosition) {
        // Removes by position, not by value: with ids [5, 9], position 0 drops 5.
        orderIdList.remove(orderIdPosition);
        setOrderIdAdapter(orderIdList);
    }

    /**
     * Fetches merchants with the standard API params minus user_id and stores them in the static
     * cache. When the field tap triggered the fetch, the dialog opens once data arrives.
     */
    private void apiHitToGetMerchantList(boolean isFromEditTextClicked) {
        Boolean isProgress = true;
        CommonParams.Builder builder = ApiUtil.getBuilder(true);
        builder.remove("user_id");
        RestClient.getApiInterface(this).getMerchantList(builder.build().getMap())
                .enqueue(new ResponseResolver<BaseModel>(this,isProgress,isProgress) {
                    @Override
                    public void success(BaseModel baseModel) {
                        // The response data is serialized back to JSON and parsed with a TypeToken
                        // to turn the generic data field into a typed ArrayList<MerchantListData>.
                        merchantListData = new Gson().fromJson(new Gson().toJson(baseModel.data), new TypeToken<ArrayList<MerchantListData>>() {
                        }.getType());
                        if(isFromEditTextClicked){
                            dialog = MerchantListDialog.getInstance(OrderFilterActivity.this,merchantListData,OrderFilterActivity.this);
                            dialog.show();
                        }
                    }

                    // A failure leaves the cache null, so the next tap on the merchant field tries
                    // the fetch again.
                    @Override
                    public void failure(APIError error) {

                    }
                });
    }
}

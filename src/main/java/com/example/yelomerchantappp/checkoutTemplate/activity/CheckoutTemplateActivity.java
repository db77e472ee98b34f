/*
 * Lists an order's checkout template entries received through the launching intent, and shows the
 * order id in the header as "#" followed by the id. onCreate reads the extras before init, because
 * init builds the adapter and the header from them. The activity passes itself to the adapter as
 * both the image and the document callback. Tapped images open ViewImagesActivity at the chosen
 * position, and a tapped document opens WebviewActivity with its URL wrapped in an online viewer
 * address.
 */
package com.example.yelomerchantappp.checkoutTemplate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.base.activity.ViewImagesActivity;
import com.example.yelomerchantappp.base.callback.ImageSelectionListener;
import com.example.yelomerchantappp.checkoutTemplate.adapter.CheckoutTemplateRrcyclerAdapter;
import com.example.yelomerchantappp.checkoutTemplate.callBack.DocumentClickListener;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.CheckoutTemplate;
import com.example.yelomerchantappp.webview.WebviewActivity;

import java.util.ArrayList;

public class CheckoutTemplateActivity extends BaseActivity implements ImageSelectionListener, DocumentClickListener
{
    /**
     * Intent key for the serialized list of checkout template entries.
     */
    public static final String EXTRA_CHECKOUT_TEMPLATE = "EXTRA_CHECKOUT_TEMPLATE";
    /**
     * Intent key for the order id shown in the header.
     */
    public static final String EXTRA_CHECKOUT_ORDER_ID = "EXTRA_CHECKOUT_ORDER_ID";

    private RecyclerView rvCheckoutTemplate;
    private CheckoutTemplateRrcyclerAdapter checkoutTemplateRrcyclerAdapter;
    private ArrayList<CheckoutTemplate> checkoutTemplateArrayList;
    private ImageView ivBack;
    private TextView tvHeaderOrderid;
    /**
     * Stays 0 when the intent carries no order id, so the header then reads "#0".
     */
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_template);

        getExtraCheckoutTemplate();
        init();

    }

    @Override
    public void onClick(View v)
    {
        // Only the back icon is handled; a click on any other view does nothing here.
        switch (v.getId())
        {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void getExtraCheckoutTemplate()
    {
        if(getIntent().hasExtra(EXTRA_CHECKOUT_TEMPLATE))
        {
            // The serialized extra is cast unchecked to the list type. Without this extra the
            // field stays null and is passed to the adapter as it is.
            checkoutTemplateArrayList = (ArrayList<CheckoutTemplate>) getIntent()
                    .getSerializableExtra(EXTRA_CHECKOUT_TEMPLATE);
        }
        if(getIntent().hasExtra(EXTRA_CHECKOUT_ORDER_ID))
        {
            orderId = getIntent().getIntExtra(EXTRA_CHECKOUT_ORDER_ID, 0);
        }
    }

    private void setData()
    {
        tvHeaderOrderid.setText("#"+orderId);
    }

    private void init()
    {
        ivBack = findViewById(R.id.ivBack);
        ivBack.setVisibility(View.VISIBLE);
        tvHeaderOrderid = findViewById(R.id.tvHeader);
        rvCheckoutTemplate = findViewById(R.id.rvCheckoutTemplate);
        setAdapter();
        setClickListener();
        setData();
    }

    private void setClickListener()
    {
        ivBack.setOnClickListener(this);
    }

    private void setAdapter()
    {
        rvCheckoutTemplate.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed twice, once as the image-selection callback and once as the
        // document-click callback.
        checkoutTemplateRrcyclerAdapter = new CheckoutTemplateRrcyclerAdapter(checkoutTemplateArrayList, this, this);

        rvCheckoutTemplate.setAdapter(checkoutTemplateRrcyclerAdapter);
    }

    @Override
    public void onImageSelected(int position, ArrayList<String> images)
    {
        Intent intent = new Intent(this, ViewImagesActivity.class);
        // The keys are literal strings, so the receiving screen has to read them under the same
        // names.
        intent.putExtra("EXTRA_IMAGE_LIST", images);
        intent.putExtra("EXTRA_CURRENT_POS", position);
        startActivity(intent);
    }

    @Override
    public void onDocumentUploadClicked(int position)
    {

    }

    @Override
    public void onDocumentClicked(String docUrl, int position)
    {
        Intent intent = new Intent(this, WebviewActivity.class);
        // The document URL is appended as it is after the viewer's "url=" parameter. For example,
        // a docUrl of "a/b.pdf" gives a viewer address ending in "?url=a/b.pdf".
        intent.putExtra("URL_WEBVIEW", "https://docs.google.com/viewer?url=" + docUrl);
        startActivity(intent);
    }
}

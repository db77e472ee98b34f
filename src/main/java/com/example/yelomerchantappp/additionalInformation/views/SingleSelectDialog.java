/*
 * A Dialog that lists string options in a RecyclerView under a header, and sends each tap to the
 * SingleSelectListener given when it was created, through SingleSelectRecyclerAdapter. getInstance
 * keeps the latest instance in a static field, so dismissDialog can close it from anywhere, for
 * example from inside the listener's callback. The views are built in onCreate, which runs when
 * the dialog is first created or shown.
 */
package com.example.yelomerchantappp.additionalInformation.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.additionalInformation.adapter.SingleSelectRecyclerAdapter;
import com.example.yelomerchantappp.additionalInformation.callback.SingleSelectListener;

import java.util.ArrayList;

public class SingleSelectDialog extends Dialog implements SingleSelectListener{


    private SingleSelectRecyclerAdapter adapter;
    private Activity context;
    private RecyclerView recyclerSingleSelect;
    private ArrayList<String> singleSelectList;
    private TextView tvSingleSleectHeader;
    private String header = "";
    private SingleSelectListener listener;
    // Last created instance, used by dismissDialog()
    private static SingleSelectDialog dailog;


    public SingleSelectDialog(Activity context, ArrayList<String> singleSelectList, String header, SingleSelectListener listener) {
        super(context);
        this.singleSelectList = singleSelectList;
        this.header = header;
        this.context = context;
        this.listener =listener;
    }

    /**
     * Each call replaces the static instance; an earlier one still open is then out of reach for
     * dismissDialog.
     */
    public static Dialog getInstance(Activity context, ArrayList<String> singleSelectList, String header, SingleSelectListener listener){
        dailog = new SingleSelectDialog(context, singleSelectList , header, listener);
        return dailog;
    }

    /**
     * Does nothing if no dialog from getInstance is currently held.
     */
    public static void dismissDialog(){
        if (dailog != null) {
            dailog.dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The identity check keeps an older dialog that detaches from clearing a newer instance.
        if (dailog == this) {
            dailog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_template_single_select_recycler);

        setDialogWindow();

        init();
    }

    /**
     * Copies the current attributes first, so only width, height and gravity change: full width,
     * content height, centred.
     */
    private void setDialogWindow() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * The findViewById calls need the content view that onCreate has just set.
     */
    private void init() {

        tvSingleSleectHeader = findViewById(R.id.tvHeaderSingleSelect);
        recyclerSingleSelect = findViewById(R.id.recyclerSingleSelect);
        recyclerSingleSelect.setLayoutManager(new LinearLayoutManager(getContext()));

        setAdapter();

        setData();
    }

    private void setData() {
        tvSingleSleectHeader.setText(header);

    }

    private void setAdapter() {

        // Taps go to the listener passed to the constructor, not to this dialog.
        adapter = new SingleSelectRecyclerAdapter(singleSelectList, listener);
        recyclerSingleSelect.setAdapter(adapter);
    }

    @Override
    public void onSingleSelectClicked(String item) {

    }
}

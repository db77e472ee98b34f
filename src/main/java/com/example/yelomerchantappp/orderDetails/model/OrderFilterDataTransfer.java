/*
 * Serializable value object that carries one set of order-filter selections in a single object:
 * merchant, customer and order id lists, the matching customer and merchant records, and start/end
 * dates for both order time and schedule time. Every value is supplied once through the
 * constructor and read back through getters; there are no setters, so a new object is built to
 * change a filter. Java serialization of this object only succeeds if the CustomerData and
 * MerchantListData held in the lists are themselves serializable.
 */
package com.example.yelomerchantappp.orderDetails.model;

import com.example.yelomerchantappp.customerNameSearch.model.CustomerData;
import com.example.yelomerchantappp.home.model.merchantListData.MerchantListData;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderFilterDataTransfer implements Serializable {

    private ArrayList<Integer> merchantIdList;

    private ArrayList<Integer> customerIdList;

    private ArrayList<Integer> orderIdList;

    private ArrayList<CustomerData> customerDataArrayList;

    /**
     * Dates are kept as plain strings; nothing here parses, orders or checks that a start date
     * precedes its end date.
     */
    private String filterByOrderStartDate;

    private String filterByOrderEndDate;

    private String filterByScheduleStartDate;

    private String filterByScheduleEndDate;

    private ArrayList<MerchantListData> merchantListData;

    /**
     * The parameter order differs from the field order: merchantListData comes fifth, before the
     * four date strings, so positional callers must follow this signature. References are stored
     * as passed, so the caller and this object share the same lists.
     */
    public OrderFilterDataTransfer(ArrayList<Integer> merchantIdList, ArrayList<Integer> customerIdList, ArrayList<Integer> orderIdList, ArrayList<CustomerData> customerDataArrayList, ArrayList<MerchantListData> merchantListData, String filterByOrderStartDate, String filterByOrderEndDate, String filterByScheduleStartDate, String filterByScheduleEndDate) {
        this.merchantIdList = merchantIdList;
        this.customerIdList = customerIdList;
        this.orderIdList = orderIdList;
        this.customerDataArrayList = customerDataArrayList;
        this.filterByOrderStartDate = filterByOrderStartDate;
        this.filterByOrderEndDate = filterByOrderEndDate;
        this.filterByScheduleStartDate = filterByScheduleStartDate;
        this.filterByScheduleEndDate = filterByScheduleEndDate;
        this.merchantListData = merchantListData;
    }

    public ArrayList<MerchantListData> getMerchantListData() {
        return merchantListData;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * object.
     */
    public ArrayList<Integer> getMerchantIdList() {
        return merchantIdList;
    }

    public ArrayList<Integer> getCustomerIdList() {
        return customerIdList;
    }

    public ArrayList<Integer> getOrderIdList() {
        return orderIdList;
    }

    public ArrayList<CustomerData> getCustomerDataArrayList() {
        return customerDataArrayList;
    }

    public String getFilterByOrderStartDate() {
        return filterByOrderStartDate;
    }

    public String getFilterByOrderEndDate() {
        return filterByOrderEndDate;
    }

    public String getFilterByScheduleStartDate() {
        return filterByScheduleStartDate;
    }

    public String getFilterByScheduleEndDate() {
        return filterByScheduleEndDate;
    }
}

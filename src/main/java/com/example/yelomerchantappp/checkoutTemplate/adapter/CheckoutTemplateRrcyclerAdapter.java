/*
 * Renders a checkout template as a read-only list, one row per CheckoutTemplate field.
 * getItemViewType turns each field's data-type string into a view-type code, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder picks a bind helper by the
 * holder's class. Single-select, date and text fields are shown in disabled inputs with "-" for
 * empty values. Multi-select, image and document fields each get a nested RecyclerView whose
 * adapter is built from the field's value just before it is attached. The image and document
 * listeners given to the constructor are forwarded to those nested adapters.
 */
package com.example.yelomerchantappp.checkoutTemplate.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.Validation;
import com.example.yelomerchantappp.base.callback.ImageSelectionListener;
import com.example.yelomerchantappp.checkoutTemplate.callBack.DocumentClickListener;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.CheckoutTemplate;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.Option;
import com.example.yelomerchantappp.orderDetails.viewHolders.MyViewHolderDateFuturePast;
import com.example.yelomerchantappp.orderDetails.viewHolders.MyViewHolderDateTimeFuturePast;
import com.example.yelomerchantappp.orderDetails.viewHolders.MyViewHolderDocumentsRecycler;
import com.example.yelomerchantappp.orderDetails.viewHolders.MyViewHolderImageRecycler;
import com.example.yelomerchantappp.orderDetails.viewHolders.MyViewHolderRecyclerCheckoutTemplate;
import com.example.yelomerchantappp.orderDetails.viewHolders.MyViewHolderSingleSelect;
import com.example.yelomerchantappp.orderDetails.viewHolders.MyViewHolderTextPhoneEmail;
import com.example.yelomerchantappp.projectDetails.customViews.adapter.CustomFieldImagesAdapter;

import java.util.ArrayList;

/**
 * This class uses to inflates recyclerview items
 * And bind data.
 *
 * @see MyViewHolderSingleSelect
 * @see MyViewHolderRecyclerCheckoutTemplate
 * @see MyViewHolderDateFuturePast
 * @see MyViewHolderDateTimeFuturePast
 * @see MyViewHolderTextPhoneEmail
 * @see MyViewHolderImageRecycler
 * @see MyViewHolderDocumentsRecycler
 *
 */

public class CheckoutTemplateRrcyclerAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType. Several codes share one holder class, so the
     * exact code matters only in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_SINGLE_SELECT = 1;
    private static final int VIEW_TYPE_MULTI_SELECT = 2;
    private static final int VIEW_TYPE_DATE = 3;
    private static final int VIEW_TYPE_DATE_FUTURE = 4;
    private static final int VIEW_TYPE_DATE_PAST = 5;
    private static final int VIEW_TYPE_DATE_TIME = 6;
    private static final int VIEW_TYPE_PAST_DATE_TIME = 7;
    private static final int VIEW_TYPE_FUTURE_DATE_TIME = 8;
    private static final int VIEW_TYPE_EMAIL = 9;
    private static final int VIEW_TYPE_PHONE_NUYMBER = 10;
    private static final int VIEW_TYPE_TEXT_AREA = 11;
    private static final int VIEW_TYPE_TEXT = 12;
    private static final int VIEW_TYPE_IMAGE = 13;
    private static final int VIEW_TYPE_DOCUMENTS = 14;

    /**
     * Set once in the constructor and handed to every document row's nested adapter.
     */
    private DocumentClickListener docListener;
    /**
     * Rebuilt on each multi-select bind and attached to that row at once, so the field holds only
     * the adapter of the last row bound.
     */
    private MultiSelectItemAdapter multiSelectItemAdapter;
    /**
     * Like the multi-select field, this image adapter is replaced on each image bind and then
     * attached to the row being bound.
     */
    private CustomFieldImagesAdapter adapter;
    private ImageSelectionListener listener;
    private ArrayList<CheckoutTemplate> checkoutTemplateList = new ArrayList<>();
    private CheckoutTemplateDocumentsRecyclerAdapter documentsRecyclerAdapter;

    public CheckoutTemplateRrcyclerAdapter(ArrayList<CheckoutTemplate> checkoutTemplateList,
                                           ImageSelectionListener listener, DocumentClickListener docListener) {
        this.checkoutTemplateList = checkoutTemplateList;
        this.listener = listener;
        this.docListener = docListener;
    }

    /**
     * The adapter is replaced only when the value is a list. Otherwise no adapter is bound to
     * this row.
     */
    private void setAdapterDocuments(int pos) {
        // The list's elements are cast to String without a check; the nested adapter uses each
        // one's extension to pick an icon.
        if (checkoutTemplateList.get(pos).getValue() instanceof ArrayList &&
                checkoutTemplateList.get(pos).getValue() != null)
            documentsRecyclerAdapter = new CheckoutTemplateDocumentsRecyclerAdapter((ArrayList<String>) checkoutTemplateList.get(pos).getValue(), docListener);
        else
            documentsRecyclerAdapter = null;
    }

    /**
     * Unlike the helpers around it, this casts without checking; its caller checks that the value
     * is an ArrayList before calling it.
     */
    private void setAdapterImage(int pos) {
        adapter = new CustomFieldImagesAdapter((ArrayList) checkoutTemplateList.get(pos).getValue(), listener);
    }

    /**
     * Like the document case, a value that is not a list leaves the row with no multi-select
     * adapter.
     */
    private void setAdapterMultiCheckout(int pos) {
        // The options, the chosen values and the allowed values are passed side by side.
        // MultiSelectItemAdapter reads options and allowed values by the same index.
        if (checkoutTemplateList.get(pos).getValue() instanceof ArrayList)
            multiSelectItemAdapter = new MultiSelectItemAdapter(checkoutTemplateList.get(pos).getOption(),
                    (ArrayList<String>) checkoutTemplateList.get(pos).getValue(),
                    (ArrayList<String>) checkoutTemplateList.get(pos).getAllowedValues());
        else
            multiSelectItemAdapter = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == VIEW_TYPE_SINGLE_SELECT) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_single_select_checkout_template, viewGroup, false);
            return new MyViewHolderSingleSelect(view);
        }
        if (viewType == VIEW_TYPE_MULTI_SELECT) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_multi_select_recycler_checkout_template, viewGroup, false);
            return new MyViewHolderRecyclerCheckoutTemplate(view);
        }
        // Date, date-time and text kinds all inflate item_date_checkout_template and differ only
        // in the holder class that wraps it.
        if (viewType == VIEW_TYPE_DATE || viewType == VIEW_TYPE_DATE_FUTURE ||
                viewType == VIEW_TYPE_DATE_PAST) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_date_checkout_template, viewGroup, false);
            return new MyViewHolderDateFuturePast(view);
        }
        if (viewType == VIEW_TYPE_DATE_TIME || viewType == VIEW_TYPE_FUTURE_DATE_TIME ||
                viewType == VIEW_TYPE_PAST_DATE_TIME) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_date_checkout_template, viewGroup, false);
            return new MyViewHolderDateTimeFuturePast(view);
        }
        if (viewType == VIEW_TYPE_EMAIL || viewType == VIEW_TYPE_PHONE_NUYMBER ||
                viewType == VIEW_TYPE_TEXT || viewType == VIEW_TYPE_TEXT_AREA) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_date_checkout_template, viewGroup, false);
            return new MyViewHolderTextPhoneEmail(view);
        }
        if (viewType == VIEW_TYPE_IMAGE) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_recycler_image_checkout_template, viewGroup, false);
            return new MyViewHolderImageRecycler(view);
        }
        if (viewType == VIEW_TYPE_DOCUMENTS) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_document_recycler_checkout_template, viewGroup, false);
            return new MyViewHolderDocumentsRecycler(view);
        }
        // Every code getItemViewType returns is matched above, so this line runs only for a view
        // type outside 1 to 14.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // The holder's current adapter position is used instead of i, and each bind helper reads
        // the field at that index.
        final int pos = viewHolder.getAdapterPosition();

        // The helper is chosen by holder class, so all three date codes end in
        // onBindViewHolderDate. A holder that matches no class is left unbound.
        if (viewHolder instanceof MyViewHolderSingleSelect)
            onBindViewHolderSingleSelect(viewHolder, pos);
        else if (viewHolder instanceof MyViewHolderRecyclerCheckoutTemplate)
            onBindViewHolderMultiSelect((MyViewHolderRecyclerCheckoutTemplate) viewHolder, pos);
        else if (viewHolder instanceof MyViewHolderDateFuturePast)
            onBindViewHolderDate((MyViewHolderDateFuturePast) viewHolder, pos);
        else if (viewHolder instanceof MyViewHolderDateTimeFuturePast)
            onBindViewHolderDateTime((MyViewHolderDateTimeFuturePast) viewHolder, pos);
        else if (viewHolder instanceof MyViewHolderTextPhoneEmail)
            onBindViewHolderTextEmailPhone(viewHolder, pos);
        else if (viewHolder instanceof MyViewHolderImageRecycler)
            onBindViewHolderRecyclerImage((MyViewHolderImageRecycler) viewHolder, pos);
        else if (viewHolder instanceof MyViewHolderDocumentsRecycler)
            onBindViewHolderDocuments((MyViewHolderDocumentsRecycler) viewHolder, pos);

    }

    private void onBindViewHolderSingleSelect(RecyclerView.ViewHolder viewHolder, int pos) {
        // Non-empty values show the chosen text, then "-", the currency symbol and the matching
        // option's cost. For a value "Large" whose option costs 5.0, the field reads Large-, the
        // symbol, then 5.0. A value with no matching option shows 0.0.
        if (Validation.getIsValueEmpty(checkoutTemplateList, pos)) {
            ((MyViewHolderSingleSelect) viewHolder).metSingleSelect.setText("-");
        } else {
            ((MyViewHolderSingleSelect) viewHolder).metSingleSelect.setText(checkoutTemplateList.get(viewHolder.getAdapterPosition())
                    .getValue() + "-" + TextUtil.getCurrencySymbol() +
                    getCostValue(checkoutTemplateList.get(pos).getOption(), pos, checkoutTemplateList));
        }
        ((MyViewHolderSingleSelect) viewHolder).metSingleSelect
                .setFloatingLabelText(checkoutTemplateList.get(pos).getDisplayName());
        ((MyViewHolderSingleSelect) viewHolder).metSingleSelect.setEnabled(false);
    }

    private void onBindViewHolderMultiSelect(MyViewHolderRecyclerCheckoutTemplate viewHolder, int pos) {
        // Must run before setAdapter below, because that line attaches whatever the field holds
        // after this call, null included.
        setAdapterMultiCheckout(pos);
        viewHolder.tvMultiSelect.setText(checkoutTemplateList.get(pos).getDisplayName());
        // A new vertical layout manager is set on every bind, including rebinds of a recycled row.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(viewHolder.recyclerView.getContext()));
        viewHolder.recyclerView.setAdapter(multiSelectItemAdapter);
    }

    private void onBindViewHolderDate(MyViewHolderDateFuturePast viewHolder, int pos) {
        if (Validation.getIsValueEmpty(checkoutTemplateList, pos)) {
            viewHolder.metDateCheckoutTemplate.setText("-");
        } else {
            // The raw value is turned into a string with String.valueOf, and DateUtil formats it
            // for local display.
            viewHolder.metDateCheckoutTemplate
                    .setText(DateUtil.displayLocalDate(String.valueOf(checkoutTemplateList.get(pos).getValue())));
        }
        viewHolder.metDateCheckoutTemplate.setFloatingLabelText(checkoutTemplateList.get(pos).getDisplayName());
        viewHolder.metDateCheckoutTemplate.setEnabled(false);
    }

    private void onBindViewHolderDateTime(MyViewHolderDateTimeFuturePast viewHolder, int pos) {
        if (Validation.getIsValueEmpty(checkoutTemplateList, pos)) {
            viewHolder.metDateTimeCheckoutTemplate.setText("-");
        } else {
            // Same pattern as the date row, except that DateUtil's date-time formatter is used.
            viewHolder.metDateTimeCheckoutTemplate
                    .setText(DateUtil.displayLocalDateTime(String.valueOf(checkoutTemplateList.get(pos).getValue())));
        }
        viewHolder.metDateTimeCheckoutTemplate.setFloatingLabelText(checkoutTemplateList.get(pos).getDisplayName());
        viewHolder.metDateTimeCheckoutTemplate.setEnabled(false);
    }

    private void onBindViewHolderTextEmailPhone(RecyclerView.ViewHolder viewHolder, int pos) {
        // Email, phone, text and text-area values are shown as String.valueOf of the raw value,
        // with no formatting.
        if (Validation.getIsValueEmpty(checkoutTemplateList, pos)) {
            ((MyViewHolderTextPhoneEmail) viewHolder).metTextPhoneEmail.setText("-");
        } else {
            ((MyViewHolderTextPhoneEmail) viewHolder).metTextPhoneEmail.setText
                    (String.valueOf(checkoutTemplateList.get(pos).getValue()));
        }
        ((MyViewHolderTextPhoneEmail) viewHolder).metTextPhoneEmail
                .setFloatingLabelText(checkoutTemplateList.get(pos).getDisplayName());
        ((MyViewHolderTextPhoneEmail) viewHolder).metTextPhoneEmail.setEnabled(false);
    }

    private void onBindViewHolderRecyclerImage(MyViewHolderImageRecycler viewHolder, int pos) {
        // The image adapter is built and attached only when the value is a list. For any other
        // value, only the label is set.
        if (checkoutTemplateList.get(pos).getValue() instanceof ArrayList) {
            setAdapterImage(pos);
            // Images scroll horizontally in a single row.
            viewHolder.rvImageRecycler.setLayoutManager
                    (new LinearLayoutManager(viewHolder.rvImageRecycler.getContext(),
                            LinearLayoutManager.HORIZONTAL, false));
            viewHolder.rvImageRecycler.setAdapter(adapter);
        }
        viewHolder.tvImageLabel.setText(checkoutTemplateList.get(pos).getDisplayName());
    }

    private void onBindViewHolderDocuments(MyViewHolderDocumentsRecycler viewHolder, int pos) {
        // When setAdapterDocuments gives null, the setAdapter call below removes any adapter a
        // recycled row still had.
        setAdapterDocuments(pos);
        viewHolder.tvDocumentsLabel.setText(checkoutTemplateList.get(pos).getDisplayName());
        viewHolder.rvDocuments.setLayoutManager(new LinearLayoutManager(viewHolder.rvDocuments.getContext(), LinearLayoutManager.HORIZONTAL, false));
        viewHolder.rvDocuments.setAdapter(documentsRecyclerAdapter);
    }

    /**
     * Scans the options in order and returns the cost of the first one whose text equals the
     * field's value. Returns 0 when the value is not a String, when nothing matches, or when the
     * list is empty. For example, value "Medium" with options Small at 2.0 and Medium at 3.5
     * returns 3.5.
     */
    private double getCostValue(ArrayList<Option> optionList, int pos, ArrayList<CheckoutTemplate> checkoutTemplateList) {
        for (int i = 0; i < optionList.size(); i++) {
            if (checkoutTemplateList.get(pos).getValue() instanceof String &&
                    checkoutTemplateList.get(pos).getValue().equals(optionList.get(i).getText()))
                return optionList.get(i).getCost();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return checkoutTemplateList.size();
    }

    @Override
    public int getItemViewType(int pos) {

        int viewType;

        // Matching is exact and case-sensitive. Any string not listed, such as "date" in lower
        // case, falls to default and is shown as plain text.
        switch (checkoutTemplateList.get(pos).getDataType()) {
            case "Single-Select":
                viewType = VIEW_TYPE_SINGLE_SELECT;
                break;
            case "Multi-Select":
                viewType = VIEW_TYPE_MULTI_SELECT;
                break;
            case "Date":
                viewType = VIEW_TYPE_DATE;
                break;
            case "Date-Future":
                viewType = VIEW_TYPE_DATE_FUTURE;
                break;
            case "Date-Past":
                viewType = VIEW_TYPE_DATE_PAST;
                break;
            // The two ranged date-time types are spelled Datetime-Future and Datetime-Past, while
            // the plain one is Date-Time. Each spelling must match exactly.
            case "Datetime-Future":
                viewType = VIEW_TYPE_FUTURE_DATE_TIME;
                break;
            case "Datetime-Past":
                viewType = VIEW_TYPE_PAST_DATE_TIME;
                break;
            case "Date-Time":
                viewType = VIEW_TYPE_DATE_TIME;
                break;
            case "Telephone":
                viewType = VIEW_TYPE_PHONE_NUYMBER;
                break;
            case "Email":
                viewType = VIEW_TYPE_EMAIL;
                break;
            case "Text":
                viewType = VIEW_TYPE_TEXT;
                break;
            case "TextArea":
                viewType = VIEW_TYPE_TEXT_AREA;
                break;
            case "Image":
                viewType = VIEW_TYPE_IMAGE;
                break;
            case "Document":
                viewType = VIEW_TYPE_DOCUMENTS;
                break;
            default:
                viewType = VIEW_TYPE_TEXT;
        }
        return viewType;
    }
}

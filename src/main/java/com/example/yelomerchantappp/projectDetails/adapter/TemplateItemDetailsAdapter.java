/*
 * Shows a list of Template entries as key/value rows in a RecyclerView. getItemViewType turns the
 * code from ProjectUtil.checkTemplateViewType into a layout type: code 2 gives text, 1 gives
 * number, 3 gives date, and anything else gives text. onCreateViewHolder inflates the matching
 * layout. onBindViewHolder sets each row's orientation, formats the value by its data type and
 * shows the display name followed by a colon. When the item count is odd, the last number item is
 * tagged NUMBER_TEMPLATE_SINGLE so that a grid span lookup can widen it.
 */
package com.example.yelomerchantappp.projectDetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.ProjectUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.home.model.myProjectsData.Template;

import java.util.List;
import java.util.Locale;

public class TemplateItemDetailsAdapter extends RecyclerView.Adapter<TemplateItemDetailsAdapter.ViewHolder> {

    private List<Template> allowedValueList;
    private Context context;
    private boolean forDisplay;

    /**
     * Public because ProjectsDetailsTemplateView's span lookup compares view types against it to
     * make an item span two grid columns.
     */
    public static final int NUMBER_TEMPLATE_SINGLE = 4;
    private static final int DESC_TEMPLATE = 1;//text views
    //view type for each adapter item
    private static final int NUMBER_TEMPLATE = 2;// number views
    private static final int DATE_TEMPLATE = 3;// Date views


    public TemplateItemDetailsAdapter(List<Template> allowedValueList, Context context) {
        this.allowedValueList = allowedValueList;
        this.context = context;

    }


    @Override
    public int getItemCount() {
        // A null list yields zero items, so the RecyclerView shows nothing instead of failing.
        return allowedValueList != null ? allowedValueList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View desc_view = null;
        // NUMBER_TEMPLATE and NUMBER_TEMPLATE_SINGLE both fall to the last branch and share the
        // int layout; they differ only in grid span.
        if (viewType == DESC_TEMPLATE) {
            desc_view = LayoutInflater.from(context).inflate(R.layout.item_custom_desc_view, viewGroup, false);
            return new ViewHolder(desc_view);
        } else if (viewType == DATE_TEMPLATE) {
            desc_view = LayoutInflater.from(context).inflate(R.layout.item_custom_date_view, viewGroup, false);
            return new ViewHolder(desc_view);
        } else {
            desc_view = LayoutInflater.from(context).inflate(R.layout.item_custom_field_int_view, viewGroup, false);
            return new ViewHolder(desc_view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        int pos = viewHolder.getAdapterPosition();
        // The raw ProjectUtil code is used here, not the mapped view type: 0 makes the row
        // vertical, 2 horizontal, and other codes leave the orientation as is, so a recycled
        // holder keeps its previous one.
        int adaView = ProjectUtil.checkTemplateViewType(allowedValueList, i);
        if (adaView == 0) {
            viewHolder.llProjectAdapter.setOrientation(LinearLayout.VERTICAL);
        } else if (adaView == 2) {
            viewHolder.llProjectAdapter.setOrientation(LinearLayout.HORIZONTAL);
        }
        // A null value, or one whose text form is empty, hides the value view completely.
        if (allowedValueList.get(pos).getValue() == null || allowedValueList.get(pos).getValue().toString().isEmpty()) {
            viewHolder.tvValue.setVisibility(View.GONE);
        } else {
            viewHolder.tvValue.setVisibility(View.VISIBLE);
            // Values with "Datetime" in the data type (hyphen and case ignored) keep the time part;
            // other dates show the date only.
            if (allowedValueList.get(pos).getDataType() != null && adaView == DATE_TEMPLATE) {
                // As a worked case, "Datetime-Past" becomes "datetimepast" and keeps the time,
                // while "Date-Past" becomes "datepast" and shows the date only.
                if (allowedValueList.get(i).getDataType() != null && allowedValueList.get(i).getDataType().replace("-", "").toLowerCase(Locale.ROOT).contains("datetime")) {
                    viewHolder.tvValue.setText(DateUtil.displayLocalDateTime(allowedValueList.get(i).getValue().toString().trim()));
                } else {
                    viewHolder.tvValue.setText(DateUtil.displayLocalDate(allowedValueList.get(i).getValue().toString().trim()));
                }
            } else if ("Multi-Select".equals(allowedValueList.get(i).getDataType())) {
                // Strips list brackets from the value's text, so a value printed as "[Red, Blue]"
                // shows as "Red, Blue".
                viewHolder.tvValue.setText(allowedValueList.get(pos).getValue().toString().replace("[", "").replace("]", "").trim());
            } else if (allowedValueList.get(pos).getLabel().equalsIgnoreCase("budget")) {
                viewHolder.tvValue.setText(ProjectUtil.getBudget(allowedValueList.get(pos)).trim());
            } else {
                viewHolder.tvValue.setText(allowedValueList.get(pos).getValue().toString().trim());
            }
        }
        // The key is shown only for a non-empty display name, trimmed and followed by the colon
        // string resource.
        if (allowedValueList.get(pos).getDisplayName() != null && !allowedValueList.get(pos).getDisplayName().isEmpty()) {
            viewHolder.tvKey.setText(allowedValueList.get(pos).getDisplayName().trim() + TextUtil.getString(viewHolder.tvKey.getContext(), R.string.colon));
            viewHolder.tvKey.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvKey.setVisibility(View.GONE);
        }
    }

    // Checking for index  for each view type
    @Override
    public int getItemViewType(int position) {
        // The returned type selects the layout in onCreateViewHolder and is read by the grid's
        // span lookup.
        int adaptedView = ProjectUtil.checkTemplateViewType(allowedValueList, position);
        if (adaptedView == 2) {
            return DESC_TEMPLATE;
        } else if (adaptedView == 1) {
            // The parity check counts every item in the list, not only number items. With 5 items,
            // positions 0 to 3 get NUMBER_TEMPLATE and position 4 gets NUMBER_TEMPLATE_SINGLE.
            // With 4 items, all get NUMBER_TEMPLATE.
            if (getItemCount() % 2 == 0) {
                return NUMBER_TEMPLATE;
            } else if (position == getItemCount() - 1) {
                return NUMBER_TEMPLATE_SINGLE;
            } else {
                return NUMBER_TEMPLATE;
            }
        } else if (adaptedView == DATE_TEMPLATE) {
            return DATE_TEMPLATE;
        } else {
            return DESC_TEMPLATE;
        }
    }

    /**
     * All three inflated layouts are looked up for tvKey, tvValue and llProjectAdapter. Binding
     * sets the orientation of llProjectAdapter whenever the code is 0 or 2.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llProjectAdapter;
        public TextView tvKey, tvValue;

        public ViewHolder(View view) {
            super(view);
            tvKey = view.findViewById(R.id.tvKey);
            tvValue = view.findViewById(R.id.tvValue);
            llProjectAdapter = view.findViewById(R.id.llProjectAdapter);
        }
    }
}

/*
 * Wraps a RecyclerView that shows template key/value fields through TemplateItemDetailsAdapter.
 * render picks a layout manager from the view-type code of the first template: code 1 uses a
 * two-column grid, and codes 0, 2 and 3 use a single-column list. In the grid, the item the
 * adapter marks NUMBER_TEMPLATE_SINGLE spans both columns, so an odd last number item fills its
 * row alone.
 */
package com.example.yelomerchantappp.projectDetails.customViews.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ProjectUtil;
import com.example.yelomerchantappp.home.model.myProjectsData.Template;
import com.example.yelomerchantappp.projectDetails.adapter.TemplateItemDetailsAdapter;

import java.util.List;

public class ProjectsDetailsTemplateView {
    private TemplateItemDetailsAdapter templateAdapter;
    private RecyclerView rvKeyValue;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private View view;
    private Context context;

    public ProjectsDetailsTemplateView(Context context) {
        this.context = context;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.layout_custom_fields_view, null);
        rvKeyValue = view.findViewById(R.id.rvKeyValue);
        // Leaves scrolling to an enclosing scrolling parent rather than the list itself.
        rvKeyValue.setNestedScrollingEnabled(false);
    }

    public View render(List<Template> allowedValueList) {
        // Only the first template's code decides the layout manager for the whole list.
        int t = ProjectUtil.checkTemplateViewType(allowedValueList, 0);
        linearLayoutManager = new LinearLayoutManager(context);
        gridLayoutManager = new GridLayoutManager(context, 2);
        templateAdapter = new TemplateItemDetailsAdapter(allowedValueList, context);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 3 items in the grid, positions 0 and 1 take one column each and position 2
                // takes both.
                return templateAdapter.getItemViewType(position) == TemplateItemDetailsAdapter.NUMBER_TEMPLATE_SINGLE ? 2 : 1;
            }
        };
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        if (t == 2) {
            rvKeyValue.setLayoutManager(linearLayoutManager);
        } else if (t == 1) {
            rvKeyValue.setLayoutManager(gridLayoutManager);
        } else if (t == 3) {
            rvKeyValue.setLayoutManager(linearLayoutManager);
        } else if (t == 0) {
            rvKeyValue.setLayoutManager(linearLayoutManager);
        }
        rvKeyValue.setAdapter(templateAdapter);
        return view;
    }
}

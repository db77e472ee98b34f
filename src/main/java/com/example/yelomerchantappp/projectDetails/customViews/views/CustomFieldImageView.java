/*
 * Builds a standalone view for an image-type template field. The constructor inflates the layout
 * and sets up a horizontal RecyclerView, and render fills in the title and attaches a
 * CustomFieldImagesAdapter over the template's list of image strings. Image taps reach the hosting
 * Context only if it implements ImageSelectionListener; otherwise the listener stays null and taps
 * do nothing.
 */
package com.example.yelomerchantappp.projectDetails.customViews.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.callback.ImageSelectionListener;
import com.example.yelomerchantappp.home.model.myProjectsData.Template;
import com.example.yelomerchantappp.projectDetails.customViews.adapter.CustomFieldImagesAdapter;

import java.util.ArrayList;

public class CustomFieldImageView {
    private ImageSelectionListener listener;
    private View view;
    private TextView tvKey;
    private RecyclerView rvImages;
    private ArrayList<String> imagesList;

    public CustomFieldImageView(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the caller must add the returned view to a container itself.
        view = inflater.inflate(R.layout.layout_custom_field_image, null);
        init(view, context);
    }

    private void init(View view, Context context) {
        if (context instanceof ImageSelectionListener) {
            listener = (ImageSelectionListener) context;
        }
        tvKey = view.findViewById(R.id.tvKey);
        rvImages = view.findViewById(R.id.rvImages);
        rvImages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    public View render(Template template) {
        // toString is called before the instanceof check, so the template's value must be
        // non-null. A value that is not a list, or whose text is empty, leaves the title and
        // images unset, but the view is still returned.
        if (!template.getValue().toString().isEmpty() && template.getValue() instanceof ArrayList) {
            tvKey.setText(template.getDisplayName());
            imagesList = (ArrayList<String>) template.getValue();
            CustomFieldImagesAdapter adapter = new CustomFieldImagesAdapter(imagesList, listener);
            rvImages.setAdapter(adapter);
        }

        return view;
    }
}

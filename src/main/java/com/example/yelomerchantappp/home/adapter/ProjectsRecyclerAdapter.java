/*
 * Displays a list of projects in a RecyclerView, with a placeholder row when the list is empty and
 * a loading row at its end. All entries live in one list in which a null entry marks the loading
 * row, and getItemCount and getItemViewType derive each row's kind from that list. The add and
 * remove methods send matching change, insert or remove notifications, so the placeholder row is
 * replaced rather than duplicated. The loader is appended by addLoaderFooter and dropped by
 * removeLoaderFooter, which setProjectList and addProjectList call before changing entries. Row
 * and bid clicks go to the ProjectSelectionListener.
 */
package com.example.yelomerchantappp.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.DateUtil;
import com.example.yelomerchantappp.Utils.ProjectUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.callback.ProjectSelectionListener;
import com.example.yelomerchantappp.home.model.myProjectsData.Project;

import java.util.ArrayList;

public class ProjectsRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Shown entries in order, where a null entry is the loading marker rather than a project.
     * setProjectList stores the caller's list itself, so later appends go into that same list
     * object.
     */
    private ArrayList<Project> projectList = new ArrayList<>();
    /**
     * May be null; both click handlers check it before calling.
     */
    private ProjectSelectionListener listener;

    /**
     * Set by addLoaderFooter and cleared by removeLoaderFooter even when no marker was found at
     * the end; read through isLoading.
     */
    private boolean isLoaderAdded = false;

    private static final int VIEW_TYPE_RESULT = 1;
    private static final int VIEW_TYPE_NO_RESULT = 2;
    private static final int VIEW_TYPE_LOADING = 3;
    /**
     * Fixed at construction; its only use is the bid button check in onBindViewHolderResult.
     */
    private int projectType;

    public ProjectsRecyclerAdapter(ProjectSelectionListener listener,int projectType) {
        this.listener = listener;
        this.projectType=projectType;
    }

    /**
     * The loader marker is removed from the current list before the reference is swapped, then
     * every row is redrawn with notifyDataSetChanged.
     */
    public void setProjectList(ArrayList<Project> projectList) {
        removeLoaderFooter();
        this.projectList = projectList;
        notifyDataSetChanged();
    }

    /**
     * Appends one entry at a time so each gets its own notification, e.g. 3 entries added to an
     * empty list give a change at 0, then inserts at 1 and 2. An empty argument only removes the
     * loader.
     */
    public void addProjectList(ArrayList<Project> projectList) {
        removeLoaderFooter();
        for (Project project : projectList) {
            addProject(project);
        }
    }

    /**
     * The first entry takes the place of the no-result row that getItemCount counted, so it is a
     * change, not an insert.
     */
    private void addProject(Project project) {
        this.projectList.add(project);
        if (this.projectList.size() == 1)
            notifyItemChanged(0);
        else
            notifyItemInserted(this.projectList.size() - 1);
    }

    /**
     * Adds a null marker that getItemViewType maps to the loading row; calling it twice adds two
     * markers. It is added like a project, so in an empty list it takes the place of the
     * no-result row.
     */
    public void addLoaderFooter() {
        this.isLoaderAdded = true;
        addProject(null);
    }

    public void removeLoaderFooter() {
        this.isLoaderAdded = false;
        if (this.projectList.size() > 0 && this.projectList.get(this.projectList.size() - 1) == null) {
            // remove(null) drops the first null, which is the footer when only one marker exists;
            // after removal size() equals the old footer index, e.g. 6 entries become 5 and
            // position 5 is reported removed. A marker that was the only entry gives way to the
            // no-result row.
            this.projectList.remove(null);
            if (this.projectList.isEmpty())
                notifyItemChanged(0);
            else
                notifyItemRemoved(this.projectList.size());
        }
    }

    /**
     * Reports the flag, not whether a marker is actually present in the list.
     */
    public boolean isLoading() {
        return this.isLoaderAdded;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than result or loading falls through to the no-result layout.
        if (viewType == VIEW_TYPE_RESULT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_projects_recycler_adapter, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_loading, parent, false);
            return new LoaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_view_no_result_found, parent, false);
            return new NoResultViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than by view type, and passes the holder's adapter
        // position in place of the position argument.
        if (holder instanceof MyViewHolder) {
            onBindViewHolderResult(((MyViewHolder) holder), holder.getAdapterPosition());
        } else if (holder instanceof LoaderViewHolder) {
            onBindViewHolderLoader(((LoaderViewHolder) holder), holder.getAdapterPosition());
        } else {
            onBindViewHolderNoResult(((NoResultViewHolder) holder), holder.getAdapterPosition());
        }
    }

    private void onBindViewHolderLoader(LoaderViewHolder holder, int position) {
        holder.tvLoading.setText(TextUtil.getString(holder.tvLoading.getContext(),R.string.text_loading));
    }

    private void onBindViewHolderNoResult(NoResultViewHolder holder, int position) {
        // A fixed literal, unlike the loading text, which is read from a string resource.
        holder.tvNoResult.setText("NO RESULT FOUND");
    }

    private void onBindViewHolderResult(MyViewHolder holder, int position) {
        final Project project = projectList.get(position);

        // Each label is the terminology's project word, then the empty_space string, then a field
        // label; e.g. a project word "Task" and the label_id string give "Task" plus the space
        // string plus that label.
        String projectText=TextUtil.getTerminology().getPROJECT();
        String emptyText= TextUtil.getString(holder.tvProjectIdLabel.getContext(),R.string.empty_space);

        holder.tvProjectIdLabel.setText(projectText+emptyText+TextUtil.getString(holder.tvProjectIdLabel.getContext(),R.string.label_id));
        holder.tvProjectNameLabel.setText(projectText+emptyText+TextUtil.getString(holder.tvProjectIdLabel.getContext(),R.string.label_name));
        holder.tvProjectStartDateLabel.setText(projectText+emptyText+TextUtil.getString(holder.tvProjectIdLabel.getContext(),R.string.label_start_date));
        holder.tvProjectEndDateLabel.setText(projectText+emptyText+TextUtil.getString(holder.tvProjectIdLabel.getContext(),R.string.label_end_date));


        holder.tvProjectIdValue.setText(String.valueOf(project.getProjectId()));
        // The name and both dates are read from the project's template by field key; the dates
        // pass through DateUtil for display.
        holder.tvProjectNameValue.setText(ProjectUtil.getTemplateField("headline", project.getTemplate()));

        holder.tvProjectStartDateValue.setText(DateUtil.displayLocalDateTime(
                ProjectUtil.getTemplateField("start_date", project.getTemplate())));
        holder.tvProjectEndDateValue.setText(DateUtil.displayLocalDateTime(
                ProjectUtil.getTemplateField("end_date", project.getTemplate())));

        // The budget row is hidden when the string returned for the budget field is empty;
        // otherwise it is shown with its label and the value from ProjectUtil.getBudget.
        if (ProjectUtil.isTemplateFieldEmpty("budget", project.getTemplate()).isEmpty()) {
            holder.layoutBudget.setVisibility(View.GONE);
        } else {
            holder.layoutBudget.setVisibility(View.VISIBLE);
            holder.tvProjectBudgetLabel.setText(projectText+emptyText+TextUtil.getString(holder.tvProjectBudgetLabel.getContext(),R.string.label_budget));
            holder.tvProjectBudgetValue.setText(ProjectUtil.getBudget(project.getTemplate()));
        }

        // Listeners are set again on every bind so that a recycled view acts on the project it now
        // shows, held in the final local.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProjectSelected(project);
                }

            }
        });
        // Bidding is offered only on project type 0 and never to admins
        if (projectType == 0 && !CommonData.isAdmin()) {
            holder.btnBid.setVisibility(View.VISIBLE);
        } else {
            holder.btnBid.setVisibility(View.GONE);
        }
        // The text and the listener are set even when the button is hidden.
        holder.btnBid.setText(TextUtil.getTerminology().getBid());
        holder.btnBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBidSelected(project);
                }
            }
        });
    }

    // An empty list still shows one "no result" row
    @Override
    public int getItemCount() {
        return projectList.size() > 0 ? projectList.size() : 1;
    }

    /**
     * With an empty list, position 0 is the no-result row. Otherwise the entry at that position
     * decides, and null means the loading row.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.projectList.size() > 0) {
            return (this.projectList.get(position) != null) ? VIEW_TYPE_RESULT : VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_NO_RESULT;
        }
    }

    /**
     * Holder for real project rows; its views are looked up once here, so each bind only sets
     * text, visibility and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        private TextView tvProjectNameLabel;
        private TextView tvProjectNameValue;

        private TextView tvProjectBudgetLabel;
        private TextView tvProjectBudgetValue;

        private TextView tvProjectIdLabel;
        private TextView tvProjectIdValue;
        private TextView tvProjectStartDateLabel;
        private TextView tvProjectStartDateValue;
        private TextView tvProjectEndDateLabel;
        private TextView tvProjectEndDateValue;

        private LinearLayout layoutBudget;

        private Button btnBid;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvProjectIdLabel = itemView.findViewById(R.id.tvProjectIdLabel);
            tvProjectIdValue = itemView.findViewById(R.id.tvProjectIdValue);

            tvProjectNameLabel = itemView.findViewById(R.id.tvProjectNameLabel);
            tvProjectNameValue = itemView.findViewById(R.id.tvProjectNameValue);

            tvProjectBudgetLabel = itemView.findViewById(R.id.tvProjectBudgetLabel);
            tvProjectBudgetValue = itemView.findViewById(R.id.tvProjectBudgetValue);

            tvProjectStartDateLabel = itemView.findViewById(R.id.tvProjectStartDateLabel);
            tvProjectStartDateValue = itemView.findViewById(R.id.tvProjectStartDateValue);

            tvProjectEndDateLabel = itemView.findViewById(R.id.tvProjectEndDateLabel);
            tvProjectEndDateValue = itemView.findViewById(R.id.tvProjectEndDateValue);


            layoutBudget = itemView.findViewById(R.id.layoutBudget);

            btnBid = itemView.findViewById(R.id.btnBid);
        }
    }

    /**
     * Holder for the single placeholder row shown while the list is empty.
     */
    public class NoResultViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNoResult;

        public NoResultViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNoResult = itemView.findViewById(R.id.tvNoResult);
        }
    }

    /**
     * Holder for the row drawn for a null loading marker.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {

        private TextView tvLoading;

        public LoaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLoading = itemView.findViewById(R.id.tvLoading);
        }
    }
}

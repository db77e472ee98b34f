/*
 * Shows one project's details: customer, bid, posting time, category path, addresses and custom
 * template fields. The project either arrives serialized in the launching intent or, when it does
 * not, is fetched by the intent's project id and status. Either way, setDataOnViews fills the
 * views from the project field. Template fields are sorted by view type into four lists and
 * rendered into separate containers, while image fields are rendered one at a time. The edit icon
 * opens a dialog whose result comes back through ProposalAndBidAmountEditListener; this sends an
 * edit request and, on success, refetches and re-renders the project after clearing the earlier
 * template views.
 */
package com.example.yelomerchantappp.projectDetails.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.ApiUtil;
import com.example.yelomerchantappp.Utils.ProjectUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.base.callback.ImageSelectionListener;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.model.myProjectsData.BidDetail;
import com.example.yelomerchantappp.orderDetails.model.orderDetails.ProjectPath;
import com.example.yelomerchantappp.home.model.myProjectsData.Project;
import com.example.yelomerchantappp.home.model.myProjectsData.Template;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.orderDetails.dialog.GenericDialog;
import com.example.yelomerchantappp.projectDetails.callBack.ProposalAndBidAmountEditListener;
import com.example.yelomerchantappp.projectDetails.customViews.views.CustomFieldImageView;
import com.example.yelomerchantappp.projectDetails.customViews.views.ProjectsDetailsTemplateView;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolver;
import com.example.yelomerchantappp.retrofit2.RestClient;
import com.example.yelomerchantappp.viewAllBids.ViewAllBidsActivity;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * Registers itself as the click listener for the back arrow, both address values, the View Bids
 * text and the edit icon. Image selections are forwarded to viewImages, and edits made in the bid
 * dialog come back through onProposalAmountEdited.
 */
public class ProjectDetailsActivity extends BaseActivity implements ImageSelectionListener, ProposalAndBidAmountEditListener {
    /**
     * Intent extra keys. The first holds a serialized Project. The second holds an int project id,
     * used for the header and for fetching when no Project is passed. The third holds an int
     * status that gates several views and is sent with the fetch request.
     */
    public static final String EXTRA_PROJECT_DETAILS = "EXTRA_PROJECT_DETAILS";
    public static final String EXTRA_PROJECT_ID = "EXTRA_PROJECT_ID";
    public static final String EXTRA_STATUS = "EXTRA_STATUS";
    private LinearLayout llCustomerName, llAddress, llCustomerEmail, llCustomerId, llBidAmount, llBidDetails, llCustomerDetails, llPickupAddress, llPosted;
    /**
     * Containers that receive rendered custom-field views. The fetch success path empties them
     * before rendering again.
     */
    private LinearLayout llCustomFields, llCustomFieldsDate, llCustomFieldsImage, llCustomFieldsLongDesc, llCustomFieldsDateDesc, llDescFullLayout, layoutAddress, layoutBidStatus;
    private Project project;
    private ImageView ivBack, icEditBidAmountProposal;
    private TextView tvAddressLabel, tvAddressValue, tvBidStatusLabel, tvBidStatusValue, tvProposalLabel, tvProposalValue, tvCustomerIdLabel, tvCustomerIdValue, tvCustomerNameLabel, tvCustomerNameValue, tvBidAmountLabel, tvBidAmountValue, tvCustomerEmailLabel, tvCustomerEmailValue, tvViewPath, tvPostedAt, tvPostedAtText, tvHeader, tvViewBids, tvpickupAddress, tvpickupAddressLabel;
    private View vDivider;
    private int projectId;
    /**
     * Stays true and is passed to the first fetch. The refetch after a bid edit passes false
     * instead.
     */
    private boolean isLoader = true;
    /**
     * Template buckets filled by setDataOnViews, which only appends to them. The fetch success
     * handler therefore swaps in fresh lists before each re-render, so fields are not listed
     * twice.
     */
    private ArrayList<Template> templateDesc = new ArrayList<>();
    private ArrayList<Template> templateNumber = new ArrayList<>();
    private ArrayList<Template> templateDate = new ArrayList<>();
    private ArrayList<Template> templateLongDesc = new ArrayList<>();
    /**
     * Set when the edit icon opens the bid dialog. onProposalAmountEdited dismisses it, so that
     * callback relies on this click having happened first.
     */
    private Dialog dialog;

    /**
     * Stays 0 when EXTRA_STATUS is absent; a status of 0 hides View Bids in setDataOnViews.
     */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_details);
        init();
        project = new Project();
        // A Project from the intent is used directly. When none is passed this is null, and
        // setData fetches the project by id instead.
        project = getProject();
        // Must come after getProject, because the id falls back to the project's own id when
        // EXTRA_PROJECT_ID is missing. It is 0 when neither source supplies one.
        projectId = getProjectId();
        // Uses projectId, so it must run after getProjectId.
        setActionBar();
        // Status is read before setData, whose checks (View Bids, edit icon, bid details) and
        // fetch call use it.
        getIntentExtra();
        setData();
    }

    private void setData() {
        if (project != null) {
            setDataOnViews();
        } else {
            apiHitToFetchProjectDetails(projectId, isLoader);
        }
    }

    private void getIntentExtra() {
        if (getIntent().hasExtra(EXTRA_STATUS)) {
            status = getIntent().getIntExtra(EXTRA_STATUS, 0);
        }
    }

    /**
     * The intent extra takes priority over the passed project. For example, an extra of 42 wins
     * even if the serialized project carries another id.
     */
    private int getProjectId() {
        if (getIntent().hasExtra(EXTRA_PROJECT_ID)) {
            return getIntent().getIntExtra(EXTRA_PROJECT_ID, 0);
        } else if (project != null) {
            return project.getProjectId();
        }
        return 0;
    }

    private void setActionBar() {
        ivBack.setVisibility(View.VISIBLE);
        // The header is the hash string resource followed by the id, so id 42 gives that string
        // followed by 42.
        tvHeader.setText(getStrings(R.string.hash) + projectId);
    }

    /**
     * Binds every view and registers listeners. It runs first in onCreate because every later step
     * writes to these fields. Note that tvViewBids is bound to the tvSideActionBar id, which is
     * the case onClick handles for View Bids.
     */
    private void init() {
        llCustomerName = findViewById(R.id.llCustomerName);
        llAddress = findViewById(R.id.llAddress);
        llCustomerEmail = findViewById(R.id.llCustomerEmail);
        llCustomerId = findViewById(R.id.llCustomerId);
        llBidAmount = findViewById(R.id.llBidAmount);
        icEditBidAmountProposal = findViewById(R.id.icEditBidAmountProposal);
        llBidDetails = findViewById(R.id.llBidDetails);
        llCustomerDetails = findViewById(R.id.llCustomerDetails);
        tvProposalValue = findViewById(R.id.tvProposalValue);
        llBidDetails = findViewById(R.id.llBidDetails);
        tvProposalLabel = findViewById(R.id.tvProposalLabel);

        tvBidAmountValue = findViewById(R.id.tvBidAmountValue);
        tvBidAmountLabel = findViewById(R.id.tvBidAmountLabel);
        tvCustomerIdLabel = findViewById(R.id.tvCustomerIdLabel);
        tvCustomerEmailLabel = findViewById(R.id.tvCustomerEmailLabel);
        tvCustomerNameLabel = findViewById(R.id.tvCustomerNameLabel);
        tvCustomerIdValue = findViewById(R.id.tvCustomerIdValue);
        tvCustomerNameValue = findViewById(R.id.tvCustomerNameValue);
        tvCustomerEmailValue = findViewById(R.id.tvCustomerEmailValue);
        ivBack = findViewById(R.id.ivBack);
        llPickupAddress = findViewById(R.id.llPickupAddress);
        tvpickupAddress = findViewById(R.id.tvpickupAddress);
        tvpickupAddressLabel = findViewById(R.id.tvPickupAddressLabel);
        tvViewBids = findViewById(R.id.tvSideActionBar);
        tvHeader = findViewById(R.id.tvHeader);
        vDivider = findViewById(R.id.vDivider);
        tvViewPath = findViewById(R.id.tvViewPath);

        tvPostedAt = findViewById(R.id.tvPostedAt);
        tvPostedAtText = findViewById(R.id.tvPostedAtText);
        tvBidStatusLabel = findViewById(R.id.tvBidStatusLabel);
        tvBidStatusValue = findViewById(R.id.tvBidStatusValue);
        tvAddressLabel = findViewById(R.id.tvAddressLabel);
        tvAddressValue = findViewById(R.id.tvAddressValue);
        llPosted = findViewById(R.id.llPosted);
        layoutBidStatus = findViewById(R.id.layoutBidStatus);
        llCustomFields = findViewById(R.id.llCustomFields);
        llCustomFieldsDate = findViewById(R.id.llCustomFieldsDate);
        llCustomFieldsDateDesc = findViewById(R.id.llCustomFieldsDateDesc);
        llCustomFieldsImage = findViewById(R.id.llCustomFieldsImage);
        llCustomFieldsLongDesc = findViewById(R.id.llCustomFieldsLongDesc);
        llDescFullLayout = findViewById(R.id.llDescFullLayout);
        layoutAddress = findViewById(R.id.layoutAddress);
        setClickListener();
    }

    private void setClickListener() {
        ivBack.setOnClickListener(this);
        tvAddressValue.setOnClickListener(this);
        tvViewBids.setOnClickListener(this);
        tvpickupAddress.setOnClickListener(this);
        icEditBidAmountProposal.setOnClickListener(this);
    }

    /**
     * Casts the serializable extra to Project. Returns null when the extra is absent, which sends
     * setData down the network path.
     */
    private Project getProject() {
        if (getIntent().hasExtra(EXTRA_PROJECT_DETAILS)) {
            return (Project) getIntent().getSerializableExtra(EXTRA_PROJECT_DETAILS);
        }
        return null;
    }

    /**
     * Reads the project field, which must be non-null. Several visibility choices made early are
     * overwritten further down: llBidDetails is shown here but decided again by the user-type
     * block, and llBidAmount is decided last by the project-level bid type.
     */
    private void setDataOnViews() {

        // Each label joins the customer terminology, a space, the field word and a colon.
        tvCustomerIdLabel.setText(TextUtil.getTerminology().getCUSTOMER() + getStrings(R.string.empty_space) + getStrings(R.string.label_id) + getStrings(R.string.colon));
        tvCustomerIdValue.setText(String.valueOf(project.getCustomerId()));

        tvCustomerEmailLabel.setText(TextUtil.getTerminology().getCUSTOMER() + getStrings(R.string.empty_space) + getStrings(R.string.label_email) + getStrings(R.string.colon));
        tvCustomerEmailValue.setText(project.getCustomerMail());

        llBidDetails.setVisibility(View.VISIBLE);
        tvBidAmountLabel.setText(TextUtil.getTerminology().getBid() + " " + TextUtil.getString(this, R.string.label_amount));
        tvProposalLabel.setText(TextUtil.getString(this, R.string.text_proposal));

        // Only the first bid is shown; a null or empty bid list leaves these values unset.
        if (project.getBidDetails() != null && !project.getBidDetails().isEmpty()) {
            // The amount is shown as the currency symbol followed by TextUtil.getDoubleValue
            // applied to the amount's string form.
            tvBidAmountValue.setText(TextUtil.getCurrencySymbol() + TextUtil.getDoubleValue(String.valueOf(project.getBidDetails().get(0).getBidAmount())));
            tvProposalValue.setText(project.getBidDetails().get(0).getProposal());
        }
        tvCustomerNameLabel.setText(TextUtil.getTerminology().getCUSTOMER() + getStrings(R.string.empty_space) + getStrings(R.string.label_name));
        tvCustomerNameValue.setText(project.getCustomer());

        tvViewBids.setText(getStrings(R.string.text_view) + getStrings(R.string.empty_space) + TextUtil.getTerminology().getBIDS());

        // User type 2 shows View Bids. The status check below runs afterwards and wins, so user
        // type 2 with status 0 still hides it.
        if (2 == CommonData.getLoginResponseData().getUserType()) {
            tvViewBids.setVisibility(View.VISIBLE);
        }
        if (status == 0)
            tvViewBids.setVisibility(View.GONE);

        llPosted.setVisibility(View.VISIBLE);
        // getProjectPath also makes tvViewPath visible when the path is non-empty.
        tvViewPath.setText(getProjectPath());
        tvPostedAtText.setText(getStrings(R.string.posted_text));
        try {
            // If the creation time fails to parse, the stack trace is printed and the posted-at
            // text stays unset.
            tvPostedAt.setText(ProjectUtil.getPostedOn(this, project.getCreationDatetime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A blank bid status leaves layoutBidStatus with whatever visibility the layout gives it.
        if (!TextUtil.isEmpty(project.getBidStatus())) {
            layoutBidStatus.setVisibility(View.VISIBLE);
            tvBidStatusLabel.setText(getStrings(R.string.bid_status_label));
            tvBidStatusValue.setText(project.getBidStatus());
        }


        // group the custom fields by the view type reported by ProjectUtil
        for (int i = 0; i < project.getTemplate().size(); i++) {
            Template template = project.getTemplate().get(i);
            int viewType = ProjectUtil.checkTemplateViewType(project.getTemplate(), i);

            // Types 0 to 3 are only collected here and rendered after the loop as one grouped view
            // per list. Type 4 renders immediately, one view per template. Any other view type is
            // dropped.
            if (viewType == 0)
                templateLongDesc.add(template);
            else if (viewType == 2)
                templateDesc.add(template);
            else if (viewType == 1)
                templateNumber.add(template);
            else if (viewType == 3)
                templateDate.add(template);
            else if (viewType == 4) {
                // Only a non-empty list value yields an image view; an empty string or any
                // non-list value is skipped. The type check is made before the toString call, so
                // a null value is skipped as well.
                if (template.getValue() instanceof ArrayList && !template.getValue().toString().isEmpty()) {
                    if (((ArrayList) template.getValue()).size() > 0) {
                        llCustomFieldsImage.setVisibility(View.VISIBLE);
                        CustomFieldImageView view = new CustomFieldImageView(this);
                        llCustomFieldsImage.addView(view.render(template));
                    }
                }
            }
        }

        // Each non-empty bucket gets its own ProjectsDetailsTemplateView, rendered into its
        // container, and the container is made visible. Empty buckets leave their containers
        // untouched.
        if (templateDate.size() > 0) {
            ProjectsDetailsTemplateView view = new ProjectsDetailsTemplateView(this);
            llCustomFieldsDate.setVisibility(View.VISIBLE);
            llCustomFieldsDate.addView(view.render(templateDate));

        }
        // Either plain descriptions or long descriptions make llDescFullLayout visible.
        if (templateDesc.size() > 0) {
            ProjectsDetailsTemplateView view = new ProjectsDetailsTemplateView(this);
            llCustomFieldsDateDesc.setVisibility(View.VISIBLE);
            llDescFullLayout.setVisibility(View.VISIBLE);

            llCustomFieldsDateDesc.addView(view.render(templateDesc));
        }
        if (templateNumber.size() > 0) {
            ProjectsDetailsTemplateView view = new ProjectsDetailsTemplateView(this);
            llCustomFields.setVisibility(View.VISIBLE);
            llCustomFields.addView(view.render(templateNumber));
        }

          // Long descriptions also reveal the divider.
          if (templateLongDesc.size() > 0) {
            vDivider.setVisibility(View.VISIBLE);
            ProjectsDetailsTemplateView view = new ProjectsDetailsTemplateView(this);
            llCustomFieldsLongDesc.setVisibility(View.VISIBLE);
            llDescFullLayout.setVisibility(View.VISIBLE);
            llCustomFieldsLongDesc.addView(view.render(templateLongDesc));
        }
        // The address row appears only for a non-blank address. Tapping its value opens a maps
        // view centred on the project's coordinates.
        if (!TextUtil.isEmpty(project.getAddress())) {
            layoutAddress.setVisibility(View.VISIBLE);
            tvAddressLabel.setText(getStrings(R.string.address_label));
            tvAddressValue.setText(project.getAddress());

        }
        if (!TextUtil.isEmpty(project.getPickUpAddress())) {
            llPickupAddress.setVisibility(View.VISIBLE);
            tvpickupAddress.setText(project.getPickUpAddress());
            tvpickupAddressLabel.setText(getStrings(R.string.pickup_address_label) + getStrings(R.string.empty_space) + getStrings(R.string.colon));
        }

        // Only user type 3 with status 1, 2 or 3 keeps the bid details section. Every other
        // combination hides it, overriding the earlier unconditional show.
        if (3 == CommonData.getLoginResponseData().getUserType()) {
            if (status == 1 || status == 2 || status == 3) {
                llBidDetails.setVisibility(View.VISIBLE);
                if (project.getBidDetails() != null && !project.getBidDetails().isEmpty()) {
                    // Shows the amount row when the first bid has bid type 1. The project-level
                    // check below still decides its final visibility.
                    if (project.getBidDetails().get(0).getBidType() == 1) {
                        llBidAmount.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                llBidDetails.setVisibility(View.GONE);
            }
        } else {
            llBidDetails.setVisibility(View.GONE);
        }

        // Only status 1 reveals the edit icon. Any other status leaves the layout's own setting.
        if (status == 1) {
            icEditBidAmountProposal.setVisibility(View.VISIBLE);
        }
        // Runs last for llBidAmount: a project bid type of 1 shows it and anything else hides it,
        // whatever was set above.
        if (project.getBidType() == 1) {
            llBidAmount.setVisibility(View.VISIBLE);
        } else {
            llBidAmount.setVisibility(View.GONE);
        }
        llCustomerDetails.setVisibility(View.VISIBLE);
        // A customer id of 0 or below hides the id row.
        if (project.getCustomerId() > 0) {
            llCustomerId.setVisibility(View.VISIBLE);
        } else {
            llCustomerId.setVisibility(View.GONE);
        }

        // Only null hides the email and name rows, so an empty string still shows an empty row.
        if (project.getCustomerMail() != null) {
            llCustomerEmail.setVisibility(View.VISIBLE);
        } else {
            llCustomerEmail.setVisibility(View.GONE);
        }

        if (project.getCustomer() != null) {
            llCustomerName.setVisibility(View.VISIBLE);
        } else {
            llCustomerName.setVisibility(View.GONE);
        }
        llAddress.setVisibility(View.VISIBLE);
    }

    /**
     * Joins the path names with " > ". For example, names A, B and C give "A > B > C", and a
     * single name gives just that name. A null or empty path returns an empty string and leaves
     * tvViewPath's visibility unchanged.
     */
    private String getProjectPath() {
        String projectPath = "";
        if (project.getPath() != null && project.getPath().size() > 0) {
            tvViewPath.setVisibility(View.VISIBLE);
            for (int i = 0; i < project.getPath().size(); i++) {
                if (i == (project.getPath().size() - 1)) {
                    projectPath += project.getPath().get(i).getName();
                } else {
                    projectPath += project.getPath().get(i).getName() + " > ";
                }
            }
        }
        return projectPath;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the switch then acts on the view's id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAddressValue:
                // Builds a maps directions URL whose destination is latitude then longitude. For
                // example, 12.5 and 77.1 give the destination "12.5,77.1".
                Intent googleMapsIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=" + project.getLatitude() + "," + project.getLongitude()));
                startActivity(googleMapsIntent);
                break;
            case R.id.tvSideActionBar:
                Intent intentBidActivity = new Intent(this, ViewAllBidsActivity.class);
                // Passes the project's full bid list to the bids screen as one serializable extra.
                intentBidActivity.putExtra("EXTRA_BID_DETAILS_LIST", (Serializable) project.getBidDetails());
                startActivity(intentBidActivity);
                break;
            case R.id.tvpickupAddress:
                Intent googlePickupAddressIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=" + project.getPickupLattitude() + "," + project.getPickupLongitude()));
                startActivity(googlePickupAddressIntent);
                break;
            case R.id.icEditBidAmountProposal:
                if (project.getBidDetails() != null) {
                    // Prefills the dialog with the first bid's amount and proposal and passes the
                    // project's bid type. The activity is passed twice: once as the context and
                    // once as the edit listener.
                    dialog = GenericDialog.getDialogInstanceToRejectOrder(this,
                            this,
                            project.getBidDetails().get(0).getBidAmount(),
                            getStrings(R.string.text_enter_amount),
                            getStrings(R.string.text_edit_bid),
                            getStrings(R.string.text_submit),
                            getStrings(R.string.text_cancel),
                            getStrings(R.string.text_enter_amount),
                            project.getBidDetails().get(0).getProposal(),
                            getStrings(R.string.enter_proposal),
                            project.getBidType());
                    dialog.show();
                }
                break;
        }
    }

    /**
     * The request is built from the shared base parameters. It drops marketplace_user_id, drops
     * user_id for admins, and adds project_id and the intent status.
     */
    private void apiHitToFetchProjectDetails(int projectId, boolean isLoader) {
        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder.remove("marketplace_user_id");

        if (CommonData.isAdmin()) {
            builder.remove("user_id");
        }

        builder.add("project_id", projectId)
                .add("status", status);
        Call<BaseModel> call = RestClient.getApiInterface(this).getProjectDetails(builder.build().getMap());
        // isLoader is true on the first fetch and false on the refetch after an edit.
        call.enqueue(new ResponseResolver<BaseModel>(this, isLoader, true) {
            @Override
            public void success(BaseModel baseModel) {
                // setDataOnViews appends to these lists and adds views to the containers. Both are
                // reset before re-rendering, or a refetch would show every custom field twice.
                templateDesc = new ArrayList<>();
                templateNumber = new ArrayList<>();
                templateDate = new ArrayList<>();
                templateLongDesc = new ArrayList<>();

                project = new Project();
                llCustomFields.removeAllViewsInLayout();
                llCustomFieldsDate.removeAllViewsInLayout();
                llCustomFieldsImage.removeAllViewsInLayout();
                llCustomFieldsLongDesc.removeAllViewsInLayout();
                llCustomFieldsDateDesc.removeAllViewsInLayout();

                // Converts the generic response into a Project, replacing the placeholder created
                // above, before the views are filled.
                project = baseModel.toResponseModel(Project.class);
                setDataOnViews();
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }

    @Override
    public void onImageSelected(int position, ArrayList<String> data) {
        viewImages(data, position);
    }

    @Override
    public void onProposalAmountEdited(double bidAmount, String proposal) {
        dialog.dismiss();
        apiHitForEditBid(bidAmount, proposal);
    }

    /**
     * Sends project_id, bid_amount and proposal along with the shared base parameters. On success
     * it refetches the project so the screen shows the stored bid. On failure nothing is
     * refreshed.
     */
    private void apiHitForEditBid(double bidAmount, String proposal) {
        CommonParams.Builder builder = ApiUtil.getBuilder();
        builder.add("project_id", projectId)
                .add("bid_amount", bidAmount)
                .add("proposal", proposal);

        Call<BaseModel> call = RestClient.getApiInterface(this).editBidProposal(builder.build().getMap());
        call.enqueue(new ResponseResolver<BaseModel>(this, true, true) {
            @Override
            public void success(BaseModel baseModel) {
                apiHitToFetchProjectDetails(projectId, false);
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }
}

/*
 * Hosts the main screen: a ViewPager of fragments switched by a bottom navigation bar, under a
 * shared header bar whose title and icons change per tab. Which pages and menu items exist depends
 * on UserUtil.isFreelanceOnboarding and CommonData.isManager. getFragmentList, filterUsertype and
 * setPagerItem must all agree on the resulting page order. onCreate runs init, then
 * profileUpdatedSnackBar, then parses and handles any push payload from the launching Intent.
 * Results from other screens come back through onActivityResult, which either refreshes the
 * fragment on the current page or restarts this activity.
 */
package com.example.yelomerchantappp.home.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.Crashlytics.Crashlytics;
import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.AnalyticsUtil;
import com.example.yelomerchantappp.Utils.HippoUtil;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.Utils.UserUtil;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.accountDetail.activity.AccountDetailActivity;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.home.adapter.HomePagerAdapter;
import com.example.yelomerchantappp.home.fragment.HomeFragment;
import com.example.yelomerchantappp.home.fragment.OrdersFragment;
import com.example.yelomerchantappp.home.fragment.ProfileFragmentNew;
import com.example.yelomerchantappp.home.fragment.ProjectsFragment;
import com.example.yelomerchantappp.notification.activity.NotificationActivity;
import com.example.yelomerchantappp.plugin.Log;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * setOnClickListener(this) below needs this class to be a View.OnClickListener; it declares no
 * interface itself, so that role comes from BaseActivity, which also supplies hideKeyboard,
 * getStrings and the onClick this class overrides.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Key for the message that profileUpdatedSnackBar reads; reStartActivity puts it on the
     * relaunch Intent.
     */
    private static final String EXTRA_SUCCESS_MESSAGE = "EXTRA_SUCCESS_MESSAGE";
    /**
     * If a result for request code 7000 carries this key, the orders fragment on the current page
     * reloads its data.
     */
    public static final String EXTRA_IS_UPDATED_ORDER_STATUS = "EXTRA_IS_UPDATED_ORDER_STATUS";
    /**
     * Request code used when opening AccountDetailActivity after a cancelled 101 result.
     */
    private static final int REQUEST_CODE_TO_ADD_CARD = 1001;
    /**
     * The page indices depend on the fragment list built by getFragmentList, so the same index can
     * mean a different tab for each user type.
     */
    private ViewPager pagerHome;
    private HomePagerAdapter homePagerAdapter;
    private BottomNavigationView bottomNavigationView;
    private TextView tvHeader;
    private ImageView ivBack;
    private TextView tvProfileEmail;
    private TextView tvProfileName;
    private ImageView ivChat;
    public ProgressBar pbProfileImage;
    public ImageView ivProfileImage;
    public RelativeLayout profileViewRL;
    public RelativeLayout actionBarViewRL;
    /**
     * Stays null when the Intent has no push extra or when the extra fails to parse.
     */
    private JSONObject pushJsonData;
    private ImageView ivNotification;
    private Crashlytics crashlytics;
    /**
     * A result Intent for request 101 with this action gets the domain-purchase message instead of
     * the generic update message.
     */
    public static final String ACTION_DOMAIN_PURCHAGED = "ACTION_DOMAIN_PURCHAGED";
    /**
     * True for 2000 ms after a back press; a second press inside that window leaves the screen.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Handling history back stack press
     * below condition is to handle exit on double press.
     */
    @Override
    public void onBackPressed() {
        // Example: a press at t=0 sets the flag and shows the hint. A press at t=1500 ms finds it
        // true and runs the default back handling. A press at t=2500 ms finds it already reset and
        // only shows the hint again.
        if (doubleBackToExitPressedOnce) { //here check condition once double press.
            super.onBackPressed();
        }
        doubleBackToExitPressedOnce = true; // remember the first back press.
        Utils.snackBar(this, getString(R.string.backbtn_double_Click_message));

        new Handler().postDelayed(new Runnable() { // this handler allow to doubleBackToExitPressedOnce value false after 2000 milliseconds to double back press.
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        // setting crashlytics for defining extra keys
        crashlytics = new Crashlytics();
        crashlytics.setCrashlyticsCustomKeys();
        crashlytics.setCrashlyticsCustomKeys();
        // Analytics user properties are set before init builds any UI.
        AnalyticsUtil.setUserProperties(this);
        // Must run before profileUpdatedSnackBar, which uses pagerHome and bottomNavigationView
        // and needs the adapter in place.
        init();
        //setting snackbar message
        profileUpdatedSnackBar();
        // A malformed payload counts as no payload: the JSONException is swallowed and
        // pushJsonData is set to null, so the screen still opens.
        try {
            pushJsonData = getPushData();
        } catch (JSONException e) {
            pushJsonData = null;
        }
        if (pushJsonData != null) {
            Log.e("=====", pushJsonData.toString());
            try {
                // A failure while handling the payload is only logged and does not stop the
                // activity from starting.
                handlePushNotification(pushJsonData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This method is to show the Profile update message on Snackbar component after profile update is successfull
     */
    private void profileUpdatedSnackBar() {
        // Acts only when the launching Intent carries the success message, as the relaunch from
        // reStartActivity does.
        if (getIntent().hasExtra(EXTRA_SUCCESS_MESSAGE)) {
            Utils.snackBarSuccess(this, getIntent().getStringExtra(EXTRA_SUCCESS_MESSAGE));
            // Freelancers have four pages, with Profile at index 3. In the Home, Orders, Profile
            // layout, Profile is at index 2. Selecting icProfile also triggers the navigation
            // listener, so the header switches to the profile view.
            if (UserUtil.isFreelanceOnboarding()){
                pagerHome.setCurrentItem(3);
                bottomNavigationView.setSelectedItemId(R.id.icProfile);
            }else {
                pagerHome.setCurrentItem(2);
                bottomNavigationView.setSelectedItemId(R.id.icProfile);
            }
        }
    }

    /**
     * This method is to define the Component on UI by using findViewById and to set their listener accordingly
     */
    private void init() {
        hideKeyboard(this);
        tvHeader = findViewById(R.id.tvHeader);
        ivBack = findViewById(R.id.ivBack);
        ivChat = findViewById(R.id.ivChat);
        tvProfileEmail = findViewById(R.id.tvProfileEmail);
        tvProfileName = findViewById(R.id.tvProfileName);
        pbProfileImage = findViewById(R.id.pbProfileImage);
        ivProfileImage = findViewById(R.id.ivProfileImage);
        profileViewRL = findViewById(R.id.profileViewRL);
        actionBarViewRL = findViewById(R.id.actionBarViewRL);
        ivNotification = findViewById(R.id.ivNotification);
        pagerHome = findViewById(R.id.pagerHome);
        // There are at most four pages, so the largest distance between pages is 3. A limit of 4
        // therefore keeps every page's fragment alive, and onActivityResult can reach the current
        // one through instantiateItem.
        pagerHome.setOffscreenPageLimit(4);
        bottomNavigationView = findViewById(R.id.bottonNavigationBar);
        // The listener is attached before filterUsertype so the setSelectedItemId calls there
        // reach setActionBar and set the header. The adapter is attached last, once the menu has
        // been trimmed.
        setBottonNavigationBarListener();
        setClickListener();
        filterUsertype();
        setPagerAdapter();
    }


    /**
     * This method reads the push data attached as an extra to the Intent.
     *
     * @return JSONObject parsed from the Intent extra, or null if the extra is not present
     * @throws JSONException if the stored data is not valid JSON
     */
    private JSONObject getPushData() throws JSONException {
        if (getIntent().hasExtra("EXTRA_PUSH_DATA")) {
            return new JSONObject(getIntent().getStringExtra("EXTRA_PUSH_DATA"));
        }
        return null;
    }

    /**
     * This method sets the Pager Adapter to the View pager
     */
    private void setPagerAdapter() {
        // The order of getFragmentList fixes the page indices that setPagerItem and
        // profileUpdatedSnackBar rely on.
        homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), getFragmentList());
        pagerHome.setAdapter(homePagerAdapter);
    }

    /**
     * This method sets click listener to  some component
     */

    private void setClickListener() {
        // All three header icons are handled in onClick below.
        ivBack.setOnClickListener(this);
        ivChat.setOnClickListener(this);
        ivNotification.setOnClickListener(this);
    }

    /**
     * This method handle the click on component in the given layout.
     *
     * @param view click view
     */
    @Override
    public void onClick(View view) {
        // BaseActivity's handling runs first for every click. Only the three header icons are
        // dispatched here, and any other id falls through the switch with no effect.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.ivChat:
                // Opens chat through HippoUtil, passing the localized chat string.
                HippoUtil.openHippoChat(this, getStrings(R.string.chat));
                break;

            case R.id.ivNotification:
                navigateToNotifications();
                break;
        }
    }

    private void navigateToNotifications() {
        startActivity(new Intent(this, NotificationActivity.class));
    }


    /**
     * Logout user
     */
    private void logoutUser() {
        Utils.logoutUser(this);
    }

    /**
     * This is custom listener for set listener to BottonNaviationBar Items
     */
    private void setBottonNavigationBarListener() {
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // setActionBar runs before setPagerItem, so the header updates even when the pager
                // is already on the matching page. Returning true lets the navigation bar show the
                // item as selected.
                setActionBar(item.getItemId());
                setPagerItem(item.getItemId());
                return true;
            }
        });
    }

    /**
     * Translates a menu item id into a page index of the current fragment list. Each branch skips
     * setCurrentItem when the pager is already there. Example: a manager's pages are Orders(0) and
     * Profile(1); a freelancer's are Home(0), Projects(1), Orders(2) and Profile(3).
     */
    private void setPagerItem(int itemId) {
        switch (itemId) {
            case R.id.icHome: {
                if (pagerHome.getCurrentItem() != 0)
                    pagerHome.setCurrentItem(0);
                break;
            }

            case R.id.icOrders: {
                // The freelance check comes first here, as it does in getFragmentList, so a
                // freelancer who is also a manager still uses the four-page indices.
                if (UserUtil.isFreelanceOnboarding()) {
                    if (pagerHome.getCurrentItem() != 2) {
                        pagerHome.setCurrentItem(2);
                    }
                    break;
                }else if (CommonData.isManager()) {
                    if (pagerHome.getCurrentItem() != 0)
                        pagerHome.setCurrentItem(0);
                    break;
                } else {
                    if (pagerHome.getCurrentItem() != 1)
                        pagerHome.setCurrentItem(1);
                    break;
                }
            }

            // Projects stays in the menu only for freelancers, and on their layout it is page 1.
            case R.id.icProjects: {
                if (pagerHome.getCurrentItem() != 1)
                    pagerHome.setCurrentItem(1);
                break;
            }
            case R.id.icProfile: {
                if (UserUtil.isFreelanceOnboarding()) {
                    if (pagerHome.getCurrentItem() != 3) {
                        pagerHome.setCurrentItem(3);
                    }
                } else if(CommonData.isManager()){
                    if (pagerHome.getCurrentItem() != 1) {
                        pagerHome.setCurrentItem(1);
                    }
                }else {
                    if (pagerHome.getCurrentItem() != 3)
                        pagerHome.setCurrentItem(3);
                }
                break;
            }
        }
    }

    /**
     * If User is Freelancer then we make Visible Project on bottomNavigationBar. and its rename Order text as Contract
     */
    private void filterUsertype() {
        // Freelancers keep every menu item and only the Orders item is retitled with the contracts
        // term. All other users get their Orders, Home and Profile titles set.
        if (UserUtil.isFreelanceOnboarding()) {
            bottomNavigationView.setSelectedItemId(R.id.icHome);
            MenuItem menuItem = bottomNavigationView.getMenu().findItem(R.id.icOrders);
            menuItem.setTitle(TextUtil.getTerminology().getCONTRACTS());
        } else {
            bottomNavigationView.setSelectedItemId(R.id.icHome);
            Menu menu = bottomNavigationView.getMenu();
            menu.findItem(R.id.icOrders).setTitle(TextUtil.getTerminology().getORDERS());
            menu.findItem(R.id.icHome).setTitle(getStrings(R.string.text_home));
            menu.findItem(R.id.icProfile).setTitle(getStrings(R.string.text_profile));
        }
        // Applies to every non-freelancer, managers included, before the manager step below.
        if (!UserUtil.isFreelanceOnboarding()) {
            bottomNavigationView.setSelectedItemId(R.id.icHome);
            bottomNavigationView.getMenu().removeItem(R.id.icProjects);
        }
        // For a non-freelance manager this leaves only Orders and Profile, which matches the two
        // pages getFragmentList builds for them, and the screen opens on Orders.
        if (CommonData.isManager()){
            bottomNavigationView.getMenu().removeItem(R.id.icHome);
            bottomNavigationView.getMenu().removeItem(R.id.icProjects);
            bottomNavigationView.setSelectedItemId(R.id.icOrders);
        }
    }

    private void setActionBar(int itemId) {
        // The icons and the profile header are hidden first, so each case only has to turn on what
        // its tab needs. An unmatched id leaves the title empty.
        String headerText = "";
        //visiblity  of Iconview
        ivNotification.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
        ivChat.setVisibility(View.GONE);
        profileViewRL.setVisibility(View.GONE);
        actionBarViewRL.setVisibility(View.VISIBLE);
        switch (itemId) {
            case R.id.icHome: {
                headerText = getStrings(R.string.text_home);
                ivNotification.setVisibility(View.VISIBLE);
                profileViewRL.setVisibility(View.GONE);
                actionBarViewRL.setVisibility(View.VISIBLE);
                // Admins always see the chat icon on Home. Other users see it only when the stored
                // login data has Hippo enabled.
                if (CommonData.isAdmin()) {
                    ivChat.setVisibility(View.VISIBLE);
                } else if (HippoUtil.isHippoEnabled(CommonData.getLoginResponseData())) {
                    ivChat.setVisibility(View.VISIBLE);
                }
                break;
            }

            case R.id.icOrders: {
                profileViewRL.setVisibility(View.GONE);
                actionBarViewRL.setVisibility(View.VISIBLE);
                if (UserUtil.isFreelanceOnboarding()) {
                    headerText = TextUtil.getTerminology().getCONTRACTS();
                } else {
                    headerText = TextUtil.getTerminology().getORDERS();
                }
                break;
            }

            case R.id.icProjects: {
                profileViewRL.setVisibility(View.GONE);
                actionBarViewRL.setVisibility(View.VISIBLE);
                headerText = TextUtil.getTerminology().getPROJECTS();
                break;
            }
            case R.id.icProfile: {
                // The profile tab hides the normal action bar and shows the profile header in its
                // place.
                profileViewRL.setVisibility(View.VISIBLE);
                actionBarViewRL.setVisibility(View.GONE);
                headerText = getStrings(R.string.text_profile);
                break;
            }
        }
        tvHeader.setText(headerText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are dispatched by request code here. A cancelled 101 result is
        // handled separately further down.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null && data.hasExtra("IS_CLOSED")) {
                        // instantiateItem gives the fragment for the current page. The refresh
                        // happens only if that page is the profile fragment, so the same result
                        // arriving while another tab is shown does nothing.
                        Fragment objectFragment = (Fragment) homePagerAdapter.
                                instantiateItem(pagerHome, pagerHome.getCurrentItem());
                        if (objectFragment instanceof ProfileFragmentNew) {
                            ((ProfileFragmentNew) objectFragment).apiHitToGetMarketplaceSfDetails(true);
                        }
                    }
                    break;
                case 200:
                    // Relaunches the activity so every fragment is rebuilt and the profile-updated
                    // message is shown.
                    reStartActivity();
                    break;
                case 7000:
                    if (data != null) {
                        if (data.hasExtra(EXTRA_IS_UPDATED_ORDER_STATUS)) {
                            Fragment objectFragment = (Fragment) homePagerAdapter.
                                    instantiateItem(pagerHome, pagerHome.getCurrentItem());
                            if (objectFragment instanceof OrdersFragment) {
                                ((OrdersFragment) objectFragment).refreshData();
                            }
                        }
                    }
                    break;
                case 7001:
                    if (data != null) {
                        // The whole extras Bundle goes to the orders fragment; a result Intent
                        // without extras passes null.
                        Bundle bundle = data.getExtras();
                        Fragment objectFragment = (Fragment) homePagerAdapter.
                                instantiateItem(pagerHome, pagerHome.getCurrentItem());
                        if (objectFragment instanceof OrdersFragment) {
                            ((OrdersFragment) objectFragment).refreshData(bundle);
                        }
                    }
                    break;
                case 101:
                    if (data != null) {
                        String action = data.getAction();
                        // A returned Intent with no action set falls through to the default
                        // message.
                        switch (action == null ? "" : action) {
                            case ACTION_DOMAIN_PURCHAGED:
                                Utils.snackBarSuccess(this, getStrings(R.string.text_alert_domain_purchased_successfully));
                                break;
                            default:
                                Utils.snackBarSuccess(this, getStrings(R.string.text_updated_successfully));
                                break;
                        }
                    }
                    break;
            }
        }
        // resultCode 0 is Activity.RESULT_CANCELED. A cancelled 101 result that still returns an
        // Intent sends the user on to add a card.
        if (requestCode == 101 && resultCode == 0) {
            if (data != null) {
                Intent intent = new Intent(this, AccountDetailActivity.class);
                intent.putExtra("EXTRA_ADD_CARD_MESSAGE", getStrings(R.string.text_please_add_card_to_proceed));
                startActivityForResult(intent, REQUEST_CODE_TO_ADD_CARD);
            }
        }
    }

    /**
     * This method restarts the current Activity with the profile updated message
     */
    private void reStartActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the task's existing activities. The new
        // HomeActivity then runs onCreate from scratch, and profileUpdatedSnackBar shows the
        // message there.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_SUCCESS_MESSAGE, getStrings(R.string.profile_updated_message));
        startActivity(intent);
        finish();
        // Turning off both transition animations makes the relaunch look like an in-place refresh.
        overridePendingTransition(0, 0);
    }

    /**
     * This method is to Create the List of Fragment  which to be added in the pager adapter
     *
     * @return List of Fragment
     */
    private ArrayList<Fragment> getFragmentList() {
        // Freelancers get Home, Projects, Orders and Profile at indices 0 to 3. Other users get
        // Home, Orders and Profile, while managers get only Orders and Profile.
        ArrayList<Fragment> pagerFragmentList = new ArrayList<>();
        if (UserUtil.isFreelanceOnboarding()) {
            pagerFragmentList.add(new HomeFragment());
            pagerFragmentList.add(new ProjectsFragment());
            pagerFragmentList.add(new OrdersFragment());
            pagerFragmentList.add(new ProfileFragmentNew());
        } else {
            if (!CommonData.isManager()) {
                pagerFragmentList.add(new HomeFragment());
            }
            pagerFragmentList.add(new OrdersFragment());
            pagerFragmentList.add(new ProfileFragmentNew());
        }
        return pagerFragmentList;
    }


    public void setName(String fullName) {
        tvProfileName.setText(fullName);
    }

    public void setEmail(String email, boolean isPublicProfileVisible) {
        tvProfileEmail.setText(email);
        if (isPublicProfileVisible) {
            // OR-ing the underline flag keeps any other paint flags that are set, and repeating
            // the call with true changes nothing.
            tvProfileEmail.setPaintFlags(tvProfileEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            // Only the underline flag is cleared; the other paint flags on this view are kept.
            tvProfileEmail.setPaintFlags(tvProfileEmail.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}

/*
 * Loads a page named by the starting intent into a WebView and turns that page's navigation into
 * this activity's result. onCreate inflates the layout, then init binds the views and sets the
 * title, then loadPage configures the WebView and installs a client that watches each page start.
 * finishWithResult builds the reply from the starting intent's action and PLAN_ID. Back presses,
 * from the system or the back icon, walk the WebView's history before leaving.
 */
package com.example.yelomerchantappp.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.home.activity.HomeActivity;

/**
 * Shows the web page URL_WEBVIEW under the title HEADER_WEBVIEW. The dashboard pages signal their
 * end by the address they open: one containing "success" closes the screen with RESULT_OK, one
 * containing "failure" with RESULT_CANCELED; both results carry the action the screen was started
 * with (ACTION_DOMAIN_PURCHAGED for a successful ACTION_BUY_DOMAIN) and PLAN_ID. Back closes it
 * with no data.
 */
public class WebviewActivity extends BaseActivity {

    /**
     * Compared with the starting intent's action; the returned action is replaced only when it
     * matches and the result is RESULT_OK.
     */
    private static final String ACTION_BUY_DOMAIN = "ACTION_BUY_DOMAIN";
    private ImageView ivBack;
    private TextView tvHeader;
    private WebView webView;
    private ProgressBar pbWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_page);
        // init has to run first, because loadPage uses the webView and pbWebView fields that init
        // assigns.
        init();
        loadPage();
    }

    private void init() {
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);
        webView = findViewById(R.id.webView);
        pbWebView = findViewById(R.id.pbWebView);
        ivBack.setVisibility(View.VISIBLE);
        // The back icon and the system back key share onBackPressed, so the icon also steps back
        // through page history first.
        ivBack.setOnClickListener(this);
        tvHeader.setText(getIntent().getStringExtra("HEADER_WEBVIEW"));
    }

    private void loadPage() {
        // Both settings are applied before any URL loads, so the first page already runs with
        // scripts and DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner shows at each page start and hides in onPageFinished, so it tracks
                // every load, including redirects.
                pbWebView.setVisibility(View.VISIBLE);
                // This is a substring test over the whole URL, including its query. "success" is
                // checked first, so "…/pay?r=failure&next=success" ends with RESULT_OK.
                if (url.contains("success")) {
                    finishWithResult(RESULT_OK);
                } else if (url.contains("failure")) {
                    finishWithResult(RESULT_CANCELED);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pbWebView.setVisibility(View.GONE);
            }
        });
        // The load starts only after the client is set, so the first page's start is checked for
        // success or failure too.
        webView.loadUrl(getIntent().getStringExtra("URL_WEBVIEW"));
    }

    private void finishWithResult(int resultCode) {
        Intent intent = new Intent();
        // The starting action is echoed back so that the caller can tell which request finished.
        String action = getIntent().getAction();
        // For example, an activity started with ACTION_BUY_DOMAIN that opens "…/success" replies
        // with HomeActivity.ACTION_DOMAIN_PURCHAGED, while "…/failure" replies with
        // ACTION_BUY_DOMAIN unchanged.
        if (resultCode == RESULT_OK && ACTION_BUY_DOMAIN.equals(action)) {
            action = HomeActivity.ACTION_DOMAIN_PURCHAGED;
        }
        intent.setAction(action);
        // The plan id is passed back as given, or 0 if the starter sent none.
        intent.putExtra("PLAN_ID", getIntent().getIntExtra("PLAN_ID", 0));
        // The result must be set before finish() for the caller to receive it.
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity leaves only from the first page in history. It has set no result then, so
        // the caller gets RESULT_CANCELED.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

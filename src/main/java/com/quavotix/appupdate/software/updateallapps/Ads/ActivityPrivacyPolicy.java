/*
 * Shows a web page in a WebView whose address is read from the "privacy_policy" shared preferences
 * under the key "color". A progress dialog opens before loading and closes when a page finishes.
 * Load errors appear in an alert dialog showing the error description, and followed links open
 * inside the same WebView.
 */
package com.quavotix.appupdate.software.updateallapps.Ads;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.quavotix.appupdate.software.updateallapps.R;

public class ActivityPrivacyPolicy extends AppCompatActivity {

    public WebView webView;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        webView = findViewById(R.id.webview);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Created once and captured by the client below, so each error resets the title and
        // message on this one dialog instead of building a new one.
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        this.progressDialog = ProgressDialog.show(this, "Please Wait...", "Loading...");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished runs again for every later page the user opens, after the dialog
                // is already gone, so it is dismissed only while still showing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                builder.setTitle("Error");
                builder.setMessage(description);
                builder.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        String privacyPolicyUrl = "";
        try {
            // Any exception while reading the preference leaves the address at its empty default.
            privacyPolicyUrl = getSharedPreferences("privacy_policy", MODE_PRIVATE).getString("color", "");
        } catch (Exception e) {
        }
        webView.loadUrl(privacyPolicyUrl);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly; pages visited inside the WebView are not stepped back
        // through.
        finish();
    }
}

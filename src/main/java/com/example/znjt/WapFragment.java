/*
 * Builds a WebView with JavaScript on and loads the address that the subclass passed to the
 * constructor. A WebViewClient opens a progress dialog when each page starts and dismisses it when
 * the page finishes. refreshWapData loads the same address again; it needs onCreateView to have
 * run, since mWebView is null until then.
 */
package com.example.znjt;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A tab's page of the mall website in a WebView; the tab's subclass names the page.
 */
public class WapFragment extends Fragment {

    public WebView mWebView;
    private final String url;
    private MyProgressDialog dialog;

    public WapFragment(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_one, container, false);
        mWebView = view.findViewById(R.id.webView1);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this WebView, so they build the history that the back key steps through.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start replaces the field, so onPageFinished dismisses only the most
                // recent dialog.
                dialog = MyProgressDialog.createDialog(getActivity());
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A finish can arrive with no start before it, when the field is still null.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        mWebView.loadUrl(url);
        return view;
    }

    /** Loads this tab's page again. */
    public void refreshWapData() {
        mWebView.loadUrl(url);
    }
}

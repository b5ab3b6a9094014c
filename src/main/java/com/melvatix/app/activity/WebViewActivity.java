/*
 * WebView screen that either shows a given URL or runs a Douban or Weibo OAuth authorization page.
 * For auth, callers start it for a result with a provider extra. The WebViewClient checks each
 * navigation, and when a redirect URL is reached it extracts the code query parameter and returns
 * it under TOKEN with RESULT_OK. If the code is empty, it finishes without setting a result. A
 * Weibo browser link is handed to an external app through a VIEW intent at most once per instance,
 * guarded by weiboBrowsered.
 */
package com.melvatix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivirex.toolkit.utils.KeyboardUtils;
import com.melvatix.app.R;

public class WebViewActivity extends Activity {
	/**
	 * Result extra key under which the authorization code is returned.
	 */
	public final static String TOKEN = "token";
	public static final int PROVIDER_DOUBAN = 1;
	public static final int PROVIDER_WEIBO = 2;
	public static final String EXTRA_PROVIDER = "extra_provider";
	public static final String EXTRA_URL = "extra_url";

	/**
	 * Request codes passed to startActivityForResult, so the calling fragment's onActivityResult
	 * can tell the two providers apart.
	 */
	public final static int DOUBAN_REQUEST_CODE = 100;
	public final static int WEIBO_REQUEST_CODE = 101;


	private WebView webView;
	private View titleBar;
	private View buttonBack;

	public static void startDoubanAuth(Fragment fragment) {
		Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
		intent.putExtra(EXTRA_PROVIDER, PROVIDER_DOUBAN);
		fragment.startActivityForResult(intent, DOUBAN_REQUEST_CODE);
	}

	public static void startWeiboAuth(Fragment fragment) {
		Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
		intent.putExtra(EXTRA_PROVIDER, PROVIDER_WEIBO);
		fragment.startActivityForResult(intent, WEIBO_REQUEST_CODE);
	}

	/**
	 * Shows a URL with no result expected. startWithUrlByActivity below does the same from an
	 * activity.
	 */
	public static void startWithUrl(Fragment fragment, String url) {
		Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
		intent.putExtra(EXTRA_URL, url);
		fragment.startActivity(intent);
	}

	public static void startWithUrlByActivity(Activity activity,String url) {
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra(EXTRA_URL, url);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		webView = (WebView) findViewById(R.id.webView);
		webView.setWebViewClient(new AuthWebviewClient());
		// JavaScript is enabled for every page loaded here, both auth pages and plain URLs.
		webView.getSettings().setJavaScriptEnabled(true);

		// Reset on each creation, so each instance can hand off at most one Weibo browser link.
		weiboBrowsered = false;
		String privacyUrl = getIntent().getStringExtra(EXTRA_URL);
		// Only URLs containing privacyapp.html make the title bar visible and wire its back
		// button. Other pages keep the layout's own title bar visibility.
		if (!TextUtils.isEmpty(privacyUrl) && privacyUrl.contains("privacyapp.html")){
			titleBar = findViewById(R.id.title_bar);
			titleBar.setVisibility(View.VISIBLE);
			buttonBack = findViewById(R.id.button_back);
			buttonBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

		// A non-empty URL takes priority over any provider extra. With neither, the provider
		// defaults to Douban.
		if (privacyUrl != null && !privacyUrl.isEmpty()) {
			webView.loadUrl(privacyUrl);
		} else {
			// An unknown provider value matches no case and leaves the WebView with nothing
			// loaded.
			switch (getIntent().getIntExtra(EXTRA_PROVIDER, PROVIDER_DOUBAN)) {
				case PROVIDER_DOUBAN:
					setupDouban();
					break;
				case PROVIDER_WEIBO:
					setupWeibo();
					break;
				default:
					break;
			}
		}
	}

	private void setupDouban() {
		// The client key and redirect come from string resources. AuthWebviewClient checks for the
		// same douban_redirect string to catch the callback.
		webView.loadUrl("https://www.douban.com/service/auth2/auth?client_id=" + getString(R.string.douban_key) + "&redirect_uri=" + getString(R.string.douban_redirect) + "&response_type=code&scope=douban_basic_common");
	}

	private void setupWeibo() {
		webView.loadUrl("https://api.weibo.com/oauth2/authorize?client_id=" + getString(R.string.weibo_key) + "&redirect_uri=" + getString(R.string.weibo_redirect) + "&response_type=code");
	}

	/**
	 * Example: a redirect ending in ?code=abc returns TOKEN "abc" with RESULT_OK. A redirect
	 * without a code finishes with the default result, which the caller receives as
	 * RESULT_CANCELED.
	 */
	private void getCode(String url) {
		Uri uri = Uri.parse(url);

		String code = uri.getQueryParameter("code");

		if (TextUtils.isEmpty(code)) {
			finish();
		} else {
			Intent intent = new Intent();
			intent.putExtra(TOKEN, code);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	private class AuthWebviewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Auth redirects carry the authorization code; weibo browser links are handed to an external app
			if (url.contains(getString(R.string.douban_redirect)) || url.contains("https://www.app-host.example/weibo")) {
				// Returning true stops the WebView from loading the redirect page itself.
				getCode(url);
				return true;
			} else if (url.contains("sinaweibo://browser?")){
				openWeiboBrowser(WebViewActivity.this, url);
				return  true;
			} else {
				// Any other URL loads normally inside the WebView.
				return false;
			}
		}
	}

	@Override
	protected void onPause() {
		// Hides the soft keyboard when the screen is paused, so it does not stay up over whatever
		// comes next.
		KeyboardUtils.hide(webView);
		super.onPause();
	}

	/**
	 * Set by the first openWeiboBrowser call, so repeated Weibo browser links in one instance
	 * start at most one external activity.
	 */
	private boolean weiboBrowsered = false;
	public void openWeiboBrowser(Activity activity , String url){
		if(activity == null){
			return;
		}
		if(weiboBrowsered){
			return;
		}
		weiboBrowsered = true;
		// An implicit VIEW intent in the default category lets the system pick whichever installed
		// app handles this link.
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		intent.addCategory("android.intent.category.DEFAULT");
		Uri mBlogUrl = Uri.parse(url);
		intent.setData(mBlogUrl);
		activity.startActivity(intent);
	}

}

package com.evvelio.images;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.applinks.AppLinkData;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

public class Golova extends AppCompatActivity {

    private String URLS = "http://landing.example/7Y1qkFvr";
    private WebView mWebView;
    boolean webview = false;
    String landingAnswer;
    SharedPreferences sPref;

    public boolean isDetailShown;


    private static  String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.glavniy_activ);

        sPref = getPreferences(MODE_PRIVATE);
        String savedText = sPref.getString("URLS", "");
        if (!savedText.equals("")) {
            URLS= savedText;
        }

        AppLinkData.fetchDeferredAppLinkData(this,
                new AppLinkData.CompletionHandler() {
                    @SuppressLint("SetJavaScriptEnabled")
                    @Override
                    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                        // Process app link data

                        if (appLinkData != null) {
                            String appLinkUri = appLinkData.getTargetUri().toString();
                            String deep1 = getResources().getString(R.string.scheme) + "://" + getResources().getString(R.string.host_deeplink_1);
                            String deep2 = getResources().getString(R.string.scheme) + "://" + getResources().getString(R.string.host_deeplink_2);
                            String deep3 = getResources().getString(R.string.scheme) + "://" + getResources().getString(R.string.host_deeplink_3);
                            String deep4 = getResources().getString(R.string.scheme) + "://" + getResources().getString(R.string.host_deeplink_4);
                            String deep5 = getResources().getString(R.string.scheme) + "://" + getResources().getString(R.string.host_deeplink_5);

                            if (appLinkUri.startsWith(deep1)) {
                                URLS = "http://landing.example/V7k34St8";
                            } else if (appLinkUri.startsWith(deep2)) {
                                URLS = "http://landing.example/QnwkQ28m";
                            } else if (appLinkUri.startsWith(deep3)) {
                                URLS = "http://landing.example/5SGmZkFK";
                            } else if (appLinkUri.startsWith(deep4)) {
                                URLS = "http://landing.example/CHXfkxmP";
                            } else if (appLinkUri.startsWith(deep5)) {
                                URLS = "http://landing.example/x8jpxTxk";
                            }
                            saveURL();

                            Log.i("MyApp", "Deep link clicked " + appLinkUri);
                        }


                        Ion.with(getApplicationContext())
                                .load(URLS)
                                .asString()
                                .setCallback(new FutureCallback<String>() {
                                    @Override
                                    public void onCompleted(Exception e, String result) {


                                        landingAnswer = result;
                                        // An answer that is a link opens the web page, otherwise the local list is shown
                                        if (URLUtil.isNetworkUrl(landingAnswer) && webview)
                                        {
                                            URLS = result;
                                            setContentView(R.layout.lol_out);
                                            initView();
                                        } else {
                                            setContentView(R.layout.glavniy_activ);
                                            Listof fragmentList = Listof.newInstance(0);
                                            FragmentTransaction fragmentTransaction =
                                                    getFragmentManager().beginTransaction();
                                            fragmentTransaction.replace(R.id.linearLayout, fragmentList);
                                            fragmentTransaction.commitAllowingStateLoss();
                                        }

                                    }
                                });


                    }
                });


        webview = true;
    }

    public void saveURL() {
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("URLS", URLS);
        ed.commit();
    }


    private void initView(){
        mWebView = findViewById(R.id.cropi_tu);
        mWebView.getSettings().setJavaScriptEnabled(true);
        loadData();
        mWebView.setWebViewClient(new MyWebViewClient());

    }

    private void loadData(){
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run(){
                mWebView.loadUrl(URLS);
                mWebView.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public void dialogExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name)
                .setIcon(R.mipmap.ic_launcher);
                builder.setMessage("Выйти из приложения?")
                .setCancelable(false)
                .setPositiveButton("Да",
                        new DialogInterface.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            public void onClick(DialogInterface dialog, int id) {
                                finishAndRemoveTask();
                                System.exit(0);
                            }
                        })
                .setNegativeButton("Нет",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private class MyWebViewClient extends WebViewClient {

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
        onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        if (URLUtil.isNetworkUrl(landingAnswer) && webview) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
            else {
                dialogExit();
            }
        }
        else if (!isDetailShown) {
            dialogExit();
        }
        else {
            isDetailShown = false;
            super.onBackPressed();
        }
    }

}

/*
 * Shows one of five past-hour lightning loop pages in a WebView, picked by a string "position"
 * extra in the launching Intent, under a dark toolbar with an options menu and a banner ad below.
 * onCreate reads the extra, falling back to "0" when it is absent, then sets the title and loads
 * the matching page before requesting the ad.
 */
package com.ixtara.lightningmap;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LoopActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loop);

        Toolbar myChildToolbar = (Toolbar) findViewById(R.id.loop_toolbar);
        myChildToolbar.setBackgroundColor(Color.parseColor("#2a2a2a"));
        setTitle("Loop Image");
        // The generic title set here is replaced inside the switch below once the position is
        // known.
        setSupportActionBar(myChildToolbar);


        // Get the Intent
        Intent i = getIntent();

        // Selected loop position
        String position = "0";

        // getExtras can return null when the Intent carries no extras, so the key lookup is
        // guarded.
        Bundle extras = i.getExtras();
        if (extras != null) {
            if (extras.containsKey("position")) {
                position = i.getStringExtra("position");
            }
        }

        WebView myWebView = (WebView) findViewById(R.id.webview);
        myWebView.setWebChromeClient(new WebChromeClient());

        // The extra is parsed here, so a non-numeric value throws NumberFormatException; for
        // example "3" shows the Southeast US loop, while "7" reaches default, which loads no page
        // and leaves the WebView empty.
        switch (Integer.parseInt(position)) {
            case 0:
                setTitle("Caribbean, Past 1-Hour Lightning");
                myWebView.loadUrl("https://lightning-loops.example/glm-carib.html");
                break;
            case 1:
                setTitle("Continental US, Past 1-Hour Lightning");
                myWebView.loadUrl("https://lightning-loops.example/glm-conus.html");
                break;
            case 2:
                setTitle("Full Disk, Past 1-Hour Lightning");
                myWebView.loadUrl("https://lightning-loops.example/glm-fulldisk.html");
                break;
            case 3:
                setTitle("Southeast US, Past 1-Hour Lightning");
                myWebView.loadUrl("https://lightning-loops.example/glm-seus.html");
                break;
            case 4:
                setTitle("South America, Past 1-Hour Lightning");
                myWebView.loadUrl("https://lightning-loops.example/glm-southamer.html");
                break;
            default:
                setTitle("Unknown Request");
                break;
        }

        // Banner Ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // addTestDevice makes the ad service return test ads on the device with this id.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("F9805E873412707D3F8CE2D819C67A8D").build();

        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        // Returning true after inflating loop_menu lets the menu appear on the toolbar.
        inflater.inflate(R.menu.loop_menu, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean returnValue = false;
        // Only the toolbar's id is consumed here; every other item goes to the superclass handler.
        switch (item.getItemId()) {
            case R.id.loop_toolbar:
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }


}

/*
 * Lists other apps on a scrolling screen, with the list fetched over the network, plus a banner ad
 * and a retry button. onCreate builds the views and calls loadApps. loadApps asks progressHelper
 * to show its dialog and queues a Volley GET string request on the shared ApiClient queue, with
 * AppsRequestCallback instances receiving both success and error. The received list goes to
 * showApps, which attaches a fresh adapter, dismisses the dialog and hides the retry button. The
 * retry button repeats loadApps.
 */
package com.mileria.ninthsolutions.activities;

import app.core.ObjectHolder;

import app.ui.AppsAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.IndexedCallback;
import callbacks.AppsRequestCallback;

import com.google.android.gms.ads.AdRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdView;
import com.mileria.ninthsolutions.R;

import java.util.ArrayList;
import java.util.Objects;

import network.ApiClient;

public class AppsActivity extends AppCompatActivity
{
    public ObjectHolder progressHelper;
    public RecyclerView recyclerView;
    public ArrayList items;
    public Button loadButton;
    public AppsAdapter adapter;
    
    public static final int DEFAULT_INDEX = 0;
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);
        View layout = findViewById(R.id.subject_root);
        
        // The number passed to IndexedCallback differs per activity (14 here); keep it unique when
        // copying this setup to another screen.
        ViewCompat.setOnApplyWindowInsetsListener(layout, new IndexedCallback(14));
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        Toolbar toolbar = findViewById(R.id.apps_toolbar);
        toolbar.setTitle("Other Apps");
        
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws here if no action bar was installed, instead of failing later on
        // setDisplayHomeAsUpEnabled.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        
        recyclerView = findViewById(R.id.recycler_view);
        loadButton = findViewById(R.id.retry_button);
        
        items = new ArrayList();
        // progressHelper must exist before the next line, since loadApps uses it at once.
        progressHelper = new ObjectHolder(this);
        
        loadApps();
        loadButton.setOnClickListener(v -> loadApps());
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's Up arrow reports android.R.id.home, which closes the activity; super still
        // runs for every item.
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
    
    public final void loadApps()
    {
        progressHelper.showDialog();
        // A StringRequest built without a method argument issues a GET; one callback instance
        // handles the response and another the error.
        StringRequest request = new StringRequest(ApiClient.appsUrl,
            new AppsRequestCallback(this),
            new AppsRequestCallback(this));
        ApiClient.getInstance(this).addToRequestQueue(request);
    }
    
    public final void showApps(ArrayList otherApps)
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter and layout manager are made on each call, so a repeated successful load
        // replaces the list instead of appending to it.
        adapter = new AppsAdapter();
        adapter.activity = this;
        adapter.apps = otherApps;
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        progressHelper.dismissDialog();
        // The retry button is hidden only here, after a list has been shown.
        loadButton.setVisibility(View.GONE);
    }
}

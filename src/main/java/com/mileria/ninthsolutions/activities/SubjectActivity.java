package com.mileria.ninthsolutions.activities;

import app.core.ObjectHolder;

import L.L_2;

import R1.a_2;

import adapters.GridAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import callbacks.ContentRequest;
import callbacks.SubjectsRequestCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mileria.ninthsolutions.R;

import com.mileria.ninthsolutions.utility.LocalContent;

import e.j_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listeners.InsetsListener;

import network.ApiClient;

/**
 * Top-level grid of subjects for one section, chosen by the "sender" extra.
 */
public class SubjectActivity extends j_2
{
    /**
     * Static so ChaptersActivity can read the section key later; it holds whatever subject screen
     * was created last.
     */
    public static String subjectKey, subjectTitle;
    
    public Button retryButton;
    public GridView gridView;
    public ObjectHolder progressHelper;
    public ArrayList subjects;
    
    public GridAdapter adapter;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects);
        View layout = findViewById(R.id.subject_root);
        L_2.u(layout, new InsetsListener(18));
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        Intent intent = getIntent();
        subjectKey = intent.getStringExtra("sender");
        // An unknown or missing sender leaves subjectTitle at its previous static value, null on
        // first use.
        if(subjectKey!=null && subjectKey.equals(getString(R.string.subject_key_solutions)))
            subjectTitle = "समाधान";
        else if(subjectKey!=null && subjectKey.equals(getString(R.string.subject_key_book)))
            subjectTitle = "किताबें";
        else if(subjectKey!=null && subjectKey.equals(getString(R.string.subject_key_notes)))
            subjectTitle = "नोट्स";
        
        Toolbar toolbar = findViewById(R.id.subject_toolbar);
        toolbar.setTitle(subjectTitle);
        
        s(toolbar);
        a_2 actionBar = k();
        Objects.requireNonNull(actionBar);
        actionBar.O(true);
        
        gridView = findViewById(R.id.subjectgrid);
        retryButton = findViewById(R.id.subject_retry_button);
        
        subjects = new ArrayList();
        
        progressHelper = new ObjectHolder(this);
        loadSubjects(subjectKey);
        retryButton.setOnClickListener(v -> loadSubjects(subjectKey));
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
    
    public final void loadSubjects(final String subject)
    {
        // The cache is looked up by the static subjectKey, and the request below sends the
        // parameter; both come from the same intent value.
        List cachedSubjects = LocalContent.getSubjects(this, subjectKey);
        if(cachedSubjects!=null)
            showSubjects(cachedSubjects);
        else {
            progressHelper.showDialog();
            ContentRequest request = new ContentRequest(ApiClient.subjectsUrl,
                new SubjectsRequestCallback(this),
                new SubjectsRequestCallback(this),
                subject,
                2);
            ApiClient.getInstance(this).addToRequestQueue(request);
        }
    }
    
    public final void showSubjects(final List subjects) {
        // Mode 1 of GridAdapter is used for subjects, 0 for books.
        adapter = new GridAdapter(1);
        adapter.context = this;
        adapter.items = subjects;
        
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        
        progressHelper.dismissDialog();
        retryButton.setVisibility(Button.GONE);
    }
}

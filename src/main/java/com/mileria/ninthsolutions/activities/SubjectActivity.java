/*
 * Shows a grid of subjects for one category, chosen by the intent's "sender" extra. The extra is
 * compared against three string resources, and the match also sets the toolbar title. The key is
 * kept in the static subjectKey, which ChaptersActivity later reads to pick its folder.
 * loadSubjects shows a stored list from LocalContent when one exists. Otherwise it shows the
 * progress dialog and queues a ContentRequest with the key and the number 2, answered by
 * SubjectsRequestCallback. showSubjects binds the list to a new BookSubjectAdapter and hides the
 * retry button.
 */
package com.mileria.ninthsolutions.activities;

import app.core.ObjectHolder;

import app.ui.BookSubjectAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import callbacks.IndexedCallback;
import callbacks.ContentRequest;
import callbacks.SubjectsRequestCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mileria.ninthsolutions.R;

import com.mileria.ninthsolutions.utility.LocalContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiClient;

public class SubjectActivity extends AppCompatActivity
{
    /**
     * Both fields are static, so they outlive this activity and are overwritten by each new
     * instance's onCreate.
     */
    public static String subjectKey, subjectTitle;
    
    public Button retryButton;
    public GridView gridView;
    public ObjectHolder progressHelper;
    public ArrayList subjects;
    
    public BookSubjectAdapter adapter;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects);
        View layout = findViewById(R.id.subject_root);
        ViewCompat.setOnApplyWindowInsetsListener(layout, new IndexedCallback(18));
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        Intent intent = getIntent();
        // getStringExtra returns null when "sender" is absent, and the null checks below then
        // leave the title untouched.
        subjectKey = intent.getStringExtra("sender");
        // If no key matches, subjectTitle keeps the value set by an earlier instance, or null if
        // none has run yet.
        if(subjectKey!=null && subjectKey.equals(getString(R.string.subject_key_solutions)))
            subjectTitle = "समाधान";
        else if(subjectKey!=null && subjectKey.equals(getString(R.string.subject_key_book)))
            subjectTitle = "किताबें";
        else if(subjectKey!=null && subjectKey.equals(getString(R.string.subject_key_notes)))
            subjectTitle = "नोट्स";
        
        Toolbar toolbar = findViewById(R.id.subject_toolbar);
        toolbar.setTitle(subjectTitle);
        
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        
        gridView = findViewById(R.id.subjectgrid);
        retryButton = findViewById(R.id.subject_retry_button);
        
        subjects = new ArrayList();
        
        progressHelper = new ObjectHolder(this);
        loadSubjects(subjectKey);
        // Retries reuse the static key read in onCreate.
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
        // The cache is keyed by the static subjectKey while the request uses the parameter; the
        // calls here pass subjectKey, so both agree. A null result sends the request over the
        // network.
        List cachedSubjects = LocalContent.loadSubjects(this, subjectKey);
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
        // Mode 1 of BookSubjectAdapter is used for subjects, 0 for books.
        adapter = new BookSubjectAdapter(1);
        adapter.activity = this;
        adapter.items = subjects;
        
        gridView.setAdapter(adapter);
        // On a cache hit the dialog dismissed below was never shown by loadSubjects.
        adapter.notifyDataSetChanged();
        
        progressHelper.dismissDialog();
        // Button.GONE is the View.GONE constant reached through Button; the retry button is hidden
        // only after subjects are shown.
        retryButton.setVisibility(Button.GONE);
    }
}

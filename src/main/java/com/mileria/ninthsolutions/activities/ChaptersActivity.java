/*
 * Lists the chapters of one book, taking its id and name from the intent extras "bookID" and
 * "bookName". It picks subjectFolder from ApiClient by comparing the static
 * SubjectActivity.subjectKey with three string resources, so it relies on a SubjectActivity having
 * set that key earlier in the same process. loadChapters shows a stored list from LocalContent
 * when one exists. Otherwise it shows the progress dialog and queues a ContentRequest with the
 * book id and the number 1, answered by ChaptersRequestCallback. showChapters builds a new
 * adapter, loads its ad, attaches it and hides the retry button.
 */
package com.mileria.ninthsolutions.activities;

import app.core.ObjectHolder;

import app.ui.ChapterAdapter;

import android.content.Intent;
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
import callbacks.ChaptersRequestCallback;
import callbacks.ContentRequest;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mileria.ninthsolutions.R;

import com.mileria.ninthsolutions.utility.LocalContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiClient;

public class ChaptersActivity extends AppCompatActivity
{
    public final static int DEFAULT_INDEX = 0;
    
    public String bookId, bookName, subjectFolder;
    public ObjectHolder progressHelper;
    
    public ArrayList chapters;
    public RecyclerView recyclerView;
    public Button retryButton;
    
    public ChapterAdapter adapter;
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapters);
        View layout = findViewById(R.id.subject_root);
        ViewCompat.setOnApplyWindowInsetsListener(layout, new IndexedCallback(16));
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        
        bookId = extras.getString("bookID");
        bookName = extras.getString("bookName");
        
        // The null checks cover a subjectKey that was never set; when no key matches,
        // subjectFolder stays null.
        if(SubjectActivity.subjectKey!=null && SubjectActivity.subjectKey.equals(getString(R.string.subject_key_solutions)))
            subjectFolder = ApiClient.solutionsFolder;
        else if(SubjectActivity.subjectKey!=null && SubjectActivity.subjectKey.equals(getString(R.string.subject_key_book)))
            subjectFolder = ApiClient.booksFolder;
        else if(SubjectActivity.subjectKey!=null && SubjectActivity.subjectKey.equals(getString(R.string.subject_key_notes)))
            subjectFolder = ApiClient.notesFolder;
        
        Toolbar toolbar = findViewById(R.id.chapters_toolbar);
        toolbar.setTitle(bookName);
        
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        
        chapters = new ArrayList();
        
        recyclerView = findViewById(R.id.chapter_list);
        retryButton = findViewById(R.id.retry_button);
        
        progressHelper = new ObjectHolder(this);
        // Retries reuse the bookId read in onCreate.
        loadChapters(bookId);
        retryButton.setOnClickListener(v -> loadChapters(bookId));
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
    
    public final void loadChapters(final String bookId) {
        // The lookup uses the field this.bookId and the request below uses the parameter; both are
        // equal for the calls in this class. A null result means nothing is stored and the network
        // is used.
        List localChapters = LocalContent.loadChapters(this, this.bookId);
        if(localChapters!=null) {
            showChapters(localChapters);
        } else {
            progressHelper.showDialog();
            ContentRequest request = new ContentRequest(ApiClient.chaptersUrl,
                new ChaptersRequestCallback(this),
                new ChaptersRequestCallback(this), bookId, 1);
            // ChaptersActivity.this is the same object as this here, passed as the Context for the
            // shared ApiClient.
            ApiClient.getInstance(ChaptersActivity.this).addToRequestQueue(request);
        }
    }
    
    public final void showChapters(List chaptersList)
    {
        // Each call installs a fresh layout manager and adapter, so a later load replaces the list
        // instead of adding to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChapterAdapter();
        adapter.activity = this;
        adapter.chapters = chaptersList;
        // The adapter's chapters must be set before loadAd runs, and that must happen before
        // the adapter is attached.
        adapter.loadAd();
        
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // On a cache hit this dismisses a dialog that loadChapters never showed.
        progressHelper.dismissDialog();
        // The retry button is hidden only once chapters have been displayed.
        retryButton.setVisibility(View.GONE);
    }
}

/*
 * Shows the books of one subject in a grid, taking the subject id and title from the launching
 * intent's "id" and "subject" extras. loadBooks first asks LocalContent for a stored list, and on
 * a hit displays it at once. Otherwise it shows the progress dialog and queues a ContentRequest
 * carrying the subject id and the number 0 to ApiClient, with BooksRequestCallback handling both
 * outcomes. showBooks binds the list to a new BookSubjectAdapter and hides the retry button. Up
 * navigation closes the activity.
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
import callbacks.BooksRequestCallback;
import callbacks.ContentRequest;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mileria.ninthsolutions.R;

import com.mileria.ninthsolutions.utility.LocalContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import network.ApiClient;

public class BooksActivity extends AppCompatActivity
{
    public String subjectId, subject;
    public ArrayList books;
    public BookSubjectAdapter adapter;
    
    public ObjectHolder progressHelper;
    
    public GridView gridView;
    public Button retryButton;
    
    public static final int DEFAULT_INDEX = 0;
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books);
        View layout = findViewById(R.id.subject_root);
        ViewCompat.setOnApplyWindowInsetsListener(layout, new IndexedCallback(15));
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        
        Intent intent = getIntent();
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with both keys set.
        Bundle extras = intent.getExtras();
        
        subjectId = extras.getString("id");
        subject = extras.getString("subject");
        
        books = new ArrayList();
        
        Toolbar toolbar = findViewById(R.id.books_toolbar);
        toolbar.setTitle(subject);
        
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        
        
        gridView = findViewById(R.id.subject_grid);
        retryButton = findViewById(R.id.retry_button);
        
        progressHelper = new ObjectHolder(this);
        // subjectId is read above, so the first load and every retry use the same id.
        loadBooks(subjectId);
        retryButton.setOnClickListener(v -> loadBooks(subjectId));
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
    
    public final void loadBooks(final String subjectId)
    {
        // The cache is looked up with the field this.subjectId while the network request uses the
        // parameter; both hold the same value in the calls made from this class.
        List cachedBooks = LocalContent.loadBooks(this, this.subjectId);
        // Only null falls through to the network; an empty stored list counts as a hit and is
        // shown as is.
        if(cachedBooks!=null)
        {
            showBooks(cachedBooks);
        } else {
            progressHelper.showDialog();
            ContentRequest request = new ContentRequest(ApiClient.booksUrl,
                new BooksRequestCallback(this),
                new BooksRequestCallback(this), subjectId, 0);
            ApiClient.getInstance(this).addToRequestQueue(request);
        }
    }
    
    public final void showBooks(List books)
    {
        // BookSubjectAdapter mode 0 is used for books, mode 1 for subjects.
        adapter = new BookSubjectAdapter(0);
        
        adapter.activity = this;
        adapter.items = books;
        
        // Each call installs a new adapter, so a later load replaces the grid contents.
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        
        // On a cache hit this dismisses a dialog that loadBooks never showed.
        progressHelper.dismissDialog();
        retryButton.setVisibility(View.GONE);
    }
}

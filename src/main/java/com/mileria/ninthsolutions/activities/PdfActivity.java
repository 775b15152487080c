/*
 * Displays a single PDF named by the intent extras "pdfName" and "pdfUrl", keeping a copy in the
 * app's private files directory under a name derived from the URL. onCreate hashes the URL with
 * MD5 to form that file name. If a non-empty file with that name exists it is shown at once;
 * otherwise a download starts when the network is available, and the activity closes with a toast
 * when it is not. startDownload shows the progress dialog, styles the seek bar and runs
 * ActivityRunnable on a background thread. showPdf swaps the content layout for the PDFView and
 * loads the stored file.
 */
package com.mileria.ninthsolutions.activities;

import app.core.ObjectHolder;

import callbacks.DownloadSeekBarListener;
import callbacks.IndexedCallback;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.mileria.ninthsolutions.MainActivity;
import com.mileria.ninthsolutions.R;
import com.mileria.ninthsolutions.utility.LocalContent;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.ActivityRunnable;

public class PdfActivity extends AppCompatActivity
{
    public String pdfFileName, pdfUrl;
    public ConstraintLayout contentLayout;
    public PDFView pdfView;
    public SeekBar seekBar;
    public ObjectHolder progressHelper;
    
    public TextView progressText, totalText;
    public Button retryButton;
    
    public static final int DEFAULT_INDEX = 0;
    
    /**
     * Turns a byte count into a readable size using 1024-based units and two decimals. For
     * example, 500 gives "500 B", 1536 gives 1536/1024 = "1.50 KB", and 5242880 gives
     * 5242880/1048576 = "5.00 MB". The decimal separator follows the default locale used by
     * String.format.
     */
    public static String formatFileSize(long size)
    {
        String hrSize;
        float kb = 1024;
        float mb = kb*kb;
        
        // Sizes below 1024 take the integer branch with no decimals, and so do negative sizes.
        if(size<kb)
            hrSize = String.format("%d B", size);
        else if(size<mb)
            hrSize = String.format("%.2f KB", size/kb);
        else
            hrSize = String.format("%.2f MB", size/mb);
        
        return hrSize;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        
        View layout = findViewById(R.id.subject_root);
        ViewCompat.setOnApplyWindowInsetsListener(layout, new IndexedCallback(17));
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        
        pdfFileName = extras.getString("pdfName");
        pdfUrl = extras.getString("pdfUrl");
        
        contentLayout = findViewById(R.id.content_layout);
        seekBar = findViewById(R.id.seekbar);
        progressText = findViewById(R.id.progress_text);
        totalText = findViewById(R.id.total_text);
        TextView downloadingText = findViewById(R.id.downloading_text);
        retryButton = findViewById(R.id.retry_button);
        
        pdfView = findViewById(R.id.pdf_view);
        
        Toolbar toolbar = findViewById(R.id.pdf_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title is set while pdfFileName still holds the display name. The field is
        // overwritten with the hash-based file name below, so setting the title after that would
        // show the hash.
        getSupportActionBar().setTitle(pdfFileName);
    
        progressHelper = new ObjectHolder(this);
        
        // The local file name is the MD5 hex of the PDF URL
        String md5 = pdfUrl;
        
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(pdfUrl.getBytes());
            byte[] digest = md.digest();
            StringBuilder str = new StringBuilder();
            // %02x on a byte prints two lowercase hex digits and treats negative bytes as
            // unsigned, so the 16-byte digest gives a 32-character name.
            for(byte b:digest)
                str.append(String.format("%02x", b));
            md5 = str.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        
        pdfFileName = md5 + ".pdf";
        
        // getFileStreamPath resolves the name inside the app's private files directory, where
        // showPdf later reads it.
        File localPdf = getFileStreamPath(pdfFileName);
        
        // A zero-length file is treated as missing, so an empty file left in place triggers a new
        // download instead of being opened.
        if(localPdf.exists() && localPdf.length()>0)
            showPdf(pdfFileName); // Pdf document already exists locally. Not download again
        else {
            if(LocalContent.isNetworkAvailable(this))
                startDownload();
            else {
                Toast.makeText(this, R.string.toast_no_internet, Toast.LENGTH_SHORT).show();
                // With no network and no stored copy the screen closes; the retry listener below
                // is still set while the activity finishes.
                finish();
            }
        }
        
        retryButton.setOnClickListener(v -> startDownload());
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
    
    public final void startDownload()
    {
        progressHelper.showDialog();
        
        // The seek bar is tinted and given its listener on every download attempt, retries
        // included.
        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        seekBar.setOnSeekBarChangeListener(new DownloadSeekBarListener(this));
        
        // The download runs on a new single-thread executor each call, off the main thread; the
        // executor is shut down once the download is queued, so its thread ends when it is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ActivityRunnable(5, this));
        executor.shutdown();
    }
    
    public final void showPdf(String filename)
    {
        // Hides the content layout so only the viewer remains visible.
        contentLayout.setVisibility(View.GONE);
        pdfView.setVisibility(View.VISIBLE);
        
        try {
            // This uses the same name-to-path mapping as onCreate, so filename must be the
            // hash-based name and not the display name.
            File pdf = getFileStreamPath(filename);
            
            // Configure the viewer for the stored file and load it
            pdfView.fromFile(pdf)
                    .enableSwipe(true)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .enableAntialiasing(true)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .nightMode(MainActivity.isNightMode)
                    .load();
            // The dialog is dismissed only if building and starting the load does not throw; on an
            // exception the trace is printed and the dialog stays up.
            progressHelper.dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

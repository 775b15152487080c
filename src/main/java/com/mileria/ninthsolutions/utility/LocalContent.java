/*
 * Keeps lists of subject, book and chapter models in the private "MY_PREF" preferences as Gson
 * JSON, and reports whether a validated internet connection exists. Each loader reads the string
 * stored under a fixed prefix plus a caller-given suffix and parses it with a matching type token.
 * A list is therefore found only if saveList wrote it under that same combined key.
 */
package com.mileria.ninthsolutions.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.Gson;

import com.mileria.ninthsolutions.activities.BooksActivity;
import com.mileria.ninthsolutions.activities.ChaptersActivity;
import com.mileria.ninthsolutions.activities.SubjectActivity;
import com.mileria.ninthsolutions.model.BookModel;
import com.mileria.ninthsolutions.model.ChapterModel;
import com.mileria.ninthsolutions.model.SubModel;

import java.lang.reflect.Type;
import java.util.List;

public abstract class LocalContent {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, in which case the method reports no network.
        if (connectivityManager != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // No active network yields null capabilities, which is also treated as offline.
            if (capabilities != null) {
                // Both capabilities are required: a network that offers internet access but is not
                // validated counts as offline.
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        return false;
    }

    public static List loadChapters(ChaptersActivity chaptersActivity, String suffix) {
        SharedPreferences sharedPreferences = chaptersActivity.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        // For suffix "2" the key is "CHAP_MODEL_LIST2"; a missing key gives null, and Gson returns
        // null for a null string, so callers must handle a null list.
        String storedString = sharedPreferences.getString("CHAP_MODEL_LIST"+ suffix, null);
        Gson gson = new Gson();
        Type type = new ChapterListToken().getType();
        List<ChapterModel> storedList = gson.fromJson(storedString, type);
        return storedList;
    }

    public static List loadBooks(BooksActivity booksActivity, String suffix) {
        SharedPreferences sharedPreferences = booksActivity.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        // Same pattern with the prefix "BOOK_MODEL_LIST"; the result is null when nothing was
        // saved.
        String storedString = sharedPreferences.getString("BOOK_MODEL_LIST" + suffix, null);

        Gson gson = new Gson();
        Type type = new BookListToken().getType();
        List<BookModel> storedList = gson.fromJson(storedString, type);
        return storedList;
    }

    public static List loadSubjects(SubjectActivity subjectActivity, String suffix) {
        SharedPreferences sharedPreferences = subjectActivity.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        String storedString = sharedPreferences.getString("SUB_MODEL_LIST"+ suffix, null);
        Gson gson = new Gson();
        Type type = new SubListToken().getType();
        List<SubModel> storedList = gson.fromJson(storedString, type);
        return storedList;

    }

    /**
     * Stores list under key in "MY_PREF", in the form the load methods read.
     */
    public static void saveList(Context context, String key, List list) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after sees the new list.
        sharedPreferences.edit().putString(key, new Gson().toJson(list)).apply();
    }
}

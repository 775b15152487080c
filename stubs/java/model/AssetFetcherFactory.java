// Stand-in (stubs/) for Glide's internal asset fetcher factory: only the members the first commit names; no job reaches it.
package model;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assetManager, String path);
}

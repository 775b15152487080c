// Stand-in (stubs/) for Glide's internal asset model loader: only the members the first commit names; no job reaches it.
package model;

import android.content.res.AssetManager;

public class AssetLoader implements ModelLoader {
    public AssetLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
    }
}

// Stand-in (stubs/) for Glide's internal asset fetcher: only the members the first commit names; no job reaches it.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j_2 implements e_2 {
    public j_2(AssetManager assetManager, String path, int kind) {
    }
}

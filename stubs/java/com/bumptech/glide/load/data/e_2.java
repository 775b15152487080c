// Stand-in (stubs/) for Glide's internal data fetcher: only the members the first commit names; no job reaches it.
package com.bumptech.glide.load.data;

public interface e_2 {
}

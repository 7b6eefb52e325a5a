// Stand-in: the shrunk name of Glide's DataFetcher.
package com.bumptech.glide.load.data;

/** Fetches a model's data. */
public interface e_2 extends DataFetcher<Object> {
}

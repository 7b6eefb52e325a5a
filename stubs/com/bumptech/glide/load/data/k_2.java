// Stand-in: the shrunk name of Glide's asset-path fetchers; hands on to them (kind 1: file descriptor, else stream).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Reads an asset. */
public class k_2 extends ForwardingFetcher {
    public k_2(AssetManager assets, String path, int kind) {
        super(kind == 1 ? new FileDescriptorAssetPathFetcher(assets, path) : new StreamAssetPathFetcher(assets, path));
    }
}

// Stand-in: ExoPlayer's DataSource (ExoPlayer is not in the build).
package com.google.android.exoplayer2.upstream;

/** Where media bytes come from. */
public interface DataSource {
    /** Makes data sources. */
    interface Factory {
        DataSource createDataSource();
    }
}

// Stand-in helper: a fetcher that hands on to a real Glide fetcher.
package com.bumptech.glide.load.data;

import androidx.annotation.NonNull;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/** Forwards to a Glide DataFetcher. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ForwardingFetcher implements DataFetcher<Object> {
    final DataFetcher delegate;

    public ForwardingFetcher(DataFetcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback callback) {
        delegate.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        delegate.cleanup();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @NonNull
    @Override
    public Class getDataClass() {
        return delegate.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return delegate.getDataSource();
    }
}

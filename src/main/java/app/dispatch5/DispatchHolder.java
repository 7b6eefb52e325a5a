/*
 * Serves as one shared implementation of many unrelated callback and factory interfaces. Each
 * constructor fixes `kind` and `target`, and each interface method casts `target` to the type it
 * needs, so a method only works on a holder built for that use. Methods such as `onResponse`,
 * `onFailure`, `build(LoaderRegistry)` and `toString` choose their branch from `kind`. The
 * cache-entry methods share one `HashMap` target under the instance lock. The network-cache
 * helpers derive a file name, make sure the cache directory exists and stream downloaded bytes
 * into a temporary file there.
 */
package app.dispatch5;

import cache.CacheEntry;
import cache.CacheItem;
import cache.CacheKey;
import cache.Composition;

import com.tornevo.core.R;
import http.HttpRequest;

import content.ContentInfoHelper;

import tasks.DelayedTask;
import tasks.Task;
import tasks.TaskQueue;
import tasks.Tasks;

import rest.ApiCall;
import app.dispatch3.AsyncCallback;
import app.dispatch3.Converter;
import app.dispatch3.HttpCallExecutor;
import app.dispatch3.LoaderFactory;
import app.dispatch3.ResponseCallback;
import app.dispatch3.Wrapper;

import rules.Rule;
import rules.RuleSet;

import presenter.DrawableResult;
import presenter.Presenter;

import painting.ImagePainter;

import crash.CrashReporter;

import stores.Store;

import app.analytics.AnalyticsHelper;

import memory.Cache;
import memory.Entry;
import memory.Key;
import memory.Result;

import pipeline.Provider;
import pipeline.Settings;
import pipeline.Storage;

import app.core.support.ProgressBinding;

import app.dispatch.AppContextHolder;

import app.callback.CallbackDispatcher;

import app.support.DispatchHelper;

import app.screens.MultiHandler;

import app.screens.YoutubeState;

import text.Strings;

import producers.Producer;

import bindings.ProgressOverlayBinding;

import mapping.Mapper;

import listeners.Listener;

import callbacks.Callback;

import state.StateHolder;

import com.tornevo.core.utils.AppUtils;

import com.tornevo.core.fragment.CombosFragment;
import com.tornevo.core.fragment.MyPurchasesFragment;
import com.tornevo.core.fragment.TermsFragment;
import com.tornevo.core.fragment.TermsWebViewClient;
import com.tornevo.core.fragment.YoutubeFragment;
import com.tornevo.core.adapter.MyPurchaseAdapter;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.TestTermsResponse;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import loaders.ByteLoader;
import loaders.CacheContext;
import loaders.Loader;
import loaders.LoaderRegistry;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.Resolver;
import loaders.ResourceLoader;


import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.F_2;
import androidx.appcompat.widget.ViewUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.A_2;
import androidx.core.view.L0_2;
import androidx.core.view.S_2;
import androidx.core.view.d0_2;
import androidx.core.view.f_2;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.n_2;

import fragments.FragmentHolder;
import fragments.Handler;

import accessibility.CommandArguments;
import accessibility.ViewCommand;

// Multi-purpose holder; the behaviour of each callback is selected by kind and target holds its state.
public final class DispatchHolder implements LoaderFactory, Converter, Mapper, Listener, Callback, A_2, f_2, ViewCommand, ValueEventListener, SwipeRefreshLayout.OnRefreshListener, AsyncCallback, ModelLoaderFactory, Loader, Resolver, Handler {
    /**
     * Selects the branch in methods that switch on it. It is final, so a holder keeps one
     * behaviour for its whole life.
     */
    public final int kind;
    /**
     * Holds whatever object the chosen behaviour acts on. Methods cast it without checking, so
     * calling a method on a holder built for another kind fails with a `ClassCastException`.
     */
    public Object target;

    /**
     * Wraps an object the caller already has; no default container is created here.
     */
    public DispatchHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Seeds `target` with an empty container chosen by `kind`. Kind 2 leaves it null; kind 6 gets
     * a `WeakHashMap`, 7 a `ConcurrentHashMap`, 27 a `StateHolder` and 29 an `ArrayList`. Every
     * other kind gets a `HashMap`, which is the only container the cache-entry methods accept.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch(kind) {
            case 2: {
                return;
            }
            case 6: {
                this.target = new WeakHashMap<>();
                return;
            }
            case 7: {
                this.target = new ConcurrentHashMap<>();
                return;
            }
            case 27: {
                this.target = new StateHolder();
                return;
            }
            case 29: {
                this.target = new ArrayList<>();
                return;
            }
            default: {
                this.target = new HashMap<>();
                return;
            }
        }
    }

    /**
     * Builds a flat file name from a fixed prefix, the key with every run of non-word characters
     * removed, and the format's extension. For example, key "a/b c.json" becomes "abcjson", and
     * with `isTemp` set the extension gets ".temp" in front.
     */
    public static String buildCacheFileName(String cacheKey, CacheSpec format, boolean isTemp) {
        StringBuilder baseFileName = new StringBuilder("lottie_cache_");
        // Stripping `\W+` keeps only letters, digits and underscores, so slashes and dots in a URL
        // key cannot create subdirectories.
        baseFileName.append(cacheKey.replaceAll("\\W+", ""));
        String formatExtension = format.fileName;
        if (isTemp) {
            formatExtension = ".temp" + formatExtension;
        }
        baseFileName.append(formatExtension);
        return baseFileName.toString();
    }

    private void handleFailure(ResponseCallback responseCallback, Throwable throwable) {
    }

    /**
     * Sets the link URI on the `ContentInfo.Builder` held by a kind-14 holder.
     */
    @Override
    public void a(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder)this.target, uri);
    }

    @Override
    public void onDrawableLoaded(Drawable drawable) {
    }

    /**
     * Picks a `ModelLoader` by kind, passing this holder in so the loader can call back into its
     * factory methods.
     */
    @Override
    public ModelLoader build(LoaderRegistry registry) {
        switch(this.kind) {
            // Kind 23 expects an `AssetManager` target.
            case 23: {
                return new ResourceLoader(0, ((AssetManager)this.target), this);
            }
            // Kind 24 expects a `Resources` target and takes from the registry the loader that
            // maps a `Uri` to an `AssetFileDescriptor`.
            case 24: {
                return new ResourceLoader(((Resources)this.target), registry.getLoader(Uri.class, AssetFileDescriptor.class));
            }
            default: {
                return new ByteLoader(this);
            }
        }
    }

    /**
     * A null drawable yields a `DrawableResult` with no painter rather than skipping the update,
     * so the presenter's result is cleared.
     */
    @Override
    public void setDrawable(Drawable drawable) {
        Presenter presenter = (Presenter)this.target;
        ImagePainter painter = drawable != null ? presenter.createPainter(drawable) : null;
        presenter.setResult(new DrawableResult(painter));
    }

    /**
     * Delegates to the wrapped `Converter` and wraps its output, so a null conversion becomes an
     * empty `Optional` instead of null.
     */
    @Override
    public Object convert(Object value) {
        return Optional.ofNullable(((Converter)this.target).convert((HttpRequest)value));
    }

    /**
     * Unpacks the `ProgressOverlayBinding` fields into typed locals and hands them to `Provider`.
     * The constructor order (producers first, then settings, storage and helper) differs from the
     * order the fields are read.
     */
    @Override
    public Object create() {
        ProgressOverlayBinding binding = (ProgressOverlayBinding)this.target;
        Producer main = (Producer)binding.main;
        Settings settings = (Settings)binding.settings;
        Storage storage = (Storage)binding.storage;
        Producer threadHandoff = (Producer)binding.threadHandoff;
        Producer degraded = (Producer)binding.degraded;
        Producer postprocessedSequence = (Producer)binding.postprocessedSequence;
        DispatchHelper helper = (DispatchHelper)binding.helper;
        return new Provider(main, threadHandoff, degraded, postprocessedSequence, settings, storage, helper);
    }

    /**
     * Adjusts the action-mode view's margins and a guard view above it to follow the incoming
     * window insets, then passes on the insets, possibly with the top value replaced.
     */
    @Override
    public L0_2 d(View view, L0_2 insets) {
        // The top value is read twice: `originalTop` stays fixed for the final comparison, while
        // `newTop` may be set to 0 below.
        int originalTop = insets.d();
        F_2 delegate = (F_2)this.target;
        int newTop = insets.d();
        View actionModeView = delegate.U;
        boolean showStatusGuard;
        // All margin work needs the action-mode view to exist and use margin layout params;
        // otherwise only the guard's visibility is updated.
        if(actionModeView != null && (actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams modeLayoutParams = (ViewGroup.MarginLayoutParams)delegate.U.getLayoutParams();
            boolean layoutParamsChanged;
            if(delegate.U.isShown()) {
                // Both scratch rects are created together on first use and reused on later inset
                // passes.
                if(delegate.B0 == null) {
                    delegate.B0 = new Rect();
                    delegate.C0 = new Rect();
                }
                Rect insetsRect = delegate.B0;
                Rect localInsets = delegate.C0;
                // Fills the rect in `Rect.set` order (left, top, right, bottom) from the inset
                // values.
                insetsRect.set(insets.b(), insets.d(), insets.c(), insets.a());
                ViewUtils.computeFitSystemWindows(delegate.Z, insetsRect, localInsets);
                int top = insetsRect.top;
                int left = insetsRect.left;
                int right = insetsRect.right;
                ViewGroup subDecor = delegate.Z;
                WeakHashMap viewCompatRegistry = d0_2.a;
                L0_2 rootInsets = S_2.a(subDecor);
                int guardLeft;
                // A missing root insets object gives the guard zero side margins.
                if(rootInsets == null) {
                    guardLeft = 0;
                }
                else {
                    guardLeft = rootInsets.b();
                }

                int guardRight;
                if(rootInsets == null) {
                    guardRight = 0;
                }
                else {
                    guardRight = rootInsets.c();
                }

                // Margins are written only when one differs, and `layoutParamsChanged` records
                // that so `setLayoutParams` runs once at the end.
                if(modeLayoutParams.topMargin == top && modeLayoutParams.leftMargin == left && modeLayoutParams.rightMargin == right) {
                    layoutParamsChanged = false;
                }
                else {
                    modeLayoutParams.topMargin = top;
                    modeLayoutParams.leftMargin = left;
                    modeLayoutParams.rightMargin = right;
                    layoutParamsChanged = true;
                }

                Context context = delegate.J;
                // The guard view is created only once a positive top margin appears. It starts
                // `GONE`, fills the width (-1), takes the top margin as its height and uses
                // gravity 51, which is top plus left.
                if(top > 0 && delegate.b0 == null) {
                    delegate.b0 = new View(context);
                    delegate.b0.setVisibility(View.GONE);
                    FrameLayout.LayoutParams guardParams = new FrameLayout.LayoutParams(-1, modeLayoutParams.topMargin, 51);
                    guardParams.leftMargin = guardLeft;
                    guardParams.rightMargin = guardRight;
                    delegate.Z.addView(delegate.b0, -1, guardParams);
                }
                else if(delegate.b0 != null) {
                    ViewGroup.MarginLayoutParams guardLayoutParams = (ViewGroup.MarginLayoutParams)delegate.b0.getLayoutParams();
                    if(guardLayoutParams.height != modeLayoutParams.topMargin || guardLayoutParams.leftMargin != guardLeft || guardLayoutParams.rightMargin != guardRight) {
                        guardLayoutParams.height = modeLayoutParams.topMargin;
                        guardLayoutParams.leftMargin = guardLeft;
                        guardLayoutParams.rightMargin = guardRight;
                        delegate.b0.setLayoutParams(guardLayoutParams);
                    }
                }

                showStatusGuard = delegate.b0 != null;
                // The colour is chosen only while the guard is not yet visible (0 is `VISIBLE`),
                // so a guard already on screen keeps its colour.
                if(showStatusGuard && delegate.b0.getVisibility() != 0) {
                    View statusGuard = delegate.b0;
                    // 0x2000: light status bar requested
                    statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & 0x2000) != 0 ? ContextCompat.getColor(context, R.color.zxing_status_text) : ContextCompat.getColor(context, R.color.zxing_result_view));
                }

                // When a guard exists and `g0` is false, the top value passed on becomes 0.
                if(!delegate.g0 && showStatusGuard) {
                    newTop = 0;
                }
            }
            else if(modeLayoutParams.topMargin != 0) {
                // A hidden action-mode view with a leftover top margin gets it reset to 0, which
                // also counts as a change.
                modeLayoutParams.topMargin = 0;
                showStatusGuard = false;
                layoutParamsChanged = true;
            }
            else {
                showStatusGuard = false;
                layoutParamsChanged = false;
            }

            if(layoutParamsChanged) {
                delegate.U.setLayoutParams(modeLayoutParams);
            }
        }
        else {
            showStatusGuard = false;
        }

        // 0 and 8 are `VISIBLE` and `GONE`.
        if(delegate.b0 != null) {
            delegate.b0.setVisibility(showStatusGuard ? 0 : 8);
        }

        // A new insets object is built only when the top changed, for example from 63 to 0;
        // otherwise the incoming insets go through unchanged.
        return d0_2.k(view, originalTop != newTop ? insets.f(insets.b(), newTop, insets.c(), insets.a()) : insets);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    /**
     * Builds a data fetcher over the `ContentResolver` target for the given `Uri`.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher<Object> createDataFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2(((ContentResolver)this.target), uri, 0);
    }

    /**
     * Sets the flags on the builder of a kind-14 holder.
     */
    @Override
    public void g(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder)this.target, flags);
    }

    /**
     * Registers one binding per rule in the list target, sharing a single `RuleSet` parsed from
     * the file. Nothing is registered if loading is skipped or fails.
     */
    @Override
    public void loadRules(File file) {
        RuleSet ruleSet = null;
        // A type already recorded as failed is not loaded again.
        if(!CrashReporter.failedTypes.contains(RuleSet.class)) {
            try {
                // A failure while reading the file is reported and leaves `ruleSet` null.
                HashMap rules = RuleSet.load(file);
                try {
                    ruleSet = new RuleSet(rules);
                }
                catch(Exception ignored) {
                    // the rule set stays null and nothing is registered
                }
            }
            catch(Throwable throwable) {
                CrashReporter.report(RuleSet.class, throwable);
            }
        }

        // Each rule's key is built from `rule.prefix`, an underscore, `rule.id` and the suffix
        // "_rule". The binding holds both the rule and the shared rule set.
        if(ruleSet != null) {
            for(Rule rule: ((List<Rule>)this.target)) {
                String key = Strings.join(new StringBuilder().append(rule.prefix).append("_"), rule.id, "_rule");
                ProgressBinding binding = new ProgressBinding(5, rule, ruleSet);
                Rule.register(rule.source, key, binding);
            }
        }
    }

    /**
     * Returns the target as a reflective `Type`, so the holder must wrap one.
     */
    @Override
    public Type getType() {
        return (Type)this.target;
    }

    /**
     * Adds every item of a composition into this holder's entries, one entry per key. It is
     * synchronized on the instance, like `getOrCreateEntry`, which it re-enters for each key.
     */
    public synchronized void mergeComposition(Composition composition) {
        if(composition == null) {
            return;
        }

        Set keys;
        // A composition already recorded as failed is treated as unreadable without touching its
        // map.
        if(!CrashReporter.failedTypes.contains(composition)) {
            try {
                keys = composition.map.keySet();
            }
            catch(Throwable throwable) {
                CrashReporter.report(composition, throwable);
                keys = null;
            }
        }
        else {
            keys = null;
        }

        // A composition whose map can't be read merges nothing.
        if(keys == null) {
            return;
        }

        for(CacheKey key: ((Set<CacheKey>)keys)) {
            // The entry is created before its items are read, so a key whose item list is
            // unreadable or null still ends up with an empty entry.
            CacheEntry entry = this.getOrCreateEntry(key);
            List items;
            if(!CrashReporter.failedTypes.contains(composition)) {
                try {
                    items = (List)composition.map.get(key);
                }
                catch(Throwable throwable) {
                    CrashReporter.report(composition, throwable);
                    items = null;
                }
            }
            else {
                items = null;
            }

            // Skips only this key; the remaining keys are still merged.
            if(items == null) {
                continue;
            }

            for(CacheItem item: ((List<CacheItem>)items)) {
                entry.addItem(item);
            }
        }
    }

    /**
     * Looks up the store's key in its cache and wraps the entry in a `Result`, or returns null
     * when there is no entry.
     */
    public Result loadResult() {
        Store store = (Store)this.target;
        Cache cache = (Cache)store.cache;
        Entry entry;
        // Holding the cache's lock across refresh and lookup keeps other code that locks the same
        // cache from changing it between the two steps.
        synchronized(cache) {
            store.refresh(true);
            entry = cache.get(((Key)store.key).value);
        }

        return entry != null ? new Result(entry, 0) : null;
    }

    /**
     * Reads one entry from the `HashMap` target without creating it; null when the key is absent.
     */
    public synchronized CacheEntry getEntry(CacheKey cacheKey) {
        return (CacheEntry)((HashMap)this.target).get(cacheKey);
    }

    /**
     * Returns the `Wrapper` at once while the call runs asynchronously; the `MultiHandler` of kind
     * 5 receives the outcome for that same wrapper.
     */
    @Override
    public Object adapt(HttpCallExecutor call) {
        Wrapper wrapper = new Wrapper(call);
        call.enqueue(new MultiHandler(wrapper, 5));
        return wrapper;
    }

    /**
     * Sums `getItemCount` over every entry under the instance lock; an empty map gives 0.
     */
    public synchronized int totalItemCount() {
        int total = 0;
        for(CacheEntry entry: ((Collection<CacheEntry>)((HashMap)this.target).values())) {
            total += entry.getItemCount();
        }

        return total;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    /**
     * Converts the snapshot's number to `long`, boxes it and posts it to the `MutableLiveData`
     * target with `setValue`, which must be called on the main thread.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Long value = (long)snapshot.a.z.m();
        ((MutableLiveData)this.target).setValue(value);
    }

    /**
     * Kind 19 ignores failures and kind 20 only logs an analytics event. Every other kind treats
     * the target as a `TermsFragment`: it stops the refresh spinner, shows the network error text
     * and hides the secondary text and content.
     */
    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        switch(this.kind) {
            case 19: {
                return;
            }
            case 20: {
                throwable.toString();
                AnalyticsHelper.logEvent();
                return;
            }
        }

        TermsFragment fragment = (TermsFragment)this.target;
        ((SwipeRefreshLayout)fragment.binding.swipeRefresh).setRefreshing(false);
        ((TextView)fragment.binding.messageView).setText(AppUtils.getStringRes(R.string.network_error_msg));
        ((TextView)fragment.binding.messageView).setVisibility(View.VISIBLE);
        ((TextView)fragment.binding.secondaryView).setVisibility(View.GONE);
        ((ConstraintLayout)fragment.binding.contentLayout).setVisibility(View.GONE);
    }

    /**
     * A pull-to-refresh triggers a new combo fetch for the fragment's current course id.
     */
    @Override
    public void onRefresh() {
        CombosFragment fragment = (CombosFragment)this.target;
        fragment.comboRepository.fetchCombos(fragment.courseId);
    }

    /**
     * Handles the three API responses by kind: 19 for video quota, 20 for the purchases list and
     * anything else for the terms page.
     */
    @Override
    public void onResponse(ApiCall call, rest.Result response) {
        switch(this.kind) {
            case 19: {
                network.HttpResponse rawResponse = response.raw;
                String requestName = rawResponse.url;
                boolean successful = rawResponse.isSuccessful();
                YoutubeFragment fragment = (YoutubeFragment)this.target;
                // A successful video request only records the fragment's video id as the current
                // one.
                if(successful) {
                    YoutubeState.currentVideoId = fragment.videoId;
                    return;
                }

                // Only codes of 400 and above trigger the quota report and error handling. Other
                // unsuccessful codes, such as 3xx, leave the fragment unchanged.
                if(rawResponse.code >= 400) {
                    AnalyticsHelper.logEvent();
                    fragment.youtubeApi.postYoutubeQuota(fragment.videoId, "0");
                    fragment.handleQuotaError();
                }

                return;
            }
            case 20: {
                network.HttpResponse rawResponse = response.raw;
                boolean successful = rawResponse.isSuccessful();
                MyPurchasesFragment fragment = (MyPurchasesFragment)this.target;
                // Only a successful response with a body and at least one purchase shows the list.
                // A successful but empty response falls through to the code check below, where 200
                // is not 401, so the empty view is shown.
                if(successful) {
                    Object body = response.body;
                    if(body != null) {
                        MyPurchaseResponse purchaseResponse = (MyPurchaseResponse)body;
                        if(purchaseResponse.getData().size() > 0) {
                            purchaseResponse.getData().size();
                            AnalyticsHelper.logEvent();
                            fragment.binding.emptyView.setVisibility(View.GONE);
                            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                            MyPurchaseAdapter adapter = fragment.adapter;
                            List<MyPurchaseModel> data = purchaseResponse.getData();
                            ArrayList purchases = new ArrayList<>();
                            data.size();
                            AnalyticsHelper.logEvent();
                            // Every model is appended, duplicates included. Only a type-"1"
                            // duplicate changes anything, and it changes the earlier copy rather
                            // than the new one.
                            for(MyPurchaseModel model: data) {
                                int matchIndex = -1;
                                MyPurchaseModel match = null;
                                // The scan has no break, so when several earlier entries match,
                                // the last one wins.
                                for(int index = 0; index < purchases.size(); ++index) {
                                    MyPurchaseModel existing = (MyPurchaseModel)purchases.get(index);
                                    if(existing.getItemid().equals(model.getItemid()) && existing.getItemtypeid().equals(model.getItemtypeid())) {
                                        match = existing;
                                        matchIndex = index;
                                    }
                                }

                                // For example, with data [A(id 5, type "1"), B(id 5, type "1")],
                                // processing B finds A, and A's first course gets extended
                                // validity price "-1", but only if A has at least one course.
                                if(match != null && "1".equals(model.getItemtypeid()) && ((MyPurchaseModel)purchases.get(matchIndex)).getCourse().size() > 0) {
                                    ((PurchasedCourseModel)((MyPurchaseModel)purchases.get(matchIndex)).getCourse().get(0)).setExtendedValidityPrice("-1");
                                }

                                purchases.add(model);
                            }

                            // The adapter's list is replaced, not appended to, before the adapter
                            // is re-attached and notified.
                            adapter.items = purchases;
                            fragment.binding.recyclerView.setAdapter(fragment.adapter);
                            fragment.adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }

                // A 401 shows the session-logged-out toast and logs the user out; any other
                // failure shows the empty view.
                if(401 == rawResponse.code) {
                    Context context = fragment.hostContext;
                    Toast.makeText(context, context.getResources().getString(R.string.session_logged_out), Toast.LENGTH_SHORT).show();
                    fragment.logout();
                }
                else {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                }

                return;
            }
        }

        // For the terms page, the refresh spinner is stopped after every branch.
        network.HttpResponse rawResponse = response.raw;
        int statusCode = rawResponse.code;
        AnalyticsHelper.logEvent();
        boolean successful = rawResponse.isSuccessful();
        TermsFragment fragment = (TermsFragment)this.target;
        // A successful response with terms data loads the terms page; one without data shows the
        // no-data message instead.
        if(successful) {
            TestTermsResponse terms = (TestTermsResponse)response.body;
            if(terms.getData() != null) {
                terms.toString();
                // The `WebView` gets JavaScript, DOM storage and wide-viewport settings, and cache
                // mode 1, which is `LOAD_CACHE_ELSE_NETWORK`, before it loads the terms URL from
                // the response.
                AnalyticsHelper.logEvent();
                ((WebView)fragment.binding.webView).getSettings().setJavaScriptEnabled(true);
                ((WebView)fragment.binding.webView).setWebChromeClient(new WebChromeClient());
                ((WebView)fragment.binding.webView).getSettings().setDomStorageEnabled(true);
                ((WebView)fragment.binding.webView).getSettings().setLoadWithOverviewMode(true);
                ((WebView)fragment.binding.webView).getSettings().setUseWideViewPort(true);
                ((WebView)fragment.binding.webView).getSettings().setCacheMode(1);
                ((WebView)fragment.binding.webView).setWebViewClient(new TermsWebViewClient(response, 0));
                ((WebView)fragment.binding.webView).loadUrl(terms.getData().getTermsUrl());
                ((TextView)fragment.binding.messageView).setVisibility(View.GONE);
                ((TextView)fragment.binding.secondaryView).setVisibility(View.GONE);
                ((ConstraintLayout)fragment.binding.contentLayout).setVisibility(View.VISIBLE);
            }
            else {
                ((TextView)fragment.binding.messageView).setText(AppUtils.getStringRes(R.string.no_data_found));
                ((TextView)fragment.binding.messageView).setVisibility(View.VISIBLE);
                ((TextView)fragment.binding.secondaryView).setVisibility(View.GONE);
                ((ConstraintLayout)fragment.binding.contentLayout).setVisibility(View.GONE);
            }
        }
        else if(401 == rawResponse.code) {
            // A 401 on the terms request shows the session message and logs out, as in the
            // purchases branch.
            Toast.makeText(fragment.hostContext, AppUtils.getStringRes(R.string.session_logged_out), Toast.LENGTH_SHORT).show();
            fragment.logout();
        }
        else {
            ((TextView)fragment.binding.messageView).setText(AppUtils.getStringRes(R.string.error_try_again_later));
            ((TextView)fragment.binding.messageView).setVisibility(View.VISIBLE);
            ((TextView)fragment.binding.secondaryView).setVisibility(View.GONE);
            ((ConstraintLayout)fragment.binding.contentLayout).setVisibility(View.GONE);
        }

        ((SwipeRefreshLayout)fragment.binding.swipeRefresh).setRefreshing(false);
    }

    /**
     * Builds a fetcher that reads the given path from the `AssetManager`.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher<Object> createAssetFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 0);
    }

    /**
     * Moves the pager one page back with smooth scrolling when user input is enabled. It reports
     * the command as handled either way.
     */
    @Override
    public boolean perform(View view, CommandArguments args) {
        // The previous index comes from the view that was passed in, for example current item 3
        // gives 2, while the move is applied to the pager reached through the target.
        int previousItem = ((ViewPager2)view).getCurrentItem() - 1;
        ViewPager2 pager = ((n_2)this.target).d;
        if(pager.isUserInputEnabled()) {
            pager.setCurrentItem(previousItem, true);
        }

        return true;
    }

    /**
     * Returns the entry for a key, creating one with empty item and listener lists when missing.
     * The new entry is filled in from the application context held by `AppContextHolder`, which
     * must be set before the first new key arrives.
     */
    public synchronized CacheEntry getOrCreateEntry(CacheKey cacheKey) {
        CacheEntry entry = (CacheEntry)((HashMap)this.target).get(cacheKey);
        if(entry == null) {
            HashSet flags = AppContextHolder.flags;
            com.facebook.internal.N.f();
            Context appContext = AppContextHolder.applicationContext;
            com.facebook.internal.d_2 identifiers = com.facebook.internal.d_2.b(appContext);
            String anonymousId = CallbackDispatcher.getAnonymousDeviceId(appContext);
            // The identifiers and the anonymous device id are captured once, when the entry is
            // created.
            entry = new CacheEntry();
            entry.items = new ArrayList<>();
            entry.listeners = new ArrayList<>();
            entry.info = identifiers;
            entry.anonymousId = anonymousId;
        }

        ((HashMap)this.target).put(cacheKey, entry);
        return entry;
    }

    /**
     * Returns the map's own key view, not a copy, so it reflects later additions and removals.
     */
    public synchronized Set getKeys() {
        return ((HashMap)this.target).keySet();
    }

    /**
     * Reads a big-endian short at an absolute offset, or -1 when fewer than 2 bytes remain there.
     */
    public short readShort(int offset) {
        ByteBuffer buffer = (ByteBuffer)this.target;
        // `remaining()` equals the limit here because the position stays 0. With limit 10, offset
        // 8 reads bytes 8 and 9, while offset 9 returns -1.
        return buffer.remaining() - offset >= 2 ? buffer.getShort(offset) : ((short)-1);
    }

    /**
     * Sets the extras on the builder of a kind-14 holder.
     */
    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.setExtras((ContentInfo.Builder)this.target, extras);
    }

    /**
     * Kind 28 adds the wrapped fragment holder to the default description.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 28: {
                return super.toString() + "{fragment=" + ((FragmentHolder)this.target) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Returns the network-cache directory under the app's cache dir, creating it when absent.
     */
    public File getCacheDirectory() {
        CacheContext context = (CacheContext)this.target;
        File cacheFile = new File(context.appContext.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would block `mkdirs`, so it is deleted first.
        if(cacheFile.isFile()) {
            cacheFile.delete();
        }

        if(!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        return cacheFile;
    }

    /**
     * Adds a delayed task to the queue and returns it, or returns `Tasks.NO_OP` when no queue is
     * set.
     */
    public Task enqueueTask(int id, long time) {
        TaskQueue queue = (TaskQueue)this.target;
        Task task;
        if(queue != null) {
            task = new DelayedTask(id, time);
            queue.queue.add(task);
            // The queue is posted to its handler only while `scheduled` is false, so several
            // enqueues before it runs lead to a single post.
            if(!queue.scheduled) {
                queue.scheduled = true;
                queue.handler.post(queue);
            }
        }
        else {
            task = Tasks.NO_OP;
        }

        return task;
    }

    /**
     * Copies the whole stream into a temporary file in the cache directory and returns that file.
     * It closes the input stream in both the success and failure paths.
     */
    public File writeTempCacheFile(String cacheKey, InputStream stream, CacheSpec format) throws IOException {
        String temporaryFileName = DispatchHolder.buildCacheFileName(cacheKey, format, true);
        File temporaryCacheFile = new File(this.getCacheDirectory(), temporaryFileName);
        try {
            OutputStream temporaryCacheFileOutputStream = new FileOutputStream(temporaryCacheFile);
            try {
                // The stream is copied in 1024-byte chunks until `read` returns -1, writing only
                // the `count` bytes actually read.
                byte[] buffer = new byte[1024];
                while(true) {
                    int count = stream.read(buffer);
                    if(count == -1) {
                        break;
                    }

                    temporaryCacheFileOutputStream.write(buffer, 0, count);
                }

                temporaryCacheFileOutputStream.flush();
            }
            catch(Throwable writeError) {
                // The output file is closed before the error is rethrown, and the outer handler
                // then closes the input as well.
                temporaryCacheFileOutputStream.close();
                throw writeError;
            }

            temporaryCacheFileOutputStream.close();
        }
        catch(Throwable streamError) {
            stream.close();
            throw streamError;
        }

        // On success the output has already been flushed and closed, and the input is closed here.
        stream.close();
        return temporaryCacheFile;
    }

    /**
     * Kind 14 holds a `ContentInfo.Builder` made from the clip and source, which `a`, `g`,
     * `setExtras` and `build()` then fill in and complete.
     */
    public DispatchHolder(ClipData clipData, int source) {
        this.kind = 14;
        this.target = ContentInfoHelper.createBuilder(clipData, source);
    }

    /**
     * Kind 15 wraps the view in one controller type when `SDK_INT` is at least 30, and in another
     * type on older versions.
     */
    public DispatchHolder(View view) {
        this.kind = 15;
        if(Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.H_2 controller = new androidx.core.view.H_2(view);
            controller.b = view;
            this.target = controller;
        }
        else {
            this.target = new androidx.compose.ui.platform.S_2(view);
        }
    }

    /**
     * Also kind 15, but built from an existing `WindowInsetsController` with no view attached.
     */
    public DispatchHolder(WindowInsetsController windowInsetsController) {
        this.kind = 15;
        androidx.core.view.H_2 controller = new androidx.core.view.H_2(null);
        controller.c = windowInsetsController;
        this.target = controller;
    }

    /**
     * Kind 26 wraps the bytes in big-endian order, with the limit capping what `readShort` treats
     * as readable.
     */
    public DispatchHolder(byte[] bytes, int limit) {
        this.kind = 26;
        // Bytes past `limit` are treated as absent even when the array is longer.
        this.target = (ByteBuffer)((Buffer)ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    /**
     * Kind 22 holds a read-only copy of the given map, so later changes to the source map are not
     * seen.
     */
    public DispatchHolder(com.bumptech.glide.g_2 glide) {
        this.kind = 22;
        this.target = Collections.unmodifiableMap(new HashMap<>(glide.b));
    }

    /**
     * Builds the `ContentInfo` from the kind-14 builder and wraps it for the caller.
     */
    @Override
    public androidx.core.view.j_2 build() {
        return new androidx.core.view.j_2(new CallbackDispatcher(((ContentInfo.Builder)this.target).build()));
    }
}

/*
 * Exercises four roles of FeaturedDiscountHolder under Robolectric, each reached through its own
 * constructor or factory: a REST client builder that checks its base URL, a shared matcher that
 * tracks activities and reads event parameters from a view tree, a dispatcher that delivers
 * remember-observer callbacks in a fixed order, and a chooser that orders image-pick intents. The
 * nested Observer writes each callback it gets into one shared list, which is how the dispatch
 * test checks order across several observers.
 */
package app.featured;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import app.picker.ButtonRowBinding;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** FeaturedDiscountHolder's library roles: the REST client builder's checks, the codeless matcher, the remember-observer dispatch and the image chooser. */
@RunWith(RobolectricTestRunner.class)
public class FeaturedDiscountHolderTest {

    @Test
    public void restBuilderNeedsABaseUrlEndingInASlash() {
        FeaturedDiscountHolder builder = new FeaturedDiscountHolder(2);
        try {
            // With no base URL ever set, buildRetrofit throws IllegalStateException instead of
            // building anything.
            builder.buildRetrofit();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Base URL required.", e.getMessage());
        }
        try {
            // A URL without the trailing slash is rejected as soon as it is set, with
            // IllegalArgumentException, and the message repeats the URL after the colon.
            builder.setBaseUrl("http://127.0.0.1/api");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("baseUrl must end in /: http://127.0.0.1/api", e.getMessage());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void codelessMatcherTracksActivitiesAndReadsParameters() {
        // getInstance hands back the same object on every call, so activities added here stay
        // visible through any later getInstance call until they are removed.
        FeaturedDiscountHolder matcher = FeaturedDiscountHolder.getInstance();
        assertSame(matcher, FeaturedDiscountHolder.getInstance());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Adding one activity puts it in source and gives target exactly one entry; removing it
        // empties target again.
        matcher.addActivity(activity);
        assertTrue(((Set<Activity>) matcher.source).contains(activity));
        assertEquals(1, ((HashSet<?>) matcher.target).size());
        matcher.removeActivity(activity);
        assertTrue(((HashSet<?>) matcher.target).isEmpty());

        LinearLayout root = new LinearLayout(activity);
        TextView price = new TextView(activity);
        price.setText("499");
        root.addView(price);
        // Two parameters are set up: "currency" with b set to "INR", and "value" with c set to the
        // class names LinearLayout then TextView, which match root and its one child.
        E4.a_2 binding = new E4.a_2();
        E4.a_2.Parameter fixed = new E4.a_2.Parameter();
        fixed.a = "currency";
        fixed.b = "INR";
        E4.a_2.Parameter read = new E4.a_2.Parameter();
        read.a = "value";
        read.c = Arrays.asList("LinearLayout", "TextView");
        binding.c.addAll(Arrays.asList(fixed, read));
        // The same root view is passed as both view arguments.
        Bundle parameters = FeaturedDiscountHolder.getParameters(binding, root, root);
        // One parameter keeps the string it was given, while the other is filled from the text of
        // the TextView its class-name path leads to.
        assertEquals("INR", parameters.getString("currency"));
        assertEquals("499", parameters.getString("value"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rememberObserversHearForgetsBackwardsRemembersForwardsReleasesBackwards() {
        List<String> heard = new ArrayList<>();
        Set<Object> abandoning = new LinkedHashSet<>();
        FeaturedDiscountHolder dispatch = new FeaturedDiscountHolder(abandoning);
        // All three observers sit in the abandoning set; first and second go in both target and
        // extra, and dropped goes only in owner.
        Observer first = new Observer("first", heard);
        Observer second = new Observer("second", heard);
        Observer dropped = new Observer("dropped", heard);
        abandoning.addAll(Arrays.asList(first, second, dropped));
        ((List<Object>) dispatch.target).addAll(Arrays.asList(first, second));
        ((List<Object>) dispatch.owner).add(dropped);
        dispatch.extra = new ArrayList<>(Arrays.asList(first, second));
        dispatch.releaseAll();
        dispatch.abandonPending();
        // Expected trace: target [first, second] is walked backwards, each observer forgotten and
        // then deactivated; owner is walked forwards and told remembered; extra is walked
        // backwards and told released. No "abandoned" line appears, even though all three started
        // in the abandoning set.
        assertEquals(Arrays.asList("second forgotten", "second deactivated", "first forgotten", "first deactivated",
                "dropped remembered", "second released", "first released"), heard);
        assertTrue(abandoning.isEmpty());
    }

    @Test
    public void imageChooserPutsGalleryAppsFirst() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        FeaturedDiscountHolder chooser = new FeaturedDiscountHolder(activity, new ButtonRowBinding(new LinearLayout(activity)));
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        // The file app is registered first and the two gallery packages after it, so the expected
        // order at the end cannot come from registration order.
        for (String app : new String[]{"com.files.app", "com.miui.gallery", "com.google.android.apps.photos"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app;
            info.activityInfo.name = app + ".Pick";
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(pick, info);
        }
        List<String> order = new ArrayList<>();
        // Each returned intent carries its target package, and the packages are read off in order.
        for (Intent intent : chooser.getImageChooserIntents(Intent.ACTION_PICK, activity.getPackageManager())) {
            order.add(intent.getPackage());
        }
        // Both gallery packages come before the file app, and the one registered last comes first,
        // so the chooser itself sets this order.
        assertEquals(Arrays.asList("com.google.android.apps.photos", "com.miui.gallery", "com.files.app"), order);
        // The chooser also leaves extra non-null once it has built the list.
        assertNotNull(chooser.extra);
    }

    /** Records what it hears. */
    static class Observer implements androidx.compose.runtime.RememberObserver, androidx.compose.runtime.ComposeNodeLifecycleCallback {
        /**
         * Both fields are fixed at construction. heard is the caller's list, shared by every
         * Observer in a test, so their entries interleave in real call order.
         */
        final String name;
        final List<String> heard;

        Observer(String name, List<String> heard) {
            this.name = name;
            this.heard = heard;
        }

        @Override
        public void onRemembered() {
            heard.add(name + " remembered");
        }

        @Override
        public void onAbandoned() {
            heard.add(name + " abandoned");
        }

        @Override
        public void onForgotten() {
            heard.add(name + " forgotten");
        }

        /**
         * onReuse records nothing, so a reuse call leaves no trace in heard.
         */
        @Override
        public void onReuse() {
        }

        @Override
        public void onDeactivate() {
            heard.add(name + " deactivated");
        }

        @Override
        public void onRelease() {
            heard.add(name + " released");
        }
    }
}

package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.dispatch.BundleBuilder;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareParcelTest {
    /** Sends a value through a bundle, as an intent extra travels, and reads it back. */
    private static <T extends Parcelable> T viaBundle(T value) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("share", value);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle back = parcel.readBundle(ShareParcelTest.class.getClassLoader());
        T result = back.getParcelable("share");
        parcel.recycle();
        return result;
    }

    private static ShareLinkContent link(List<String> people, ShareHashtag hashtag) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Uri.parse("https://courses.example/c/1"), 0);
        parcel.writeStringList(people);
        parcel.writeString("place");
        parcel.writeString("page");
        parcel.writeString("ref");
        parcel.writeParcelable(hashtag, 0);
        parcel.writeString("Course");
        parcel.writeString("About it");
        parcel.writeParcelable(Uri.parse("https://courses.example/c/1.png"), 0);
        parcel.writeString("Learn with me");
        parcel.setDataPosition(0);
        return ShareLinkContent.CREATOR.createFromParcel(parcel);
    }

    private static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void linkContentRoundTrip() {
        BundleBuilder builder = new BundleBuilder(1);
        builder.bundle = bundleOf("hashtag", "#learn");
        ShareLinkContent link = viaBundle(link(Collections.singletonList("p1"), new ShareHashtag(builder)));
        assertEquals(Uri.parse("https://courses.example/c/1"), link.contentUrl);
        assertEquals(Collections.singletonList("p1"), link.peopleIds);
        assertEquals("place", link.placeId);
        assertEquals("page", link.pageId);
        assertEquals("ref", link.ref);
        assertEquals("#learn", link.shareHashtag.bundle.getString("hashtag"));
        assertEquals("Course", link.contentTitle);
        assertEquals("About it", link.contentDescription);
        assertEquals(Uri.parse("https://courses.example/c/1.png"), link.imageUrl);
        assertEquals("Learn with me", link.quote);

        ShareLinkContent bare = viaBundle(link(Collections.emptyList(), null));
        assertNull(bare.peopleIds);
        assertNull(bare.shareHashtag.bundle);
    }

    @Test
    public void openGraphObjectAndPhotoRoundTrip() {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundleOf("og:title", "Course"));
        parcel.setDataPosition(0);
        ShareOpenGraphObject object = viaBundle(ShareOpenGraphObject.CREATOR.createFromParcel(parcel));
        assertEquals("Course", object.bundle.getString("og:title"));

        parcel = Parcel.obtain();
        parcel.writeBundle(bundleOf("tag", "cover"));
        parcel.writeParcelable(Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888), 0);
        parcel.writeParcelable(Uri.parse("file:///photo.png"), 0);
        parcel.writeByte((byte) 1);
        parcel.writeString("Our class");
        parcel.setDataPosition(0);
        SharePhoto photo = viaBundle(SharePhoto.CREATOR.createFromParcel(parcel));
        assertEquals("cover", photo.parameters.getString("tag"));
        assertEquals(3, photo.bitmap.getWidth());
        assertEquals(Uri.parse("file:///photo.png"), photo.imageUrl);
        assertTrue(photo.userGenerated);
        assertEquals("Our class", photo.caption);
    }
}

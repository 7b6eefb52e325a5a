/*
 * Tests MeetingWebExportHelper's export paths under Robolectric. A save named .png goes straight
 * into the media store images collection. A save named .pdf is handed to a create-document
 * launcher, and processCreateDocUri later writes it to the URI the user picked. Each test
 * registers output streams on the shadow content resolver for the URIs the helper will open, calls
 * the helper, then waits on the main looper for the write and its toast. The pending save info is
 * read and set through static methods and outlives a single call, so tests set it explicitly and
 * check whether it is cleared or kept.
 */
package com.belrozo.videobox.webwb.util;

import com.tornevo.core.Nav;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Whiteboard export as a whiteboard fragment with a create-document launcher calls it. */
@RunWith(RobolectricTestRunner.class)
public class MeetingWebExportHelperTest {
    private FragmentActivity activity;
    private Fragment fragment;
    /**
     * Records each input passed to launch, so tests can check whether the document picker was
     * asked for and with which suggested name.
     */
    private final List<String> launched = new ArrayList<>();
    /**
     * Never starts an activity: launch only records its input, so a PDF save stops at the picker
     * request without a result coming back.
     */
    private final ActivityResultLauncher<String> launcher = new ActivityResultLauncher<String>() {
        @Override
        public void launch(String input, ActivityOptionsCompat options) {
            launched.add(input);
        }

        @Override
        public void unregister() {
        }

        @Override
        public ActivityResultContract<String, ?> getContract() {
            return new ActivityResultContracts.CreateDocument("application/pdf");
        }
    };

    @Before
    public void setUp() {
        // setup() takes the activity to resumed, so the fragment can be added and is attached when
        // saveFile runs.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        // commitNow adds the fragment at once instead of waiting for the main looper to run the
        // transaction.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "wb").commitNow();
    }

    /** A document whose storage fails on write. */
    static class FailingStream extends OutputStream {
        @Override
        public void write(int b) throws IOException {
            throw new IOException("disk full");
        }
    }

    /** Runs the main looper until the save has finished its background write. */
    private void awaitSave() throws InterruptedException {
        // Nav.await idles the main looper and sleeps 10 ms between checks, up to 500 times, then
        // fails with "timed out"; the trailing idle runs work posted after the condition first
        // held, such as the toast.
        Nav.await(() -> MeetingWebExportHelper.getPendingSaveInfo() == null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void imageIsWrittenToTheAlbumWithItsAddDateInSeconds() throws Exception {
        // The shadow resolver records insert and update statements and returns the registered
        // stream when the helper opens a URI for writing.
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The row URI the first insert is expected to return, so the helper's bytes land in out.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), out);
        byte[] png = {1, 2, 3, 4, 5};
        // DATE_ADDED is kept in seconds, so the current time is divided by 1000, and the check
        // below allows 60 seconds for a slow run.
        long now = System.currentTimeMillis() / 1000;

        MeetingWebExportHelper.saveFile(fragment, launcher, "board.png", png);
        awaitSave();

        assertArrayEquals(png, out.toByteArray());
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("DCIM", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(Math.abs(values.getAsLong(MediaStore.MediaColumns.DATE_ADDED) - now) < 60);
        // The update after the write sets IS_PENDING to 0, which makes the finished item visible
        // in the media store.
        assertEquals(0, (int) resolver.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertEquals("Saved to album", ShadowToast.getTextOfLatestToast());
        // The image path never asks the document picker.
        assertTrue(launched.isEmpty());
    }

    @Test
    public void failedImageWriteToastsAndPdfGoesToTheDocumentPicker() throws Exception {
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The supplier gives a new failing stream on each open, so the album write fails.
        resolver.registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), FailingStream::new);
        MeetingWebExportHelper.saveFile(fragment, launcher, "board.png", new byte[]{9});
        awaitSave();
        assertEquals("Couldn't save to album", ShadowToast.getTextOfLatestToast());

        // No wait is needed here, because the launcher records the name synchronously and nothing
        // is written until a URI is processed.
        MeetingWebExportHelper.saveFile(fragment, launcher, "board.pdf", "%PDF-1.4".getBytes());
        assertEquals("board.pdf", launched.get(0));
        // The pending info keeps the name and bytes until the picked URI arrives.
        assertEquals("board.pdf", MeetingWebExportHelper.getPendingSaveInfo().getFileName());
    }

    @Test
    public void pdfIsWrittenToThePickedDocumentOrTheFailureIsToasted() throws Exception {
        // Pairs the file name with the bytes, as saveFile keeps them while the picker is open.
        MeetingWebExportHelper.SaveInfo info = new MeetingWebExportHelper.SaveInfo("board.pdf", "%PDF-1".getBytes());
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        Uri picked = Uri.parse("content://documents/picked.pdf");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        resolver.registerOutputStream(picked, out);
        // Set first so the test can see that a successful write clears it.
        MeetingWebExportHelper.setPendingSaveInfo(info);

        MeetingWebExportHelper.processCreateDocUri(activity, info, picked);
        awaitSave();
        assertArrayEquals("%PDF-1".getBytes(), out.toByteArray());
        assertEquals("Whiteboard saved", ShadowToast.getTextOfLatestToast());
        assertNull(MeetingWebExportHelper.getPendingSaveInfo());

        // Restored for the failure case, since the success above cleared it.
        MeetingWebExportHelper.setPendingSaveInfo(info);
        Uri broken = Uri.parse("content://documents/broken.pdf");
        resolver.registerOutputStreamSupplier(broken, FailingStream::new);
        MeetingWebExportHelper.processCreateDocUri(activity, info, broken);
        // The failure keeps the pending info, so awaitSave's condition would never hold; the wait
        // is on the toast text instead.
        Nav.await(() -> "Couldn't save the whiteboard".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Couldn't save the whiteboard", ShadowToast.getTextOfLatestToast());
        // The same SaveInfo stays pending after a failed write.
        assertEquals(info, MeetingWebExportHelper.getPendingSaveInfo());
    }
}

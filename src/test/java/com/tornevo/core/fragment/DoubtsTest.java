/*
 * Covers asking a doubt from the My Doubts tab, either as a form with a picked audio file or from
 * a picked photo that lists matching questions. A user with a stored name is signed in before each
 * test so the form can prefill it, and the backend is stopped after each test. The pick helper
 * answers the content picker the screen launched with a temporary file, so a test must trigger the
 * picker before calling it. The voice-note test then reads the doubts table and opens the uploaded
 * audio URL to check that both text and bytes reached the backend, and waits for the doubt in the
 * tab's pending list.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.Nav.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import backend.Backend;
import com.google.gson.JsonObject;
import com.tornevo.core.Nav;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Asking doubts from the My Doubts tab: with a voice note, and from a photo of the question. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Nav.start();
        // The profile JSON given here supplies the name that the doubt form shows prefilled.
        Nav.signIn("{\"id\":\"1\",\"name\":\"Asha Verma\",\"email\":\"asha@example.com\"}");
    }

    @After
    public void tearDown() throws Exception {
        Nav.stop(backend);
    }

    /** Answers the picker the screen opened with the file, named as given, holding the text. */
    private static void pick(MainActivity home, String name, String text) throws Exception {
        // A new temp directory per call keeps the file name, and so its extension, exactly as
        // given.
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        // Takes the next activity started for result, and fails unless the screen opened a
        // GET_CONTENT picker first.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aDoubtWithAVoiceNoteUploadsItAndWaitsInTheList() throws Exception {
        MyDoubtsFragment tab = (MyDoubtsFragment) Nav.tab(Nav.home(), R.id.bottom_nav_my_doubts, "My Doubts");
        MainActivity home = (MainActivity) tab.requireActivity();
        tab.screen.fab.performClick();
        // Idling the main looper lets the fragment transaction from the button commit before the
        // form is looked up in the content container.
        shadowOf(Looper.getMainLooper()).idle();
        AskDoubtFragment form = (AskDoubtFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("Asha Verma", form.binding.nameInput.getText().toString());
        // The form's root must sit two levels inside the screen's container, which this identity
        // check pins.
        assertSame(form.screen.container, form.binding.getRoot().getParent().getParent());
        await(() -> form.binding.spinner.getCount() > 0);
        // On a phone the form scrolls to Send; the voice note's button shows its icon and word
        Nav.assertReachable(form.binding.submitButton);
        assertNotNull(form.binding.imageView.getDrawable());
        // The voice-note button must show a drawable tinted white.
        assertEquals(android.graphics.Color.WHITE, form.binding.imageView.getImageTintList().getDefaultColor());
        Nav.click(form.requireView(), "Voice note");
        pick(home, "note.mp3", "a recorded question");
        form.binding.notesInput.setText("Why does 20% of 150 make 30?");
        form.binding.submitButton.performClick();
        await(() -> "Your doubt is sent".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> doubts = backend.table("doubts");
        JsonObject sent = doubts.get(doubts.size() - 1);
        assertEquals("Why does 20% of 150 make 30?", sent.get("doubt").getAsString());
        // The stored audio field is a URL the test opens directly; its bytes must equal the picked
        // file's text in UTF-8.
        try (InputStream audio = new URL(sent.get("audio").getAsString()).openStream()) {
            assertArrayEquals("a recorded question".getBytes(StandardCharsets.UTF_8), audio.readAllBytes());
        }
        MyDoubtsFragment back = (MyDoubtsFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // The doubt must appear in the pending list with both the typed question and the id the
        // backend stored for it.
        await(() -> back.viewModel.pendingDoubts.getValue() != null && back.viewModel.pendingDoubts.getValue().stream()
                .anyMatch(doubt -> doubt.getQuestion().equals("Why does 20% of 150 make 30?") && doubt.getDoubtId().equals(sent.get("id").getAsString())));
    }

    @Test
    public void aPhotoOfAQuestionListsTheQuestionsThatAnswerIt() throws Exception {
        Fragment tab = Nav.tab(Nav.home(), R.id.bottom_nav_my_doubts, "My Doubts");
        MainActivity home = (MainActivity) tab.requireActivity();
        InstantDoubtFragment instant = Nav.clickInPlace(tab, "Ask from a photo");
        instant.binding.entryLayout.performClick();
        pick(home, "percent-rise.jpg", "a photo");
        // The status text ends with "found" once the search is done. With one match it reads "1
        // found" and the list holds one item.
        await(() -> instant.binding.mEditText.getText().toString().endsWith("found"));
        assertEquals("1 found", instant.binding.mEditText.getText().toString());
        assertEquals(1, instant.binding.mRecyclerView.getAdapter().getItemCount());
    }
}

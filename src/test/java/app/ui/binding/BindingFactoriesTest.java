/*
 * Checks the generated view-binding classes against the layouts they wrap. Inflate factories must
 * return bindings whose fields are the layout's own views, and bind factories must pick their
 * views out of a root that is already inflated. Binding a layout that lacks a required view must
 * fail with a message that names the view's resource entry. All inflation goes through one
 * inflater themed with the app theme.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.card.MaterialCardView;
import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each binding factory over its real layout, and the three data bindings. */
@RunWith(RobolectricTestRunner.class)
public class BindingFactoriesTest {
    /**
     * Wrapping the application in the app theme lets Material widgets such as MaterialCardView
     * read their theme attributes while inflating.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private View inflate(int layout) {
        // With no parent and attachToRoot false, the layout's root view comes back detached, ready
        // to hand to a bind factory.
        return inflater.inflate(layout, null, false);
    }

    @Test
    public void inflateFactoriesHandBackTheLayoutsViews() {
        FrameContainerBinding3 frame = FrameContainerBinding3.inflate(inflater);
        // The included bar's binding must wrap the very view that carries included_bar inside the
        // frame, not a second copy.
        assertSame(frame.rootView.findViewById(R.id.included_bar), frame.includedBar.getRoot());
        DetailFormBinding form = DetailFormBinding.inflate(inflater);
        assertEquals(R.id.note_input, form.noteInput.getId());
        assertEquals(R.id.price_row, form.priceRow.getId());
        assertEquals(R.id.agree_check, form.agreeCheck.getId());
    }

    @Test
    public void bindFactoriesTakeTheirViewsFromAGivenRoot() {
        assertEquals(R.id.close_icon, ProfileHeaderBinding.bind(inflate(R.layout.profile_header)).closeIcon.getId());
        View paper = inflate(R.layout.test_paper_card);
        MultiVariantCardBinding testPaper = MultiVariantCardBinding.bindCard(paper);
        assertTrue(testPaper.cardView instanceof MaterialCardView);
        assertEquals(R.id.paper_math_preview, ((View) testPaper.mathPreview).getId());
    }

    @Test
    public void aLayoutWithoutARequiredViewNamesIt() {
        View card = inflate(R.layout.card_detail);
        // The price view is taken from its own parent, which need not be the root, so the layout
        // stays whole except for that one required view.
        ViewGroup parent = (ViewGroup) card.findViewById(R.id.detail_price).getParent();
        parent.removeView(card.findViewById(R.id.detail_price));
        try {
            CardDetailBinding.bind(card);
            fail();
        } catch (NullPointerException e) {
            // The expected message carries the full resource name in package:type/entry form, so a
            // message with a bare id number fails here.
            assertEquals("Missing required view with ID: com.tornevo.core:id/detail_price", e.getMessage());
        }
    }
}

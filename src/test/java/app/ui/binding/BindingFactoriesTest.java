package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import app.dispatch5.MultiHolder;
import com.google.android.material.card.MaterialCardView;
import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.PurchasedCourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each binding factory over its real layout, and the three data bindings. */
@RunWith(RobolectricTestRunner.class)
public class BindingFactoriesTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private View inflate(int layout) {
        return inflater.inflate(layout, null, false);
    }

    @Test
    public void inflateFactoriesHandBackTheLayoutsViews() {
        FrameContainerBinding3 frame = FrameContainerBinding3.inflate(inflater);
        assertSame(frame.rootView.findViewById(R.id.included_bar), frame.includedBar.getRoot());
        SearchBarBinding search = SearchBarBinding.inflate(inflater);
        assertSame(search.getRoot().findViewById(R.id.txt_search_query), search.txtSearchQuery);
        assertEquals(R.id.card_recycler, CardListBinding.inflate(inflater).itemList.getId());
        ImageCardBinding imageCard = ImageCardBinding.inflate(inflater);
        assertEquals(R.id.image_card_view, imageCard.imageCard.getId());
        assertEquals(R.id.title_text, imageCard.captionText.getId());
        assertEquals(R.id.row_right, ItemRowBinding.inflate(inflater).rightRow.getId());
        DetailFormBinding form = DetailFormBinding.inflate(inflater);
        assertEquals(R.id.note_input, form.noteInput.getId());
        assertEquals(R.id.price_row, form.priceRow.getId());
        assertEquals(R.id.agree_check, form.agreeCheck.getId());
    }

    @Test
    public void bindFactoriesTakeTheirViewsFromAGivenRoot() {
        View card = inflate(R.layout.card_detail);
        CardDetailBinding detail = CardDetailBinding.bind(card);
        assertSame(card, detail.getRoot());
        assertEquals(R.id.detail_price, detail.priceText.getId());
        assertSame(card.findViewById(R.id.strap_text), ((MultiHolder) detail.includedMultiStrap).secondary);
        View header = inflate(R.layout.card_header);
        CardHeaderBinding tile = CardHeaderBinding.bind(header);
        assertSame(header, tile.cardView);
        assertEquals(R.id.title_text, tile.labelText.getId());
        CardButtonBinding button = CardButtonBinding.bind(inflate(R.layout.card_button));
        assertEquals(R.id.rootFrame, button.button.getId());
        assertSame(button.cardRoot, button.cardInner);
        assertEquals(R.id.pager, CardSliderBinding.bind(inflate(R.layout.card_slider)).pager.getId());
        assertEquals(R.id.close_icon, ProfileHeaderBinding.bind(inflate(R.layout.profile_header)).closeIcon.getId());
        TitleBinding title = TitleBinding.bindTitle(inflate(R.layout.title_block));
        assertEquals(R.id.title_view, title.titleView.getId());
        assertSame(title.rootLayout, title.contentLayout);
        assertEquals(R.id.action_button, ButtonBinding.bindButton(inflate(R.layout.button_row)).actionButton.getId());
        View paper = inflate(R.layout.test_paper_card);
        MultiVariantCardBinding testPaper = MultiVariantCardBinding.bindCard(paper);
        assertTrue(testPaper.cardView instanceof MaterialCardView);
        assertEquals(R.id.paper_math_preview, ((View) testPaper.mathPreview).getId());
    }

    @Test
    public void aLayoutWithoutARequiredViewNamesIt() {
        View card = inflate(R.layout.card_detail);
        ViewGroup parent = (ViewGroup) card.findViewById(R.id.detail_price).getParent();
        parent.removeView(card.findViewById(R.id.detail_price));
        try {
            CardDetailBinding.bind(card);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.tornevo.core:id/detail_price", e.getMessage());
        }
    }

    @Test
    public void examSpecialItemShowsItsModel() {
        ExamSpecialItemBinding binding = new ExamSpecialItemBinding(inflate(R.layout.exam_special_item));
        binding.model = new com.google.gson.Gson().fromJson("{title:'Mock test',views:'120 views',dateAndTime:'12 May, 10:00'}", ExamSpecialModel.class);
        binding.executePendingBindings();
        assertEquals("Mock test", binding.titleView.getText().toString());
        assertEquals("120 views", binding.viewsView.getText().toString());
        assertEquals("12 May, 10:00", binding.dateView.getText().toString());
        assertEquals(R.id.exam_action, binding.actionButton.getId());
    }

    @Test
    public void purchasedCourseShowsItsModel() {
        View root = inflate(R.layout.purchased_course);
        PurchasedCourseBinding binding = new PurchasedCourseBinding(root, root.findViewById(R.id.action_button_two),
                root.findViewById(R.id.action_button_three), root.findViewById(R.id.action_button_four),
                root.findViewById(R.id.course_button_five), root.findViewById(R.id.course_button_five),
                root.findViewById(R.id.course_validity), root.findViewById(R.id.course_image),
                root.findViewById(R.id.course_image_two), (MaterialCardView) root, text(root, 1), text(root, 2),
                text(root, 3), text(root, 4), text(root, 5), text(root, 6));
        binding.setPurchasedCourse(new com.google.gson.Gson().fromJson("{courseName:Physics,courseFeature1:Notes,courseFeature2:Tests,courseFeature3:Videos,courseFeature4:Doubts,courseFeature5:Live}", PurchasedCourseModel.class));
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertEquals("Physics", binding.courseNameText.getText().toString());
        assertEquals("Live", binding.feature5Text.getText().toString());
    }

    private static <T extends View> T text(View root, int slot) {
        return root.findViewWithTag("binding_" + slot);
    }

    @Test
    public void actionButtonsMapTheirSlots() {
        View root = inflate(R.layout.action_buttons);
        ActionButtonsBinding binding = new ActionButtonsBinding(root);
        assertSame(root, binding.getRoot());
        assertEquals(R.id.action_button_one, binding.actionButton1.getId());
        assertEquals(R.id.action_button_four, binding.actionButton4.getId());
        assertEquals(R.id.action_text_two, ((TextView) binding.textView2).getId());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}

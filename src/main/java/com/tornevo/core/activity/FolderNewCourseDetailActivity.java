// A course's page (extra "id"): its name and price, Buy (the purchase flow of PaymentFlowHandler), Add to cart and the linked courses (ClickHandler kind 11).
package com.tornevo.core.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.fragment.app.Fragment;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.fragment.CombosFragment;
import com.tornevo.core.fragment.PaymentDialogFragment;
import com.tornevo.core.fragment.TeacherCoursesFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.fragment.TestTitleListFragment;
import com.tornevo.core.fragment.YoutubeClassFragment;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.utils.UserPrefs;
import com.google.gson.Gson;
import java.util.List;
import java.util.function.Supplier;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import app.api.DialogBinding;
import app.click.BillingHelper;
import app.click.CartStore;
import app.click.ClickHandler;
import app.click.LambdaPredicate;
import app.click.MultiClickListener;
import app.click.PaymentFlowHandler;
import app.click.PurchaseMatcher;
import app.listener.CustomPaymentListener;
import app.listener.PaymentDiscountListener;
import app.payment.PaymentCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.dispatch5.MultiHolder;
import app.ui.binding.CardDetailBinding;
import app.ui.binding.CardListBinding;
import app.ui.binding.DetailFormBinding;
import app.ui.binding.ThreeRowBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.ListHolder;
import com.tornevo.core.adapter.TextListAdapter;
import app.ui.binding.TabPagerBinding;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.adapter.ViewPages;
import com.tornevo.core.utils.Bars;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.MyPurchaseResponse;
import java.util.ArrayList;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The checkout it opens tells this page of coupons, orders and Play billing; the gateway tells it of the payment. */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity implements PaymentCallback, CustomPaymentListener, PaymentDiscountListener,
        PaymentResultListener {
    /**
     * Null until the detail call answers with at least one course, and the methods that read it
     * (`showLinks`, `findPurchase`, `addToCart`, `buy`, `onPaymentSuccess`) only become reachable
     * after that, through `onResponse` or the Buy button that the same response enables.
     */
    public CourseModel course;
    /**
     * The card's own text view; it shows the course name, or the not-found or network message when
     * the detail call gives no course.
     */
    public TextView titleText;
    /**
     * The card's price view used as the Buy button; the cast in `onCreate` needs that view to be a
     * Button in `card_detail`, or it throws ClassCastException.
     */
    public Button buyButton;
    /** The page's card (card_detail): name, price, category strap, description and Buy. */
    public CardDetailBinding card;
    /** The linked courses, in a card of their own (card_list); one still to come says so (MultiClickListener kind 25). */
    public CardListBinding linkedList;
    /**
     * Built once in `onCreate`; every Buy reuses it with a fresh form and the same `viewModel`.
     */
    public PaymentFlowHandler paymentFlowHandler;
    /**
     * One instance for the page's life, handed to each `startPurchase`, so its state carries over
     * from one Buy to the next.
     */
    public final CustomPaymentViewModel viewModel = new CustomPaymentViewModel();
    /** The checkout sheet's form, new for each Buy. */
    public DetailFormBinding paymentsBinding;
    /** The related lists (second row) (showLinks); a content tab's screen opens in its page of the pager, tabContent. */
    public LinearLayout links;
    /**
     * Add to cart goes straight into its root layout, while each link button goes into its second
     * row.
     */
    public ThreeRowBinding linkRows;
    /**
     * Null until a tab is first chosen; afterwards it is the frame of the tab chosen last.
     */
    public FrameLayout tabContent;
    /** The course's content: its bar, and the content tabs above the pager of their pages (tabPages). */
    public TabPagerBinding screen;
    /**
     * One frame per tab that `tab` kept, in tab order, so a frame's index in the list is its page
     * in the pager; the list must be complete before `showLinks` sets the pager's adapter.
     */
    final java.util.List<FrameLayout> tabPages = new ArrayList<>();
    /** The page scrolls; a tab's screen takes a screen's height below the links. */
    public ScrollView page;
    /** The user's purchase of this course, once found among the purchases (the tests of a bought course open). */
    public String purchaseId;
    /** The amount of the order sent to the gateway, in paise. */
    String paidAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole page is built in code: a vertical column of the detail card, the
        // linked-courses card, the link rows and the course content, wrapped in one ScrollView.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        card = CardDetailBinding.bind(getLayoutInflater().inflate(R.layout.card_detail, root, false));
        titleText = card.textView;
        buyButton = (Button) card.priceText;
        buyButton.setText("Buy");
        // Stays disabled until a course arrives, so `buy` never runs with a null `course`; on a
        // not-found or failed response it stays off.
        buyButton.setEnabled(false);
        buyButton.setOnClickListener(v -> buy());
        linkedList = CardListBinding.inflate(getLayoutInflater());
        linkedList.titleText.setText("Linked courses");
        linkedList.itemList.setLayoutManager(new LinearLayoutManager(this));
        root.addView(card.getRoot());
        root.addView(linkedList.getRoot());
        View rows = getLayoutInflater().inflate(R.layout.three_row, root, false);
        linkRows = new ThreeRowBinding((LinearLayout) rows, rows.findViewById(R.id.row_first), rows.findViewById(R.id.row_second));
        links = linkRows.rootLayout;
        View content = getLayoutInflater().inflate(R.layout.course_tabs, root, false);
        screen = new TabPagerBinding((LinearLayout) content, content.findViewById(R.id.course_pager), content.findViewById(R.id.course_tabs), Bars.bar(content, R.id.course_bar, "Course content"));
        root.addView(links);
        // Set before the content is added: the pager gets the display's height in pixels, e.g.
        // 2340 on a 2340-pixel-tall screen, so a tab's page has room inside the scroll view.
        screen.pager.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels;
        root.addView(content);
        page = new ScrollView(this);
        page.addView(root);
        setContentView(page);
        // The BillingHelper receives this activity in both of its arguments.
        paymentFlowHandler = new PaymentFlowHandler(this, new BillingHelper(this, this));
        // The detail and linked-course calls run in parallel; either may answer first, and neither
        // depends on the other.
        DialogBinding.getInstance().getApi().getCourseDetailsById(getIntent().getStringExtra("id")).enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(Call<FolderCourseResponseModel> call, Response<FolderCourseResponseModel> response) {
                // A missing body or empty list leaves Buy off and skips the links and the purchase
                // lookup.
                if (response.body() == null || AppUtils.isEmpty(response.body().getData())) {
                    titleText.setText("Course not found");
                    return;
                }
                // Only the first course of the list is used, even if the response holds more.
                course = response.body().getData().get(0);
                titleText.setText(course.getCourseName());
                card.subtitle.setText(AppUtils.formatPrice(course.getPrice()));
                card.detailText.setText(course.getDescription());
                ((TextView) ((MultiHolder) card.includedMultiStrap).secondary).setText(course.getCategory());
                // The order matters: `showLinks` and `findPurchase` both read `course`, set just
                // above, and the purchase lookup starts only once the tabs exist.
                buyButton.setEnabled(true);
                showLinks();
                findPurchase();
            }

            @Override
            public void onFailure(Call<FolderCourseResponseModel> call, Throwable t) {
                // On failure nothing else happens: Buy stays off and no links or tabs are built.
                titleText.setText("Network issue, please check your connection");
            }
        });
        // The linked list is asked for with the fixed argument "0", not this course's id, so it is
        // the same list whatever course the page shows.
        DialogBinding.getInstance().getApi().getLinkedCourseList("0").enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                // Without a body or data the list gets no adapter and stays empty; a failure below
                // does the same.
                if (response.body() != null && response.body().getData() != null) {
                    linkedList.itemList.setAdapter(new TextListAdapter<CourseModel>(response.body().getData()) {
                        @Override
                        protected String text(CourseModel linked) {
                            // Each row reads as the name, a space and the formatted price.
                            return linked.getCourseName() + " " + AppUtils.formatPrice(linked.getPrice());
                        }

                        @Override
                        protected void onClick(CourseModel linked, View row) {
                            (linked.isComingSoon() ? new MultiClickListener(new ListHolder(row.getContext()), 25) : new ClickHandler(11, FolderNewCourseDetailActivity.this, linked)).onClick(row);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
            }
        });
    }

    /** The course's tests, classes, combos, teacher and chat, and the lists its category, exam, folder, teacher and kind belong to. */
    void showLinks() {
        // Called once per successful detail response; every call adds its buttons and tabs again.
        String id = course.getId();
        // Add to cart sits in the links' root layout, apart from the row of list buttons.
        links.addView(AppUtils.button(this, "Add to cart", v -> addToCart()));
        // Each `tab` call adds a page only when its value is non-null, so the page index of a tab
        // counts only the tabs kept before it.
        tab("Tests", TestSeriesFragment::new, "courseId", id);
        tab("Test list", TestTitleListFragment::new, "courseId", id);
        tab("Classes", YoutubeClassFragment::new, "exam_id", course.getExamId());
        tab("Combos", CombosFragment::new, "course_id", id);
        tab("Teacher's courses", TeacherCoursesFragment::new, "teacherId", course.getTeacherId());
        link("Chat", FolderCourseChatActivity.class, "id", id);
        link("More in " + course.getCategory(), CategorizedCourseActivity.class, "category", course.getCategory());
        link("Exam courses", ExampurStyleCourseActivity.class, "exam_id", course.getExamId());
        link("Teacher", TeacherDetailsActivity.class, "teacherId", course.getTeacherId());
        link("Folder", FolderLevelCoursesActivity.class, "id", course.getParentId());
        link("Linked courses", LinkedCourseActivity.class, "id", id);
        // Shown only for a course of type "gd"; any other type passes null, and `link` adds no
        // button.
        link("Drive courses", GoogleDriveCourseActivity.class, "id", "gd".equals(course.getType()) ? id : null);
        // Likewise only for type "offline", and then keyed by the course's category.
        link("Centre courses", OfflineCenterCoursesActivity.class, "category", "offline".equals(course.getType()) ? course.getCategory() : null);
        // Set only after every `tab` call, since the adapter is built from `tabPages` as it stands
        // now.
        screen.pager.setAdapter(new ViewPages(tabPages));
        // The limit equals the page count, which keeps every tab page alive while the user swipes
        // between them.
        screen.pager.setOffscreenPageLimit(tabPages.size());
        // A swipe in the pager moves the selected tab to match.
        screen.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(screen.tabs));
        ViewPages.runTabs(screen.tabs);
    }

    /** Keeps the user's paid purchase of this course. */
    void findPurchase() {
        // Every purchase of the signed-in user is fetched, and this course's purchase is picked
        // out locally.
        DialogBinding.getInstance().getApi().getAllPurchases(UserPrefs.getInstance().getUserId()).enqueue(new Callback<MyPurchaseResponse>() {
            @Override
            public void onResponse(Call<MyPurchaseResponse> call, Response<MyPurchaseResponse> response) {
                // A missing body or data is treated as an empty list, so `purchaseId` stays null.
                for (MyPurchaseModel bought : response.body() == null || response.body().getData() == null ? new ArrayList<MyPurchaseModel>() : response.body().getData()) {
                    // Item type "1" is a course, the same type `onPaymentSuccess` records, and the
                    // ids are compared as strings.
                    if ("1".equals(bought.getItemtypeid()) && course.getId().equals(bought.getItemid())) {
                        // Each later match overwrites the previous one, so with two matches the
                        // last one in the list wins.
                        purchaseId = bought.getId();
                    }
                }
            }

            // On failure `purchaseId` stays null, and tab screens then get a null purchase id.
            @Override
            public void onFailure(Call<MyPurchaseResponse> call, Throwable t) {
            }
        });
    }

    /** A content tab whose page shows the screen, with its argument, once chosen; none without the argument. */
    private void tab(String label, Supplier<Fragment> tabScreen, String key, String value) {
        // With a null value neither a frame nor a tab is added, so the pages and tab indexes stay
        // in step.
        if (value != null) {
            FrameLayout frame = new FrameLayout(this);
            // A generated id gives each frame its own container for the fragment transaction
            // below.
            frame.setId(View.generateViewId());
            // Read before the add, so it is this frame's position, e.g. 2 when two tabs came
            // first.
            int index = tabPages.size();
            tabPages.add(frame);
            ViewPages.tab(screen.tabs, label, () -> {
                // The pager moves to this tab's page before the screen is put in its frame.
                screen.pager.setCurrentItem(index);
                tabContent = frame;
                // Each tap builds a new screen, which replaces whatever the frame held before.
                Fragment fragment = tabScreen.get();
                Bundle args = new Bundle();
                args.putString(key, value);
                fragment.setArguments(args);
                // `purchaseId` is read at tap time, not when the tab was made, so it is null if
                // the purchase lookup has not answered or found nothing.
                args.putString("purchaseId", purchaseId);
                // `commitNow` attaches the screen at once, before the scroll below runs.
                getSupportFragmentManager().beginTransaction().replace(tabContent.getId(), fragment).commitNow();
                // The offset is the pager's top within the content block plus that block's top
                // within the column, e.g. 140 + 1200 = 1340, which brings the pager to the top of
                // the page.
                page.scrollTo(0, screen.pager.getTop() + screen.getRoot().getTop());
            });
        }
    }

    /** A button that opens the list, with its extra; none without the extra. */
    private void link(String label, Class<?> screen, String key, String value) {
        // A null value adds no button; the drive and centre links rely on this.
        if (value != null) {
            // Each tap opens the list with one string extra, under the key given.
            linkRows.secondRow.addView(AppUtils.button(this, label, v -> startActivity(new Intent(this, screen).putExtra(key, value))));
        }
    }

    /** Puts this course in the saved cart in place of any copy of it (CartStore, PurchaseMatcher) and tells the cart's size. */
    public void addToCart() {
        // The cart is read afresh from its store on each tap, so it includes items added on other
        // screens.
        CartStore cart = new CartStore(this);
        List<DialogPaymentModel> items = cart.getCartItems();
        DialogPaymentModel item = new DialogPaymentModel(course);
        // Any entry the PurchaseMatcher matches with this item is removed before the new copy is
        // added.
        items.removeIf(new LambdaPredicate(new PurchaseMatcher(item, 0), 0));
        items.add(item);
        // The whole list is written back as JSON under CART_ITEMS, replacing the previous value;
        // `apply()` writes to disk in the background.
        cart.getPrefs().edit().putString("CART_ITEMS", new Gson().toJson(items)).apply();
        // The count is the size after the update, e.g. a cart of this course and one other still
        // shows 2.
        Toast.makeText(this, items.size() + " in the cart", Toast.LENGTH_SHORT).show();
    }

    /** Opens the purchase of this course. */
    public void buy() {
        // A fresh form on every Buy; the discount callbacks write into whichever form was made
        // last.
        paymentsBinding = DetailFormBinding.inflate(getLayoutInflater());
        // This page serves as both listeners, getting the coupon, order and billing callbacks; the
        // last argument is null.
        paymentFlowHandler.startPurchase(paymentsBinding, new DialogPaymentModel(course), viewModel, this, this, null);
    }

    /**
     * Opens the course through the course list's shared opener.
     */
    public static void handleClick(FolderNewCourseDetailActivity activity, CourseModel course, View view) {
        CourseActivity.open(activity, course);
    }

    @Override
    public void playBillingMessage(String message) {
        // Billing messages get a short toast; the final payment status below gets a long one.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean success, String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** Shows the coupon and the price after it on the checkout. */
    @Override
    public void onDiscountApplied(DiscountModel discount) {
        // The discount row starts hidden in the form and is shown only once a coupon has been
        // applied.
        paymentsBinding.valueRow.setVisibility(View.VISIBLE);
        paymentsBinding.labelText.setText("Coupon " + discount.getCouponCode() + " applied");
        // The discount appears as a negative amount, e.g. "- " and the formatted 100, and the
        // total shows the final amount after it.
        paymentsBinding.valueText.setText("- " + AppUtils.formatPrice(discount.getDiscountAmount()));
        paymentsBinding.totalText.setText(AppUtils.formatPrice(discount.getFinalAmount()));
    }

    @Override
    public void onDiscountError(String message) {
        // A coupon error only shows a toast; the form is left unchanged.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOrderCreated(CustomOrderModel order, MyPurchaseModel created) {
        // The order's amount is turned from rupees into paise and rounded, e.g. "499.99" → 49999.0
        // → "49999"; an amount that does not parse as a number throws NumberFormatException.
        paidAmount = String.valueOf(Math.round(Double.parseDouble(created.getAmount()) * 100));
        // `paidAmount` is set before checkout opens, so `onPaymentSuccess` can hand it on.
        PaymentFormActivity.openCheckout(this, order, created);
    }

    /** The gateway took the payment: the purchase of this course is recorded (PaymentHelper). */
    @Override
    public void onPaymentSuccess(String paymentId) {
        // The helper's fields must be filled before `onPaymentSuccess` is called on it.
        PaymentHelper payment = new PaymentHelper();
        payment.context = this;
        payment.userPrefs = UserPrefs.getInstance();
        // Type 1 is the same course type that `findPurchase` matches as "1".
        payment.itemType = 1;
        // The course id must parse as an int, or this throws NumberFormatException.
        payment.itemId = Integer.parseInt(course.getId());
        // Null if no order was created on this page instance.
        payment.amountString = paidAmount;
        payment.onPaymentSuccess(paymentId);
    }

    /** The gateway did not take the payment: the payment page is offered instead. */
    @Override
    public void onPaymentError(int code, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // After a gateway error, the payment page is opened as a dialog fragment tagged "payment
        // link".
        new PaymentDialogFragment().show(getSupportFragmentManager(), "payment link");
    }

    /** Shows the link to pay to by scanning. */
    @Override
    public void onQRCodeCreated(MyPurchaseModel order) {
        // The title carries the amount and the message carries the order's link; the button starts
        // with no listener.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Scan the code to pay " + AppUtils.formatPrice(order.getAmount()))
                .setMessage(order.getLink()).setPositiveButton("Done", null).show();
        // The button exists only after `show()`, so its listener is replaced here; a tap then goes
        // to ClickHandler kind 5 with the dialog, rather than the builder's default handling.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickHandler(this, dialog, 5));
    }

    @Override
    public void onPaymentError(String message) {
        // A separate overload from the gateway's `(int, String)` error; this one only shows a
        // toast and offers no payment page.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runs the app's API interface against a local backend that setUp starts before each test and
 * tearDown stops after it, one group of endpoints per test, checking status codes, error messages
 * and parsed models. Most calls run synchronously through ok(), which fails the test on any
 * unsuccessful reply. Expected failures are read through error() or the raw response code. Tests
 * that need a session call signIn() first. tearDown also clears the video URL property that one
 * test sets, so it stays out of the others.
 */
package app.api;

import com.tornevo.core.Nav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import backend.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AttemptModel;
import com.tornevo.core.model.ContentModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.StockModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserModel;
import com.tornevo.core.model.YoutubeDataApiModel;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's API client against the backend stand-in: one job of each endpoint group, auth and errors. */
@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    /**
     * Handle to the running backend: url() is the base for raw-URL calls, and sent() returns the
     * one-time code it delivered to a phone or email.
     */
    private Backend backend;
    /**
     * Taken from the app's shared client holder rather than built here, and fetched only after the
     * backend is up.
     */
    private ApiService api;

    @Before
    public void setUp() throws IOException {
        // The backend must start before the client is fetched.
        backend = Nav.start();
        api = DialogBinding.getInstance().getApi();
    }

    @After
    public void tearDown() throws Exception {
        Nav.stop(backend);
        // a8 sets this system property before its player-config call, and clearing it here keeps
        // it from reaching later tests in the same JVM.
        System.clearProperty("tornevo.video.url");
    }

    /**
     * Runs the call on the test thread and asserts success. The failure message carries the code
     * and error body, e.g. "401 {...}", so a broken endpoint shows why. Returns the parsed body,
     * which Retrofit leaves null for an unsuccessful reply.
     */
    private static <T> T ok(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        assertTrue(response.code() + " " + (response.errorBody() == null ? "" : response.errorBody().string()), response.isSuccessful());
        return response.body();
    }

    /**
     * Asserts the exact status, then reads the message field of the JSON error body; the parse
     * throws if the body is not a JSON object with that field.
     */
    private static String error(Response<?> response, int code) throws IOException {
        assertEquals(code, response.code());
        return JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("message").getAsString();
    }

    /** Signs in as the stand-in's user 1 and keeps the session token where the client reads it. */
    private void signIn() throws IOException {
        String token = ok(api.signInUser("asha@example.com", "secret1", "fcm", "device")).getData().getToken();
        // commit() rather than apply() writes synchronously, so the very next request can already
        // see the token.
        Appx.instance.getSharedPreferences("agri_coaching", Context.MODE_PRIVATE).edit().putString("TOKEN", token).commit();
    }

    /**
     * Maps each row to the value a test compares: the id for course and record rows, and the title
     * for any other row, which is cast to ContentModel, so a row of another type throws
     * ClassCastException.
     */
    private static List<String> ids(List<?> rows) {
        return rows.stream().map(row -> row instanceof CourseModel ? ((CourseModel) row).getId()
                : row instanceof AllRecordModel ? ((AllRecordModel) row).getId() : ((ContentModel) row).getTitle()).collect(Collectors.toList());
    }

    @Test
    public void a1SignUpSignInAndOtp() throws IOException {
        // A new account gets a token at sign-up, and the next line signs in with the phone number
        // in place of the email.
        UserModel user = ok(api.signUpUser(Map.of("name", "Ravi", "email", "ravi@example.com", "phone", "9123456780", "password", "pw1"))).getData();
        assertNotNull(user.getToken());
        assertEquals("Ravi", ok(api.signInUser("9123456780", "pw1", null, null)).getData().getName());
        assertEquals("Wrong email or password", error(api.signInUser("ravi@example.com", "nope", null, null).execute(), 401));
        // Reusing an email is refused with 409 even though the phone number is new.
        assertEquals(409, api.signUpUser(Map.of("name", "R", "email", "ravi@example.com", "phone", "1", "password", "x")).execute().code());

        ok(api.sendOtp("9000000001", "device"));
        assertEquals(400, api.verifyOtpWithDevice("9000000001", "99999", "device").execute().code());
        // The wrong code above gives 400. The code read back through sent() signs in an unknown
        // phone and creates a blank profile for it.
        UserModel created = ok(api.verifyOtp("9000000001", backend.sent("9000000001"), "device", "fcm", null)).getData();
        assertTrue(created.isBlank());
        assertEquals("9000000001", created.getPhone());

        // Password reset: the email check sends a code, which then authorises the new password,
        // and signing in with pw2 proves the change.
        ok(api.checkEmailForReset("ravi@example.com"));
        ok(api.changePasswordWithOtp("ravi@example.com", "pw2", backend.sent("ravi@example.com")));
        assertEquals("Ravi", ok(api.signInUser("ravi@example.com", "pw2", null, null)).getData().getName());
    }

    @Test
    public void a2ProfileAndAuthorization() throws IOException {
        signIn();
        // The first argument of changeName is the user id; getUserDetails(null) then reads the
        // change back.
        assertEquals("Asha V", ok(api.changeName("1", "Asha V")).getData().getName());
        UserModel me = ok(api.getUserDetails(null)).getData().get(0);
        assertEquals("Asha V", me.getName());

        ok(api.signUpUser(Map.of("name", "B", "email", "b@example.com", "phone", "9111111111", "password", "x")));
        // An email that another account already holds yields 203, not an error code.
        // isSuccessful() is true for 203, so a caller has to look at the code itself.
        Response<?> taken = api.updateProfile(new java.util.HashMap<>(Map.of("email", "b@example.com"))).execute();
        assertEquals(203, taken.code());
        ok(api.updateProfileV3(new java.util.HashMap<>(Map.of("district", "Saket"))));
        // The profile update is read back by explicit user id 1, the signed-in account.
        assertEquals("Saket", ok(api.getUserDetails(1)).getData().get(0).getDistrict());

        ok(api.disableUserAccount());
        // the revoked session gets 401 everywhere; a request marked "authorize: false" carries no session
        assertEquals("Session expired", error(api.getUserDetails(1).execute(), 401));
        JsonObject details = ok(api.getJsonObjectByUrl(backend.url() + "get/get_user_dt?userid=2"));
        assertEquals("B", details.getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString());
        // The same raw path without a userid gets 401.
        assertEquals(401, api.getJsonObjectByUrl(backend.url() + "get/get_user_dt").execute().code());
    }

    @Test
    public void a3HomeContent() throws IOException, InterruptedException {
        // ids() falls through to ContentModel here, so the navigation drawer entries are compared
        // by title.
        assertEquals(List.of("My downloads", "Help"), ids(ok(api.getAppSettings()).getData().getNavDrawer()));
        // an enqueued call answers on the main thread, where the app's callbacks touch views
        AtomicReference<Response<FAQResponseModel>> faqs = new AtomicReference<>();
        api.getFaqs(Map.of("category", "payments")).enqueue(new Callback<FAQResponseModel>() {
            @Override
            public void onResponse(Call<FAQResponseModel> call, Response<FAQResponseModel> response) {
                assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
                faqs.set(response);
            }

            @Override
            public void onFailure(Call<FAQResponseModel> call, Throwable t) {}
        });
        // onFailure stores nothing, so this condition only becomes true once a response has
        // arrived.
        Nav.await(() -> faqs.get() != null);
        assertEquals(List.of("How do I pay?"), ids(faqs.get().body().getData()));
        assertEquals("https://telegram.example/channel", ok(api.getSocialLinkUrl()).getData().getAsJsonObject().get("telegram").getAsString());
        // A rating of 6 is refused with 400 while 5 is accepted on the next line.
        assertEquals(400, api.insertTestimonial("1", 6, "Great").execute().code());
        ok(api.insertTestimonial("1", 5, "Great"));
        assertEquals(1, ok(api.getApprovedTestimonials("0")).getData().size());
    }

    @Test
    public void a4CoursesFoldersAndLikes() throws IOException {
        assertEquals(List.of("3"), ids(ok(api.getCourseListByExam(2)).getData()));
        // Folder "0" is the top level: it lists courses 1 to 4 and 10, while course 5 only appears
        // inside folder 4.
        assertEquals(List.of("1", "2", "3", "4", "10"), ids(ok(api.getFolderCourseList("0", null)).getData()));
        assertEquals(List.of("5"), ids(ok(api.getFolderCourses("4")).getData()));
        assertEquals(List.of("1"), ids(ok(api.getMyCourses("1")).getData()));
        // Folder contents are selected by both the course and the parent folder.
        assertEquals(List.of("5"), ids(ok(api.getFolderContents(Map.of("course_id", "1", "parent_id", "4"))).getData()));
        assertEquals(List.of("Delhi"), ids(ok(api.getZoomCategories()).getData()));

        // updateLikeCount toggles. The first call raises the count to 13 and records the like, and
        // the identical call two lines later removes it, taking the count back to 12.
        assertEquals("13", ok(api.updateLikeCount("1", "1", "1")).getData().getAsString());
        assertEquals(List.of("1"), ids(ok(api.getUserLikedItems("1")).getData()));
        assertEquals("12", ok(api.updateLikeCount("1", "1", "1")).getData().getAsString());
    }

    @Test
    public void a5Teachers() throws IOException {
        // A lowercase query matches a capitalised name, so teacher search ignores case.
        assertEquals("R. Sharma", ok(api.searchTeachers("sharma")).getData().get(0).getName());
        assertEquals("P. Iyer", ok(api.getTeacherByCourse(Map.of("course_id", "3"))).getData().get(0).getName());
        JsonObject rating = new JsonObject();
        rating.addProperty("teacher_id", "2");
        rating.addProperty("rating", 5);
        ok(api.postTeacherRating(rating));
        // Ratings come back as strings such as "4.2", so this comparison is textual.
        assertEquals("4.2", ok(api.getTeacherList("0")).getData().get(1).getRating());
    }

    /**
     * Subjects and then topics narrow course 1's live content. The timetable call below takes the
     * current time in epoch seconds and answers with the seconds until the next class: 86400, one
     * day.
     */
    @Test
    public void a6Classes() throws IOException {
        assertEquals(List.of("1", "3"), ids(ok(api.getLiveUpcomingClasses(Map.of("course_id", "1"))).getData()));
        assertEquals(List.of("Maths", "Reasoning"), ids(ok(api.getLiveCourseSubjects(Map.of("course_id", "1"))).getData()));
        assertEquals(List.of("Arithmetic"), ids(ok(api.getLiveCourseTopics(Map.of("course_id", "1", "subject", "Maths"))).getData()));
        // 2026-12-20 10:00 UTC is the next class of course 1 after 2026-12-19 10:00 UTC
        assertEquals(86400, ok(api.postClassTimetable("1", 1, 1797674400)).getRemainingTime());
    }

    @Test
    public void a7YoutubeClasses() throws IOException {
        assertEquals(List.of("6", "8"), ids(ok(api.getYoutubeClassByExamAndType(Map.of("exam_id", "1"))).getData()));
        // Paging with one result per page: the first reply carries a next-page token and a total
        // of 2, and passing that token back returns the second item and no further token.
        YoutubeDataApiModel first = ok(api.searchYoutube("snippet", "key-alpha", "UCsscmaths", "date", null, 1));
        assertEquals("cagklive001", first.getItems().get(0).getId().getVideoId());
        assertEquals(2, first.getPageInfo().getTotalResults());
        YoutubeDataApiModel second = ok(api.searchYoutube("snippet", "key-alpha", "UCsscmaths", "date", first.getNextPageToken(), 1));
        assertEquals("nsys30min01", second.getItems().get(0).getId().getVideoId());
        assertNull(second.getNextPageToken());
        // The channel search with a different key is refused with 403.
        assertEquals(403, api.searchYoutubeChannel("snippet", "key-beta", "UCsscmaths", "date", 5).execute().code());
    }

    @Test
    public void a8VideoPlayback() throws IOException {
        // The second argument selects the video: 3 is not viewable while 1 is, and watching 1
        // records its first view.
        assertFalse(ok(api.checkVideoViewable("1", "3", null, null, null)).isViewable());
        assertTrue(ok(api.checkVideoViewable("1", "1", null, null, null)).isViewable());
        assertEquals(1, ok(api.postWatchVideo("1", "1", null, null, null)).getViews());
        System.setProperty("tornevo.video.url", backend.url() + "video/2/");
        // Progressive files come in ascending quality, so index 2, the third, is 720p, the same
        // order as the quality list checked next.
        assertEquals("720p", ok(api.getVimeoConfig()).getRequest().getFiles().getProgressive().get(2).getQuality());
        assertEquals(List.of("240p", "480p", "720p"), ids(ok(api.getLiveVideoQualities("2")).getData()));
    }

    @Test
    public void a9Doubts() throws IOException {
        // addDoubt returns the new doubt's id inside data. A comment on it then makes the list
        // report "1" comment.
        String id = ok(api.addDoubt("Why is 0! = 1?", "1", "1", "Asha", "1", "1", null, null, null, null)).getData().getAsJsonObject().get("id").getAsString();
        ok(api.addDoubtComment(id, "By convention", "2", "T", null, null));
        assertEquals("1", ok(api.getDoubtList("0", "1", "1")).getData().get(0).getComments());
        ok(api.removeDoubt(id));
        // Once the doubt is removed, its comments are gone too.
        assertEquals(0, ok(api.getDoubtComments("0", id)).getData().size());
        assertEquals(List.of("1"), ok(api.getDoubtList("0", "1", null)).getData().stream().map(d -> d.getId()).collect(Collectors.toList()));
    }

    @Test
    public void a10TestAttemptScoreAndRank() throws IOException {
        TestTitleModel test = ok(api.getTestTitles(0, 1, 1, 0)).getData().get(0);
        assertEquals(backend.url() + "terms/1", ok(api.getTestTerms(1)).getData().getTermsUrl());
        List<QuestionResponseModel> paper = ok(api.getTestPaperByUrl(test.getPaperUrl())).getQuestions();
        assertEquals(3, paper.size());
        assertEquals(3, ok(api.getQuestionsByUrl(test.getQuestionsUrl())).size());

        // Answers map question id to option. One right and one wrong answer score 2 of 6, so each
        // of the three questions is worth 2 and the wrong answer costs nothing.
        TestAttemptServerResponseModel ended = ok(api.endTestAttempt(new UpdateTestAttemptRequestModel("1", "1", Map.of("1", "B", "2", "A")), Map.of()));
        AttemptModel attempt = ended.getData();
        assertEquals(List.of("2", "6", "1", "1"), List.of(attempt.getMarks(), attempt.getMaxMarks(), attempt.getCorrect(), attempt.getWrong()));
        List<TestQuestionSolutionModel> solutions = ok(api.getTestSolutionsByUrl(ended.getSolutionsUrl()));
        assertEquals("B", solutions.get(1).getAnswer());
        // A second attempt answers B to all three. The top-scorer check below shows it reaching
        // the full 6, which leaves the first attempt ranked 2.
        ok(api.endTestAttempt(new UpdateTestAttemptRequestModel("1", "2", Map.of("1", "B", "2", "B", "3", "B")), Map.of()));
        assertEquals(2, ok(api.getTestRank(1, "1", 2, "1")).getRank());
        assertEquals("6", ok(api.getTopTestScorers("1")).getData().get(0).getMarks());
        // The analysis linked from the first attempt reports the same rank 2.
        assertEquals(2, ok(api.getTestAnalysisByUrl(ended.getAnalysisUrl())).getRank());
    }

    @Test
    public void a11Quiz() throws IOException {
        List<QuizQuestionsModel> questions = ok(api.getQuizQuestions(0, 1)).getData();
        assertEquals("C", questions.get(0).getAnswer());
        // Answers go as a JSON string keyed by question id rather than as a map. One right answer
        // of two gives 1 of 2 marks, and that score ranks first.
        AttemptModel attempt = ok(api.postQuizAttempt(Map.of(), "1", "1", "{\"6\": \"C\", \"7\": \"A\"}")).getData();
        assertEquals(List.of("1", "2"), List.of(attempt.getMarks(), attempt.getMaxMarks()));
        assertEquals(1, ok(api.getQuizRank(1, "1", 1, 2)).getRank());
        assertEquals(List.of("SSC CGL", "NEET"), ids(ok(api.getQuizUniqueExams()).getData()));
    }

    @Test
    public void a12MaterialAndCurrentAffairs() throws IOException {
        assertEquals(List.of("1", "1", "2"), ok(api.getCurrentAffairs("0")).getData().stream().map(c -> c.getType()).collect(Collectors.toList()));
        assertEquals("Polity notes for SSC CGL", ok(api.getExamNotes("0")).getData().get(0).getTitle());
        assertEquals("Banking terms", ok(api.getNotesList(0, "Banking")).getData().get(0).getTitle());
        assertEquals(List.of("Maths", "Banking"), ids(ok(api.getNotesCategories()).getData()));
        JsonObject pdf = new JsonObject();
        pdf.addProperty("url", backend.url() + "files/algebra.pdf");
        pdf.addProperty("password", "9876");
        // ISO-8859-1 maps every byte to one char, so the binary PDF can be searched as text
        // without decoding errors.
        String locked = new String(ok(api.passwordProtectPdf(pdf)).bytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        // A PDF begins with the %PDF header, and an /Encrypt entry shows that the password was
        // applied.
        assertTrue(locked.startsWith("%PDF") && locked.contains("/Encrypt"));
    }

    @Test
    public void a13Store() throws IOException {
        assertEquals("Reasoning Workbook", ok(api.searchStore(new SearchRequestModel("workbook", null))).getProducts().get(0).getTitle());
        assertEquals(List.of("Maths", "Reasoning"), ids(ok(api.getProductSubCategories("Books")).getData()));
        // An unknown pincode gives 404, while a known one returns its city.
        assertEquals(404, api.verifyPincode("999999").execute().code());
        assertEquals("Mumbai", ok(api.verifyPincode("400001")).getData().getAsJsonObject().get("city").getAsString());
        // An order with most of its fields null is rejected with 400.
        assertEquals(400, api.submitOrder(1, "1", "1", null, null, null, null, null, "Flat 2", "110001", null, null, "1", null, null, null).execute().code());
    }

    @Test
    public void a14OrderCouponAndPurchase() throws IOException {
        // Coupon CGL50 brings item 1 to a final 499 but is refused for item 3.
        assertEquals("499", ok(api.getDiscountCoupon("CGL50", "1", "1", "1", null, null, null)).getData().getFinalAmount());
        assertEquals(400, api.getDiscountCoupon("CGL50", "1", "1", "3", null, null, null).execute().code());
        assertEquals(List.of("SAVE10"), ok(api.getFeaturedDiscountsByItem(Map.of("item_id", "3", "item_type", "1"))).getData().stream()
                .map(d -> d.getCouponCode()).collect(Collectors.toList()));

        // Ordering item 3 with its featured coupon SAVE10 gives an amount of 449.
        MyPurchaseModel order = ok(api.createOrder("1", 3, 1, "SAVE10", null, null, null, null, null, null, null)).getData();
        assertEquals("449", order.getAmount());
        // Payment must match the order amount: 400 is refused, and 449 marks the order paid.
        assertEquals(400, api.purchaseItem(1, "3", "pay_1", 1, "400", null, null, null).execute().code());
        assertEquals("paid", ok(api.purchaseItem(1, "3", "pay_1", 1, "449", null, null, null)).getData().getStatus());
        // A second order for the same item is refused with 409 once the first is paid.
        assertEquals(409, api.createOrder("1", 3, 1, null, null, null, null, null, null, null, null).execute().code());
        assertEquals("Bank PO Prelims", ok(api.getAllPurchases("1")).getData().get(1).getCourse().get(0).getCourseName());

        // A session is set up before the free-purchase calls. Without a coupon the purchase gives
        // 400, and with FREE100 it goes through.
        signIn();
        assertEquals(400, api.addFreePurchaseV2("3", "1", null, null).execute().code());
        ok(api.addFreePurchaseV2("3", "1", "FREE100", null));
        assertEquals(List.of("1"), ok(api.getPurchasedTestSeries(1)).getData().stream().map(s -> s.getId()).collect(Collectors.toList()));
    }

    @Test
    public void a15Stocks() throws IOException {
        assertEquals(List.of("INFY", "RELIANCE"), ok(api.getTopGainers()).getData().stream().map(StockModel::getId).collect(Collectors.toList()));
        assertEquals(List.of("HDFCBANK", "TCS"), ok(api.getTopLosers()).getData().stream().map(StockModel::getId).collect(Collectors.toList()));
        // Share details come back as a list even for one symbol, hence get(0).
        assertEquals("Infosys", ok(api.getShareDetails("INFY")).getData().get(0).getName());
    }

    @Test
    public void a16SearchAndEligibility() throws IOException {
        // Search and eligibility both return course rows under getCourses, compared by id through
        // ids().
        assertEquals(List.of("3"), ids(ok(api.search(new SearchRequestModel("bank", null))).getCourses()));
        assertEquals(List.of("5"), ids(ok(api.getEligibleItems(new EligibilityCalculatorModel("19", "12th"))).getCourses()));
    }

    @Test
    public void a17UploadLink() throws IOException {
        // A plain OkHttpClient is used because the upload goes straight to the signed URL, outside
        // the API client. The PUT stores the bytes, the file URL serves them back, and changing
        // the file name in the URL breaks the signature, giving 403.
        com.tornevo.core.model.S3GenerationResponce link = ok(api.generatePresignedUrl(new S3GenerationModel("sheet.jpg", "image/jpeg")));
        OkHttpClient http = new OkHttpClient();
        Request put = new Request.Builder().url(link.getPresignedUrl()).put(RequestBody.create("jpeg-bytes", MediaType.get("image/jpeg"))).build();
        assertEquals(200, http.newCall(put).execute().code());
        assertEquals("jpeg-bytes", http.newCall(new Request.Builder().url(link.getFileUrl()).build()).execute().body().string());
        Request forged = new Request.Builder().url(link.getPresignedUrl().replace("sheet", "other")).put(RequestBody.create("x", null)).build();
        assertEquals(403, http.newCall(forged).execute().code());
    }

    @Test
    public void a18Help() throws IOException {
        signIn();
        // The ticket is posted with the session from signIn and read back from the help list.
        ok(api.postHelp("asha@example.com", "Payment", "9876543210", "Charged twice", "asha", null));
        assertEquals("Charged twice", ok(api.getUserHelp(0, 1)).getData().get(0).getIssue());
    }

    @Test
    public void a19RawJsonByUrl() throws IOException {
        // Raw-URL calls return Gson trees, so configuration rows and test questions are read
        // without models.
        assertEquals("min_app_version", ok(api.getJsonObjectByUrl(backend.url() + "get/configuration")).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("key").getAsString());
        assertEquals(2, ok(api.getJsonArrayFromUrl(backend.url() + "test/questions?id=3")).size());
    }

    @Test
    public void a20AdminMessage() throws IOException {
        // The message is built as JSON text with a topic and a notification title.
        JsonObject message = JsonParser.parseString("{\"message\": {\"topic\": \"course-1\", \"notification\": {\"title\": \"Class at 6\"}}}").getAsJsonObject();
        // With the Bearer key the reply names the created message, and the same body with no key
        // gets 401.
        assertTrue(ok(api.sendAdminMessage(message, "Bearer admin-key")).string().contains("messages/1"));
        assertEquals(401, api.sendAdminMessage(message, null).execute().code());
    }
}

/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method turns its annotated arguments into one request and returns a
 * Call whose body the configured converter parses into the named model. Relative paths such as
 * get/shorts resolve against the base URL of the Retrofit instance that creates the proxy, while
 * methods taking an @Url argument go to whatever address the caller passes. Arguments travel as
 * single @Query values, @QueryMap bags, form fields under @FormUrlEncoded, or an @Body object.
 * Nothing is sent until a Call is executed or enqueued, and each Call instance runs only once;
 * clone it to repeat the request.
 */
package app.api;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.ChapterDataResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CreateOrderForCartResponseModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.OmrUserRankModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QRCodePaymentStatusResponseModel;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SelectedSubjectiveTest;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPassSubscriptionResponseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserLikedCourses;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ApiService {

    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> options);

    /**
     * The whole query string comes from the caller's map, so this method fixes only the path.
     */
    @GET("Test_Series/get_test_analysis_url")
    Call<TestAnalysisUrlModel> getTestAnalysisUrl(@QueryMap Map<String, String> options);

    /**
     * Takes no arguments, so every call sends the same request; the body is parsed as
     * OfflineCentersResponse whatever the path name suggests.
     */
    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getZoomCategories();

    /**
     * Four methods send GET get/courselist: this one, getTeacherPaidCourses, getCourseList and
     * getCourseListAll. They differ only in their parameters and in the model the body is parsed
     * into, so a change to that path affects all four.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListByExam(@Query("exam_id") int exam_id);

    @GET
    Call<RankResponse> getRankByUrl(@Url String url, @QueryMap HashMap<String, Object> options);

    /**
     * The model is serialized by the Retrofit instance's converter and sent as the request body.
     * reattemptTestByUrl posts the same model to a caller-chosen address.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel reattemptTestModel);

    /**
     * start is a String here, while several sibling list calls take an int start; only the
     * annotation name reaches the server.
     */
    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourseList(@Query("start") String start);

    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> signUpUser(@FieldMap Map<String, String> options);

    /**
     * The Java parameter exam is sent under the name exam_id; only the annotation value decides
     * the name on the wire.
     */
    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getFolderCourseList(@Query("start") String start, @Query("exam_id") String exam);

    /**
     * Returns the same AllTopicResponse as getLiveCourseTopics, but the caller chooses the address
     * at runtime.
     */
    @GET
    Call<AllTopicResponse> getAllTopicsByUrl(@Url String url, @QueryMap Map<String, String> options);

    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubCategoriesByExam(@Query("exam") String exam);

    /**
     * All four parameters are primitive ints, so none can be left out; a caller with no subject
     * still has to send a number such as subject_id=0.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitles(@Query("start") int start, @Query("testseriesid") int testSeriesId, @Query("userid") int userId, @Query("subject_id") int subjectId);

    /**
     * By-URL counterpart of getTestTitleById, with the same response model and a map of options.
     */
    @GET
    Call<TestTitleByIdResponseModel> getTestTitleByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * The argument is sent as userid whatever its Java name, because the annotation sets the wire
     * name.
     */
    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getAllPurchases(@Query("userid") String study_material_id);

    /**
     * Fixed-path version of getFeedPostsByUrl, sharing its model and option map.
     */
    @GET("get/getposts")
    Call<FeedResponseModel> getFeedPosts(@QueryMap Map<String, String> options);

    /**
     * getVideoDetailsByUrl returns the same model from a caller-chosen address.
     */
    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> getVideoDetailsById(@QueryMap Map<String, String> options);

    /**
     * A null userId drops user_id from the query, so the request then names no user.
     */
    @GET("get/get_user_liked_items")
    Call<UserLikedCourses> getUserLikedItems(@Query("user_id") String userId);

    /**
     * Three String query parameters; any of them passed as null is left out of the URL, not sent
     * empty.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(@Query("courseid") String courseId,@Query("userid") String userId,@Query("folder_wise_course") String folderWiseCourse);

    /**
     * Parsed into YoutubeLiveAndUpcomingResponseModel, unlike getLiveUpcomingClasses, which parses
     * LiveUpcomingResponse.
     */
    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeClasses(@QueryMap Map<String, String> options);

    /**
     * getOmrTestAttemptWithUrls reads from the test_omr path family with the same map shape and
     * the same response model.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(@QueryMap Map<String, String> options);

    /**
     * The single start value is the whole query; passing null sends the bare path.
     */
    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecials(@Query("start") String start);

    /**
     * No parameters; the response model carries whatever conversion data the server returns.
     */
    @GET("get/get_currency_conversion")
    Call<CurrencyConversionResponseModel> getCurrencyConversion();

    /**
     * Sends form fields to post/createorderv2. createOrderV2 posts to the same path with a larger
     * field set, so the server receives only the subset the chosen method declares. itemid and
     * itemtype are primitive ints and are always sent; a null String field is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrder(@Field("userid") String studentId,
                                                     @Field("itemid") int itemId,
                                                     @Field("itemtype") int itemType,
                                                     @Field("coupon_code") String coupon,
                                                     @Field("refer_credits") String referCredits,
                                                     @Field("is_studymaterial_selected") String isMaterialSelected,
                                                     @Field("is_book_selected") String isBookSelected,
                                                     @Field("is_extended") String isExtended,
                                                     @Field("pricing_plan_id") String pricingPlanId,
                                                     @Field("is_testpass_selected") String isTestpassSelected,
                                                     @Field("test_pass_mandatory") String isTestpassMandatory);

    /**
     * The Java name category is sent as zoomcategory.
     */
    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getZoomCategoryCourses(@Query("zoomcategory") String category);

    /**
     * Both values are Strings; getRecordedUpcomingByUrl sends the same two names to a
     * caller-chosen address.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingClasses(@Query("start") String start, @Query("courseid") String courseId);

    /**
     * The parameter names part, key, channelId, order, pageToken and maxResults match the YouTube
     * Data API search call. The path search is still relative, so the request reaches that service
     * only when the interface is built with a matching base URL. searchYoutubeChannel is the same
     * request without pageToken.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutube(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("pageToken") String pageToken, @Query("maxResults") int maxResults);

    /**
     * A null subjectId drops subject_id, leaving a request with no filter.
     */
    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subjectId);

    /**
     * Another get/courselist caller: it sends a query parameter named endpoint and parses the body
     * as TeacherPaidCourseResponseModel instead of CourseResponseModel.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourses(@Query("endpoint") String endPoint);

    /**
     * The caller's map is the whole query string; this method fixes only the path.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveCourseClasses(@QueryMap Map<String, String> options);

    /**
     * Shares get/course_by_id with getCourseInfoById. This one takes a free-form map and parses
     * SliderCourseResponse, while the other sends only id and parses CourseResponseModel.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseById(@QueryMap Map<String, String> options);

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getNotesUniqueCategories();

    /**
     * By-URL counterpart of getMpdDrmLinks, with the same map shape and response model.
     */
    @GET
    Call<MpdDrmLinksResponse> getMpdDrmLinksByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Hyphenated paths such as get-featured-stocks, get-currencies and get-top-gainers resolve
     * against the same base URL as the get/ paths.
     */
    @GET("get-featured-stocks")
    Call<FeaturedStocksResponseModel> getFeaturedStocks();

    /**
     * testTitleId is a primitive int and is always sent as test_title_id.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSections(@Query("test_title_id") int testTitleId);

    /**
     * The teacher id is a String; null drops teacher_id from the URL.
     */
    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacher(@Query("teacher_id") String teacherId);

    @GET
    @Headers({"authorize: false"})
    Call<TestOmrModel> getTestOmrByUrl(@Url String url);

    @GET
    Call<TestPassSubscriptionResponseModel> getTestPassSubscriptionByUrl(@Url String url, @Query("client_api_url") String clientApiUrl);

    /**
     * The map supplies every query parameter for this path.
     */
    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingCourseClasses(@QueryMap Map<String, String> options);

    /**
     * A null testSeriesId drops testseries_id.
     */
    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("testseries_id") String testSeriesId);

    /**
     * No parameters; every call sends the same request.
     */
    @GET("get-currencies")
    Call<CurrenciesResponseModel> getCurrencies();

    @GET("get/sociallinkurl")
    Call<CustomResponse> getSocialLinkUrl();

    /**
     * The body is whatever JsonObject the caller builds; this method fixes no field names.
     */
    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject jsonObject);

    /**
     * rating is a primitive int and is always sent; a null user_id or testimonial is dropped from
     * the form.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> insertTestimonial(@Field("user_id") String studentId, @Field("rating") int rate, @Field("testimonial") String testimonial);

    /**
     * Sends as query parameters the same five names that postWatchVideo sends as form fields, so
     * one set of values can feed both calls.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> checkVideoViewable(@Query("user_id") String userId,
                                                        @Query("course_id") String courseId,
                                                        @Query("live_course_id") String liveCourseId,
                                                        @Query("ytFlag") String ytFlag,
                                                        @Query("folder_wise_course") String folderWiseCourse);

    /**
     * start is sent as a String; null omits it.
     */
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getRandomYoutubeApiKeys(@Query("start") String start);

    /**
     * userid is a primitive int and is always present; the teacher id is dropped when null. Both
     * are appended after any query already in the supplied URL.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByTeacherAndUser(@Url String url, @Query("userid") int studentId, @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * getFreeClassTopics and getFreeClassExams use the same freeclassmaterial path family, each
     * with its own response model.
     */
    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterials(@QueryMap Map<String, String> options);

    /**
     * Five form fields matching checkVideoViewable's query names; any null String among them is
     * left out of the body.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> postWatchVideo(@Field("user_id") String studentId, @Field("course_id") String courseId, @Field("live_course_id") String liveCourseId, @Field("ytFlag") String ytFlag, @Field("folder_wise_course") String folderWiseCourse);

    /**
     * Both values go in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> validateQrCode(@Field("user_id") String userId, @Field("code") String qrCode);

    /**
     * Email, password and both device identifiers are sent as form fields in the POST body rather
     * than in the URL.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> signInUser(@Field("email") String email, @Field("password") String password, @Field("devicetoken") String fcmToken, @Field("mydeviceid") String androidId);

    /**
     * The caller supplies the full path; the response parses into CourseCategoriesModel like
     * getCourseCategories.
     */
    @GET
    Call<CourseCategoriesModel> getCourseCategoriesByUrl(@Url String url);

    /**
     * A null query omits search entirely instead of sending an empty search.
     */
    @GET("get-all-shares")
    Call<SearchSharesResponseModel> getAllShares(@Query("search") String query);

    /**
     * Options come only from the map; no parameter is fixed here.
     */
    @GET("get/get_previous_live_videos")
    Call<PreviousLiveVideoResponseModel> getPreviousLiveVideos(@QueryMap Map<String, String> options);

    /**
     * Parsed into MaterialResponse, the same model as getNotesList and getStudyMaterialByType.
     */
    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSections(@QueryMap Map<String, String> options);

    /**
     * start and user_id are primitive ints, so both are always in the URL.
     */
    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(@Query("start") int start, @Query("user_id") int userId);

    /**
     * getTeacherListV2 takes the same start but parses a different model.
     */
    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeacherList(@Query("start") String start);

    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> postQuizAttempt(@QueryMap Map<String, String> options, @Field("userid") String studentId, @Field("quizid") String quizId, @Field("answer") String answer);

    /**
     * No parameters; getNotesUniqueCategories and getNotesCategories return other category lists
     * from separate paths.
     */
    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialCategories();

    /**
     * examId is sent as exam, while getLiveClassesV2 sends only start to a different path.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClasses(@Query("start") int start, @Query("exam") String examId);

    /**
     * Ten String form fields for one doubt; image_url and audio carry URL strings, not file data.
     * A null optional field, such as audio when there is none, leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(@Field("doubt") String doubt,
                                              @Field("exam_id") String examId,
                                              @Field("user_id") String userId,
                                              @Field("user_name") String userName,
                                              @Field("course_id") String courseId,
                                              @Field("teacher_id") String teacherId,
                                              @Field("image_url") String imageUrl,
                                              @Field("teacher_name") String teacherName,
                                              @Field("audio") String audioUrl,
                                              @Field("folder_wise_course") String folderWiseCourse);

    /**
     * The body is parsed into a JsonObject instead of a model class, so callers read fields by
     * name.
     */
    @GET
    @Headers({"authorize: false"})
    Call<JsonObject> getJsonObjectByUrl(@Url String url);

    /**
     * start is a primitive int appended after any query the supplied URL already carries.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUrl(@Url String url, @Query("start") int start);

    /**
     * getFreeCourses uses the get/freecourselist path without any start parameter.
     */
    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCourseList(@Query("start") String start);

    /**
     * start is a primitive int; userid and uniqueexam are Strings that drop out when null.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start, @Query("userid") String userId, @Query("uniqueexam") String uniqueExam);

    /**
     * The caller's map is the entire form body; null keys or values throw before anything is sent.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> postOfflineTest(@FieldMap Map<String, String> options);

    /**
     * Only folder_wise_course is sent; nothing in the request names a user.
     */
    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getSubscribedCourses(@Query("folder_wise_course") String folderWiseCourse);

    /**
     * A single form field identifies the comment to remove.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") String commentId);

    /**
     * The JSON body is built entirely by the caller.
     */
    @POST("post/demo_leads")
    Call<CustomResponse> postDemoLeads(@Body JsonObject jsonObject);

    /**
     * The Java name courseId is sent as video_id; item_id and item_type name the owning item.
     */
    @GET("get/get_video_timestamps")
    Call<ChapterDataResponseModel> getVideoTimestamps(@Query("item_id") String itemId, @Query("item_type") String itemType, @Query("video_id") String courseId);

    /**
     * getFolderContents and getFolderContentsByUrl parse the same
     * FolderCourseContentsResponseModel from related addresses.
     */
    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> options);

    /**
     * getLiveUpcomingByUrl and getLiveUpcomingFromUrl return the same model from caller-chosen
     * addresses.
     */
    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingClasses(@QueryMap Map<String, String> options);

    /**
     * Parsed into StudyPassResponse, the model getBharatStudyTeacherList also returns.
     */
    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getTeacherListV2(@Query("start") String start);

    /**
     * No parameters; getExamsList returns the same model from get/examslist.
     */
    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getFreeClassExams();

    /**
     * The test_omr path family also includes checkOmrTestAttempts, getOmrTestAttemptWithUrls,
     * endOmrTestAttempt and reattemptOmrTest; this method posts a caller-built JSON body to
     * start_test.
     */
    @POST("test_omr/start_test")
    Call<CustomResponse> startOmrTest(@Body JsonObject jsonObject);
    /**
     * The third get/courselist method; the whole query comes from the caller's map.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseList(@QueryMap Map<String, String> options);
    /**
     * The search text is sent as term; a null value sends the bare path.
     */
    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> searchTeachers(@Query("term") String searchQuery);

    /**
     * Verifies an OTP by phone without naming a user. The OTP, device id and device token are all
     * query parameters, so they appear in the request URL.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> verifyOtpWithoutUser(@Query("phone") String phone, @Query("otp") String otp, @Query("device_id") String deviceID, @Query("devicetoken") String fcmToken);

    /**
     * Both ids go in the form body.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> viewDoubtnutAnswer(@Field("parent_id") String parentId, @Field("question_id") String questionId);
    /**
     * Differs from getFolderContents in path and in model: this one parses AllRecordResponse.
     */
    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContentsV2(@QueryMap Map<String, String> options);

    /**
     * The Java name testTitleId is sent as test_id; getTopTestScorers and getTopOmrScorers send
     * the same name to their own paths.
     */
    @GET("get/get_top_subjective_test_scorers")
    Call<TopScorersResponseModel> getTopSubjectiveScorers(@Query("test_id") String testTitleId);

    /**
     * By-URL counterpart of getLiveCourseConcepts, with the same model and map shape.
     */
    @GET
    Call<AllConceptsResponse> getConceptsByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Four String form fields; null ones are dropped from the body.
     */
    @FormUrlEncoded
    @POST("post/validate_broker_id_and_add_purchase")
    Call<CustomResponse> validateBrokerAndAddPurchase(@Field("item_type") String itemType, @Field("item_id") String itemId, @Field("broker_id") String brokerId, @Field("broker_type") String brokerType);

    @POST
    Call<CreateQRCodeResponseModel> createQrCodeByUrl(@Url String url, @Body JsonObject body);
    /**
     * A null id drops the only parameter.
     */
    @GET("get/test_subjective_by_id")
    Call<SelectedSubjectiveTest> getSubjectiveTestById(@Query("id") String id);

    /**
     * Four named query parameters are appended after the supplied URL; each null String is left
     * out, so a call with no search term sends no search parameter.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUrlWithSearch(@Url String url, @Query("client_api_url") String clientApiUrl,@Query("start") String start,@Query("exam_id") String examId, @Query("search") String search);

    /**
     * The supplied URL is the whole request; no parameters are added.
     */
    @GET
    Call<StudyPassContentResponse> getStudyPassContentByUrl(@Url String url);

    /**
     * The address details travel only inside the caller-built JSON body.
     */
    @POST("post/savepaymentaddressdetails")
    Call<CustomResponse> savePaymentAddress(@Body JsonObject jsonObject);

    /**
     * The model is serialized by the converter into the request body.
     */
    @POST("post/item_access_requests")
    Call<StatusResponseModel> requestItemAccess(@Body ItemAccessRequestModel model);

    /**
     * Topic list for live course classes; getLiveCourseSubjects and getLiveCourseConcepts read the
     * subject and concept levels from sibling paths.
     */
    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getLiveCourseTopics(@QueryMap Map<String, String> options);

    /**
     * No parameters; the result parses into QuizExamsResponse.
     */
    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizUniqueExams();

    /**
     * getProductSubCategories and getProductsByCategory narrow from these categories by String
     * names.
     */
    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getProductCategories();

    /**
     * Posts to the same path as createOrder. upsell_items, upsell_prices, installment_no, currency
     * and the teacher id are sent only by this variant, while is_extended is sent only by
     * createOrder. With this many String parameters, argument order alone binds each value to its
     * field.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrderV2(@Field("userid") String studentId,
                                                     @Field("itemid") int itemId,
                                                     @Field("itemtype") int itemType,
                                                     @Field("coupon_code") String coupon,
                                                     @Field("refer_credits") String referCredits,
                                                     @Field("is_studymaterial_selected") String isMaterialSelected,
                                                     @Field("is_book_selected") String isBookSelected,
                                                     @Field("upsell_items") String selectedUpsellItems,
                                                     @Field("upsell_prices") String selectedUpsellPrices,
                                                     @Field("installment_no") String installmentNo,
                                                     @Field("pricing_plan_id") String pricingPlanId,
                                                     @Field("currency") String currency,
                                                     @Field("bharatstudy_teacher_id") String instructorId,
                                                     @Field("is_testpass_selected") String testSeriesPassSelected,
                                                     @Field("test_pass_mandatory") String testSeriesPassRequired);

    /**
     * The map values are Objects converted with toString, as in getRankByUrl.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUrlMap(@Url String url, @QueryMap HashMap<String, Object> options);

    /**
     * getGoogleDriveCoursesByTeacher returns the same model filtered by teacher_id.
     */
    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourses();

    /**
     * No parameters; every call sends the same request.
     */
    @GET("get/cloningapps")
    Call<BlockedAppResponse> getBlockedApps();

    /**
     * Carries no body, field or parameter, so nothing in this method names the account; any
     * identity must come from headers added outside this interface.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();

    /**
     * start is a primitive int; a null category is dropped.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(@Query("start") int start, @Query("category") String category);

    /**
     * The Java name folderId is sent as parent_id.
     */
    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderCourses(@Query("parent_id") String folderId);

    /**
     * The configuration model is serialized into the request body.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(@Body ConfigurationModel model);

    /**
     * No parameters; getLiveDoubtSubjects and getLiveDoubtTopics then narrow by exam_id and
     * subject_id.
     */
    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubtopics();

    /**
     * Shares get/otpverify with verifyOtpWithDevice, which omits devicetoken and auth_type. Both
     * pass the OTP in the query string.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtp(@Query("useremail") String numEmailId, @Query("otp") String otp, @Query("device_id") String deviceID, @Query("devicetoken") String fcmToken, @Query("auth_type") String authType);

    /**
     * A POST to a path under get/ with a JSON body. searchStore sends the same request model to
     * the same path but parses StoreSearchResponseModel.
     */
    @POST("get/search")
    Call<SearchResponseModel> search(@Body SearchRequestModel searchRequestModel);

    /**
     * The URL is chosen at runtime; the body model matches reattemptTest.
     */
    @POST
    Call<StatusResponseModel> reattemptTestByUrl(@Url String url, @Body ReattemptTestModel model);

    /**
     * The Java name subCat is sent as subcategory.
     */
    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getProductsByCategory(@Query("category") String category, @Query("subcategory") String subCat);
    /**
     * getFeaturedCoursesV2 reads a different path and parses FolderCourseResponseModel.
     */
    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourses(@Query("start") String start);

    /**
     * The map supplies every query parameter.
     */
    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getFreeContentClasses(@QueryMap Map<String, String> options);

    /**
     * Six String form fields; any null among name, uid, phone and email is dropped from the body.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialLogin(@Field("name") String name, @Field("uid") String uid

            ,@Field("mydeviceid") String deviceId,@Field("devicetoken") String fcmToken,@Field("phone") String phone,@Field("email") String email);
    /**
     * A null teacherId sends the bare path.
     */
    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCoursesByTeacher(@Query("teacher_id") String teacherId);

    /**
     * marks is a String here, unlike getTestRank, where it is a double.
     */
    @GET("get/get_omr_test_rank")
    Call<OmrUserRankModel> getOmrTestRank(@Query("user_id") String userId, @Query("test_id") String testTitleId,@Query("marks") String marks);

    /**
     * Same path as getPaidCoursesByTeacher; this one parses CourseResponseModel instead of
     * TeacherPaidCourseResponseModel.
     */
    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCoursesByTeacher(@Query("teacher_id") String teacherId);
    /**
     * The pincode goes in the query string.
     */
    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(@Query("pincode") String pincode);

    /**
     * Takes a HashMap as the whole form; updateProfileV3 posts the same kind of map to
     * post/update_profilev3.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap HashMap<String,String> options);

    /**
     * Java name testTitleId, wire name test_id.
     */
    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") String testTitleId);
    /**
     * All three values are Strings, so numbers must already be converted by the caller.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> updateDoubtnutViews(@Field("view_id") String viewId, @Field("engage_time") String engageTime, @Field("video_time") String videoTime);

    /**
     * Same shape as getTopTestScorers on its own path.
     */
    @GET("get/get_top_omr_test_scorers")
    Call<TopScorersResponseModel> getTopOmrScorers(@Query("test_id") String testTitleId);

    /**
     * client_api_url is appended after the supplied URL's own query.
     */
    @GET
    Call<TestSeriesCategoriesResponse> getTestSeriesCategoriesByUrl(@Url String url, @Query("client_api_url") String clientApiUrl);

    /**
     * The caller supplies both address and query map.
     */
    @GET
    Call<QRCodePaymentStatusResponseModel> getQrPaymentStatus(@Url String url, @QueryMap Map<String, String> options);

    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel requestFormPostModel);

    /**
     * Four String form fields; a null phone is left out.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType,@Field("phone") String phone);

    /**
     * start is a primitive int and always sent.
     */
    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);

    /**
     * No parameters; contrast getFeaturedCourses with its start parameter.
     */
    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedCoursesV2();

    /**
     * Sends the request model as the body; generateS3PresignedUrlByUrl posts the same model to a
     * caller-chosen URL and parses the same response type.
     */
    @POST("post/generateTencentPresignedUrl")
    Call<S3GenerationResponce> generatePresignedUrl(@Body S3GenerationModel s3GenerationModel);

    /**
     * getFeaturedDiscountsByCourse uses a sibling path with the same map and model.
     */
    @GET("get/featured_discounts_by_item")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByItem(@QueryMap Map<String, String> options);

    /**
     * The Java name courseId is sent as id.
     */
    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getCourseDetailsById(@Query("id") String courseId);

    /**
     * Parsed into TimeTableResponse.
     */
    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getPurchasedLiveClasses(@QueryMap Map<String, String> options);

    /**
     * No parameters; same model as getFreeCourseList.
     */
    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourses();

    /**
     * The token request model is serialized into the body.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel model);

    /**
     * No parameters; getGdCourseSubCategories then narrows by exam.
     */
    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGdCourseCategories();

    /**
     * Eight form fields with uppercase names. Retrofit URL-encodes each value, so a CALLBACK_URL
     * containing ? or & arrives intact as one field.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generateChecksum(
            @Field("MID") String MID,
            @Field("ORDER_ID") String ORDER_ID,
            @Field("CUST_ID") String CUST_ID,
            @Field("CHANNEL_ID") String CHANNEL_ID,
            @Field("TXN_AMOUNT") String TXN_AMOUNT,
            @Field("WEBSITE") String WEBSITE,
            @Field("CALLBACK_URL") String CALLBACK_URL,
            @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID);

    /**
     * The body is a JSON array parsed into a List; Retrofit passes the full generic return type,
     * List of TestQuestionSolutionModel, to the converter.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<TestQuestionSolutionModel>> getTestSolutionsByUrl(@Url String url);
    /**
     * Also parses a top-level JSON array into a List and also carries the authorize header.
     */
    @GET
    @Headers({"authorize: false"})
    Call<List<QuestionResponseModel>> getQuestionsByUrl(@Url String url);

    /**
     * POST to a caller-chosen URL; reportQuestion uses the same models on a fixed path.
     */
    @POST
    Call<StatusResponseModel> reportQuestionByUrl(@Url String url, @Body ReportQuestionRequestModel model);
    /**
     * Unlike getJsonArrayFromUrl, this one carries no authorize header, so the two differ in
     * headers though both parse a JsonArray from any address.
     */
    @GET
    Call<JsonArray> getJsonArrayByUrl(@Url String url);


    /**
     * watch_time and current_position are Strings, so the caller decides how numbers are
     * formatted. bulkUpdateVideoWatchTime posts to a separate path with one JSON body.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateVideoWatchTime(@Field("user_id") String userId,
                                                          @Field("course_id") String courseId,
                                                          @Field("video_id") String videoId,
                                                          @Field("ytFlag") String ytFlag,
                                                          @Field("watch_time") String watchTime,
                                                          @Field("current_position") String currentPosition,
                                                          @Field("folder_wise_course") String folderWiseCourse);
    /**
     * Fixed-path counterpart of reportQuestionByUrl, with the same request and response models.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel model);

    /**
     * Concept level of the live course class hierarchy; getConceptsByUrl is the by-URL form.
     */
    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getLiveCourseConcepts(@QueryMap Map<String, String> options);

    /**
     * id is a primitive int; getTestSeriesByIdUrl sends the same id plus a teacher id to a
     * caller-chosen address.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(@Query("id") int id, @Query("folder_wise_course") String folderWiseCourse);

    /**
     * The teacher id is appended after the supplied URL's query and dropped when null.
     */
    @GET
    Call<CourseResponseModel> getCoursesByUrl(@Url String url, @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * The Java name userId is sent as language.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairsBytes(@Query("start") int start, @Query("language") String userId);
    /**
     * Same map-as-form pattern as updateProfile, on a different path.
     */
    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileV3(@FieldMap HashMap<String,String> options);

    /**
     * The Object values are converted with toString, as in getRankByUrl.
     */
    @GET
    Call<TestSectionResponseModel> getTestSectionsByUrl(@Url String url, @QueryMap HashMap<String,Object> options);

    /**
     * getYoutubeClassTopics and getYoutubeClassByExamAndType read sibling levels of the same data.
     */
    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassConcepts(@QueryMap Map<String, String> options);

    /**
     * Both fields are Strings, so any number must be converted before the call.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSession(@Field("user_id") String userId, @Field("duration") String durationSeconds);

    /**
     * The widest form here, with 33 String fields covering item, pricing options, delivery address
     * and contact. Each null is dropped, so address fields can be null when no delivery applies.
     * Argument order alone binds each value to its field, so swapping two arguments compiles and
     * sends wrong data.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> generatePaymentLink(@Field("app_name") String app_name,
                                                         @Field("user_id") String user_id,
                                                         @Field("item_name") String item_name,
                                                         @Field("item_id") String item_id,
                                                         @Field("item_type") String item_type,
                                                         @Field("submitted_phoneno") String submitted_phoneno,
                                                         @Field("amount") String amount,
                                                         @Field("refer_credits") String refer_credits,
                                                         @Field("rzp_key") String rzp_key,
                                                         @Field("base_url") String base_url,
                                                         @Field("coupon_code") String coupon_code,
                                                         @Field("is_studymaterial_selected") String isMaterialSelected,
                                                         @Field("is_book_selected") String isBookSelected,
                                                         @Field("upsell_items") String selectedUpsellItems,
                                                         @Field("upsell_prices") String selectedUpsellPrices,
                                                         @Field("installment_no") String installmentNo,
                                                         @Field("pricing_plan_id") String pricingPlanId,
                                                         @Field("bharatstudy_teacher_id") String instructorId,
                                                         @Field("is_address_present") String isAddressPresent,
                                                         @Field("address") String deliveryAddress,
                                                         @Field("city") String city,
                                                         @Field("pincode") String pincode,
                                                         @Field("state") String state,
                                                         @Field("landmark") String landmark,
                                                         @Field("quantity") String quantity,
                                                         @Field("phone_number_2")  String phone_number_2,
                                                         @Field("post_office") String post_office,
                                                         @Field("is_extended") String isExtended,
                                                         @Field("extended_validity") String extendedValidity,
                                                         @Field("extended_validity_price") String extendedValidityPrice,
                                                         @Field("care_of") String careOf,
                                                         @Field("phone") String phoneNo,
                                                         @Field("email") String email);

    /**
     * Same signature and model as getLiveUpcomingFromUrl.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Both ids are Strings; null ones are dropped.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(@Query("quiz_title_id") String quizTitleId,@Query("userid") String userId);

    /**
     * The caller supplies address and query map; the result parses into AllRecordResponse.
     */
    @GET
    Call<AllRecordResponse> getAllRecordsByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * No parameters; every call sends the same request.
     */
    @GET("get-sen-nifty-stocks")
    Call<SensexNiftyResponseModel> getSensexNiftyStocks();

    /**
     * Shares get/mycourse with getMyCoursesByExam, which adds an int exam_id.
     */
    @GET("get/mycourse")
    Call<CourseResponseModel> getMyCourses(@Query("userid") String userId);

    /**
     * The Java name examId is sent as start.
     */
    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String examId);
    /**
     * By-URL counterpart of getTelegram, with the same two parameters.
     */
    @GET
    Call<TelegramResponse> getTelegramByUrl(@Url String url, @Query("course_id") String courseId, @Query("item_type") String itemType);
    /**
     * The fourth get/courselist method, sending no parameters at all.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseListAll();

    /**
     * The quiz report model goes in the body; reportQuestion handles test questions on its own
     * path.
     */
    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel model);

    /**
     * Sends only id; see getCourseById for the map variant.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseInfoById(@Query("id") String courseId);

    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClassesAll();

    /**
     * libId is sent as courseid; start is a primitive int and always present.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourse(@Query("start") int start,@Query("userid")  String userId,@Query("courseid") String libId,@Query("folder_wise_course") String folderWiseCourse);


    /**
     * The current, new and confirm passwords go as separate form fields in the body; nothing here
     * checks that new and confirm match.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changeSecurity(@Field("userid") String userid,@Field("newpassword") String new_password,@Field("currentpassword") String current_password,@Field("confirmpassword") String confirmpassword);

    /**
     * Subject level of the live course class hierarchy.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getLiveCourseSubjects(@QueryMap Map<String, String> options);

    /**
     * email_or_phone carries either identifier in one parameter, which appears in the URL.
     */
    @GET("get/check_user_exist")
    Call<CustomResponse> checkUserExists(@Query("email_or_phone") String emailOrPhone);

    /**
     * The Java name liveVideoId is sent as video_id.
     */
    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String liveVideoId);

    /**
     * As in addDoubt, image_url and audio are URL strings and may be null to omit them.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment(@Field("doubt_id") String doubtId,
                                                    @Field("comment") String comment,
                                                    @Field("user_id") String userId,
                                                    @Field("user_name") String userName,
                                                    @Field("image_url") String imageUrl,
                                                    @Field("audio") String audio);
    /**
     * test_omr counterpart of checkTestAttempts, taking a map instead of two typed values.
     */
    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> checkOmrTestAttempts(@QueryMap Map<String, String> options);

    /**
     * Same path as verifyOtp, but without devicetoken or auth_type.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> verifyOtpWithDevice(@Query("useremail") String numEmailId, @Query("otp") String otp, @Query("device_id") String deviceID);

    /**
     * A null userId leaves no user filter in the request.
     */
    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String userId);
    /**
     * The two String values are appended after the supplied URL's query.
     */
    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingByUrl(@Url String url, @Query("start") String startIndex, @Query("courseid") String courseId);

    /**
     * The JSON body is built by the caller.
     */
    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> postLiveDoubtTimerEnd(@Body JsonObject jsonObject);

    /**
     * The Java name differs from the path; only the path string get-top-loosers decides the
     * request.
     */
    @GET("get-top-loosers")
    Call<TopLoosersResponseModel> getTopLosers();

    /**
     * A single form field identifies the doubt.
     */
    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> removeDoubt(@Field("doubt_id") String doubtId);

    /**
     * start is a primitive int; a null user_id is dropped.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombos(@Query("start") int start, @Query("user_id") String userId);

    @POST("api/password-protect-pdf2")
    @Streaming
    Call<ResponseBody> passwordProtectPdf(@Body JsonObject jsonObject);

    /**
     * The Java name userId is sent as userid.
     */
    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getBharatStudyTeacherList(@Query("userid") String userId);

    /**
     * Ends an OMR attempt with a caller-built JSON body and parses the same
     * TestAttemptServerResponseModel that endTestAttempt returns for the other test flow.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endOmrTestAttempt(@Body JsonObject jsonObject);

    /**
     * id is a primitive int and always sent; the other two Strings drop out when null.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getTestSeriesByIdUrl(@Url String url,
                                                                       @Query("id") int testSeriesId,
                                                                       @Query("folder_wise_course") String folderWiseCourse,
                                                                       @Query("bharatstudy_teacher_id") String teacherId);

    /**
     * The caller supplies the address and the whole query map.
     */
    @GET
    Call<AllRecordResponse> getClassRecordsByUrl(@Url String url,
                                                                       @QueryMap Map<String, String> options);
    /**
     * No parameters; every call sends the same request.
     */
    @GET("get-trending-news")
    Call<TrendingNewsResponseModel> getTrendingNews();

    /**
     * Same request as searchYoutube without pageToken, so it always asks for the first result
     * page.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubeChannel(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("maxResults") int maxResults);
    /**
     * start is a primitive int and always sent.
     */
    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);

    /**
     * No parameters; getAppSettings reads get/appsettings into TilesResponse.
     */
    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getDynamicTiles();

    /**
     * Parsed into FolderCourseContentsResponseModel, the same model as getParentFolderContents.
     */
    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContents(@QueryMap Map<String, String> options);

    /**
     * Same map and model as getFeaturedDiscountsByItem, on a sibling path.
     */
    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByCourse(@QueryMap Map<String, String> options);

    /**
     * The bare path config, like search, resolves against this instance's base URL, so it only
     * reaches a server that serves it there.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoConfig();

    /**
     * A null mediaId sends the bare path.
     */
    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsQualities(@Query("media_id") String mediaId);

    /**
     * Sends the same userid, itemid and itemtype as requestDemo, plus democode.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> verifyDemoRequest(@Field("userid") String userId, @Field("itemid") String itemId, @Field("itemtype") String itemType,@Field("democode") String demoCode);
    /**
     * api and quota are Strings; numbers must be converted by the caller.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> updateApiQuota(@Field("api") String api, @Field("quota") String quota);

    /**
     * userid is a boxed Integer, so null omits the parameter; the primitive int parameters
     * elsewhere cannot be null at all.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") Integer userId);
    /**
     * No parameters; every call sends the same request.
     */
    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    /**
     * marks is a double, sent in its string form: 42.5 becomes marks=42.5 and 40 becomes
     * marks=40.0. test_id is a primitive int and always present.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRank(@Query("test_id") int testId, @Query("user_id") String userId, @Query("marks") double marks, @Query("test_series_id") String testSeriesId);

    /**
     * Same path as addFreePurchaseV2; only this variant sends address_id, which is dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> addFreePurchase(@Field("item_type") String itemType,
                                                     @Field("item_id") String itemId,
                                                     @Field("coupon_code") String couponCode,
                                                     @Field("pricing_plan_id") String pricingPlanId,
                                                     @Field("address_id") String addressId);
    /**
     * Six String form fields; null ones are left out.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> requestEmi(@Field("userid") String userId,
                                                     @Field("itemid") String itemId,
                                                     @Field("itemtype") String itemType,
                                                     @Field("email") String email,
                                                     @Field("phone") String phone,
                                                     @Field("name") String name);
    /**
     * Same map-and-model shape as getTestAttemptWithUrls, on the test_omr path.
     */
    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getOmrTestAttemptWithUrls(@QueryMap Map<String, String> options);

    /**
     * The caller's map is the whole query.
     */
    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(@QueryMap Map<String, String> options);

    /**
     * All seven values are query parameters, so the coupon code appears in the URL; null values,
     * such as an absent installment number, are left out.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(@Query("coupon_code") String couponCode,
                                                              @Query("user_id") String userId,
                                                              @Query("item_type") String itemType,
                                                              @Query("item_id") String itemId,
                                                              @Query("pricing_plan_id") String pricingPlanId,
                                                              @Query("installment_no") String installmentNo,
                                                              @Query("is_cart_coupon") String isCartCoupon);
    /**
     * No parameters; every call sends the same request.
     */
    @GET("get/counsellinglist")
    Call<CounsellingResponseModel> getCounsellingList();

    /**
     * No parameters; getCourseCategoriesByUrl returns the same model from any address.
     */
    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    /**
     * The rating travels only inside the caller-built JSON body.
     */
    @POST("post/update_video_rating")
    Call<CustomResponse> updateVideoRating(@Body JsonObject jsonObject);

    /**
     * Fixed-path counterpart of getTelegramByUrl, with the same two parameters.
     */
    @GET("get/telegram")
    Call<TelegramResponse> getTelegram(@Query("course_id") String course_id, @Query("item_type") String item_type);

    /**
     * One form field holding an image URL string.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> askDoubtnut(@Field("image_url") String imageUrl);
    /**
     * The model is serialized as the body; getSubjectiveTestAttempt reads attempts back by user
     * and test.
     */
    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel body);

    /**
     * start is a primitive int and always sent.
     */
    @GET("get/productlist")
    Call<ProductResponse> getProductList(@Query("start") int start);

    /**
     * Fetches the analysis document from a caller-supplied address, with the authorize header.
     */
    @GET
    @Headers({"authorize: false"})
    Call<TestAnalysisModel> getTestAnalysisByUrl(@Url String url);

    /**
     * start is a primitive int; getTestSeries and getFreeTestSeries use the same shape.
     */
    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    /**
     * The caller chooses both the address and the query map.
     */
    @GET
    Call<VideoDetailsResponseModel> getVideoDetailsByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Batched counterpart of updateVideoWatchTime: one JSON body instead of seven form fields.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> bulkUpdateVideoWatchTime(@Body JsonObject jsonObject);

    /**
     * courseid and time are boxed Integers, so null leaves them out of the form; userid is a
     * String.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse> postClassTimetable(@Field("userid") String userId,
                                                                                                                @Field("courseid") Integer courseId,
                                                                                                                @Field("time") Integer startTime);

    /**
     * Both start and quizid are primitive ints and always sent.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(@Query("start") int start, @Query("quizid") int quizid);

    /**
     * Both values go in the form body.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeName(@Field("userid") String userId, @Field("name") String name);

    /**
     * No parameters; getTopLosers reads the opposite list from its own path.
     */
    @GET("get-top-gainers")
    Call<TopGainersResponseModel> getTopGainers();


    /**
     * The map supplies every query parameter.
     */
    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterialByType(@QueryMap Map<String, String> options);

    /**
     * The email, new password and OTP all travel in the form body.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordWithOtp(@Field("useremail") String email, @Field("newpassword") String newPassowrd, @Field("otp") String otp);

    /**
     * Two String form fields; null ones are dropped.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> resendOtpWithCall(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * start is a String while userid is a primitive int; getStudyPassSliders takes the same two on
     * another path.
     */
    @GET("get/slider")
    Call<SliderResponse> getSliders(@Query("start") String start, @Query("userid") int userId);

    /**
     * test_id is a primitive int; user_id is dropped when null.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkTestAttempts(@Query("test_id") int testId, @Query("user_id") String userId);

    /**
     * quiz_id is a primitive int and always sent.
     */
    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quizId);

    /**
     * No parameters; every call sends the same request.
     */
    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    /**
     * video_id is appended after the supplied URL's query.
     */
    @GET
    Call<QualityResponseModel> getVideoQualitiesByUrl(@Url String url, @Query("video_id") String videoId);

    /**
     * The caller supplies the address and the whole query map.
     */
    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * folder_wise_course is the only parameter that can be left out, since the other three are
     * primitive ints.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourse(@Query("start") int start,
                                                                   @Query("courseid") int courseId,
                                                                   @Query("userid") int userId,
                                                                   @Query("folder_wise_course") String folderWiseCourse);

    @GET
    @Headers({"authorize: false"})
    Call<JsonObject> getJsonObjectWithPartner(@Url String url,
                                                 @Header("X-Partner-Id") String partnerId,
                                                 @Query("id") String apkId);

    /**
     * A null userId drops the only parameter.
     */
    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getMyDemoCourses(@Query("userid") String userId);

    /**
     * The Java name folderID is sent as current_folder_id.
     */
    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@Query("current_folder_id") String folderID);

    /**
     * marks and max_marks are ints here, unlike the double marks of getTestRank.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(@Query("quiz_id") int quizId, @Query("user_id") String userId, @Query("marks") int marks, @Query("max_marks") int maxMarks);

    /**
     * Carries the authorize header, unlike getJsonArrayByUrl.
     */
    @GET
    @Headers({"authorize: false"})
    Call<JsonArray> getJsonArrayFromUrl(@Url String url);

    /**
     * No parameters; every call sends the same request.
     */
    @GET("get-commodities")
    Call<CommoditiesResponseModel> getCommodities();

    /**
     * The ticker id goes in the query string.
     */
    @GET("get-share-details")
    Call<ShareDetailResponseModel> getShareDetails(@Query("ticker_id") String ticker_id);

    /**
     * The Java name failedBy is sent as remarks; itemid and itemtype are primitive ints and always
     * sent.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeadsData(@Field("userid") String userId,
                                                      @Field("itemid") int itemId,
                                                      @Field("itemtype") int itemType,
                                                      @Field("remarks") String failedBy);

    /**
     * No parameters; the token comes back inside CustomResponse.
     */
    @GET("get/generateZoomSDKToken")
    Call<CustomResponse> generateZoomSdkToken();

    /**
     * Sends only start, unlike getLiveClasses, which also sends exam.
     */
    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClassesV2(@Query("start") int start);

    /**
     * Same two parameters as sendOtp, on get/sendotpv2.
     */
    @GET("get/sendotpv2")
    Call<StatusResponseModel> sendOtpV2(@Query("phone") String phone, @Query("device_id") String deviceID);
    /**
     * start is a String; null omits it.
     */
    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(@Query("start") String startIndex);

    /**
     * Fixed-path counterpart of getMpdDrmLinksByUrl.
     */
    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> options);

    /**
     * start is a primitive int appended after the supplied URL's query.
     */
    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesByUrl(@Url String url, @Query("start") int startIndex);

    /**
     * Object map values are converted with toString.
     */
    @GET
    Call<AttemptTestModel> getAttemptTestByUrl(@Url String url, @QueryMap HashMap<String,Object> options);

    /**
     * The cart contents travel only inside the caller-built JSON body, unlike the single-item form
     * fields of createOrder.
     */
    @POST("post/createOrderForCart")
    Call<CreateOrderForCartResponseModel> createOrderForCart(@Body JsonObject jsonObject);

    /**
     * No parameters; every call sends the same request.
     */
    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNotesCategories();

    /**
     * Fetches the test paper from a caller-supplied address, with the authorize header.
     */
    @GET
    @Headers({"authorize: false"})
    Call<TestPaperModel> getTestPaperByUrl(@Url String url);

    /**
     * Three String query parameters; null ones are dropped.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(@Query("start") String start, @Query("user_id") String userId, @Query("course_id") String courseId);

    /**
     * The map supplies every query parameter.
     */
    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> options);

    /**
     * category is a primitive int here, unlike the String categories of the notes lists.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(@Query("start") int start, @Query("category") int category);

    /**
     * The Java name appCategoryId is sent as app_category.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(@Field("userid") String userId, @Field("app_category") String appCategoryId);

    /**
     * The map supplies every query parameter.
     */
    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> options);

    /**
     * userid is a primitive int and always sent.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int userId);

    /**
     * The Java name testTitleId is sent as test_id.
     */
    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@Query("userid") String userId, @Query("test_id") String testTitleId);

    /**
     * Sixteen form fields; purchase_id is a primitive int and always sent, and the String fields
     * are dropped when null. Argument order alone maps each value to its field.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrder(@Field("purchase_id") int purchaseId,
                                                      @Field("user_id") String studentId,
                                                      @Field("product_id") String productId,
                                                      @Field("email") String email,
                                                      @Field("phone") String phoneNumber,
                                                      @Field("city") String cityId,
                                                      @Field("landmark") String landMark,
                                                      @Field("state") String stateId,
                                                      @Field("address") String address,
                                                      @Field("pincode") String pinCode,
                                                      @Field("color") String color,
                                                      @Field("size") String size,
                                                      @Field("quantity") String quantity,
                                                      @Field("phone_number_2") String phoneNumberAlt,
                                                      @Field("care_of") String careOf,
                                                      @Field("post_office") String postOffice);

    /**
     * start is a String; getExamNotes returns the same CaResponse model.
     */
    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(@Query("start") String start);

    /**
     * A null category sends the bare path.
     */
    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getProductSubCategories(@Query("category") String category);

    /**
     * photo carries an image URL string, not file bytes; this form has no multipart part.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelp(@Field("email") String email, @Field("reason") String issueType, @Field("phone") String phone,
                                                 @Field("issue") String issue, @Field("username") String username, @Field("photo") String imageUrl);
    /**
     * The map supplies every query parameter.
     */
    @GET("get/instructors")
    Call<FacultyResponseModel> getInstructors(@QueryMap Map<String, String> options);

    /**
     * The Java name uniqueCategory is sent as category.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getNotes2List(@Query("start") int start, @Query("category") String uniqueCategory);

    /**
     * start is a primitive int; the teacher id is dropped when null.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByTeacherUrl(@Url String url,@Query("start") int start,@Query("bharatstudy_teacher_id") String teacherId);

    /**
     * exam_id is a primitive int and always sent, unlike getMyCourses.
     */
    @GET("get/mycourse")
    Call<CourseResponseModel> getMyCoursesByExam(@Query("userid") String userId, @Query("exam_id") int examId);

    /**
     * A POST to a get/ path with a JSON model body, parsed into the same SearchResponseModel as
     * search.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> getEligibleItems(@Body EligibilityCalculatorModel eligibilityCalculatorModel);

    /**
     * userid and itemtype are boxed Integers and can be null to omit them; itemid, transactionid
     * and amount are Strings.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> purchaseItem(@Field("userid") Integer userId,
                                                   @Field("itemid") String itemId,
                                                   @Field("transactionid") String transactionId,
                                                   @Field("itemtype") Integer itemType,
                                                   @Field("amount") String amount,
                                                   @Field("is_studymaterial_selected") String isStudyMaterialSelected,
                                                   @Field("is_book_selected") String isBookSelected,
                                                   @Field("pricing_plan_id") String pricingPlanId);
    /**
     * start, courseid and userid are primitive ints, appended after the supplied URL's query.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesByUrl(@Url String url, @Query("start") int start, @Query("courseid") int courseId, @Query("userid") int userId, @Query("folder_wise_course") String folderWiseCourse);

    /**
     * start is a primitive int and always sent.
     */
    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@Query("start") int start);

    /**
     * The caller supplies both address and query map.
     */
    @GET
    Call<MyCourseStudyResponse> getMyCourseStudyByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * No parameters; every call sends the same request.
     */
    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getMultipleCourseCategories();

    /**
     * start is a String; null omits it.
     */
    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);
    /**
     * start is a primitive int; a null userId is dropped.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userId);

    /**
     * Same path as getCoursesByTeacher, parsed into TeacherPaidCourseResponseModel instead.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getPaidCoursesByTeacher(@Query("teacher_id") String teacherId);

    /**
     * The Java name examId is sent as exam_id.
     */
    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String examId);

    /**
     * The Java name startId is sent as start.
     */
    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int startId);

    /**
     * Same parameters as getSliders, on a separate path.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSliders(@Query("start") String start, @Query("userid") int userId);

    /**
     * The test_omr reattempt takes a caller-built JSON body, while reattemptTest takes a typed
     * model.
     */
    @POST("test_omr/reattempt_test")
    Call<CustomResponse> reattemptOmrTest(@Body JsonObject jsonObject);

    /**
     * Call of Object lets the converter choose a generic structure instead of a model class.
     */
    @GET
    @Headers({"authorize: false"})
    Call<Object> getObjectByUrl(@Url String url);

    /**
     * The map supplies every query parameter.
     */
    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(@QueryMap Map<String, String> options);

    /**
     * No parameters; postConfiguration writes configuration through a separate path.
     */
    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    /**
     * Same signature and model as getLiveUpcomingByUrl.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingFromUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Ten form fields; itemid and itemtype are primitive ints and always sent. Unlike
     * createOrderV2, this form has no refer_credits, currency or teacher id.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createStudyPassOrder(@Field("userid") String studentId,
                                                              @Field("itemid") int itemId,
                                                              @Field("itemtype") int itemType,
                                                              @Field("coupon_code") String coupon,
                                                              @Field("is_studymaterial_selected") String isMaterialSelected,
                                                              @Field("is_book_selected") String isBookSelected,
                                                              @Field("upsell_items") String selectedUpsellItems,
                                                              @Field("upsell_prices") String selectedUpsellPrices,
                                                              @Field("installment_no") String installmentNo,
                                                              @Field("pricing_plan_id") String pricingPlanId);
    /**
     * start is a primitive int and always sent.
     */
    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    /**
     * Topic list for free class material, taken from the caller's map.
     */
    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassTopics(@QueryMap Map<String, String> options);


    /**
     * start is a primitive int and always sent.
     */
    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    /**
     * testtitleid is a boxed Integer, so null drops it.
     */
    @GET
    Call<TestTermsResponse> getTestTermsByUrl(@Url String url, @Query("testtitleid") Integer testTitleId);
    /**
     * No parameters; returns the same model as getFreeClassExams.
     */
    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamsList();

    /**
     * The Java name examId is sent as exam.
     */
    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGdCourseSubCategories(@Query("exam") String examId);

    /**
     * Three String form fields; null ones are left out.
     */
    @FormUrlEncoded
    @POST("post/update_like_count")
    Call<CustomResponse> updateLikeCount(@Field("user_id") String userId, @Field("item_id") String itemId,@Field("item_type") String itemType);

    /**
     * Object map values are converted with toString.
     */
    @GET
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectsByUrl(@Url String url, @QueryMap HashMap<String, Object> options);

    /**
     * The map supplies every query parameter.
     */
    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@QueryMap Map<String, String> options);

    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttempt(@Body UpdateTestAttemptRequestModel body, @QueryMap Map<String, String> options);
    /**
     * Fixed-path counterpart of getTestTermsByUrl; a null testTitleId drops the parameter.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") Integer testTitleId);

    /**
     * The map supplies every query parameter.
     */
    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> options);

    /**
     * Same path and request model as search, parsed into StoreSearchResponseModel.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> searchStore(@Body SearchRequestModel searchRequestModel);

    /**
     * By-URL counterpart of getFolderContents.
     */
    @GET
    Call<FolderCourseContentsResponseModel> getFolderContentsByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * The map supplies every query parameter.
     */
    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassByExamAndType(@QueryMap Map<String, String> options);

    /**
     * The map supplies every query parameter.
     */
    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByCourse(@QueryMap Map<String, String> options);

    /**
     * The email is sent in the query string.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForReset(@Query("useremail") String email);

    /**
     * By-URL counterpart of generatePresignedUrl, with the same body and response models.
     */
    @POST
    Call<S3GenerationResponce> generateS3PresignedUrlByUrl(@Url String url, @Body S3GenerationModel s3GenerationModel);

    /**
     * Same path as addFreePurchase, but without address_id.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> addFreePurchaseV2(@Field("item_type") String itemType,
                                                     @Field("item_id") String itemId,
                                                     @Field("coupon_code") String couponCode,
                                                     @Field("pricing_plan_id") String pricingPlanId);

    /**
     * Object map values are converted with toString.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesByUrlMap(@Url String url, @QueryMap  HashMap<String,Object> options);

    /**
     * By-URL counterpart of getFeedPosts.
     */
    @GET
    Call<FeedResponseModel> getFeedPostsByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * start is a String; null omits it.
     */
    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("start") String start);

    /**
     * Both values are Strings; null ones are dropped.
     */
    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(@Query("start") String start,@Query("doubt_id") String doubtId);

    /**
     * The map supplies every query parameter.
     */
    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> options);

    /**
     * Same two parameters as sendOtpV2, on get/sendotp.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> sendOtp(@Query("phone") String phone, @Query("device_id") String deviceID);

    /**
     * Both ids are Strings; null ones are dropped.
     */
    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getBharatStudyCourses(@Query("userid") String userId,@Query("bharatstudy_teacher_id") String teacherId);

    /**
     * The Java name productId is sent as product_id.
     */
    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    /**
     * No parameters; getDynamicTiles reads get/appsettingsurlv2 into a different model.
     */
    @GET("get/appsettings")
    Call<TilesResponse> getAppSettings();

    /**
     * start is a primitive int; a null userId is dropped.
     */
    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopupSliders(@Query("start") int start, @Query("userid") String userId);

    /**
     * start is a primitive int; the three Strings are appended after the supplied URL's query and
     * dropped when null.
     */
    @GET
    Call<CourseTestSeriesResponseModel> getCourseTestSeriesByUrl(@Url String url,@Query("start") int start,@Query("userid") String userId,@Query("courseid") String courseId,@Query("folder_wise_course") String folderWiseCourse);

    /**
     * Both the request and the response are raw JSON objects, with no model class in between.
     */
    @POST("post/generate_key_session")
    Call<JsonObject> generateKeySession(@Body JsonObject jsonObject);

    /**
     * The Authorization value is passed per call, and a null token sends no Authorization header.
     * The response comes back as an unparsed ResponseBody.
     */
    @POST("appx-admin/messages:send")
    Call<ResponseBody> sendAdminMessage(@Body JsonObject jsonObject, @Header("Authorization") String token);

    /**
     * amount is a boxed Long, so null omits it; item_type and item_id are primitive ints and
     * always sent.
     */
    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> createTransaction(@Field("amount") Long amount,
                                                             @Field("email") String email,
                                                             @Field("name") String name,
                                                             @Field("phone") String phone,
                                                             @Field("item_type") int itemType,
                                                             @Field("item_id") int itemId,
                                                             @Field("teacher_id") String teacherId,
                                                             @Field("coupon_code") String couponCode,
                                                             @Field("client") String clientName);

    /**
     * media_id is appended after the supplied URL's query.
     */
    @GET
    Call<CustomResponse> getMediaByUrl(@Url String url, @Query("media_id") String mediaId);

    /**
     * Fixed-path counterpart of getTestTitleByUrl.
     */
    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@QueryMap Map<String, String> options);

    /**
     * The caller supplies the address and the whole query map.
     */
    @GET
    Call<AllRecordResponse> getRecentRecordsByUrl(@Url String url,
                                                       @QueryMap Map<String, String> options);

    /**
     * The rating travels only inside the caller-built JSON body.
     */
    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject jsonObject);
}

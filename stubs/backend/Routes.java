// Stand-in for the app's backend server: its endpoints.
package backend;

import static backend.Backend.GSON;
import static backend.Backend.num;
import static backend.Backend.ok;
import static backend.Backend.page;
import static backend.Backend.status;
import static backend.Backend.str;

import backend.Backend.Fail;
import backend.Backend.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/** The backend stand-in's endpoints, by job; each path is relative to the stand-in's address. */
final class Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] SECRET = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    private Routes() {}

    static void register(Backend b) {
        account(b);
        content(b);
        catalogue(b);
        classes(b);
        doubts(b);
        tests(b);
        material(b);
        store(b);
        payments(b);
        stocks(b);
        misc(b);
    }

    // ---- sign-up, sign-in, OTP, password, profile

    private static void account(Backend b) {
        b.route("post/userSignup", r -> {
            String email = r.get("email");
            String phone = r.get("phone");
            r.need("email", "phone");
            if (userBy(b, email) != null || userBy(b, phone) != null) {
                throw new Fail(409, "This email or phone is already registered");
            }
            JsonObject user = b.row(r, "users", "password");
            user.addProperty("aadharStatus", "0");
            user.addProperty("isBlank", false);
            return session(b, b.insert("users", user), "Signed up");
        });
        b.route("post/userLogin", r -> {
            JsonObject user = userBy(b, r.need("email"));
            if (user == null || !str(user, "password").equals(r.need("password"))) {
                throw new Fail(401, "Wrong email or password");
            }
            return session(b, user, "Signed in");
        });
        b.route("post/social_login", r -> {
            JsonObject user = b.find("users", "uid", r.need("uid"));
            user = user != null ? user : userBy(b, r.get("email"));
            if (user == null) {
                user = b.insert("users", b.row(r, "users", "name", "aadharStatus=0"));
            }
            user.addProperty("uid", r.get("uid"));
            return session(b, user, "Signed in");
        });
        Backend.Handler sendOtp = r -> {
            sendCode(b, r.need("phone", "mobile"));
            return status(200, "OTP sent");
        };
        b.route("get/sendotp", sendOtp);
        b.route("get/sendotpv2", sendOtp);
        b.route("post/resend_otp_with_call", sendOtp);
        Backend.Handler verify = r -> {
            String to = r.need("useremail", "phone");
            checkCode(b, to, r.need("otp"));
            JsonObject user = userBy(b, to);
            if (user == null) {
                user = new JsonObject();
                user.addProperty(to.contains("@") ? "email" : "phone", to);
                user.addProperty("password", "");
                user.addProperty("aadharStatus", "0");
                user.addProperty("isBlank", true);
                b.insert("users", user);
            }
            return session(b, user, "Verified");
        };
        b.route("get/otpverify", verify);
        b.route("get/otpverifywithoutuser", verify);
        b.route("get/check_user_exist", r -> {
            boolean exists = userBy(b, r.need("email_or_phone")) != null;
            return ok(exists ? "User exists" : "User not found", exists);
        });
        b.route("get/checkemailforresetpassword", r -> {
            JsonObject user = userBy(b, r.need("useremail"));
            if (user == null) {
                throw new Fail(404, "No account with this email or phone");
            }
            sendCode(b, r.need("useremail"));
            return ok("OTP sent", user);
        });
        b.route("post/changepasswordwithotpv3", r -> {
            checkCode(b, r.need("useremail"), r.need("otp"));
            JsonObject user = userBy(b, r.need("useremail"));
            user.addProperty("password", r.need("newpassword"));
            return ok("Password changed", user);
        });
        b.route("post/changesecurity", r -> {
            JsonObject user = r.user();
            if (!str(user, "password").equals(r.need("currentpassword"))) {
                throw new Fail(400, "The current password is wrong");
            }
            if (!r.need("newpassword").equals(r.need("confirmpassword"))) {
                throw new Fail(400, "The passwords do not match");
            }
            user.addProperty("password", r.need("newpassword"));
            return ok("Password changed", user);
        });
        b.route("post/changename", r -> {
            JsonObject user = r.user();
            user.addProperty("name", r.need("name"));
            return ok("Name updated", user);
        });
        Backend.Handler profile = r -> {
            JsonObject user = r.user();
            for (String key : List.of("email", "phone")) {
                JsonObject other = userBy(b, r.get(key));
                if (other != null && other != user) {
                    throw new Fail(203, "This " + key + " belongs to another account");
                }
            }
            r.p.forEach((key, value) -> user.keySet().stream()
                    .filter(c -> Backend.norm(c).equals(Backend.norm(key)) && !List.of("id", "password", "token").contains(c))
                    .findFirst().ifPresent(c -> user.addProperty(c, value)));
            for (String key : List.of("email", "phone", "name", "state", "district")) {
                if (!user.has(key) && r.get(key) != null) {
                    user.addProperty(key, r.get(key));
                }
            }
            user.addProperty("isBlank", false);
            return ok("Profile updated", user);
        };
        b.route("post/update_profile", profile);
        b.route("post/update_profilev3", profile);
        b.route("get/get_user_dt", r -> ok("Success", List.of(r.get("userid") == null ? r.user() : b.need("users", "id", r.get("userid")))));
        b.route("post/disableUserAccount", r -> {
            JsonObject user = r.user();
            user.addProperty("disabled", "true");
            b.tokens.values().removeIf(id -> id.equals(str(user, "id")));
            return ok("Account deleted", null);
        });
        b.route("post/user_sessions", r -> {
            JsonObject user = r.user();
            long total = (long) num(user, "sessionTime") + Long.parseLong(r.need("duration"));
            user.addProperty("sessionTime", total);
            JsonObject reply = status(200, "Saved");
            reply.addProperty("duration", total);
            return reply;
        });
        b.route("get/app_categories", b.list("content", "kind=appCategory"));
        b.route("post/update_user_app_category", r -> {
            JsonObject user = r.user();
            JsonObject category = b.need("content", "id", r.need("app_category"));
            if (!str(category, "kind").equals("appCategory")) {
                throw new Fail(404, "No such app category");
            }
            user.addProperty("appCategory", str(category, "id"));
            return status(200, "App category saved");
        });
    }

    static JsonObject userBy(Backend b, String emailOrPhone) {
        JsonObject user = b.find("users", "email", emailOrPhone);
        user = user != null ? user : b.find("users", "phone", emailOrPhone);
        return user == null || str(user, "disabled").equals("true") ? null : user;
    }

    /** A new session token for the user, given with the user's details. */
    static JsonObject session(Backend b, JsonObject user, String message) {
        String token = UUID.randomUUID().toString();
        b.tokens.put(token, str(user, "id"));
        JsonObject data = user.deepCopy();
        data.addProperty("token", token);
        return ok(message, data);
    }

    /** Sends a new one-time code to a phone or address (into the stand-in's outbox). */
    static void sendCode(Backend b, String to) {
        b.outbox.put(to, String.format("%04d", RANDOM.nextInt(10000)));
    }

    static void checkCode(Backend b, String to, String code) {
        if (!code.equals(b.outbox.get(to))) {
            throw new Fail(400, "Wrong or expired code");
        }
        b.outbox.remove(to);
    }

    // ---- configuration and home content

    private static void content(Backend b) {
        b.route("get/configuration", b.list("configuration"));
        b.route("post/post_configuration", r -> {
            JsonObject entry = b.find("configuration", "key", r.need("key"));
            if (entry == null) {
                b.table("configuration").add(entry = new JsonObject());
                entry.addProperty("key", r.need("key"));
            }
            entry.addProperty("value", r.get("value"));
            return status(200, "Configuration saved");
        });
        b.route("get/appsettings", r -> {
            JsonObject tiles = new JsonObject();
            tiles.add("navDrawer", Backend.array(b.select(r, "content", "kind=drawer")));
            tiles.add("tiles", Backend.array(b.select(r, "content", "kind=tile")));
            JsonObject versions = new JsonObject();
            versions.addProperty("configuration", Integer.toHexString(Backend.array(b.table("configuration")).toString().hashCode()));
            tiles.add("apiVersions", versions);
            return ok("Success", tiles);
        });
        b.route("get/appsettingsurlv2", b.list("content", "kind=tile"));
        b.route("get/slider", b.list("content", "kind=slider"));
        b.route("get/studypass_slider", b.list("content", "kind=studypassSlider"));
        b.route("get/popupslider", b.list("content", "kind=popup"));
        b.route("get/quick_links", b.list("content", "kind=quickLink"));
        b.route("get/sociallinkurl", r -> {
            JsonObject links = new JsonObject();
            b.select(r, "content", "kind=social").forEach(row -> links.addProperty(str(row, "title"), str(row, "url")));
            return ok("Success", links);
        });
        b.route("get/cloningapps", b.list("content", "kind=blockedApp"));
        b.route("get/get_deleted_disabled_items", r -> {
            List<JsonObject> items = new ArrayList<>();
            Backend.ITEM_TYPES.forEach((table, type) -> b.table(table).stream().filter(row -> str(row, "disabled").equals("true")).forEach(row -> {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(row, "id"));
                item.addProperty("kind", table);
                item.addProperty("category", type);
                items.add(item);
            }));
            return page(r, items);
        });
        b.route("get-currencies", b.list("content", "kind=currency"));
        b.route("get/get_currency_conversion", b.list("content", "kind=currency"));
        b.route("get/faqs", b.list("content", "kind=faq"));
        b.route("get/counsellinglist", b.list("content", "kind=counselling"));
        b.route("get/approved_testimonials", b.list("content", "kind=testimonial", "category=approved"));
        b.route("post/insert_testimonial", r -> {
            int rating = Integer.parseInt(r.need("rating"));
            if (rating < 1 || rating > 5) {
                throw new Fail(400, "The rating must be 1 to 5");
            }
            JsonObject row = new JsonObject();
            row.addProperty("kind", "testimonial");
            row.addProperty("title", r.need("testimonial"));
            row.addProperty("itemId", r.need("user_id"));
            row.addProperty("value", String.valueOf(rating));
            row.addProperty("category", "pending");
            return ok("Thank you; your testimonial will show once approved", b.insert("content", row));
        });
        b.route("get/blogsv2", b.list("content", "kind=blog", "sort:-date"));
        b.route("get/getposts", b.list("content", "kind=post", "sort:-date"));
        b.route("get/shorts", b.list("content", "kind=short"));
        b.route("get/job_notifications", b.list("content", "kind=job", "sort:-date"));
        b.route("get/telegram", b.list("content", "kind=telegram", "course_id:itemId", "item_type:category"));
    }

    // ---- courses, folders, categories, likes, demos; teachers

    private static void catalogue(Backend b) {
        b.route("get/courselist", b.list("courses", "type=course"));
        b.route("get/courselistnewv2", b.list("courses", "type=course|folder", "parentId="));
        b.route("get/courselistsubscription", b.list("courses", "mine"));
        b.route("get/mycourse", b.list("courses", "mine"));
        b.route("get/bharatstudy_mycourse_by_teacherid", b.list("courses", "mine", "bharatstudy_teacher_id:teacherId"));
        b.route("get/coursenew_by_idv2", b.list("courses"));
        b.route("get/course_by_id", b.list("courses"));
        b.route("get/featuredcourselist", b.list("courses", "featured=true"));
        b.route("get/featuredcourselistnewv2", b.list("courses", "featured=true"));
        b.route("get/freecourselist", b.list("courses", "free=true"));
        b.route("get/freecourselistnew", b.list("courses", "free=true"));
        b.route("get/linked_course_list", b.list("courses", "linked=true"));
        b.route("get/get_sub_folder_courses", b.list("courses", "folder_id:parentId"));
        b.route("get/folder_courses", b.list("courses"));
        b.route("get/parent_folder_courses", r -> {
            JsonObject folder = b.need("courses", "id", r.need("current_folder_id"));
            return page(r, b.table("courses").stream().filter(c -> str(c, "parentId").equals(str(folder, "parentId"))).collect(Collectors.toList()));
        });
        Backend.Handler contents = r -> {
            String parent = r.get("parent_id", "folder_id");
            String folder = parent == null || parent.equals("0") || parent.equals("-1") ? "" : parent;
            return page(r, b.select(r, "records", "!parent_id", "!folder_id").stream()
                    .filter(row -> str(row, "parentId").equals(folder)).collect(Collectors.toList()));
        };
        b.route("get/folder_contents", contents);
        b.route("get/folder_contentsv2", contents);
        b.route("get/parent_folder_contents", contents);
        for (String path : List.of("get/coursecategories", "get/coursecategories_by_id", "get/course_multiple_categories")) {
            b.route(path, b.distinct("courses", "category", "type=course"));
        }
        b.route("get/gdcoursecategories_by_id", b.distinct("courses", "category", "type=gd"));
        b.route("get/coursesubcategories_by_exam", b.distinct("courses", "subCategory", "type=course", "exam:examId"));
        b.route("get/gdcoursesubcategories_by_exam", b.distinct("courses", "subCategory", "type=gd", "exam:examId"));
        b.route("get/course_by_teacher_id", b.list("courses", "type=course"));
        b.route("get/get_user_liked_items", r -> {
            String user = str(r.user(), "id");
            Set<String> liked = b.table("likes").stream().filter(l -> str(l, "userId").equals(user) && str(l, "itemType").equals("1"))
                    .map(l -> str(l, "itemId")).collect(Collectors.toSet());
            return page(r, b.table("courses").stream().filter(c -> liked.contains(str(c, "id"))).collect(Collectors.toList()));
        });
        b.route("post/update_like_count", r -> {
            String user = r.need("user_id");
            JsonObject item = b.need(Backend.ITEM_TABLES.getOrDefault(r.need("item_type"), "courses"), "id", r.need("item_id"));
            boolean liked = b.table("likes").removeIf(l -> str(l, "userId").equals(user)
                    && str(l, "itemId").equals(r.get("item_id")) && str(l, "itemType").equals(r.get("item_type")));
            if (!liked) {
                JsonObject like = new JsonObject();
                like.addProperty("userId", user);
                like.addProperty("itemId", r.get("item_id"));
                like.addProperty("itemType", r.get("item_type"));
                b.table("likes").add(like);
            }
            item.addProperty("likes", String.valueOf((int) num(item, "likes") + (liked ? -1 : 1)));
            return ok(liked ? "Unliked" : "Liked", item.get("likes"));
        });
        b.route("get/examspecialv2", b.list("examSpecials", "sort:-dateAndTime"));
        b.route("get/getcombo", b.list("courses", "type=combo"));
        b.route("get/google_drive_course_list", b.list("courses", "type=gd"));
        b.route("get/gdcourse_by_teacher_id", b.list("courses", "type=gd"));
        b.route("get/zoomcategory", b.distinct("courses", "category", "type=offline"));
        b.route("get/zoomcategory_courselist", b.list("courses", "type=offline", "zoomcategory:category"));
        b.route("get/studypass_content", b.list("courses", "type=course", "free=false"));
        b.route("get/examslist", b.list("content", "kind=exam"));
        b.route("post/request_demo", r -> {
            b.need(Backend.ITEM_TABLES.getOrDefault(r.need("itemtype"), "courses"), "id", r.need("itemid"));
            b.insert("demos", b.row(r, "demos", "userid,phone", "verified=false"));
            sendCode(b, r.need("phone"));
            return status(200, "A demo code was sent to " + r.need("phone"));
        });
        b.route("post/request_demo_verification", r -> {
            JsonObject demo = b.table("demos").stream().filter(d -> str(d, "userid").equals(r.need("userid"))
                    && str(d, "itemid").equals(r.need("itemid"))).reduce((first, last) -> last)
                    .orElseThrow(() -> new Fail(404, "Request a demo first"));
            checkCode(b, str(demo, "phone"), r.need("democode"));
            demo.addProperty("verified", "true");
            return status(200, "Demo unlocked");
        });
        b.route("get/mydemocourse", r -> {
            Set<String> ids = b.table("demos").stream().filter(d -> str(d, "userid").equals(r.need("userid"))
                    && str(d, "verified").equals("true") && str(d, "itemtype").equals("1")).map(d -> str(d, "itemid")).collect(Collectors.toSet());
            return page(r, b.table("courses").stream().filter(c -> ids.contains(str(c, "id"))).collect(Collectors.toList()));
        });

        for (String path : List.of("get/teacherlist", "get/teacherlistv2", "get/instructors", "get/search_teacher")) {
            b.route(path, b.list("teachers"));
        }
        b.route("get/getteacherbycourse", r -> {
            JsonObject course = b.need("courses", "id", r.need("course_id", "courseid"));
            return page(r, b.select(r, "teachers", "!course_id", "!courseid", "id=" + str(course, "teacherId")));
        });
        b.route("get/bharatstudy_mycourse_teacher_list", r -> {
            Set<String> teachers = b.select(r, "courses", "mine").stream().map(c -> str(c, "teacherId")).collect(Collectors.toSet());
            return page(r, b.table("teachers").stream().filter(t -> teachers.contains(str(t, "id"))).collect(Collectors.toList()));
        });
        b.route("post/teacher_rating", r -> {
            JsonObject teacher = b.need("teachers", "id", r.need("teacher_id", "teacherId"));
            double rating = Double.parseDouble(r.need("rating"));
            int count = (int) num(teacher, "ratings");
            teacher.addProperty("rating", String.format(java.util.Locale.ROOT, "%.1f", (num(teacher, "rating") * count + rating) / (count + 1)));
            teacher.addProperty("ratings", String.valueOf(count + 1));
            return ok("Thank you for rating", teacher);
        });
    }

    // ---- live, recorded, YouTube, audio and meeting classes; video playback

    private static void classes(Backend b) {
        b.route("get/live_class", b.list("records", "liveStatus=1", "exam:examId"));
        b.route("get/live_classv2", b.list("records", "liveStatus=1"));
        b.route("get/live_course_classv2", b.list("records", "liveStatus=1", "type=live"));
        b.route("get/live_upcoming_course_classv2", b.list("records", "liveStatus=0|1", "sort:dateAndTime"));
        b.route("get/live_upcoming_free_course_classv2", b.list("records", "liveStatus=0|1", "free=true", "sort:dateAndTime"));
        b.route("get/live_upcoming_recorded_course_classv2", b.list("records", "liveStatus=0|1|2", "materialType=VIDEO", "sort:-dateAndTime"));
        b.route("get/livecourseclassbycoursesubtopconceptapiv3", b.list("records", "materialType=VIDEO"));
        b.route("get/upcomingcourse_class_by_courseidv2", b.list("records", "liveStatus=0", "sort:dateAndTime"));
        b.route("get/recorded_upcoming_course_classv2", b.list("records", "liveStatus=0|2", "materialType=VIDEO"));
        b.route("get/course_contents_by_live_status", b.list("records"));
        b.route("get/purchasedlivecourseclassbytypev2", r -> {
            Set<String> courses = b.bought(str(r.user(), "id"), "1");
            return page(r, b.select(r, "records", "liveStatus=0|1", "sort:dateAndTime").stream()
                    .filter(row -> courses.contains(str(row, "courseId"))).collect(Collectors.toList()));
        });
        b.route("post/classtimetable", r -> {
            long now = Long.parseLong(r.need("time"));
            JsonObject next = b.table("records").stream().filter(row -> str(row, "courseId").equals(r.need("courseid"))
                    && epoch(row) > now).min(Comparator.comparingLong(Routes::epoch))
                    .orElseThrow(() -> new Fail(404, "No upcoming class"));
            JsonObject reply = ok("Success", next);
            reply.addProperty("remainingTime", epoch(next) - now);
            return reply;
        });
        b.route("get/recent_classesv2", b.list("records", "liveStatus=2", "materialType=VIDEO", "sort:-dateAndTime"));
        b.route("get/course_class_freecontentv2", b.list("records", "free=true"));
        b.route("get/get_previous_live_videos", b.list("records", "liveStatus=2", "type=live", "sort:-dateAndTime"));
        b.route("get/allsubjectfrmlivecourseclass", b.distinct("records", "subject"));
        b.route("get/alltopicfrmlivecourseclass", b.distinct("records", "topic"));
        b.route("get/allconceptfrmlivecourseclass", b.distinct("records", "concept"));
        b.route("get/audio_class", b.list("records", "type=audio"));
        b.route("get/zoomclasses", b.list("records", "type=meeting"));
        b.route("get/generateZoomSDKToken", r -> {
            JsonObject token = new JsonObject();
            long expires = System.currentTimeMillis() / 1000 + 7200;
            token.addProperty("token", sign(str(r.user(), "id") + ":" + expires));
            token.addProperty("expires", expires);
            return ok("Success", token);
        });
        b.route("post/generate_browserstream_token", r -> {
            JsonObject reply = status(200, "Success");
            reply.addProperty("token", sign(r.need("channel") + ":" + r.need("userId", "user_id")));
            reply.addProperty("channel", r.need("channel"));
            return reply;
        });

        b.route("get/youtubeclassstudyapi", b.list("records", "type=youtube"));
        b.route("get/youtubeclassbyexamandtypev2", b.list("records", "type=youtube", "type:liveStatus"));
        b.route("get/youtubeclassbyexamsubtopconceptapiv2", b.list("records", "type=youtube"));
        b.route("get/youtubeclasstopicapi", b.distinct("records", "topic", "type=youtube"));
        b.route("get/freeclassmaterialbyexamsubtopapiv2", b.list("records", "type=youtube", "free=true"));
        b.route("get/freeclassmaterialtopicapi", b.distinct("records", "topic", "type=youtube", "free=true"));
        b.route("get/freeclassmaterialexamslist", r -> exams(b, r, "records", "type=youtube", "free=true"));
        // Answers like the YouTube Data API's search.list, but from the records table and only
        // from the parameters read here. The part parameter that YouTube requires is not checked,
        // and q, type and other filters are ignored. channelId is required here, while YouTube
        // treats it as optional.
        b.route("search", r -> {
            JsonObject key = b.find("content", "title", r.need("key"));
            // An API key that the content table does not know gets 403 here, where YouTube answers
            // an invalid key with 400. Errors come back as the flat status-and-message object, not
            // YouTube's nested error object.
            if (key == null || !str(key, "kind").equals("youtubeKey") || num(key, "value") >= 10000) {
                throw new Fail(403, "The API key is not valid or its quota is used up");
            }
            key.addProperty("value", String.valueOf((int) num(key, "value") + 100));
            List<JsonObject> videos = b.table("records").stream().filter(v -> str(v, "type").equals("youtube")
                    && str(v, "channelId").equals(r.need("channelId"))).collect(Collectors.toList());
            if ("date".equals(r.get("order"))) {
                videos.sort(Comparator.comparing((JsonObject v) -> str(v, "dateAndTime")).reversed());
            }
            // maxResults is required here, giving a 400 without it, and has no limit. YouTube
            // makes it optional with a default of 5 and accepts only 0 to 50.
            int size = Integer.parseInt(r.need("maxResults"));
            // A page token here is the Base64 of the next offset, so a token that does not decode
            // to a number fails with a 500. YouTube's page tokens are opaque strings.
            int from = r.get("pageToken") == null ? 0 : Integer.parseInt(new String(Base64.getDecoder().decode(r.get("pageToken")), StandardCharsets.UTF_8));
            JsonObject reply = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject v : videos.subList(Math.min(from, videos.size()), Math.min(from + size, videos.size()))) {
                JsonObject item = JsonParser.parseString("{\"id\": {}, \"snippet\": {}}").getAsJsonObject();
                item.getAsJsonObject("id").addProperty("videoId", str(v, "fileLink"));
                item.getAsJsonObject("snippet").addProperty("title", str(v, "title"));
                item.getAsJsonObject("snippet").addProperty("channelId", str(v, "channelId"));
                item.getAsJsonObject("snippet").addProperty("publishedAt", str(v, "dateAndTime").replace(' ', 'T') + ":00Z");
                items.add(item);
            }
            if (from + size < videos.size()) {
                reply.addProperty("nextPageToken", Base64.getEncoder().encodeToString(String.valueOf(from + size).getBytes(StandardCharsets.UTF_8)));
            }
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("totalResults", videos.size());
            pageInfo.addProperty("resultsPerPage", size);
            reply.add("pageInfo", pageInfo);
            reply.add("items", items);
            return reply;
        });
        b.route("youtube/get_random_apikeys", r -> {
            List<JsonObject> keys = b.select(r, "content", "kind=youtubeKey").stream().filter(k -> num(k, "value") < 10000).collect(Collectors.toList());
            if (keys.isEmpty()) {
                throw new Fail(403, "The quota of every API key is used up");
            }
            Collections.shuffle(keys, RANDOM);
            return page(r, keys);
        });
        b.route("youtube/update_apiquota", r -> {
            JsonObject key = b.need("content", "title", r.need("api"));
            key.addProperty("value", String.valueOf((int) (num(key, "value") + Double.parseDouble(r.need("quota")))));
            return status(200, "Quota updated");
        });

        b.route("get/fetchVideoDetailsById", b.list("records", "video_id:id"));
        b.route("get/canviewvideo", r -> {
            JsonObject course = b.need("courses", "id", r.need("course_id"));
            boolean viewable = str(course, "free").equals("true") || b.bought(r.need("user_id"), "1").contains(str(course, "id"));
            JsonObject reply = status(200, viewable ? "You can watch this video" : "Buy the course to watch this video");
            reply.addProperty("viewable", viewable);
            return reply;
        });
        b.route("post/watch_videov2", r -> {
            b.table("watch").add(b.row(r, "watch", "user_id,course_id"));
            JsonObject reply = status(200, "Saved");
            reply.addProperty("views", b.table("watch").stream().filter(w -> str(w, "userId").equals(r.get("user_id"))
                    && str(w, "courseId").equals(r.get("course_id"))).count());
            return reply;
        });
        b.route("post/update_video_views_watch_time", r -> {
            JsonObject video = b.need("records", "id", r.need("video_id"));
            video.addProperty("views", String.valueOf((int) num(video, "views") + 1));
            b.table("watchTime").add(b.row(r, "watchTime", "user_id,watch_time"));
            return ok("Saved", video.get("views"));
        });
        b.route("post/bulk_update_video_views_watch_time", r -> {
            JsonArray entries = r.json == null || !r.json.has("data") ? new JsonArray() : r.json.getAsJsonArray("data");
            entries.forEach(e -> b.table("watchTime").add(e.getAsJsonObject()));
            return ok("Saved", entries.size());
        });
        b.route("post/update_video_rating", b.add("videoRatings", "video_id,rating"));
        b.route("get/get_video_timestamps", b.list("content", "kind=chapter", "video_id:itemId", "!item_id", "!item_type", "sort:value"));
        Backend.Handler qualities = r -> {
            JsonObject video = b.need("records", "id", r.need("video_id", "media_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (String q : str(video, "qualities").split(",")) {
                if (!q.isEmpty()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", q);
                    row.addProperty("title", q + "p");
                    row.addProperty("url", "{base}media/" + str(video, "id") + (str(video, "fileLink").endsWith(".m3u8") ? ".m3u8" : ".mp4") + "?quality=" + q);
                    rows.add(row);
                }
            }
            return r.path.contains("Hls") ? ok("Success", rows) : page(r, rows);
        };
        b.route("get/video_qualities_live_video", qualities);
        b.route("get/getHlsQualtiesFromMediaId", qualities);
        b.route("get/media", r -> ok("Success", b.need("records", "id", r.need("media_id"))));
        // A class's media at one of its qualities: its HLS playlist (whose key is at keys/<id>), its offline package (the
        // playlist and its segment, zipped) or its video file
        b.route("media/*", r -> {
            String name = r.path.substring(6);
            JsonObject video = b.need("records", "id", name.replaceAll("\\..*", ""));
            if (!List.of(str(video, "qualities").split(",")).contains(r.need("quality"))) {
                throw new Fail(404, "No such quality");
            }
            String id = str(video, "id");
            String playlist = "#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"" + b.url() + "keys/" + id + "\",IV=0x1\n#EXTINF:10,\nseg0.ts\n#EXT-X-ENDLIST\n";
            byte[] segment = (str(video, "title") + " at " + r.need("quality") + "p").getBytes(StandardCharsets.UTF_8);
            if (name.endsWith(".zip")) {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(id + ".m3u8"));
                    zip.write(playlist.getBytes(StandardCharsets.UTF_8));
                    zip.putNextEntry(new java.util.zip.ZipEntry("seg0.ts"));
                    zip.write(segment);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                return bytes.toByteArray();
            }
            return name.endsWith(".m3u8") ? playlist : segment;
        });
        // A class's AES key, to the holder of a key session for it
        b.route("keys/*", r -> {
            String id = r.path.substring(5);
            if (!r.need("session").equals(sign("session:" + id + ":" + r.get("user")))) {
                throw new Fail(403, "No key session for this video");
            }
            return java.util.Arrays.copyOf(Base64.getUrlDecoder().decode(sign("key:" + id)), 16);
        });
        b.route("get/get_mpd_drm_links", r -> {
            String id = str(b.need("records", "id", r.need("video_id", "id")), "id");
            JsonObject reply = status(200, "Success");
            reply.addProperty("mpdUrl", "{base}media/" + id + ".mpd");
            reply.addProperty("licenseUrl", "{base}license/" + id + "?token=" + sign("license:" + id));
            return reply;
        });
        b.route("video/*", r -> {
            String[] parts = r.path.split("/");
            JsonObject video = b.need("records", "id", parts[1]);
            JsonObject config = JsonParser.parseString("{\"request\": {\"files\": {\"progressive\": []}}, \"video\": {}}").getAsJsonObject();
            for (String q : str(video, "qualities").split(",")) {
                JsonObject file = new JsonObject();
                file.addProperty("quality", q + "p");
                file.addProperty("url", str(video, "fileLink") + "?quality=" + q);
                config.getAsJsonObject("request").getAsJsonObject("files").getAsJsonArray("progressive").add(file);
            }
            config.getAsJsonObject("video").addProperty("id", str(video, "id"));
            config.getAsJsonObject("video").addProperty("title", str(video, "title"));
            return config;
        });
        b.route("post/generate_key_session", r -> {
            JsonObject reply = new JsonObject();
            String video = r.need("video_id", "videoId");
            b.need("records", "id", video);
            reply.addProperty("video_id", video);
            String user = r.user == null ? "" : str(r.user, "id");
            reply.addProperty("session", sign("session:" + video + ":" + user));
            reply.addProperty("data", "{base}keys/" + video + "?user=" + user + "&session=" + sign("session:" + video + ":" + user));
            return reply;
        });
    }

    /** The seconds since 1970 (UTC) of a class's date and time, 0 when it has none. */
    static long epoch(JsonObject row) {
        String when = str(row, "dateAndTime");
        return when.isEmpty() ? 0 : LocalDateTime.parse(when, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).toEpochSecond(ZoneOffset.UTC);
    }

    /** The exams that the selected rows of a table belong to. */
    static JsonObject exams(Backend b, Req r, String table, String... options) {
        Set<String> ids = b.select(r, table, options).stream().map(row -> str(row, "examId")).collect(Collectors.toSet());
        return page(r, b.table("content").stream().filter(c -> str(c, "kind").equals("exam") && ids.contains(str(c, "id"))).collect(Collectors.toList()));
    }

    static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- doubts

    private static void doubts(Backend b) {
        b.route("doubt/add_doubt", b.add("doubts", "doubt,user_id", "comments=0"));
        b.route("doubt/add_doubt_comment", r -> {
            JsonObject doubt = b.need("doubts", "id", r.need("doubt_id"));
            JsonObject comment = b.row(r, "doubtComments", "comment,user_id");
            comment.addProperty("doubtId", str(doubt, "id"));
            doubt.addProperty("comments", String.valueOf((int) num(doubt, "comments") + 1));
            return ok("Comment added", b.insert("doubtComments", comment));
        });
        b.route("doubt/get_doubt_comments", b.list("doubtComments"));
        b.route("doubt/get_doubt_exams", b.list("content", "kind=exam"));
        b.route("doubt/get_doubt_list", b.list("doubts", "live=", "sort:-id"));
        b.route("doubt/remove_doubt", b.remove("doubts", "doubt_id", "doubtComments.doubtId"));
        b.route("doubt/remove_doubt_comment", r -> {
            JsonObject comment = b.need("doubtComments", "id", r.need("comment_id"));
            b.table("doubtComments").remove(comment);
            JsonObject doubt = b.find("doubts", "id", str(comment, "doubtId"));
            if (doubt != null) {
                doubt.addProperty("comments", String.valueOf((int) num(doubt, "comments") - 1));
            }
            return ok("Removed", comment);
        });
        b.route("get/livedoubt_examsubtopic", b.list("content", "kind=exam"));
        b.route("get/livedoubt_sub_by_exam", b.distinct("records", "subject"));
        b.route("get/livedoubt_topic_by_exam_sub", b.distinct("records", "topic", "subject_id:subject"));
        b.route("post/livedoubt_post", b.add("doubts", "doubt,user_id", "live=1", "status=open"));
        b.route("post/livedoubttimerend_post", r -> {
            JsonObject doubt = b.need("doubts", "id", r.need("doubt_id"));
            doubt.addProperty("status", "closed");
            return ok("Closed", doubt);
        });
        b.route("get/user_live_doubts", b.list("doubts", "live=1", "sort:-id"));
        b.route("post/doubtnut_ask", r -> {
            String name = r.need("image_url").replaceAll(".*/", "").replaceAll("\\.[a-z]+$", "").toLowerCase();
            List<String> words = List.of(name.split("[-_ ]+"));
            b.table("instantDoubts").add(b.row(r, "instantDoubts", "image_url"));
            return page(r, b.table("questions").stream().map(q -> strip(q, "answer", "explanation"))
                    .filter(q -> words.stream().anyMatch(w -> w.length() > 2 && str(q, "question").toLowerCase().contains(w))).collect(Collectors.toList()));
        });
        b.route("post/doubtnut_update_views", r -> {
            b.table("instantDoubtViews").add(b.row(r, "instantDoubtViews", "view_id"));
            return status(200, "Saved");
        });
        b.route("post/doubtnut_view_answer", r -> ok("Success", b.need("questions", "id", r.need("question_id"))));
    }

    static JsonObject strip(JsonObject row, String... columns) {
        JsonObject copy = row.deepCopy();
        for (String column : columns) {
            copy.remove(column);
        }
        return copy;
    }

    // ---- test series, tests, attempts, ranks, OMR and subjective tests; quizzes

    private static void tests(Backend b) {
        Backend.Handler series = b.list("testSeries", "type=test", "bharatstudy_teacher_id:teacherId");
        b.route("get/test_series", series);
        b.route("get/test_series_free", b.list("testSeries", "type=test", "free=true"));
        b.route("get/test_series_live", b.list("testSeries", "type=test", "live=true"));
        b.route("get/purchasedtest_series", b.list("testSeries", "mine"));
        b.route("get/test_seriesbycourseid", series);
        b.route("Test_Series/test_series_by_id", series);
        b.route("get/test_series_categories", b.distinct("testSeries", "category"));
        b.route("get/testseries_categories", b.list("content", "kind=testSeriesCategory"));
        b.route("get/testseries_subjects", b.distinct("tests", "subject", "testseries_id:testSeriesId"));
        Backend.Handler titles = b.list("tests", "subject_id:subject", "test_title_id:id");
        b.route("get/test_titleV2", titles);
        b.route("get/test_titlebycourseidv2", titles);
        b.route("get/test_title_by_id", titles);
        b.route("get/test_subjective_by_id", b.list("tests", "type=subjective"));
        b.route("Test_Series/test_section", b.list("content", "kind=section", "test_title_id:itemId"));
        b.route("get/get_test_termsv2", r -> ok("Success", b.need("tests", "id", r.need("testtitleid"))));
        b.route("terms/*", r -> {
            JsonObject test = b.need("tests", "id", r.path.substring(6));
            long count = b.table("questions").stream().filter(q -> str(q, "testId").equals(str(test, "id"))).count();
            return "<html><body><h1>" + str(test, "title") + "</h1><p>" + count + " questions, " + str(test, "totalMarks")
                    + " marks, " + str(test, "duration") + " minutes. Each wrong answer scores nothing.</p></body></html>";
        });
        b.route("test/paper", r -> {
            JsonObject test = b.need("tests", "id", r.need("id"));
            JsonObject paper = strip(test, "password", "termsUrl", "paperUrl", "questionsUrl", "solutionsUrl");
            paper.addProperty("completed", r.user != null && attempts(b, str(r.user, "id"), str(test, "id")).stream().anyMatch(a -> str(a, "completed").equals("true")));
            paper.add("questions", Backend.array(questions(b, "testId", str(test, "id"), false)));
            return paper;
        });
        b.route("test/questions", r -> Backend.array(questions(b, "testId", str(b.need("tests", "id", r.need("id")), "id"), false)));
        b.route("test/solutions", r -> Backend.array(questions(b, "testId", str(b.need("tests", "id", r.need("id")), "id"), true)));
        b.route("test/omr", r -> page(r, questions(b, "testId", str(b.need("tests", "id", r.need("id")), "id"), false)));
        b.route("Test_Series/end_test_attemptv4", r -> end(b, r, "mcq"));
        b.route("test_omr/end_test_attemptv4", r -> end(b, r, "omr"));
        b.route("Test_Series/check_test_attempts", b.list("attempts", "kind=mcq"));
        b.route("test_omr/check_test_attempts", b.list("attempts", "kind=omr"));
        b.route("Test_Series/test_attempt_with_urls", r -> withUrls(b, r, "mcq"));
        b.route("test_omr/test_attempt_with_urls", r -> withUrls(b, r, "omr"));
        b.route("test_omr/start_test", r -> {
            b.need("tests", "id", r.need("test_id", "testId"));
            JsonObject attempt = new JsonObject();
            attempt.addProperty("userId", r.need("user_id", "userId"));
            attempt.addProperty("testId", r.need("test_id", "testId"));
            attempt.addProperty("kind", "omr");
            attempt.addProperty("completed", false);
            return ok("Started", b.insert("attempts", attempt));
        });
        Backend.Handler reattempt = r -> {
            String user = r.need("userId", "user_id");
            String test = r.need("testId", "test_id");
            int removed = attempts(b, user, test).size();
            b.table("attempts").removeIf(a -> str(a, "userId").equals(user) && str(a, "testId").equals(test));
            if (removed == 0) {
                throw new Fail(404, "No attempt to repeat");
            }
            return r.path.startsWith("test_omr") ? ok("You can attempt the test again", removed) : status(200, "You can attempt the test again");
        };
        b.route("Test_Series/reattempt_test", reattempt);
        b.route("test_omr/reattempt_test", reattempt);
        b.route("Test_Series/get_test_analysis_url", r -> {
            JsonObject attempt = latest(b, r.need("user_id", "userid"), r.need("test_id"));
            JsonObject reply = status(200, "Success");
            reply.addProperty("url", "{base}test/analysis?attempt_id=" + str(attempt, "id"));
            return reply;
        });
        b.route("test/analysis", r -> {
            JsonObject attempt = b.need("attempts", "id", r.need("attempt_id"));
            JsonObject reply = ok("Success", attempt);
            rank(b, reply, str(attempt, "kind"), str(attempt, "testId"), num(attempt, "marks"));
            return reply;
        });
        b.route("get/get_test_rankv2", r -> rank(b, status(200, "Success"), "mcq", r.need("test_id"), Double.parseDouble(r.need("marks"))));
        b.route("get/get_omr_test_rank", r -> rank(b, status(200, "Success"), "omr", r.need("test_id"), Double.parseDouble(r.need("marks"))));
        b.route("get/get_quiz_rank", r -> rank(b, status(200, "Success"), "quiz", r.need("quiz_id"), Double.parseDouble(r.need("marks"))));
        b.route("get/get_top_test_scorers", top(b, "mcq"));
        b.route("get/get_top_omr_test_scorers", top(b, "omr"));
        b.route("get/get_top_subjective_test_scorers", top(b, "subjective"));
        b.route("get/get_top_quiz_scorers", top(b, "quiz"));
        b.route("Test_Series/report_question", b.add("reports", "questionId"));
        b.route("Test_Series/report_question_quiz", b.add("reports", "questionId"));
        b.route("post/postsubjectivetest", r -> {
            b.need("tests", "id", r.need("testId"));
            JsonObject attempt = b.row(r, "attempts", "userId,answerUrl", "kind=subjective", "completed=false");
            b.insert("attempts", attempt);
            return status(200, "Answer sheet submitted for evaluation");
        });
        b.route("get/getsubjectivetestattempt", r -> ok("Success", latest(b, r.need("userid"), r.need("test_id"))));
        b.route("post/offline_test", r -> {
            JsonObject attempt = new JsonObject();
            attempt.addProperty("userId", r.need("user_id", "userid"));
            attempt.addProperty("testId", str(b.need("tests", "id", r.need("test_id")), "id"));
            attempt.addProperty("kind", "offline");
            attempt.addProperty("marks", r.need("marks"));
            attempt.addProperty("completed", true);
            b.insert("attempts", attempt);
            return status(200, "Result saved");
        });
        b.route("get/test_pass_subscription", r -> page(r, b.table("orders").stream().filter(o -> str(o, "userId").equals(str(r.user(), "id"))
                && str(o, "itemtypeid").equals("3") && str(o, "status").equals("paid")).collect(Collectors.toList())));

        b.route("get/quiztitles", b.list("quizzes", "uniqueexam:examId"));
        b.route("get/quiztitlesbycourse", b.list("quizzes"));
        b.route("get/quiztitlebyid", b.list("quizzes", "quiz_title_id:id"));
        b.route("get/quizquestion", b.list("questions"));
        b.route("get/quiz_test_series", b.list("testSeries", "type=quiz"));
        b.route("get/quizuniqueexams", r -> exams(b, r, "quizzes"));
        b.route("post/quizattempt", r -> {
            JsonObject answers = JsonParser.parseString(r.need("answer")).getAsJsonObject();
            JsonObject attempt = score(b, "quizId", str(b.need("quizzes", "id", r.need("quizid")), "id"), answers);
            attempt.addProperty("userId", r.need("userid"));
            attempt.addProperty("kind", "quiz");
            return ok("Quiz submitted", b.insert("attempts", attempt));
        });
    }

    static List<JsonObject> questions(Backend b, String column, String id, boolean solutions) {
        return b.table("questions").stream().filter(q -> str(q, column).equals(id))
                .map(q -> solutions ? q : strip(q, "answer", "explanation")).collect(Collectors.toList());
    }

    static List<JsonObject> attempts(Backend b, String user, String test) {
        return b.table("attempts").stream().filter(a -> str(a, "userId").equals(user) && str(a, "testId").equals(test)).collect(Collectors.toList());
    }

    static JsonObject latest(Backend b, String user, String test) {
        List<JsonObject> attempts = attempts(b, user, test);
        if (attempts.isEmpty()) {
            throw new Fail(404, "No attempt yet");
        }
        return attempts.get(attempts.size() - 1);
    }

    /** Scores answers (question id to option letter) against the questions whose column has this id. */
    static JsonObject score(Backend b, String column, String id, JsonObject answers) {
        int marks = 0;
        int max = 0;
        int correct = 0;
        int wrong = 0;
        for (JsonObject q : questions(b, column, id, true)) {
            max += (int) num(q, "marks");
            JsonElement answer = answers.get(str(q, "id"));
            if (answer != null && answer.getAsString().equalsIgnoreCase(str(q, "answer"))) {
                marks += (int) num(q, "marks");
                correct++;
            } else if (answer != null && !answer.getAsString().isEmpty()) {
                wrong++;
            }
        }
        JsonObject attempt = new JsonObject();
        attempt.addProperty(column.equals("quizId") ? "testId" : column, id);
        attempt.addProperty("marks", String.valueOf(marks));
        attempt.addProperty("maxMarks", String.valueOf(max));
        attempt.addProperty("correct", String.valueOf(correct));
        attempt.addProperty("wrong", String.valueOf(wrong));
        attempt.addProperty("completed", true);
        return attempt;
    }

    /** Ends an attempt: scores the answers of the JSON body and stores the attempt. */
    static JsonObject end(Backend b, Req r, String kind) {
        String test = str(b.need("tests", "id", r.need("testId", "test_id")), "id");
        String user = r.need("userId", "user_id");
        JsonObject answers = r.json != null && r.json.has("answers") ? r.json.getAsJsonObject("answers") : new JsonObject();
        JsonObject attempt = score(b, "testId", test, answers);
        attempt.addProperty("userId", user);
        JsonObject named = b.find("users", "id", user);
        attempt.addProperty("userName", named == null ? "" : str(named, "name"));
        attempt.addProperty("kind", kind);
        b.table("attempts").removeIf(a -> str(a, "userId").equals(user) && str(a, "testId").equals(test) && str(a, "completed").equals("false"));
        return urls(ok("Test submitted", b.insert("attempts", attempt)), test, str(attempt, "id"));
    }

    static JsonObject withUrls(Backend b, Req r, String kind) {
        JsonObject attempt = latest(b, r.need("user_id", "userid"), r.need("test_id"));
        if (!str(attempt, "kind").equals(kind)) {
            throw new Fail(404, "No attempt yet");
        }
        return urls(ok("Success", attempt), str(attempt, "testId"), str(attempt, "id"));
    }

    static JsonObject urls(JsonObject reply, String test, String attempt) {
        reply.addProperty("questionsUrl", "{base}test/questions?id=" + test);
        reply.addProperty("solutionsUrl", "{base}test/solutions?id=" + test);
        reply.addProperty("analysisUrl", "{base}test/analysis?attempt_id=" + attempt);
        return reply;
    }

    /** Adds to a reply the rank of these marks among the best completed attempt of each user, and the number of users ranked. */
    static JsonObject rank(Backend b, JsonObject reply, String kind, String test, double marks) {
        Map<String, Double> best = best(b, kind, test);
        reply.addProperty("rank", 1 + best.values().stream().filter(m -> m > marks).count());
        reply.addProperty("total", best.size());
        return reply;
    }

    static Map<String, Double> best(Backend b, String kind, String test) {
        Map<String, Double> best = new HashMap<>();
        b.table("attempts").stream().filter(a -> str(a, "kind").equals(kind) && str(a, "testId").equals(test) && str(a, "completed").equals("true"))
                .forEach(a -> best.merge(str(a, "userId"), num(a, "marks"), Math::max));
        return best;
    }

    /** The best completed attempt of each user at a test or quiz, highest marks first, ten at most. */
    static Backend.Handler top(Backend b, String kind) {
        return r -> {
            String test = r.need("test_id", "quiz_id");
            Map<String, JsonObject> best = new HashMap<>();
            b.table("attempts").stream().filter(a -> str(a, "kind").equals(kind) && str(a, "testId").equals(test) && str(a, "completed").equals("true"))
                    .forEach(a -> best.merge(str(a, "userId"), a, (x, y) -> num(y, "marks") > num(x, "marks") ? y : x));
            List<JsonObject> rows = best.values().stream().sorted(Comparator.comparingDouble((JsonObject a) -> num(a, "marks")).reversed())
                    .limit(10).collect(Collectors.toList());
            return page(r, rows);
        };
    }

    // ---- study material, notes, current affairs, protected PDFs

    private static void material(Backend b) {
        b.route("get/notes_list", b.list("materials", "type=notes"));
        b.route("get/notes_unique_categories", b.distinct("materials", "category", "type=notes"));
        b.route("get/notes2_list", b.list("materials", "type=notes2"));
        b.route("get/notes2_unique_categories", b.distinct("materials", "category", "type=notes2"));
        b.route("get/pdfsection", b.list("materials", "type=pdf"));
        b.route("get/studymaterial_unique_categories", b.distinct("materials", "category", "type=study"));
        b.route("get/studymaterialbytype", b.list("materials"));
        b.route("get/currentaffairs", b.list("currentAffairs", "type=1|2", "sort:-date"));
        b.route("get/exam_notes", b.list("currentAffairs", "type=3", "sort:-date"));
        b.route("get/current_affairs_byte", b.list("currentAffairs", "type=1|2", "sort:-date"));
        b.route("api/password-protect-pdf2", r -> {
            String url = r.need("url", "pdf_url");
            return ProtectedPdf.lock(file(b, url.substring(url.indexOf("files/") + 6)), r.need("password"));
        });
    }

    /** A stored file: an upload, or a PDF of the study material or course content that links to it. */
    static byte[] file(Backend b, String key) {
        byte[] file = b.uploads.get(key);
        if (file != null) {
            return file;
        }
        for (String[] source : new String[][] {{"materials", "pdfLink"}, {"records", "fileLink"}}) {
            JsonObject row = b.find(source[0], source[1], "{base}files/" + key);
            if (row != null) {
                return ProtectedPdf.page(str(row, "title"));
            }
        }
        throw new Fail(404, "No such file: " + key);
    }

    /** An image that the content or the configuration names: a PNG of one colour, made from its address. */
    static byte[] image(Backend b, String link) {
        if (b.find("content", "image", link) == null && b.find("configuration", "value", link) == null) {
            throw new Fail(404, "No such image: " + link);
        }
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(link.hashCode() & 0xffffff));
        graphics.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    // ---- store and delivery

    private static void store(Backend b) {
        b.route("get/productlist", b.list("products"));
        b.route("get/product_by_id", b.list("products", "product_id:id"));
        b.route("get/product_by_teacher_id", b.list("products"));
        b.route("get/getallproductcategory", b.distinct("products", "category"));
        b.route("get/getallproductsubcatbycat", b.distinct("products", "subCategory"));
        b.route("get/getallproductbycatandsubcat", b.list("products"));
        b.route("get/verify_pincode", r -> ok("We deliver to this pincode", b.need("pincodes", "id", r.need("pincode"))));
        b.route("post/savepaymentaddressdetails", r -> {
            JsonObject pincode = b.need("pincodes", "id", r.need("pincode"));
            JsonObject address = b.row(r, "addresses", "address,pincode", "city=" + str(pincode, "city"), "state=" + str(pincode, "state"));
            return ok("Address saved", b.insert("addresses", address));
        });
        b.route("post/submit_order", r -> {
            JsonObject order = b.need("orders", "id", r.need("purchase_id"));
            if (!str(order, "userId").equals(r.need("user_id")) || !str(order, "status").equals("paid")
                    || !str(order, "itemtypeid").equals("4") || !str(order, "itemid").equals(r.need("product_id"))) {
                throw new Fail(400, "This product has not been paid for");
            }
            JsonObject pincode = b.need("pincodes", "id", r.need("pincode"));
            order.addProperty("address", r.need("address") + ", " + str(pincode, "city") + ", " + str(pincode, "state") + " " + r.need("pincode"));
            order.addProperty("status", "shipped");
            return ok("Order placed", order);
        });
    }

    // ---- orders, payments, coupons

    private static void payments(Backend b) {
        Backend.Handler create = r -> {
            JsonObject user = r.user();
            String type = r.need("itemtype");
            String id = r.need("itemid");
            if (b.bought(str(user, "id"), type).contains(id)) {
                throw new Fail(409, "Already purchased");
            }
            JsonObject discount = discount(b, type, id, r.get("coupon_code"));
            return ok("Order created", order(b, str(user, "id"), type, id, str(discount, "finalAmount"), r.get("coupon_code"), "created"));
        };
        b.route("post/createorderv2", create);
        b.route("post/createOrderForStudyPass", create);
        b.route("post/createOrderForCart", r -> {
            JsonObject user = r.user();
            int total = 0;
            JsonArray items = r.json == null || !r.json.has("items") ? new JsonArray() : r.json.getAsJsonArray("items");
            if (items.isEmpty()) {
                throw new Fail(400, "The cart is empty");
            }
            for (JsonElement item : items) {
                JsonObject o = item.getAsJsonObject();
                total += (int) Double.parseDouble(str(discount(b, str(o, "itemtype"), str(o, "itemid"), null), "finalAmount"));
            }
            JsonObject order = order(b, str(user, "id"), "cart", "", String.valueOf(total), "", "created");
            order.add("items", items);
            return ok("Order created", order);
        });
        b.route("post/purchaseapiv5", r -> {
            String user = r.need("userid");
            String type = r.need("itemtype");
            String id = r.need("itemid");
            JsonObject order = b.table("orders").stream().filter(o -> str(o, "userId").equals(user) && str(o, "itemtypeid").equals(type)
                    && str(o, "itemid").equals(id) && str(o, "status").equals("created")).findFirst().orElse(null);
            double due = order != null ? num(order, "amount") : Double.parseDouble(str(discount(b, type, id, null), "finalAmount"));
            if (Double.parseDouble(r.need("amount")) < due) {
                throw new Fail(400, "The amount paid is less than the price");
            }
            order = order != null ? order : order(b, user, type, id, r.need("amount"), "", "created");
            order.addProperty("status", "paid");
            order.addProperty("transactionId", r.need("transactionid"));
            return ok("Purchase complete", order);
        });
        b.route("generateChecksum.php", r -> {
            TreeMap<String, String> fields = new TreeMap<>(r.p);
            r.need("MID", "ORDER_ID", "TXN_AMOUNT");
            JsonObject reply = status(200, "Success");
            reply.addProperty("checksumHash", sign(fields.toString()));
            reply.addProperty("orderId", r.need("ORDER_ID"));
            return reply;
        });
        b.route("post/generatePaymentLink", r -> {
            JsonObject lead = b.row(r, "paymentLinks", "user_id,item_id,item_type,amount,submitted_phoneno");
            b.insert("paymentLinks", lead);
            lead.addProperty("link", "{base}pay/" + str(lead, "id"));
            return ok("The payment link was sent to " + r.need("submitted_phoneno"), lead);
        });
        b.route("post/create_transaction", r -> {
            String user = r.user != null ? str(r.user, "id") : r.need("phone");
            JsonObject order = order(b, user, r.need("item_type"), r.need("item_id"), r.need("amount"), r.get("coupon_code"), "created");
            order.addProperty("transactionId", "txn_" + str(order, "id"));
            order.addProperty("link", "{base}pay/" + str(order, "id"));
            return ok("Transaction created", order);
        });
        b.route("post/insertleadsdata", b.add("leads", "userid,itemid,itemtype"));
        b.route("post/emi_request", r -> {
            b.insert("emiRequests", b.row(r, "emiRequests", "userid,itemid,itemtype,phone"));
            return status(200, "We will call you about EMI options");
        });
        Backend.Handler free = r -> {
            JsonObject user = r.user();
            String type = r.need("item_type");
            String id = r.need("item_id");
            JsonObject discount = discount(b, type, id, r.get("coupon_code"));
            if (Double.parseDouble(str(discount, "finalAmount")) > 0) {
                throw new Fail(400, "This item is not free");
            }
            return ok("Added to your purchases", order(b, str(user, "id"), type, id, "0", r.get("coupon_code"), "paid"));
        };
        b.route("post/add_free_purchase", free);
        b.route("get/discount_coupon", r -> ok("Coupon applied", discount(b, r.need("item_type"), r.need("item_id"), r.need("coupon_code"))));
        Backend.Handler featured = r -> {
            String type = r.get("item_type") == null ? "1" : r.get("item_type");
            String id = r.need("item_id", "course_id");
            return page(r, b.table("coupons").stream().filter(c -> str(c, "featured").equals("true") && fits(c, type, id)).collect(Collectors.toList()));
        };
        b.route("get/featured_discounts_by_item", featured);
        b.route("get/featured_discounts_by_courseid", featured);
        b.route("get/get_all_purchases", r -> {
            String user = r.need("userid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : b.table("orders")) {
                if (str(order, "userId").equals(user) && str(order, "status").matches("paid|shipped")) {
                    JsonObject copy = order.deepCopy();
                    JsonArray courses = new JsonArray();
                    JsonObject course = str(order, "itemtypeid").equals("1") ? b.find("courses", "id", str(order, "itemid")) : null;
                    if (course != null) {
                        JsonObject c = new JsonObject();
                        c.addProperty("id", str(course, "id"));
                        c.addProperty("courseName", str(course, "courseName"));
                        courses.add(c);
                    }
                    copy.add("course", courses);
                    rows.add(copy);
                }
            }
            return page(r, rows);
        });
        b.route("post/validate_broker_id_and_add_purchase", r -> {
            JsonObject broker = b.need("brokers", "id", r.need("broker_id"));
            if (!str(broker, "type").equals(r.need("broker_type"))) {
                throw new Fail(400, "The broker type does not match");
            }
            JsonObject order = order(b, str(r.user(), "id"), r.need("item_type"), r.need("item_id"), "0", "", "paid");
            order.addProperty("transactionId", "broker:" + str(broker, "id"));
            return ok("Added to your purchases", order);
        });
        b.route("post/qr_code_validation", r -> {
            JsonObject code = b.need("qrCodes", "id", r.need("code"));
            if (str(code, "used").equals("true")) {
                throw new Fail(409, "This code has been used");
            }
            code.addProperty("used", "true");
            order(b, r.need("user_id"), str(code, "itemtypeid"), str(code, "itemid"), "0", "", "paid").addProperty("transactionId", "qr:" + str(code, "id"));
            return status(200, "Code accepted; the item is in your purchases");
        });
        b.route("qr/create", r -> {
            JsonObject discount = discount(b, r.need("item_type"), r.need("item_id"), r.get("coupon_code"));
            JsonObject order = order(b, r.need("user_id"), r.need("item_type"), r.need("item_id"), str(discount, "finalAmount"), r.get("coupon_code"), "created");
            order.addProperty("link", "upi://pay?pa=tornevo@upi&am=" + str(order, "amount") + "&tr=" + str(order, "id"));
            return ok("Scan the code to pay", order);
        });
        b.route("qr/status", r -> ok("Success", b.need("orders", "id", r.need("order_id", "id"))));
        b.route("post/item_access_requests", r -> {
            b.insert("accessRequests", b.row(r, "accessRequests", "userId,itemId,itemType"));
            return status(200, "Your request was sent");
        });
    }

    static JsonObject order(Backend b, String user, String type, String id, String amount, String coupon, String status) {
        JsonObject order = new JsonObject();
        order.addProperty("userId", user);
        order.addProperty("itemid", id);
        order.addProperty("itemtypeid", type);
        order.addProperty("amount", amount);
        order.addProperty("couponCode", coupon == null ? "" : coupon);
        order.addProperty("status", status);
        return b.insert("orders", order);
    }

    static boolean fits(JsonObject coupon, String type, String id) {
        return (str(coupon, "itemType").isEmpty() || str(coupon, "itemType").equals(type)) && (str(coupon, "itemId").isEmpty() || str(coupon, "itemId").equals(id));
    }

    /** An item's price with a coupon (none when null) applied: 404 for an unknown item or coupon, 400 for a coupon not valid on the item. */
    static JsonObject discount(Backend b, String type, String id, String code) {
        String table = Backend.ITEM_TABLES.get(type);
        if (table == null) {
            throw new Fail(400, "Unknown item type " + type);
        }
        double price = num(b.need(table, "id", id), "price");
        JsonObject result = new JsonObject();
        double off = 0;
        if (code != null && !code.isEmpty()) {
            JsonObject coupon = b.need("coupons", "couponCode", code);
            if (!fits(coupon, type, id)) {
                throw new Fail(400, "This coupon is not valid for this item");
            }
            off = Math.round(price * num(coupon, "discount") / 100);
            result.addProperty("couponCode", code);
            result.addProperty("discount", str(coupon, "discount"));
        }
        result.addProperty("itemType", type);
        result.addProperty("itemId", id);
        result.addProperty("discountAmount", String.valueOf((long) off));
        result.addProperty("finalAmount", String.valueOf((long) (price - off)));
        return result;
    }

    // ---- stock-market data

    private static void stocks(Backend b) {
        b.route("get-all-shares", b.list("stocks", "commodity=false"));
        b.route("get-commodities", b.list("stocks", "commodity=true"));
        b.route("get-featured-stocks", b.list("stocks", "featured=true"));
        b.route("get-sen-nifty-stocks", b.list("stocks", "index=sensex|nifty"));
        b.route("get-share-details", b.list("stocks", "ticker_id:id"));
        b.route("get-top-gainers", r -> page(r, b.select(r, "stocks", "commodity=false", "sort:-change").stream().filter(s -> num(s, "change") > 0).collect(Collectors.toList())));
        b.route("get-top-loosers", r -> page(r, b.select(r, "stocks", "commodity=false", "sort:change").stream().filter(s -> num(s, "change") < 0).collect(Collectors.toList())));
        b.route("get-trending-news", b.list("content", "kind=news", "sort:-date"));
        b.route("get/get_stock_companies", b.list("stocks", "commodity=false"));
    }

    // ---- search and eligibility, uploads, help and leads, admin messages

    private static void misc(Backend b) {
        b.route("get/search", r -> {
            r.need("search");
            JsonObject reply = status(200, "Success");
            reply.add("courses", GSON.toJsonTree(b.select(r, "courses", "type=course")));
            reply.add("testSeries", GSON.toJsonTree(b.select(r, "testSeries")));
            reply.add("materials", GSON.toJsonTree(b.select(r, "materials")));
            reply.add("products", GSON.toJsonTree(b.select(r, "products")));
            return reply;
        });
        b.route("get/eligible_items", r -> {
            int age = Integer.parseInt(r.need("age"));
            int level = List.of("10th", "12th", "graduate").indexOf(r.need("qualification"));
            Set<String> exams = b.table("content").stream().filter(e -> str(e, "kind").equals("exam")
                    && List.of("10th", "12th", "graduate").indexOf(str(e, "description")) <= level
                    && age >= Integer.parseInt(str(e, "value").split("-")[0]) && age <= Integer.parseInt(str(e, "value").split("-")[1]))
                    .map(e -> str(e, "id")).collect(Collectors.toSet());
            JsonObject reply = status(200, exams.isEmpty() ? "No exam fits" : "Success");
            reply.add("courses", GSON.toJsonTree(b.table("courses").stream().filter(c -> exams.contains(str(c, "examId"))
                    && str(c, "type").equals("course") && !str(c, "disabled").equals("true")).collect(Collectors.toList())));
            return reply;
        });
        b.route("post/generateTencentPresignedUrl", r -> {
            String key = UUID.randomUUID().toString().substring(0, 8) + "/" + r.need("fileName").replaceAll("[^A-Za-z0-9._-]", "_");
            JsonObject reply = status(200, "Success");
            reply.addProperty("presignedUrl", "{base}upload/" + key + "?signature=" + sign("upload:" + key));
            reply.addProperty("fileUrl", "{base}files/" + key);
            return reply;
        });
        b.route("upload/*", r -> {
            String key = r.path.substring(7);
            if (!r.method.equals("PUT") || !sign("upload:" + key).equals(r.get("signature"))) {
                throw new Fail(403, "Bad upload link");
            }
            b.uploads.put(key, r.bytes);
            return status(200, "Uploaded");
        });
        b.route("files/*", r -> file(b, r.path.substring(6)));
        b.route("img/*", r -> image(b, "{base}" + r.path));
        b.route("post/help", r -> ok("We will get back to you", b.insert("help", b.row(r, "help", "email,issue", "status=open"))));
        b.route("get/userhelp", b.list("help", "sort:-id"));
        b.route("post/demo_leads", b.add("leads", "phone"));
        b.route("post/revisionclass", r -> {
            b.need("courses", "id", r.need("courseId"));
            b.insert("revisionRequests", b.row(r, "revisionRequests", "userId,topic"));
            return status(200, "Revision class requested");
        });
        // Stands in for Firebase Cloud Messaging's HTTP v1 send call. FCM checks an OAuth 2.0
        // access token, but here any non-empty Bearer value passes, because Req skips its token
        // lookup for appx-admin paths. The message is only stored in the messages table, never
        // delivered.
        b.route("appx-admin/messages:send", r -> {
            String auth = r.headers.getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ") || auth.length() <= 7) {
                throw new Fail(401, "Missing credentials");
            }
            JsonObject message = r.json == null ? null : r.json.getAsJsonObject("message");
            // FCM also accepts a condition as the target, but this stub answers a condition-only
            // message with 400. It also accepts a message that sets both topic and token, which
            // FCM rejects because it allows exactly one target.
            if (message == null || !(message.has("topic") || message.has("token"))) {
                throw new Fail(400, "A message needs a topic or token");
            }
            JsonObject stored = b.insert("messages", message.deepCopy());
            JsonObject reply = new JsonObject();
            // FCM names a sent message projects/<project>/messages/<id>, but here the name is
            // messages/ followed by the stored row's id.
            reply.addProperty("name", "messages/" + str(stored, "id"));
            return reply;
        });
    }
}

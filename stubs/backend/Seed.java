package backend;

/** The backend stand-in's starting data: one table of JSON rows per name; "{base}" stands for the stand-in's address. */
final class Seed {
    static final String JSON = """
{
"users": [
 {"id": "1", "name": "Asha Verma", "email": "asha@example.com", "phone": "9876543210", "username": "asha", "password": "secret1",
  "state": "Delhi", "district": "New Delhi", "infoOne": "Graduate", "aadharImage": "", "aadharStatus": "0", "appCategory": "1", "isBlank": false}
],
"courses": [
 {"id": "1", "courseName": "SSC CGL Complete Course", "courseSlug": "ssc-cgl-complete", "type": "course", "examId": "1", "teacherId": "1", "category": "SSC", "subCategory": "CGL", "price": "999", "mrp": "1999", "likes": "12", "featured": true, "free": false, "description": "Every topic of the SSC CGL syllabus in live classes: quantitative aptitude, reasoning, English and general awareness, with weekly mock tests and their analysis."},
 {"id": "2", "courseName": "Quant Crash Course", "courseSlug": "quant-crash", "type": "course", "examId": "1", "teacherId": "2", "category": "SSC", "subCategory": "Maths", "price": "0", "mrp": "0", "likes": "30", "featured": false, "free": true, "linked": true},
 {"id": "3", "courseName": "Bank PO Prelims", "courseSlug": "bank-po-prelims", "type": "course", "examId": "2", "teacherId": "2", "category": "Banking", "subCategory": "PO", "price": "499", "mrp": "999", "likes": "4", "featured": true, "free": false, "linked": true, "book": "1"},
 {"id": "4", "courseName": "NEET Batches", "courseSlug": "neet-batches", "type": "folder", "examId": "3", "category": "Medical"},
 {"id": "5", "courseName": "NEET Biology", "courseSlug": "neet-biology", "type": "course", "parentId": "4", "examId": "3", "teacherId": "3", "category": "Medical", "subCategory": "Biology", "price": "1499", "mrp": "2999", "likes": "9", "free": false},
 {"id": "6", "courseName": "NEET Physics Drive Notes", "courseSlug": "neet-physics-drive", "type": "gd", "examId": "3", "teacherId": "3", "category": "Medical", "subCategory": "Physics", "price": "199", "mrp": "399"},
 {"id": "7", "courseName": "Delhi Classroom Batch", "courseSlug": "delhi-classroom", "type": "offline", "examId": "1", "teacherId": "1", "category": "Delhi", "price": "4999", "mrp": "5999"},
 {"id": "8", "courseName": "SSC + Bank Combo", "courseSlug": "ssc-bank-combo", "type": "combo", "courses": "1,3", "examId": "1", "category": "SSC", "price": "1299", "mrp": "2498"},
 {"id": "9", "courseName": "Old Reasoning Course", "courseSlug": "old-reasoning", "type": "course", "examId": "1", "teacherId": "2", "price": "99", "disabled": "true"},
 {"id": "10", "courseName": "CTET Complete Course", "courseSlug": "ctet-complete", "type": "course", "category": "Teaching", "price": "799", "comingSoon": true}
],
"records": [
 {"id": "1", "courseId": "1", "examId": "1", "title": "Percentages live", "materialType": "VIDEO", "type": "live", "liveStatus": "1", "subject": "Maths", "topic": "Arithmetic", "concept": "Percentages", "dateAndTime": "2026-12-16 18:00", "fileLink": "{base}media/1.m3u8", "qualities": "360,720", "views": "120", "free": false},
 {"id": "2", "courseId": "1", "examId": "1", "title": "Profit and loss", "materialType": "VIDEO", "type": "live", "liveStatus": "2", "subject": "Maths", "topic": "Arithmetic", "concept": "Profit and Loss", "dateAndTime": "2026-12-10 18:00", "fileLink": "{base}media/2.mp4", "qualities": "240,480,720", "views": "340", "free": true},
 {"id": "3", "courseId": "1", "examId": "1", "title": "Syllogism", "materialType": "VIDEO", "type": "live", "liveStatus": "0", "subject": "Reasoning", "topic": "Logic", "concept": "Syllogism", "dateAndTime": "2026-12-20 10:00", "views": "0", "free": false},
 {"id": "4", "courseId": "1", "title": "Notes", "materialType": "FOLDER"},
 {"id": "5", "courseId": "1", "parentId": "4", "title": "Percentages notes", "materialType": "PDF", "fileLink": "{base}files/percentages.pdf", "free": true},
 {"id": "6", "examId": "1", "title": "Number system in 30 minutes", "materialType": "VIDEO", "type": "youtube", "liveStatus": "2", "subject": "Maths", "topic": "Number System", "concept": "Divisibility", "dateAndTime": "2026-12-12 09:00", "fileLink": "nsys30min01", "channelId": "UCsscmaths", "qualities": "360", "views": "900", "free": true},
 {"id": "7", "examId": "3", "title": "Cell biology basics", "materialType": "VIDEO", "type": "youtube", "liveStatus": "2", "subject": "Biology", "topic": "Cell", "concept": "Organelles", "dateAndTime": "2026-12-14 09:00", "fileLink": "cellbio0001", "channelId": "UCneetbio", "views": "450", "free": true},
 {"id": "8", "examId": "1", "title": "Current affairs live", "materialType": "VIDEO", "type": "youtube", "liveStatus": "1", "subject": "GK", "topic": "Current Affairs", "dateAndTime": "2026-12-16 08:00", "fileLink": "cagklive001", "channelId": "UCsscmaths", "qualities": "360", "views": "75", "free": true},
 {"id": "9", "examId": "2", "title": "Banking awareness podcast", "materialType": "AUDIO", "type": "audio", "liveStatus": "2", "subject": "Banking", "dateAndTime": "2026-12-11 07:00", "fileLink": "{base}media/9.mp3", "free": true},
 {"id": "10", "courseId": "3", "examId": "2", "title": "Doubt session", "materialType": "VIDEO", "type": "meeting", "liveStatus": "0", "subject": "Reasoning", "dateAndTime": "2026-12-21 19:00", "free": false},
 {"id": "11", "courseId": "1", "examId": "1", "title": "Time and work", "materialType": "VIDEO", "type": "live", "liveStatus": "2", "subject": "Maths", "topic": "Arithmetic", "dateAndTime": "2026-12-13 18:00", "fileLink": "{base}media/11.m3u8", "qualities": "360,720", "views": "80", "free": true},
 {"id": "12", "examId": "1", "title": "Reading comprehension", "materialType": "VIDEO", "type": "web", "liveStatus": "1", "subject": "English", "dateAndTime": "2026-12-16 11:00", "fileLink": "{base}video/12", "qualities": "480", "views": "40", "free": true},
 {"id": "13", "examId": "1", "title": "Grammar basics", "materialType": "VIDEO", "type": "web", "liveStatus": "2", "subject": "English", "dateAndTime": "2026-12-09 11:00", "fileLink": "{base}video/13", "qualities": "480,720", "views": "60", "free": true}
],
"teachers": [
 {"id": "1", "name": "R. Sharma", "subject": "Maths", "rating": "4.5", "ratings": "10"},
 {"id": "2", "name": "P. Iyer", "subject": "Reasoning", "rating": "4.0", "ratings": "4"},
 {"id": "3", "name": "Dr. N. Mehta", "subject": "Biology", "rating": "4.8", "ratings": "25"}
],
"testSeries": [
 {"id": "1", "title": "SSC CGL Mock Tests", "type": "test", "courseId": "1", "examId": "1", "teacherId": "1", "category": "SSC", "price": "299", "mrp": "599", "free": false, "live": false},
 {"id": "2", "title": "Free NEET Tests", "type": "test", "examId": "3", "teacherId": "3", "category": "Medical", "price": "0", "free": true, "live": true},
 {"id": "3", "title": "Daily Quizzes", "type": "quiz", "examId": "1", "category": "SSC", "price": "0", "free": true, "live": false}
],
"tests": [
 {"id": "1", "testSeriesId": "1", "courseId": "1", "subject": "Maths", "title": "Mock Test 1", "type": "mcq", "password": "", "duration": "10", "totalMarks": "6", "freeFlag": "0", "uiType": "KVS",
  "termsUrl": "{base}terms/1", "paperUrl": "{base}test/paper?id=1", "questionsUrl": "{base}test/questions?id=1", "solutionsUrl": "{base}test/solutions?id=1"},
 {"id": "2", "testSeriesId": "1", "courseId": "1", "subject": "Reasoning", "title": "Mock Test 2", "type": "mcq", "password": "cgl2026", "duration": "15", "totalMarks": "0", "freeFlag": "0",
  "termsUrl": "{base}terms/2", "paperUrl": "{base}test/paper?id=2", "questionsUrl": "{base}test/questions?id=2", "solutionsUrl": "{base}test/solutions?id=2"},
 {"id": "3", "testSeriesId": "2", "courseId": "3", "subject": "Biology", "title": "NEET Biology OMR Test", "type": "omr", "password": "", "duration": "5", "totalMarks": "8", "freeFlag": "1",
  "termsUrl": "{base}terms/3", "paperUrl": "{base}test/paper?id=3", "questionsUrl": "{base}test/questions?id=3", "solutionsUrl": "{base}test/solutions?id=3"},
 {"id": "4", "testSeriesId": "2", "subject": "Biology", "title": "Descriptive Biology", "type": "subjective", "password": "", "duration": "60", "totalMarks": "50", "freeFlag": "1", "termsUrl": "{base}terms/4"}
],
"questions": [
 {"id": "1", "testId": "1", "sectionId": "1", "question": "What is 20% of 150?", "options": ["20", "30", "35", "40"], "answer": "B", "explanation": "150 x 0.2 = 30", "marks": "2"},
 {"id": "2", "testId": "1", "sectionId": "1", "question": "A price rises from 80 to 100. By what percent did it rise?", "options": ["20", "25", "30", "40"], "answer": "B", "explanation": "20 / 80 = 25%", "marks": "2"},
 {"id": "3", "testId": "1", "sectionId": "2", "question": "Next in the series 2, 6, 12, 20, ?", "options": ["28", "30", "32", "36"], "answer": "B", "explanation": "Differences 4, 6, 8, 10", "marks": "2"},
 {"id": "4", "testId": "3", "question": "The powerhouse of the cell is the", "options": ["Nucleus", "Ribosome", "Mitochondrion", "Golgi body"], "answer": "C", "explanation": "Mitochondria make ATP", "marks": "4"},
 {"id": "5", "testId": "3", "question": "DNA is found mainly in the", "options": ["Nucleus", "Cell wall", "Vacuole", "Cytoplasm"], "answer": "A", "explanation": "Chromosomes lie in the nucleus", "marks": "4"},
 {"id": "6", "quizId": "1", "question": "15 x 12 =", "options": ["150", "170", "180", "190"], "answer": "C", "explanation": "15 x 12 = 180", "marks": "1"},
 {"id": "7", "quizId": "1", "question": "The square root of 196 is", "options": ["12", "13", "14", "16"], "answer": "C", "explanation": "14 x 14 = 196", "marks": "1"},
 {"id": "8", "quizId": "2", "question": "Which blood cells fight infection?", "options": ["Red", "White", "Platelets", "Plasma"], "answer": "B", "explanation": "Leucocytes", "marks": "1"},
 {"id": "9", "testId": "2", "sectionId": "2", "question": "Odd one out: apple, mango, carrot, banana", "options": ["apple", "mango", "carrot", "banana"], "answer": "C", "explanation": "A carrot is not a fruit", "marks": "2"}
],
"quizzes": [
 {"id": "1", "title": "Arithmetic Quiz", "examId": "1", "courseId": "1", "duration": "5"},
 {"id": "2", "title": "Biology Quiz", "examId": "3", "courseId": "5", "duration": "5"}
],
"materials": [
 {"id": "1", "title": "Algebra formulas", "type": "notes", "category": "Maths", "pdfLink": "{base}files/algebra.pdf", "price": "0", "mrp": "0", "freeStatus": "1", "purchasedStatus": "0", "saveFlag": "1"},
 {"id": "2", "title": "Banking terms", "type": "notes", "category": "Banking", "pdfLink": "{base}files/banking.pdf", "price": "49", "mrp": "99", "freeStatus": "0", "purchasedStatus": "0", "saveFlag": "0"},
 {"id": "3", "title": "NEET Biology PDF", "type": "notes2", "category": "Biology", "pdfLink": "{base}files/biology.pdf", "price": "0", "mrp": "0", "freeStatus": "1", "purchasedStatus": "0", "saveFlag": "1"},
 {"id": "4", "title": "Percentages practice set", "type": "pdf", "category": "Maths", "courseId": "1", "pdfLink": "{base}files/practice.pdf", "price": "0", "freeStatus": "1", "saveFlag": "1"},
 {"id": "5", "title": "Geography map book", "type": "study", "category": "Geography", "pdfLink": "{base}files/maps.pdf", "price": "149", "mrp": "299", "freeStatus": "0", "purchasedStatus": "0", "saveFlag": "0"}
],
"currentAffairs": [
 {"id": "1", "title": "RBI keeps the repo rate unchanged", "type": "1", "date": "2026-12-15", "description": "The policy rate stays at its level for the fourth meeting.", "language": "en"},
 {"id": "2", "title": "Repo rate unchanged (Hindi)", "type": "1", "date": "2026-12-15", "description": "Policy rate summary in Hindi.", "language": "hi"},
 {"id": "3", "title": "November 2026 roundup", "type": "2", "date": "2026-12-01", "description": "The month's main events.", "language": "en"},
 {"id": "4", "title": "Polity notes for SSC CGL", "type": "3", "date": "2026-11-20", "description": "Fundamental rights and duties.", "language": "en"}
],
"examSpecials": [
 {"id": "1", "title": "SSC CGL 2026 notification explained", "dateAndTime": "2026-12-01 10:00", "views": "1500"},
 {"id": "2", "title": "NEET syllabus changes", "dateAndTime": "2026-11-25 10:00", "views": "800"}
],
"doubts": [
 {"id": "1", "userId": "1", "userName": "Asha Verma", "courseId": "1", "examId": "1", "teacherId": "1", "doubt": "How do I find a percentage change quickly?", "comments": "1"}
],
"doubtComments": [
 {"id": "1", "doubtId": "1", "userId": "0", "userName": "R. Sharma", "comment": "Divide the change by the old value."}
],
"products": [
 {"id": "1", "title": "SSC Maths Book", "category": "Books", "subCategory": "Maths", "teacherId": "1", "price": "399", "mrp": "499"},
 {"id": "2", "title": "NEET Biology Kit", "category": "Kits", "subCategory": "Biology", "teacherId": "3", "price": "999", "mrp": "1299"},
 {"id": "3", "title": "Reasoning Workbook", "category": "Books", "subCategory": "Reasoning", "teacherId": "2", "price": "199", "mrp": "249"}
],
"orders": [
 {"id": "1", "userId": "1", "itemid": "1", "itemtypeid": "1", "amount": "999", "couponCode": "", "status": "paid", "transactionId": "pay_0001"}
],
"coupons": [
 {"couponCode": "SAVE10", "title": "10% off everything", "discount": "10", "itemType": "", "itemId": "", "featured": true},
 {"couponCode": "CGL50", "title": "Half price on the CGL course", "discount": "50", "itemType": "1", "itemId": "1", "featured": true},
 {"couponCode": "FREE100", "title": "Free CGL mock tests", "discount": "100", "itemType": "3", "itemId": "1", "featured": false}
],
"stocks": [
 {"id": "RELIANCE", "name": "Reliance Industries", "sector": "Energy", "price": "2450.5", "change": "1.2", "index": "nifty", "featured": true, "commodity": false},
 {"id": "TCS", "name": "Tata Consultancy Services", "sector": "IT", "price": "3650", "change": "-0.8", "index": "sensex", "featured": false, "commodity": false},
 {"id": "INFY", "name": "Infosys", "sector": "IT", "price": "1500.25", "change": "2.1", "index": "nifty", "featured": false, "commodity": false},
 {"id": "HDFCBANK", "name": "HDFC Bank", "sector": "Banking", "price": "1600", "change": "-1.5", "index": "sensex", "featured": true, "commodity": false},
 {"id": "GOLD", "name": "Gold (10 g)", "sector": "Metals", "price": "62000", "change": "0.4", "featured": false, "commodity": true}
],
"configuration": [
 {"key": "min_app_version", "value": "1"},
 {"key": "support_phone", "value": "+91 11 4000 0000"},
 {"key": "INTERESTED_PAYMENT_FLOW", "value": "0"},
 {"key": "TEST_PASS", "value": "1"},
 {"key": "TEST_PASS_IMAGE", "value": "{base}img/testpass.png"},
 {"key": "PLAY_BILLING", "value": "1"},
 {"key": "PAYMENT_LINK", "value": "{base}pay/"}
],
"content": [
 {"id": "1", "kind": "exam", "title": "SSC CGL", "description": "graduate", "value": "18-32"},
 {"id": "2", "kind": "exam", "title": "Bank PO", "description": "graduate", "value": "20-30"},
 {"id": "3", "kind": "exam", "title": "NEET", "description": "12th", "value": "17-25"},
 {"id": "4", "kind": "appCategory", "title": "Government exams"},
 {"id": "5", "kind": "appCategory", "title": "Medical entrance"},
 {"id": "6", "kind": "slider", "title": "New CGL batch", "image": "{base}img/slider1.png", "url": "course:1"},
 {"id": "7", "kind": "slider", "title": "NEET test series", "image": "{base}img/slider2.png", "url": "testseries:2"},
 {"id": "8", "kind": "studypassSlider", "title": "Study pass: all courses", "image": "{base}img/pass.png"},
 {"id": "9", "kind": "popup", "title": "Year-end sale", "image": "{base}img/popup.png", "url": "coupon:SAVE10"},
 {"id": "10", "kind": "quickLink", "title": "Previous papers", "url": "{base}papers"},
 {"id": "11", "kind": "quickLink", "title": "Syllabus", "url": "{base}syllabus"},
 {"id": "12", "kind": "tile", "title": "Live classes", "value": "live"},
 {"id": "13", "kind": "tile", "title": "Test series", "value": "tests"},
 {"id": "14", "kind": "drawer", "title": "My downloads", "value": "downloads"},
 {"id": "15", "kind": "drawer", "title": "Help", "value": "help"},
 {"id": "16", "kind": "social", "title": "youtube", "url": "https://youtube.example/channel"},
 {"id": "17", "kind": "social", "title": "telegram", "url": "https://telegram.example/channel"},
 {"id": "18", "kind": "blockedApp", "title": "com.example.cloner"},
 {"id": "19", "kind": "currency", "title": "USD", "description": "$", "value": "83.2"},
 {"id": "20", "kind": "currency", "title": "EUR", "description": "EUR", "value": "90.1"},
 {"id": "21", "kind": "faq", "title": "How do I pay?", "description": "By card, UPI or net banking.", "category": "payments"},
 {"id": "22", "kind": "faq", "title": "Can I watch offline?", "description": "Yes, download the videos.", "category": "courses"},
 {"id": "23", "kind": "counselling", "title": "Career counselling", "description": "Talk to a mentor", "url": "tel:+911140000000"},
 {"id": "24", "kind": "testimonial", "title": "Cleared CGL thanks to the mocks", "itemId": "1", "value": "5", "category": "approved"},
 {"id": "25", "kind": "blog", "title": "How to plan the last month", "date": "2026-12-10", "url": "{base}blog/25"},
 {"id": "26", "kind": "blog", "title": "Reading the newspaper for GK", "date": "2026-12-02", "url": "{base}blog/26"},
 {"id": "27", "kind": "post", "title": "Mock test 1 results are out", "date": "2026-12-15", "category": "1"},
 {"id": "28", "kind": "post", "title": "New NEET batch starts Monday", "date": "2026-12-14", "category": "3"},
 {"id": "29", "kind": "short", "title": "Percent trick in 30 s", "url": "{base}media/short1.mp4"},
 {"id": "30", "kind": "job", "title": "SSC CGL 2026: 8000 posts", "category": "1", "date": "2026-12-01"},
 {"id": "31", "kind": "job", "title": "State bank PO recruitment", "category": "2", "date": "2026-11-28"},
 {"id": "32", "kind": "telegram", "title": "CGL batch group", "itemId": "1", "category": "1", "url": "https://telegram.example/cgl"},
 {"id": "33", "kind": "chapter", "title": "Introduction", "itemId": "2", "value": "0"},
 {"id": "34", "kind": "chapter", "title": "Worked examples", "itemId": "2", "value": "540"},
 {"id": "35", "kind": "news", "title": "Markets close higher on IT gains", "date": "2026-12-15"},
 {"id": "36", "kind": "news", "title": "Gold steady ahead of policy meet", "date": "2026-12-14"},
 {"id": "37", "kind": "section", "title": "Quantitative aptitude", "itemId": "1"},
 {"id": "38", "kind": "section", "title": "Reasoning", "itemId": "1"},
 {"id": "39", "kind": "youtubeKey", "title": "key-alpha", "value": "0"},
 {"id": "40", "kind": "youtubeKey", "title": "key-beta", "value": "10000"}
],
"pincodes": [
 {"id": "110001", "city": "New Delhi", "state": "Delhi"},
 {"id": "400001", "city": "Mumbai", "state": "Maharashtra"}
],
"brokers": [
 {"id": "BRK100", "type": "agent"}
],
"qrCodes": [
 {"id": "QR7F3A", "itemid": "3", "itemtypeid": "1", "used": "false"}
]
}
""";

    private Seed() {}
}

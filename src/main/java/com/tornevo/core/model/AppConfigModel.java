/*
 * Splits the settings into two nested holders, Basic and TestPass, each reached through one getter
 * on the outer object. Either holder is null when its section was never filled, so callers must
 * check it before reading a flag. Every setting is a String, not a boolean, so testing a flag is a
 * string comparison with "1".
 */
package com.tornevo.core.model;

/** The app's settings from its configuration, by section; a flag is on when it is "1". */
public class AppConfigModel {
    private Basic basic;
    private TestPass testPass;

    public Basic getBasic() { return basic; }
    public TestPass getTestPass() { return testPass; }

    /** Payment settings. */
    public static class Basic {
        /**
         * Fields in both sections keep upper-case names, which the getters repeat, and have no
         * setters, so their values come only from outside the class.
         */
        private String INTERESTED_PAYMENT_FLOW;
        private String HIDE_GST;
        private String SKIP_PAYMENT;
        private String PAYMENT_FORM;
        private String HIDE_PAYMENT_GATEWAY;
        private String PLAY_BILLING;
        private String HIDE_DISCOUNT;
        private String PAYMENT_LINK;

        public String getINTERESTED_PAYMENT_FLOW() { return INTERESTED_PAYMENT_FLOW; }
        public String getHIDE_GST() { return HIDE_GST; }
        public String getSKIP_PAYMENT() { return SKIP_PAYMENT; }
        public String getPAYMENT_FORM() { return PAYMENT_FORM; }
        public String getHIDE_PAYMENT_GATEWAY() { return HIDE_PAYMENT_GATEWAY; }
        public String getPLAY_BILLING() { return PLAY_BILLING; }
        public String getHIDE_DISCOUNT() { return HIDE_DISCOUNT; }
        public String getPAYMENT_LINK() { return PAYMENT_LINK; }
    }

    /** The test pass: whether it is sold, its offer and its image. */
    public static class TestPass {
        private String TEST_PASS;
        private String HIDE_TEST_PASS_OFFER;
        private String TEST_PASS_IMAGE;

        public String getTEST_PASS() { return TEST_PASS; }
        public String getHIDE_TEST_PASS_OFFER() { return HIDE_TEST_PASS_OFFER; }
        public String getTEST_PASS_IMAGE() { return TEST_PASS_IMAGE; }
    }
}

package com.belrozo.videobox.ptapp;

import java.util.List;

/** Chat message messages: the font-style ranges of a message text. */
public final class ZMsgProtos {
    private ZMsgProtos() {
    }

    /** The styled ranges of one text. */
    public static final class FontStyle {
        private final List<FontStyleItem> items;

        public FontStyle(List<FontStyleItem> items) {
            this.items = items;
        }

        public int getItemCount() {
            return items.size();
        }

        public FontStyleItem getItem(int index) {
            return items.get(index);
        }
    }

    /** A style type over the characters startpos..endpos (inclusive). */
    public static final class FontStyleItem {
        private final long type;
        private final int startpos;
        private final int endpos;

        public FontStyleItem(long type, int startpos, int endpos) {
            this.type = type;
            this.startpos = startpos;
            this.endpos = endpos;
        }

        public long getType() {
            return type;
        }

        public int getStartpos() {
            return startpos;
        }

        public int getEndpos() {
            return endpos;
        }
    }
}

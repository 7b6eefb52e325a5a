/*
 * Turns a font-style JSON string into a FontStyle holding one item per array entry, each with its
 * type, start and end position.
 */
package us.zoom.proguard;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a message's font style, given as JSON: {"item":[{"type":2048,"startpos":0,"endpos":3}]}.
 * Returns null when it is not such JSON.
 */
public final class FontStyleParser {
    private FontStyleParser() {
    }

    public static ZMsgProtos.FontStyle parse(String json) {
        // Any failure (null or malformed JSON, no "item" array, a missing or non-numeric field)
        // lands in the catch and yields null, never a partial list.
        try {
            JSONArray array = new JSONObject(json).getJSONArray("item");
            List<ZMsgProtos.FontStyleItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                items.add(new ZMsgProtos.FontStyleItem(item.getLong("type"), item.getInt("startpos"), item.getInt("endpos")));
            }
            return new ZMsgProtos.FontStyle(items);
        } catch (Exception e) {
            return null;
        }
    }
}

// Stand-in: an invented name of the social SDK's per-key event store: its events, listeners, device identifiers and anonymous id.
package cache;

import java.util.List;

/** The events kept for one key. */
public class CacheEntry {
    public List<CacheItem> items;
    public List<Object> listeners;
    public Object info;
    public String anonymousId;

    public void addItem(CacheItem item) {
        items.add(item);
    }

    public int getItemCount() {
        return items.size();
    }
}

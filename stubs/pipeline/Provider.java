// Stand-in: an invented name of an image pipeline's sequence provider: its producers, settings, storage and helper.
package pipeline;

import app.support.DispatchHelper;
import producers.Producer;

/** The sequences of one pipeline. */
public class Provider {
    public final Producer[] producers;
    public final Settings settings;
    public final Storage storage;
    public final DispatchHelper helper;

    public Provider(Producer main, Producer threadHandoff, Producer degraded, Producer postprocessed, Settings settings, Storage storage, DispatchHelper helper) {
        this.producers = new Producer[] {main, threadHandoff, degraded, postprocessed};
        this.settings = settings;
        this.storage = storage;
        this.helper = helper;
    }
}

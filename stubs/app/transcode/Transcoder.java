// Stand-in: the invented name of an image library's ResourceTranscoder.
package app.transcode;

import app.api.EncodeOptions;
import app.resource.ResourceReference;

/** Turns one resource into another. */
public interface Transcoder {
    ResourceReference transcode(ResourceReference resource, EncodeOptions options);
}

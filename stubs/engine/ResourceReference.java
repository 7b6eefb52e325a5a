// Stand-in: an invented name for a Glide engine resource held in the memory cache.
package engine;

import com.bumptech.glide.load.engine.Resource;

/** One cached Glide resource. */
public final class ResourceReference {
    public final Resource<?> resource;

    public ResourceReference(Resource<?> resource) {
        this.resource = resource;
    }

    public int getSize() {
        return resource.getSize();
    }
}

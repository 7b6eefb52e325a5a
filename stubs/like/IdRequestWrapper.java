// Stand-in: the social SDK's object-id request.
package like;

/** A request for an object's id. */
public class IdRequestWrapper {
    public final Object request;

    public IdRequestWrapper(LikeController controller, String objectId, Object objectType) {
        this.request = new sdk.Request(objectId);
    }
}

// Stand-in: the social SDK's like controller (its service is not rebuilt): state and broadcasts.
package like;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** A like button's state. */
public class LikeController {
    public static final List<String> broadcasts = new ArrayList<>();
    public String likeCountWithLike, likeCountWithoutLike, socialSentenceWithLike, socialSentenceWithoutLike, unlikeToken;
    public String objectId;
    public Object objectType;
    public boolean liked;

    public void updateState(boolean liked, String countWithLike, String countWithoutLike, String sentenceWithLike,
            String sentenceWithoutLike, String unlikeToken) {
        this.liked = liked;
        this.likeCountWithLike = countWithLike;
        this.likeCountWithoutLike = countWithoutLike;
        this.socialSentenceWithLike = sentenceWithLike;
        this.socialSentenceWithoutLike = sentenceWithoutLike;
        this.unlikeToken = unlikeToken;
    }

    public static void broadcastAction(LikeController controller, String action, Bundle extras) {
        // Records only the action name; controller and extras are ignored, where the SDK sends a
        // local broadcast.
        broadcasts.add(action);
    }
}

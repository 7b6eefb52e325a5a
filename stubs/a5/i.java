// Stand-in: the shrunk name of the like controller's completion callback.
package a5;

import com.facebook.FacebookException;

/** Told when a like controller finished. */
public interface i {
    void b(r_2 controller, FacebookException error);
}

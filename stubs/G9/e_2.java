// Stand-in: the shrunk name of the REST client's CallAdapter.
package G9;

import java.lang.reflect.Type;

/** Adapts a call to another return type. */
public interface e_2 {
    Type i();

    Object n(u_2 call);
}

// Stand-in: the shrunk name of OkHttp's Android socket adapter.
package K8;

/** A socket adapter for one socket class. */
public class e_2 implements l_2 {
    public final Class<?> socketClass;

    public e_2(Class<?> socketClass) {
        this.socketClass = socketClass;
    }
}

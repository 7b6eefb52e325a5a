// Stand-in: the shrunk name of the REST client's call, enqueued with R.
package G9;

/** A call whose callback is given with R (enqueue). */
public interface u_2 extends rest.ApiCall {
    void R(app.dispatch3.AsyncCallback callback);
}

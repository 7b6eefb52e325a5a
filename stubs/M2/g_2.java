// Stand-in: the shrunk name of the pool-entry request that HttpClient's ConnPoolByRoute hands out.
package M2;

/** What a pool request was made with: its aborter A, route B, state C and pool D. */
public final class g_2 {
    public final Z3.E_2 A;
    public final i9.a_2 B;
    public final Object C;
    public final s9.c_2 D;

    public g_2(Z3.E_2 aborter, i9.a_2 route, Object state, s9.c_2 pool) {
        A = aborter;
        B = route;
        C = state;
        D = pool;
    }
}

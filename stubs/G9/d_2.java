// Stand-in: the shrunk name of Retrofit's CallAdapter.Factory (extends the real one).
package G9;

/** Makes call adapters. */
public abstract class d_2 extends retrofit2.CallAdapter.Factory {
}

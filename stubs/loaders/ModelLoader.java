// Stand-in: an invented name of Glide's ModelLoader (the shrunk one, d4.r_2).
package loaders;

/** A Glide ModelLoader. */
public interface ModelLoader extends d4.r_2 {
}

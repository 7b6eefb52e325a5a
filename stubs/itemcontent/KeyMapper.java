// Stand-in: the invented name of a lazy layout's item content-type lookup.
package itemcontent;

/** Gives the content type of an item slot. */
public interface KeyMapper {
    Object keyOf(Object item);
}

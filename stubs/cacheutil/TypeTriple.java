// Stand-in: the invented name of Glide's MultiClassKey.
package cacheutil;

import java.util.Objects;

/** Three classes as one key. */
public class TypeTriple {
    /**
     * Final here, unlike Glide's MultiClassKey, whose set() can refill all three.
     */
    final Class<?> first, second, third;

    public TypeTriple(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeTriple && first == ((TypeTriple) o).first && second == ((TypeTriple) o).second
                && third == ((TypeTriple) o).third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}

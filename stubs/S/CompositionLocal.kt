// Stand-in: a composition local of the plain composer (S.p_2), with its default value.
package S

/** A value the composer hands to the composables it runs, unless one is provided. */
class CompositionLocal<T>(val defaultValue: () -> T)

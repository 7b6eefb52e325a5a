// Stand-in: the shrunk name of Compose's State (the real one).
package S

typealias W0_2<T> = androidx.compose.runtime.State<T>

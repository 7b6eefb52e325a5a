// Stand-in: the shrunk name of Compose's ComposeNodeLifecycleCallback (the real one).
package S

typealias j_2 = androidx.compose.runtime.ComposeNodeLifecycleCallback

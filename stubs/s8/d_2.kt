// Stand-in: the shrunk name of the coroutine dispatcher over a Handler (A).
package s8

import android.os.Handler

/** Dispatches to a handler. */
class d_2(@JvmField val A: Handler)

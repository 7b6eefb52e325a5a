// Stand-in: the shrunk name of ContextCompat; hands on to it.
package i1

import android.content.Context
import androidx.core.content.ContextCompat

/** Context helpers. */
object h_2 {
    @JvmStatic
    fun getDrawable(context: Context, id: Int) = ContextCompat.getDrawable(context, id)
}

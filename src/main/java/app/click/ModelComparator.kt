package app.click

import com.tornevo.core.model.BottomNavModel

/** Orders bottom-navigation tabs by their position. */
class ModelComparator(private val kind: Int) : Comparator<BottomNavModel> {
    override fun compare(a: BottomNavModel, b: BottomNavModel): Int = a.position.compareTo(b.position)
}

/*
 * Picks a resource id by adding a suffix to a base name according to uiType: CTET adds "_ui1", KVS
 * "_ui2", GATE "_ui3", and any other type uses the base name unchanged. For example, "screen_test"
 * with KVS looks up "screen_test_ui2". uiType must be assigned before resolveUiResource is called,
 * or access throws UninitializedPropertyAccessException.
 */
package app.click

import android.content.Context
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.utils.AppUtils

class TestUiResolver {
    lateinit var uiType: TestUiTypes

    fun resolveUiResource(context: Context, baseName: String): Int {
        return when (this.uiType) {
            TestUiTypes.CTET -> AppUtils.getResourceIdByName(
                context,
                baseName + "_ui1"
            )

            TestUiTypes.KVS -> AppUtils.getResourceIdByName(
                context,
                baseName + "_ui2"
            )

            TestUiTypes.GATE -> AppUtils.getResourceIdByName(
                context,
                baseName + "_ui3"
            )

            else -> AppUtils.getResourceIdByName(context, baseName)
        }
    }


}

// Stand-in: the shrunk material3 Text for the plain composer (S.p_2): it records the text and the style it is drawn in.
package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import z0.UiNode

/** Text. */
object U2_2 {
    /** Text(text, modifier, color, fontSize, ..., style); bit n of defaults set leaves argument n at its default. */
    @JvmStatic
    fun b(
        text: String, modifier: e0.r_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Q0.f_2?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: S.l_2,
        changed: Int, changed1: Int, defaults: Int
    ) {
        val node = UiNode("Text", text)
        if (defaults and 4 == 0) node.props["color"] = Color(color.toULong())
        if (defaults and 8 == 0) node.props["fontSize"] = r2.a_2.unpack(fontSize)
        if (defaults and 32 == 0) node.props["fontWeight"] = fontWeight
        if (defaults and 512 == 0) node.props["textAlign"] = textAlign
        node.props["style"] = style
        (composer as S.p_2).emitText(node)
    }
}

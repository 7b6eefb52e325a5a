// Stand-in: shrunk ConstraintLayout tooling helpers; a() sets the designInfoProvider semantics property.
package W0

/** Tooling helpers. */
object w_2 {
    @JvmStatic
    fun a(semantics: D0.v_2, measurer: u_2) {
        semantics.props["designInfoProvider"] = measurer
    }
}

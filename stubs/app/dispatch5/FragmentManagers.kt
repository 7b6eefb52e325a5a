// Stand-in: the shrunk name of FragmentManager.popBackStack; hands on to it.
package app.dispatch5

import androidx.fragment.app.FragmentManager

// popBackStack.
fun FragmentManager.S() = popBackStack()

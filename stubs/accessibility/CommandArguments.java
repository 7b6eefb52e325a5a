// Stand-in: the invented name of AccessibilityViewCommand.CommandArguments.
package accessibility;

/** The arguments of an accessibility action; the actions here take none. */
public class CommandArguments {
}

// Stand-in: the invented name of a three-argument function (two values and a continuation).
package app.functions

typealias TriFunction = Function3<Any?, Any?, Any?, Any?>

// Stand-in: a shrunk class that the code only creates through NewInstanceLambda; nothing shows more of its role.
package app.lambdas

/** A fresh object for each factory call. */
class B_2

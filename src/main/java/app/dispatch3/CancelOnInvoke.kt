package app.dispatch3

/**
 * Cancels [cancellable] when invoked, whatever the cause.
 */
class CancelOnInvoke(
    val cancellable: ResponseCallback,
    val caseId: Int
) : Function1<Throwable?, Unit> {

    /**
     * The cause is ignored, so normal completion (null cause) also cancels.
     */
    override fun invoke(cause: Throwable?) {
        this.cancellable.cancel()
    }
}

/*
 * Runs onSubscribeClicked, then reports the click to SubscriptionEventHelper with
 * isAnnualSelected. Because the callback runs first, an exception it throws stops the event from
 * being sent.
 */
package com.belrozo.videobox.billing

import kotlin.jvm.internal.Lambda
import us.zoom.proguard.SubscriptionEventHelper

internal class SubscribeButtonClick(
    private val onSubscribeClicked: Function0<*>,
    private val isAnnualSelected: Boolean
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        invoke_2()
        return Unit
    }

    fun invoke_2() {
        onSubscribeClicked.invoke()
        SubscriptionEventHelper.onSubscribeClicked(isAnnualSelected)
    }
}

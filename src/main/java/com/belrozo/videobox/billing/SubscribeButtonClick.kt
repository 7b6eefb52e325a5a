/*
 * Runs onSubscribeClicked, then reports the click to SubscriptionEventHelper with
 * isAnnualSelected. Because the callback runs first, an exception it throws stops the event from
 * being sent.
 */
package com.belrozo.videobox.billing

import T7.p_2
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.SubscriptionEventHelper

internal class SubscribeButtonClick(
    private val onSubscribeClicked: g8.a_2<*>,
    private val isAnnualSelected: Boolean
) : Lambda<Any?>(0), g8.a_2<Any?> {

    override fun invoke(): Any? {
        invoke_2()
        return p_2.a
    }

    fun invoke_2() {
        onSubscribeClicked.invoke()
        SubscriptionEventHelper.onSubscribeClicked(isAnnualSelected)
    }
}

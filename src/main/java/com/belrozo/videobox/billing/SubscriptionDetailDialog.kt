package com.belrozo.videobox.billing

import android.app.Activity
import android.app.AlertDialog
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import z0.UiNode

/**
 * Opens the subscription detail screen (SubscriptionDetailScreenB) in a dialog: runs it on the plain composer, shows
 * the texts, spinner and buttons it emits as views, and runs it again when its state changes or a button is clicked.
 */
object SubscriptionDetailDialog {
    @JvmStatic
    fun show(activity: Activity): AlertDialog {
        val model = SubscriptionDetailModel()
        val content = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        fun render() {
            val before = model.uiState.value
            val composer = S.p_2(activity)
            SubscriptionDetailScreenBKt.SubscriptionDetailScreenB(model, e0.r_2(), composer, 0)
            content.removeAllViews()
            addViews(composer.node, content) { render() }
            if (model.uiState.value != before) render()
        }
        render()
        return AlertDialog.Builder(activity).setView(content).show()
    }

    @Suppress("UNCHECKED_CAST")
    private fun addViews(node: UiNode, into: LinearLayout, rerun: () -> Unit) {
        for (child in node.children) when {
            child.kind == "Button" -> into.addView(Button(into.context).apply {
                text = child.children.joinToString(" ") { it.text.orEmpty() }
                setOnClickListener { (child.props["onClick"] as () -> Any?)(); rerun() }
            })
            child.kind == "CircularProgressIndicator" -> into.addView(ProgressBar(into.context))
            child.text != null -> into.addView(TextView(into.context).apply { text = child.text })
            else -> addViews(child, into, rerun)
        }
    }
}

package app.click

import android.view.View
import android.widget.ImageView

import app.dispatch.ControlsBinding

import com.tornevo.core.model.AllRecordModel

// Runs the record action and closes the drop-down.
class RecordClickListener private constructor(
    // Controller object + record model.
    val owner: ControlsBinding,
    val model: AllRecordModel,

    // Close drop-down icon.
    val closeView: ImageView,

    // Which action to run: 0 --> delete, otherwise --> edit.
    val kind: Int
) : View.OnClickListener {

    // Edit action.
    constructor(
        owner: ControlsBinding,
        model: AllRecordModel,
        closeView: ImageView
    ) : this(owner, model, closeView, 1)

    // Delete action.
    constructor(
        closeView: ImageView,
        owner: ControlsBinding,
        model: AllRecordModel
    ) : this(owner, model, closeView, 0)

    // --- Click record item --> Edit/Delete work.
    override fun onClick(v: View) {
        // Delete or edit?
        if (kind == 0) {
            // Close drop-down.
            closeView.callOnClick()

            // -- Delete record.
            owner.deleteRecord(model)
        } else {
            // Edit record.
            owner.editRecord(model)

            // Close drop-down.
            closeView.callOnClick()
        }
    }
}

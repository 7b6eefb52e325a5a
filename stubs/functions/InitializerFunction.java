// Stand-in: an invented lazy initializer of a view's input-method manager.
package functions;

import kotlin.jvm.functions.Function0;

/** Gives the held view's input-method manager. */
public class InitializerFunction implements Function0<Object> {
    final app.dispatch4.TaggedHolder holder;

    public InitializerFunction(app.dispatch4.TaggedHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return ((android.view.View) holder.values).getContext().getSystemService("input_method");
    }
}

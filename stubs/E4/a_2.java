// Stand-in: the shrunk name of the social SDK's codeless event binding: the event's parameters.
package E4;

import java.util.ArrayList;
import java.util.List;

/** c: the parameters, each a name (a) with a fixed value (b) or the path (c) of the view whose text it takes, relative to the clicked view when d is "relative". */
public class a_2 {
    public final List<Parameter> c = new ArrayList<>();

    /** One parameter. */
    public static class Parameter {
        public String a;
        public String b;
        public List<String> c = new ArrayList<>();
        public String d = "absolute";
    }
}

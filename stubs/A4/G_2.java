// Stand-in: the shrunk name of the social SDK's Profile.
package A4;

import android.net.Uri;

/** A user's profile. */
public class G_2 {
    public final String id, firstName, middleName, lastName, name;
    public final Uri link;

    public G_2(String id, String firstName, String middleName, String lastName, String name, Uri link) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.link = link;
    }
}

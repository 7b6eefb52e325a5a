// Stand-in: the shrunk name of the product-details listener that BillingHelper's setup gives the client.
package C8;

import app.click.BillingHelper;
import com.android.billingclient.api.i;
import com.android.billingclient.api.r_2;
import java.util.List;

/** Keeps the queried products in the helper. */
public class a_2 {
    final BillingHelper helper;

    public a_2(BillingHelper helper, int kind) {
        this.helper = helper;
    }

    public void onProductDetailsResponse(i result, List<r_2> products) {
        helper.setProductList(products);
    }
}

// The user's purchases; the answer is handled by app.dispatch5.DispatchHolder kind 20.
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.api.DialogBinding;
import app.dispatch5.DispatchHolder;
import com.tornevo.core.adapter.MyPurchaseAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.UserPrefs;

/** Purchases, newest last. */
public class MyPurchasesFragment extends Fragment {
    public final Binding binding = new Binding();
    public final MyPurchaseAdapter adapter = new MyPurchaseAdapter();
    public Context hostContext;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = inflater.getContext();
        ListScreen screen = new ListScreen(hostContext);
        screen.loading.setVisibility(View.GONE);
        binding.emptyView = screen.empty;
        binding.recyclerView = screen.list;
        DialogBinding.getInstance().getApi().getAllPurchases(UserPrefs.getInstance().getUserId())
                .enqueue((retrofit2.Callback) new DispatchHolder(this, 20));
        return screen.refresh;
    }

    public void logout() {
        AppUtils.logout(requireActivity());
    }

    /** The page's views. */
    public static class Binding {
        public View emptyView;
        public RecyclerView recyclerView;
    }
}

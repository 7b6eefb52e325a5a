// The user's purchases; the answer is handled by app.dispatch5.DispatchHolder kind 20.
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.DialogBinding;
import app.attachment.AttachmentBinding;
import app.dispatch5.DispatchHolder;
import app.support2.TaggedHolder;
import app.ui.binding.AvatarListBinding;
import com.tornevo.core.R;
import com.tornevo.core.adapter.MyPurchaseAdapter;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.UserPrefs;

/** Purchases, newest last. */
public class MyPurchasesFragment extends Fragment {
    /**
     * The holder exists from construction, but its views stay null until onCreateView fills them.
     */
    public final Binding binding = new Binding();
    /**
     * Made with the fragment; it is not set on the list in this file.
     */
    public final MyPurchaseAdapter adapter = new MyPurchaseAdapter();
    public Context hostContext;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = inflater.getContext();
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.avatar_list, container, false);
        // The arguments are matched by position: root, avatar, header, list, message view and bar.
        binding.list = new AvatarListBinding(root, root.findViewById(R.id.list_avatar), new AttachmentBinding(root.findViewById(R.id.list_header)),
                root.findViewById(R.id.list_view), root.findViewById(R.id.list_message), TaggedHolder.bind(root.findViewById(R.id.list_bar)));
        // The text is set before the empty view is shown or hidden; showing it is left to the
        // answer's handler.
        binding.list.emptyText.setText("No purchases yet");
        // Shortcuts into the AvatarListBinding's views.
        binding.emptyView = binding.list.emptyText;
        binding.recyclerView = binding.list.listView;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        // Asks for the signed-in user's purchases; this app.dispatch5 DispatchHolder takes the
        // fragment first and kind 20 second, the other way round from
        // app.core.support.DispatchHolder.
        DialogBinding.getInstance().getApi().getAllPurchases(UserPrefs.getInstance().getUserId())
                .enqueue((retrofit2.Callback) new DispatchHolder(this, 20));
        return root;
    }

    /**
     * requireActivity() throws if the fragment is no longer attached.
     */
    public void logout() {
        AppUtils.logout(requireActivity());
    }

    /** The page's views: its AvatarListBinding's empty text and list. */
    public static class Binding {
        /**
         * Set in onCreateView; null before it.
         */
        public AvatarListBinding list;
        public View emptyView;
        public RecyclerView recyclerView;
    }
}

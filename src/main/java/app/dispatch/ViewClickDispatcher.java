/*
 * Routes clicks for many unrelated views through one listener class. The action code fixed at
 * construction picks a branch, and that branch casts target to the type it expects, so a code
 * paired with the wrong target throws ClassCastException on the first click. Branches 0, 2, 3, 7
 * and 14 run inside a CrashGuard check: if this listener is in disabledObjects the click is
 * ignored, and any Throwable is passed to handleThrowable instead of propagating. The other
 * branches are unguarded, so their exceptions reach the caller. Codes above 16, and negative
 * codes, fall to the highlight toggle in the default branch.
 */
package app.dispatch;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsHelper;
import app.binders.ViewHolderBinder;
import app.dialogs.DialogFragmentHolder;
import app.guard.CrashGuard;
import app.listeners.ProgressClickAdapter;
import app.meeting.MeetingViewController;
import app.meeting.VideoUnitListener;
import app.profile.ProfileFragment;
import app.progress.ProgressClickListener;

import com.tornevo.core.R;
import com.tornevo.core.activity.NavigationActivity;
import com.tornevo.core.adapter.CourseAdapterHolder;
import com.tornevo.core.fragment.CurrentAffairsFragment;
import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.fragment.GeneralFragment;
import com.tornevo.core.fragment.ProfileEditFragment;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.utils.SeeMoreTextView;
import com.tornevo.core.utils.UserPrefs;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MeetingActivityCallbacks;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.rawdata.VideoItemViewHolder;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.rawdata.VideoListAdapter;
import com.facebook.FacebookButtonBase;
import com.facebook.internal.f0_2;
import com.facebook.share.widget.LikeView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.razorpay.Checkout;
import com.skydoves.progressview.HighlightView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 16 each have their own case.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; for example, action 5 needs a NavigationActivity and
     * action 16 a FloatingActionMenu.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then action, unlike the field order.
     */
    public ViewClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        // Only branch 6 assigns this; the other branches leave it null.
        Message message = null;
        switch (this.action) {
            case 0:
                FacebookButtonBase buttonBase = (FacebookButtonBase) this.target;
                // The call is skipped while this listener is in disabledObjects, and any Throwable
                // goes to handleThrowable.
                if (!CrashGuard.disabledObjects.contains(this)) {
                    try {
                        // _access$000 runs with the button's context before either listener is
                        // tried.
                        FacebookButtonBase._access$000(buttonBase, buttonBase.getContext());
                        // At most one listener is called: the one from _access$100 when it is set,
                        // otherwise the one from _access$200.
                        if (FacebookButtonBase._access$100(buttonBase) != null) {
                            FacebookButtonBase._access$100(buttonBase).onClick(clickedView);
                        } else if (FacebookButtonBase._access$200(buttonBase) != null) {
                            FacebookButtonBase._access$200(buttonBase).onClick(clickedView);
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(this, e);
                    }
                }
                return;
            case 1:
                // The tag must be a Long user id: a null tag makes longValue() throw
                // NullPointerException, and any other type throws ClassCastException.
                Long tag = (Long) clickedView.getTag();
                long userId = tag.longValue();
                MeetingViewController meetingViewController = (MeetingViewController) this.target;
                // A tap on the user who is already active, or a tap when no listener is set,
                // changes nothing.
                if (userId != meetingViewController.getActiveUserId() && meetingViewController.listener != null) {
                    int index = meetingViewController.userIds.indexOf(tag);
                    if (index < meetingViewController.userIds.size()) {
                        VideoUnitListener videoUnitListener = meetingViewController.listener;
                        long attendeeId = tag.longValue();
                        MeetingActivityCallbacks meetingActivityCallbacks = (MeetingActivityCallbacks) videoUnitListener;
                        MyMeetingActivity myMeetingActivity = (MyMeetingActivity) meetingActivityCallbacks.activity;
                        // Layout types 6 and 7 keep their current video units; in any other layout
                        // all units are removed and only the tapped attendee's video is added.
                        if (MyMeetingActivity.getLayoutType(myMeetingActivity) != 6 && MyMeetingActivity.getLayoutType(myMeetingActivity) != 7) {
                            MyMeetingActivity.getVideoViewManager(myMeetingActivity).removeAllVideoUnits();
                            MobileRTCVideoUnitRenderInfo mobileRTCVideoUnitRenderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
                            MyMeetingActivity.getVideoViewManager(myMeetingActivity).addAttendeeVideoUnit(attendeeId, mobileRTCVideoUnitRenderInfo);
                        }
                        // Move the selection highlight to the tapped view
                        View view = meetingViewController.selectedView;
                        if (view != null) {
                            // Resource id 0 clears the background of the previously selected tile.
                            view.setBackgroundResource(0);
                        }
                        clickedView.setBackgroundResource(R.drawable.meeting_pinned_tile);
                        meetingViewController.selectedView = clickedView;
                        // selectedView and selectedPosition are set together, so both describe the
                        // tile just tapped.
                        meetingViewController.selectedPosition = index;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (!CrashGuard.disabledObjects.contains(this)) {
                    try {
                        ((ProfileFragment) this.target).onActionClicked();
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(this, e);
                    }
                }
                return;
            case 3:
                // Dismisses the holder's dialog under the same guard as action 0.
                if (!CrashGuard.disabledObjects.contains(this)) {
                    try {
                        ((DialogFragmentHolder) this.target).dialog.dismiss();
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(this, e);
                    }
                }
                return;
            case 4:
                ((ViewHolderBinder) this.target).callback.getClass();
                return;
            case 5:
                NavigationActivity navigationActivity = (NavigationActivity) this.target;
                navigationActivity.getClass();
                DrawerLayout drawerLayout = navigationActivity.drawerLayout;
                // 8388611 is Gravity.START, so this branch toggles the start drawer. Lock mode 2
                // (LOCK_MODE_LOCKED_OPEN) stops a visible drawer from closing, and lock mode 1
                // (LOCK_MODE_LOCKED_CLOSED) stops a hidden drawer from opening.
                int drawerLockMode = drawerLayout.getDrawerLockMode(8388611);
                if (drawerLayout.isDrawerVisible(8388611) && drawerLockMode != 2) {
                    drawerLayout.closeDrawer(8388611);
                    return;
                } else {
                    if (drawerLockMode != 1) {
                        drawerLayout.openDrawer(8388611);
                        return;
                    }
                    return;
                }
            case 6:
                androidx.appcompat.app.k_2 dialogController = (androidx.appcompat.app.k_2) this.target;
                // The clicked view is compared with three view fields in turn. The first one that
                // matches and has a non-null paired Message gets a copy of that Message sent;
                // Message.obtain(Message) makes the copy, so the stored Message can be reused on
                // later clicks.
                if (clickedView == dialogController.k && dialogController.m != null) {
                    message = Message.obtain(dialogController.m);
                } else if (clickedView == dialogController.o && dialogController.q != null) {
                    message = Message.obtain(dialogController.q);
                } else if (clickedView == dialogController.s && dialogController.u != null) {
                    message = Message.obtain(dialogController.u);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent after any button message on every click, including clicks that match none
                // of the three views, with what set to 1 and field b as obj.
                dialogController.K.obtainMessage(1, dialogController.b).sendToTarget();
                return;
            case 7:
                if (!CrashGuard.disabledObjects.contains(this)) {
                    try {
                        ((LikeView) this.target).toggleLike();
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(this, e);
                    }
                }
                return;
            case 8:
                CourseAdapterHolder courseAdapterHolder = (CourseAdapterHolder) this.target;
                // The text comes from host's resources, while the toast is shown on
                // adapter.context.
                Toast.makeText((Context) courseAdapterHolder.adapter.context, courseAdapterHolder.adapter.host.getResources().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                return;
            case 9:
                CurrentAffairsFragment currentAffairsFragment = (CurrentAffairsFragment) this.target;
                // The number of items already in bytesAdapter is passed to the request, and the
                // load-more button is then hidden; this branch never shows it again.
                currentAffairsFragment.viewModel.currentAffairBytes(currentAffairsFragment.currentAffairsListener, currentAffairsFragment.bytesAdapter.items.size());
                currentAffairsFragment.loadMoreButton.setVisibility(View.GONE);
                return;
            case 10:
                FragmentLiveClassYoutubeUnpaid fragmentLiveClassYoutubeUnpaid = (FragmentLiveClassYoutubeUnpaid) this.target;
                Context context = fragmentLiveClassYoutubeUnpaid.getContext();
                // The price string holds whole rupees and is converted to paise, so "499" becomes
                // "49900". A non-numeric price throws NumberFormatException here, before either
                // try block, so nothing in this branch catches it.
                String amountString = String.valueOf(Integer.parseInt(fragmentLiveClassYoutubeUnpaid.course.getPrice()) * 100);
                PaymentHelper paymentHelper = new PaymentHelper();
                UserPrefs userPrefs = UserPrefs.getInstance();
                paymentHelper.userPrefs = userPrefs;
                paymentHelper.context = context;
                paymentHelper.amountString = amountString;
                String id = fragmentLiveClassYoutubeUnpaid.course.getId();
                String course_name = fragmentLiveClassYoutubeUnpaid.course.getCourse_name();
                int price = Integer.parseInt(fragmentLiveClassYoutubeUnpaid.course.getPrice());
                FragmentActivity activity = fragmentLiveClassYoutubeUnpaid.getActivity();
                paymentHelper.itemType = 1;
                // The course id must also parse as an int; the same value goes into the helper and
                // into the notes.
                int itemId = Integer.parseInt(id);
                paymentHelper.itemId = itemId;
                Checkout checkout = new Checkout();
                checkout.setImage(R.drawable.checkout_logo);
                JSONObject notes = new JSONObject();
                try {
                    notes.put("base_url", "https://api.example/");
                    notes.put("user_id", userPrefs.getUserId());
                    notes.put("item_type", 1);
                    notes.put("item_id", itemId);
                    // The charge in paise: paymentHelper.amount is only set below, so it is not read here.
                    notes.put("amount", price * 100);
                } catch (JSONException e) {
                    // A JSONException is only printed, and checkout still opens with the notes
                    // added so far.
                    e.printStackTrace();
                }
                paymentHelper.description = "Buying a Course : " + AppUtils.formatTitle(course_name);
                // Set before the options are built, because the options read the amount back from
                // the helper.
                paymentHelper.amount = price * 100;
                // Any exception while the options are built or checkout is opened is logged with
                // its message, and the click ends there.
                try {
                    JSONObject options = new JSONObject();
                    options.put("name", "Example Academy");
                    options.put("description", paymentHelper.description);
                    options.put("currency", "INR");
                    options.put("amount", paymentHelper.amount);
                    options.put("prefill.email", userPrefs.getEmail());
                    options.put("prefill.contact", userPrefs.getPhone());
                    options.put("payment_capture", 1);
                    options.put("notes", notes);
                    checkout.open(activity, options);
                    options.toString();
                    AnalyticsHelper.log();
                    return;
                } catch (Exception e) {
                    AnalyticsHelper.log(e.getMessage());
                    return;
                }
            case 11:
                GeneralFragment generalFragment = (GeneralFragment) this.target;
                FragmentManager supportFragmentManager = generalFragment.getParentFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                transaction.d("UpdateProfile");
                // The new ProfileEditFragment gets this fragment's containerId, the same id that
                // is passed to the transaction.
                int containerId = generalFragment.containerId;
                ProfileEditFragment profileEditFragment = new ProfileEditFragment(0);
                new ArrayList<>();
                profileEditFragment.containerId = containerId;
                transaction.i(containerId, profileEditFragment, null);
                transaction.o(true);
                return;
            case 12:
                SeeMoreTextView seeMoreTextView = (SeeMoreTextView) this.target;
                seeMoreTextView.getClass();
                // Replaces any earlier tag on the view with the string "textClicked"; the click
                // does nothing else.
                seeMoreTextView.setTag("textClicked");
                return;
            case 13:
                VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) this.target;
                if (videoItemViewHolder.adapter.tapListener != null) {
                    long tappedUserId = videoItemViewHolder.videoView.getUserId();
                    // Fall back to the user id stored in the view's tag
                    if (tappedUserId <= 0 && videoItemViewHolder.videoView.getTag() != null) {
                        tappedUserId = ((Long) videoItemViewHolder.videoView.getTag()).longValue();
                    }
                    VideoListAdapter videoListAdapter = videoItemViewHolder.adapter;
                    // When no positive id is found, the whole list is rebound instead of two rows.
                    if (tappedUserId > 0) {
                        if (tappedUserId != videoListAdapter.activeUserId) {
                            // Both indices are looked up before activeUserId changes, so
                            // previousIndex still points at the old active row. For example, a tap
                            // on user 42 makes 42 active, and both rows are rebound with the
                            // "active" payload.
                            int indexOf = videoListAdapter.userIds.indexOf(Long.valueOf(tappedUserId));
                            int previousIndex = videoListAdapter.userIds.indexOf(Long.valueOf(videoListAdapter.activeUserId));
                            videoListAdapter.activeUserId = tappedUserId;
                            videoListAdapter.tapListener.onSingleTap(tappedUserId);
                            videoListAdapter.notifyItemChanged(indexOf, "active");
                            // The old active user may no longer be in userIds, and indexOf then
                            // returns -1, so only a row that was found is refreshed.
                            if (previousIndex >= 0) {
                                videoListAdapter.notifyItemChanged(previousIndex, "active");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    videoListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 14:
                if (!CrashGuard.disabledObjects.contains(this)) {
                    try {
                        ((f0_2) this.target).cancel();
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(this, e);
                    }
                }
                return;
            case 15:
                FloatingActionButton floatingActionButton = (FloatingActionButton) this.target;
                // Forwards the click to the button's own listener, passing the button itself
                // rather than the clicked view.
                View.OnClickListener onClickListener = floatingActionButton.mClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(floatingActionButton);
                    return;
                }
                return;
            case 16:
                FloatingActionMenu floatingActionMenu = (FloatingActionMenu) this.target;
                // Opens or closes the menu, with animation only when mIsAnimated is set.
                floatingActionMenu.toggle(floatingActionMenu.mIsAnimated);
                return;
            default:
                HighlightView highlightView = (HighlightView) this.target;
                // Highlighting is flipped first, so the listener receives the new state: a view
                // that was off reports true.
                highlightView.setHighlighting(!highlightView.getHighlighting());
                ProgressClickListener onProgressClickListener = highlightView.getOnProgressClickListener();
                if (onProgressClickListener != null) {
                    boolean highlighting = highlightView.getHighlighting();
                    // The listener must be a ProgressClickAdapter; its callback gets the new state
                    // boxed as a Boolean.
                    ProgressClickAdapter progressClickAdapter = (ProgressClickAdapter) onProgressClickListener;
                    Boolean highlighted = Boolean.valueOf(highlighting);
                    progressClickAdapter.callback.invoke(highlighted);
                    return;
                }
                return;
        }
    }
}

/*
 * Runs one of many posted UI, billing, payment and timer actions on a single target object, chosen
 * by the integer kind fixed at construction. The constructors only store kind and target, and
 * run() casts target to whatever type that kind expects, so a kind paired with the wrong target
 * fails with a ClassCastException when the runnable executes. Several kinds post this same
 * instance again (every 16 ms for the sticky-view redraw, every 100 ms for the amplitude poll,
 * each animation frame for auto-scroll), so one instance becomes a repeating loop. Any throwable
 * escaping a case is rethrown unchanged through the generic helper.
 */
package app.dispatch;

import app.callback.ConsumeCallback;

import app.pending.PendingAction;

import app.connection.Checks;
import app.connection.ConnectionOwner;

import viewcompat.ViewTagCache;

import app.billing2.BillingTaskHandler;

import app.accessibility.Player;

import app.billing2.Pool;

import app.task.Task;

import app.util2.UiUtils;

import app.recording.VoiceRecorder;

import wxpay.WxPayRequest;

import app.client.Client;

import app.timer.DelayedTask;

import app.scheduling.TaskHolder;

import app.scheduling.TaskHolderImpl;

import app.menu.PanelMenu;

import android.animation.ValueAnimator;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.z_2;
import androidx.appcompat.widget.T_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.color.view.ObservableEditText;
import com.afollestad.materialdialogs.color.view.PreviewFrameView;
import com.android.billingclient.api.C_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.v_2;
import com.google.android.gms.internal.play_billing.r_2;
import com.ou.android.customui.SlideUpView;
import com.ou.android.network.AppUtil;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.stroker.StrokerSurfaceView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import i6.j_2;

import java.io.IOException;
import java.util.WeakHashMap;

/**
 * Runnable that performs one of several posted actions on {@code target}, selected by {@code kind}.
 */
public final class TaskRunnable implements Runnable
{
    /**
     * Selects the case in run(); any value other than 0 to 27, negatives included, falls to the
     * voice-recorder branch.
     */
    public final int kind;
    /**
     * Object the selected action works on; its runtime type must match what the case for kind
     * casts it to.
     */
    public final Object target;

    /**
     * General constructor: the caller must pair kind with a target of the matching type.
     */
    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target= obj;
    }

    /**
     * Stores the action as target under kind 3; the owner argument is not kept.
     */
    public TaskRunnable(ConnectionOwner owner, PendingAction action) {
        this.kind = 3;
        this.target = action;
    }

    /**
     * Stores the function as target under kind 23, the case that invokes it.
     */
    public TaskRunnable(h6.a_2 function) {
        this.kind = 23;
        this.target = (j_2) function;
    }

    // Rethrows any throwable without declaring it.
    private static <Z extends Throwable> RuntimeException rethrow(Throwable th) throws Z {
        // The cast to Z is unchecked and erased, so th propagates as itself, checked or not, while
        // callers can write throw rethrow(...) to satisfy flow analysis.
        throw (Z) th;
    }

    @Override
    public final void run() {
        // Each case returns or throws on its own, so no case falls through into the next.
        try {
            switch (this.kind) {
                case 0: {
                    StickyNestedScrollView stickyNestedScrollView = (StickyNestedScrollView) this.target;
                    // G is the view whose area is redrawn; when it is null nothing is invalidated,
                    // but the loop below still reposts.
                    View view = stickyNestedScrollView.G;
                    if (view != null) {
                        int left = stickyNestedScrollView.z(view);
                        View stickyView = stickyNestedScrollView.G;
                        stickyNestedScrollView.getClass();
                        // Starts from the sticky view's own bottom and adds each ancestor's bottom
                        // until reaching the scroll view's direct child, e.g. 40 in a parent at
                        // 200 gives 240.
                        int bottom = stickyView.getBottom();
                        // Sum the bottoms up to the scroll view's direct child.
                        while (stickyView.getParent() != null && stickyView.getParent() != stickyNestedScrollView.getChildAt(0)) {
                            stickyView = (View) stickyView.getParent();
                            bottom += stickyView.getBottom();
                        }
                        int right = stickyNestedScrollView.A(stickyNestedScrollView.G);
                        float scrollY = stickyNestedScrollView.getScrollY();
                        // The bottom of the invalidated rectangle is the sticky view's height plus
                        // H plus the current scroll offset, so the redrawn band follows scrolling.
                        stickyNestedScrollView.invalidate(left, bottom, right, (int) (stickyNestedScrollView.G.getHeight() + stickyNestedScrollView.H + scrollY));
                    }
                    // Reposts unconditionally every 16 ms, about once per 60 Hz frame, so this
                    // redraw keeps repeating.
                    stickyNestedScrollView.postDelayed(this, 16L);
                    return;
                }
                case 1:
                    ((Checks) this.target).refresh();
                    return;
                case 2:
                    Client client = ((Checks) ((ConsumeCallback) this.target).checks).client;
                    // The message is built from the client's runtime class name, so a subclass
                    // appears in the text under its own name.
                    client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                case 3:
                    throw null;
                case 4:
                    ObservableEditText observableEditText = ((PreviewFrameView) this.target).c;
                    if (observableEditText == null) {
                        i6.i_2.m("hexValueView");
                        throw null;
                    }
                    if (observableEditText != null) {
                        observableEditText.setSelection(observableEditText.getTextLength());
                        return;
                    } else {
                        i6.i_2.m("hexValueView");
                        throw null;
                    }
                case 5: {
                    // Copies each field of the request held by the handler into a fresh payment
                    // request; packageValue is fixed rather than taken from the holder.
                    PayReq payReq = new PayReq();
                    BillingTaskHandler taskHandler = (BillingTaskHandler) this.target;
                    WxPayRequest wxPayRequest = (WxPayRequest) taskHandler.holder;
                    payReq.appId = (String) wxPayRequest.appId;
                    payReq.partnerId = (String) wxPayRequest.partnerId;
                    payReq.prepayId = (String) wxPayRequest.prepayId;
                    payReq.packageValue = "Sign=WXPay";
                    payReq.nonceStr = (String) wxPayRequest.nonceStr;
                    payReq.timeStamp = (String) wxPayRequest.timeStamp;
                    payReq.sign = (String) wxPayRequest.sign;
                    ((IWXAPI) taskHandler.target).sendReq(payReq);
                    return;
                }
                case 6: {
                    BillingTaskHandler taskHandler = (BillingTaskHandler) this.target;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((Pool) taskHandler.target).shutdown();
                        return;
                    } catch (IOException e) {
                        taskHandler.getClass();
                        e.printStackTrace();
                        return;
                    }
                }
                case 7: {
                    StrokerSurfaceView strokerSurfaceView = (StrokerSurfaceView) this.target;
                    // Clears the view, then restarts it after 10 ms with the flag false.
                    strokerSurfaceView.reset();
                    strokerSurfaceView.startAfterDelay(10L, false);
                    return;
                }
                case 8:
                    ((Player) this.target).setState(0);
                    return;
                case 9: {
                    androidx.drawerlayout.widget.b_2 dragCallback = (androidx.drawerlayout.widget.b_2) this.target;
                    // The edge size sets how far the drawer peeks into view.
                    int edgeSize = dragCallback.d.o;
                    int gravity = dragCallback.c;
                    // Gravity 3 is LEFT; any other value is treated as the right-hand drawer
                    // (gravity 5).
                    int isLeft = gravity == 3 ? 1 : 0;
                    DrawerLayout drawerLayout = dragCallback.f;
                    View drawer;
                    int targetLeft;
                    if (isLeft != 0) {
                        drawer = drawerLayout.d(3);
                        // A left drawer peeks by sitting at minus its width plus the edge size:
                        // width 300 and edge 20 give -280; with no drawer the target is just the
                        // edge size.
                        targetLeft = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                    } else {
                        drawer = drawerLayout.d(5);
                        // A right drawer peeks at the layout width minus the edge size: 1080 and
                        // 20 give 1060.
                        targetLeft = drawerLayout.getWidth() - edgeSize;
                    }
                    // Peek the drawer if it is not yet at the edge-size offset.
                    if (drawer != null && ((isLeft != 0 && drawer.getLeft() < targetLeft) || (isLeft == 0 && drawer.getLeft() > targetLeft))) {
                        // Peeking happens only when g returns 0 for this drawer; otherwise the
                        // runnable does nothing.
                        if (drawerLayout.g(drawer) == 0) {
                            DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();
                            // Moves the drawer to the peek offset at its current top and sets the
                            // c flag on its layout params.
                            dragCallback.d.u(drawer, targetLeft, drawer.getTop());
                            layoutParams.c = true;
                            drawerLayout.invalidate();
                            // The drawer on the opposite side is looked up with the swapped
                            // gravity and, if present, passed to b.
                            View otherDrawer = drawerLayout.d(gravity == 3 ? 5 : 3);
                            if (otherDrawer != null) {
                                drawerLayout.b(otherDrawer);
                            }
                            // The r flag keeps the cancel below from being dispatched again while
                            // r stays true.
                            if (!drawerLayout.r) {
                                // Cancel touches on all children.
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Action 3 is ACTION_CANCEL; each child receives it so touches
                                // already under way in the content stop, and the event is recycled
                                // after use.
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                int childCount = drawerLayout.getChildCount();
                                for (int i = 0; i < childCount; i++) {
                                    drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                                }
                                cancelEvent.recycle();
                                drawerLayout.r = true;
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 10: {
                    DelayedTask delayedTask = (DelayedTask) this.target;
                    // The action always runs first; only then is stopping or repeating decided.
                    delayedTask.action.run();
                    if (delayedTask.stopRequested) {
                        delayedTask.stop();
                        return;
                    } else {
                        if (delayedTask.repeating) {
                            // Repeats only when no stop was requested and repeating is set, by
                            // reposting repeatRunnable after delayMillis.
                            delayedTask.handler.postDelayed(delayedTask.repeatRunnable, delayedTask.delayMillis);
                            return;
                        }
                        return;
                    }
                }
                case 11:
                    // Shows the target string as a short toast (duration 0) using the application
                    // context.
                    Toast.makeText(TEApplication.appContext, (String) this.target, 0).show();
                    return;
                case 12: {
                    TaskHolder taskHolder = (TaskHolder) this.target;
                    // Reads the task under the holder's lock, so the read and the listener call
                    // are not interleaved with other code holding that lock.
                    synchronized (taskHolder.lock) {
                        Task task = (Task) ((TaskHolder) this.target).task;
                        if (task != null) {
                            ((TaskHolderImpl) task).listener.b();
                        }
                    }
                    return;
                }
                case 13:
                    androidx.activity.i_2 owner = (androidx.activity.i_2) this.target;
                    try {
                        androidx.activity.i_2.h(owner);
                        return;
                    } catch (IllegalStateException e) {
                        // Only the IllegalStateException carrying exactly this message is
                        // swallowed; any other message is rethrown.
                        if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                            throw e;
                        }
                        return;
                    }
                case 14: {
                    z_2 actionBar = (z_2) this.target;
                    Menu menu = actionBar.S0();
                    // Updates are suspended only when the menu is a PanelMenu; other menu types
                    // are rebuilt without suspension.
                    PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu) menu : null;
                    if (panelMenu != null) {
                        panelMenu.suspendUpdates();
                    }
                    // Rebuild the panel menu; clear it if creation or preparation fails.
                    try {
                        menu.clear();
                        // The menu is cleared again if either creation or preparation returns
                        // false, leaving it empty rather than half-built.
                        if (!actionBar.e.a.onCreatePanelMenu(0, menu) || !actionBar.e.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                        return;
                    } finally {
                        if (panelMenu != null) {
                            // Runs in finally, so updates resume even if building the menu throws.
                            panelMenu.resumeUpdates();
                        }
                    }
                }
                case 15: {
                    T_2 widget = (T_2) this.target;
                    // Clears m before refreshing the drawable state.
                    widget.m = null;
                    widget.drawableStateChanged();
                    return;
                }
                case 16:
                    ((Toolbar) this.target).t();
                    return;
                case 17: {
                    androidx.core.widget.f autoScroll = (androidx.core.widget.f) this.target;
                    // The o flag gates the whole step; once it is false the loop ends without
                    // reposting.
                    if (autoScroll.o) {
                        // On the first step after m is set, the scroller's start time and
                        // last-step time e and f_2 are both set to now, g to -1 and h to 0.5.
                        if (autoScroll.m) {
                            autoScroll.m = false;
                            androidx.core.widget.a_2 startScroller = autoScroll.a;
                            startScroller.e = AnimationUtils.currentAnimationTimeMillis();
                            startScroller.g = -1L;
                            startScroller.f_2 = startScroller.e;
                            startScroller.h = 0.5f;
                        }
                        androidx.core.widget.a_2 scroller = autoScroll.a;
                        // Scrolling continues while g is not positive or the clock has not passed
                        // g plus i, and e() still returns true.
                        if ((scroller.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.i + scroller.g) && autoScroll.e()) {
                            // The n flag sends one ACTION_CANCEL to the target view, then clears
                            // itself so later steps skip it.
                            if (autoScroll.n) {
                                autoScroll.n = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                autoScroll.c.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            androidx.core.widget.a_2 activeScroller = autoScroll.a;
                            // A last-step time of 0 means start values were never set, so no delta
                            // can be computed.
                            if (activeScroller.f_2 == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float value = activeScroller.a(currentTime);
                            long elapsed = currentTime - activeScroller.f_2;
                            activeScroller.f_2 = currentTime;
                            // 4v - 4v² peaks at 1 when v is 0.5: v 0.25 gives 0.75, so 20 ms
                            // elapsed gives 15 times d pixels, truncated to int.
                            fScrollBy(autoScroll, (int) ((((value * 4.0f) + ((-4.0f) * value * value)) * elapsed) * activeScroller.d));
                            WeakHashMap viewMap = ViewTagCache.viewMap;
                            // Reposts on the next animation frame while scrolling continues;
                            // otherwise o is cleared below and the loop stops.
                            autoScroll.c.postOnAnimation(this);
                            return;
                        }
                        autoScroll.o = false;
                        return;
                    }
                    return;
                }
                case 18: {
                    androidx.recyclerview.widget.y_2 fastScroller = (androidx.recyclerview.widget.y_2) this.target;
                    // State 1 cancels the running animator, state 2 goes straight on to hiding,
                    // and any other state returns unchanged.
                    int state = fastScroller.A;
                    ValueAnimator valueAnimator = fastScroller.z;
                    if (state != 1) {
                        if (state != 2) {
                            return;
                        }
                    } else {
                        valueAnimator.cancel();
                    }
                    // Enters state 3 and animates from the current animated value down to 0 over
                    // 500 ms.
                    fastScroller.A = 3;
                    valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                    valueAnimator.setDuration(500);
                    valueAnimator.start();
                    return;
                }
                case 19:
                    ((StaggeredGridLayoutManager) this.target).D0();
                    return;
                case 20: {
                    BillingTaskHandler taskHandler = (BillingTaskHandler) this.target;
                    try {
                        ((c_2) taskHandler.holder).B.m();
                        return;
                    } catch (Throwable th) {
                        // Any throwable from the disconnect notification is logged under the
                        // BillingClient tag instead of propagating.
                        r_2.i("BillingClient", "Exception calling onBillingServiceDisconnected.", th);
                        return;
                    }
                }
                case 21: {
                    v_2 request = (v_2) this.target;
                    c_2 billingClient = request.e;
                    // Sets the client to 0, records the fixed result together with request.d, then
                    // hands that same result to the request.
                    billingClient.A(0);
                    g_2 result = C_2.k;
                    billingClient.z(24, request.d, result);
                    request.d(result);
                    return;
                }
                case 22:
                    View editText = (EditText) this.target;
                    ((InputMethodManager) editText.getContext().getSystemService("input_method")).showSoftInput(editText, 1);
                    return;
                case 23:
                    // Invokes the function and passes its result, with the text "invoke(...)", to
                    // i6.i_2.c.
                    i6.i_2.c(((h6.a_2) (j_2) this.target).c(), "invoke(...)");
                    return;
                case 24: {
                    ViewPager viewPager = (ViewPager) this.target;
                    // Resets the scroll state to 0, idle, before calling q.
                    viewPager.setScrollState(0);
                    viewPager.q();
                    return;
                }
                case 25:
                    try {
                        ((Runnable) this.target).run();
                        return;
                    } catch (Exception e) {
                        AppUtil.logError(e, "Executor", "Background execution failure.");
                        return;
                    }
                case 26: {
                    SlideUpView slideUpView = (SlideUpView) this.target;
                    // Hides both the view and its mask with GONE (8).
                    slideUpView.setVisibility(8);
                    slideUpView.maskView.setVisibility(8);
                    return;
                }
                case 27:
                    Carousel carousel = (Carousel) this.target;
                    carousel.o.setProgress(0.0f);
                    carousel.getClass();
                    carousel.getClass();
                    int index = carousel.n;
                    throw null;
                default:
                    VoiceRecorder voiceRecorder = (VoiceRecorder) this.target;
                    MediaRecorder mediaRecorder = voiceRecorder.recorder;
                    if (mediaRecorder != null) {
                        // MediaRecorder amplitude peaks at 32767, so this maps to 0..1: 16384
                        // gives about 0.5, which is clamped and passed on.
                        float maxAmplitude = mediaRecorder.getMaxAmplitude() / 32767.0f;
                        float level = UiUtils.clampFloat(maxAmplitude, 0.0f, 1.0f);
                        voiceRecorder.recordCallback.i(level);
                        // The second callback gets only whether the level exceeds 0.1.
                        voiceRecorder.playbackCallback.i(level > 0.1f);
                    }
                    // Poll the amplitude again shortly.
                    voiceRecorder.handler.postDelayed(this, 100L);
                    return;
            }
        } catch (Throwable thrown) {
            // run() cannot declare checked exceptions, so any throwable from a case is rethrown as
            // itself rather than wrapped.
            throw rethrow(thrown);
        }
    }

    private static void fScrollBy(androidx.core.widget.f autoScroll, int delta) {
        // Scrolls the list by the computed delta in pixels; a negative delta scrolls the other
        // way.
        autoScroll.q.scrollListBy(delta);
    }
}

/*
 * Builds a flippable card with a front face and a back face, each inflated from its own layout
 * holding an image, a content container and a CardView. Both faces go into a FlipView whose
 * starting side comes from the is_card_flipped card setting. Face content is added later by posted
 * CardViewAdder tasks using the front and back study modes, and loadImage fetches an image on the
 * CardData loader's executor. overlayViews and hiddenViews track stroke surfaces that are covered
 * or made invisible; clearOverlays and updateStrokeVisibility undo them, and onDetachedFromWindow
 * calls both in that order.
 */
package com.ou.wc.root.card.cards;

import app.billing2.ActivityBinding;
import app.cards.CardTask;
import app.study.StudyMode;
import app.style.Shape;
import app.ui3.CardData;
import app.ui3.CardViewAdder;
import cardparts.ImageLoadTask;
import app.ui3.OnClickAction;
import app.ui3.RecordListener;
import views.ViewFinder;

import callbacks.ConsumeCallback;
import app.callbacks.PayCodeRunnable;

import cardsettings.Settings;

import common.DialogUtils;

import lists.ListUtils;

import cardbinding.FrontBinding;

import holder.AppHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ou.android.customui.CustomSegmentView;
import com.ou.android.customui.flip.FlipView;
import com.ou.android.network.RemoteConfig;
import com.ou.wc.managers.stroker.StrokerSurfaceView;
import com.ou.wc.root.card.cards.cardsub.CardSupSuperAbstract;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import lazy.LazyValue;

public final class CardOneView extends RelativeLayout {
  public final ActivityBinding binding;
  
  public CardSupSuperAbstract backCardView;
  
  public final FrontBinding backBinding;
  
  public String currentImageUrl;
  
  public RecordListener delegate;
  
  public CardSupSuperAbstract frontCardView;
  
  public final FrontBinding frontBinding;
  
  /**
   * Views this class set INVISIBLE; each updateStrokeVisibility call makes them visible again
   * before hiding at most one more.
   */
  public final LinkedHashSet<View> hiddenViews;
  
  /**
   * Created on the first loadImage call and reused afterwards, so one loader serves every load
   * from this view.
   */
  public CardData imageLoader;
  
  /**
   * Maps each stroke surface to the ImageView overlaid for it; insertion order is kept for
   * iteration.
   */
  public final LinkedHashMap<StrokerSurfaceView, ImageView> overlayViews;
  
  public CustomSegmentView segmentView;
  
  public CardOneView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    this.overlayViews = new LinkedHashMap<>();
    this.hiddenViews = new LinkedHashSet<>();
    // Inflated without attaching (false) and then added explicitly, so view1 is the layout root
    // that the lookups below search.
    View view1 = LayoutInflater.from(getContext()).inflate(2131492906, this, false);
    addView(view1);
    // i holds the id being looked up, so the NullPointerException message can name the missing
    // resource.
    int i = 2131296603;
    FlipView flipView = (FlipView)ViewFinder.findViewByIdDeep(view1, 2131296603);
    if (flipView == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(i))); 
    i = 2131296889;
    FrameLayout frameLayout = (FrameLayout)ViewFinder.findViewByIdDeep(view1, 2131296889);
    if (frameLayout == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view1.getResources().getResourceName(i))); 
    this.binding = new ActivityBinding((LinearLayout)view1, flipView, frameLayout, 10);
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    // Both face layouts are inflated against the FlipView for layout params but not attached; they
    // are added to it below. The back layout must contain the same three child ids as the front.
    View view = layoutInflater.inflate(2131492905, (FlipView)this.binding.flipView, false);
    i = 2131296419;
    ImageView imageView = (ImageView)ViewFinder.findViewByIdDeep(view, 2131296419);
    if (imageView == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i))); 
    i = 2131296502;
    RelativeLayout relativeLayout = (RelativeLayout)ViewFinder.findViewByIdDeep(view, 2131296502);
    if (relativeLayout == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i))); 
    i = 2131296510;
    CardView cardView = (CardView)ViewFinder.findViewByIdDeep(view, 2131296510);
    if (cardView == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i))); 
    ConstraintLayout constraintLayout = (ConstraintLayout)view;
    this.frontBinding = new FrontBinding(constraintLayout, imageView, relativeLayout, cardView, 1);
    layoutInflater = LayoutInflater.from(getContext());
    View view2 = layoutInflater.inflate(2131492904, (FlipView)this.binding.flipView, false);
    i = 2131296419;
    ImageView imageView2 = (ImageView)ViewFinder.findViewByIdDeep(view2, 2131296419);
    if (imageView2 == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i))); 
    i = 2131296502;
    RelativeLayout relativeLayout2 = (RelativeLayout)ViewFinder.findViewByIdDeep(view2, 2131296502);
    if (relativeLayout2 == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i))); 
    i = 2131296510;
    CardView cardView2 = (CardView)ViewFinder.findViewByIdDeep(view2, 2131296510);
    if (cardView2 == null)
      throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i))); 
    ConstraintLayout constraintLayout1 = (ConstraintLayout)view2;
    this.backBinding = new FrontBinding(constraintLayout1, imageView2, relativeLayout2, cardView2, 0);
    ConstraintLayout constraintLayout2 = this.frontBinding.root;
    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
    View view3 = constraintLayout2;
    ConstraintLayout constraintLayout3 = this.backBinding.root;
    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
    View view4 = constraintLayout3;
    LazyValue settingsLazy = Settings.instance;
    boolean bool = DialogUtils.getCardSettings().preferences.getBoolean("is_card_flipped", false);
    FlipView flipView2 = (FlipView)this.binding.flipView;
    flipView2.removeAllViews();
    flipView2.firstView = view3;
    flipView2.secondView = view4;
    // Back is added before front, so the front face is drawn above it in child order; firstView
    // and secondView name the two faces explicitly.
    flipView2.addView(view4);
    flipView2.addView(view3);
    flipView2.flipped = bool;
    flipView2.updateVisibility();
    flipView2.updateCameraDistance();
    applyClipOutline();
    StudyMode studyMode = DialogUtils.getCardSettings().getFrontMode();
    RelativeLayout frontContainer = this.frontBinding.container;
    // post defers adding face content until the view's queue runs it; true marks the front face
    // and false the back, each with its own container and study mode.
    post(new CardViewAdder(this, studyMode, true, frontContainer));
    studyMode = DialogUtils.getCardSettings().getBackMode();
    RelativeLayout backContainer = this.backBinding.container;
    post(new CardViewAdder(this, studyMode, false, backContainer));
    ImageView[] imageViews = new ImageView[2];
    ImageView backImageView = this.backBinding.imageView;
    imageViews[0] = this.frontBinding.imageView;
    imageViews[1] = backImageView;
    // Both face images get the same click action, built from this view, 0 and the clicked image,
    // and the same background resource.
    Iterator iterator = ((Iterable)ListUtils.asList(imageViews)).iterator();
    while (iterator.hasNext()) {
      View next = (ImageView)iterator.next();
      next.setOnClickListener(new OnClickAction(this, 0, next));
      next.setBackgroundResource(2131165315);
    } 
    ConsumeCallback consumeCallback = new ConsumeCallback(11, this);
    ((FlipView)this.binding.flipView).setOnFlipListener(consumeCallback);
  }
  
  public final void clearOverlays() {
    // Each overlay image is detached from its parent when that parent is a ViewGroup, loses its
    // drawable, and its stroke surface becomes VISIBLE (0) again.
    for (Map.Entry<StrokerSurfaceView, ImageView> entry : this.overlayViews.entrySet()) {
      StrokerSurfaceView strokerSurfaceView = entry.getKey();
      ImageView imageView = entry.getValue();
      ViewParent viewParent = imageView.getParent();
      ViewGroup viewGroup;
      if (viewParent instanceof ViewGroup) {
        viewGroup = (ViewGroup)viewParent;
      } else {
        viewGroup = null;
      } 
      if (viewGroup != null)
        viewGroup.removeView(imageView); 
      imageView.setImageDrawable(null);
      strokerSurfaceView.setVisibility(0);
    } 
    // The map is cleared only after the loop; removing entries while iterating entrySet would
    // throw ConcurrentModificationException.
    this.overlayViews.clear();
  }
  
  public final void updateStrokeVisibility(boolean paramBoolean) {
    // Every view hidden earlier is cast to StrokerSurfaceView and made VISIBLE before the set is
    // emptied.
    Iterator<View> iterator = this.hiddenViews.iterator();
    while (iterator.hasNext())
      ((StrokerSurfaceView)iterator.next()).setVisibility(0); 
    this.hiddenViews.clear();
    // true picks the front card view and false the back. Trace: call(true) hides the front stroke
    // view; a later call(false) restores it and hides the back one.
    CardSupSuperAbstract cardSupSuperAbstract = paramBoolean ? this.frontCardView : this.backCardView;
    View strokeView = (cardSupSuperAbstract != null) ? cardSupSuperAbstract.getStrokeView() : null;
    // Only a stroke view that is currently VISIBLE is hidden and recorded; INVISIBLE (4) keeps its
    // layout space. A missing card view or stroke view leaves nothing hidden.
    if (strokeView != null && strokeView.getVisibility() == 0) {
      this.hiddenViews.add(strokeView);
      strokeView.setVisibility(4);
    } 
  }
  
  public final void loadImage(String paramString) {
    this.currentImageUrl = paramString;
    if (this.imageLoader == null)
      this.imageLoader = new CardData(); 
    CardData cardData = this.imageLoader;
    if (cardData != null) {
      CardTask cardTask = new CardTask(this, 1, paramString);
      // currentKey is overwritten with the newest URL before each task is queued, so after several
      // calls it holds the last one.
      cardData.currentKey = paramString;
      ImageLoadTask imageLoadTask = new ImageLoadTask(paramString, cardData, cardTask);
      cardData.executor.execute(imageLoadTask);
    } 
  }
  
  // Clips both card faces to their outline when the circle shape is selected.
  public final void applyClipOutline() {
    Object holder = AppHolder.instance;
    // When the shape is not Circle nothing changes here, so any clip set earlier stays in effect.
    boolean circle = RemoteConfig.getInstance().cardShape == Shape.Circle;
    View frontCard = this.frontBinding.cardView;
    if (circle) {
      frontCard.setClipToOutline(true);
      // The runnable is posted to the card itself, so it runs from that card's queue after
      // clipping has been switched on.
      frontCard.post(new PayCodeRunnable(1, frontCard));
    } 
    View backCard = this.backBinding.cardView;
    if (circle) {
      backCard.setClipToOutline(true);
      backCard.post(new PayCodeRunnable(1, backCard));
    } 
  }
  
  public final RecordListener getDelegate() {
    return this.delegate;
  }
  
  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Overlays are cleared first, which restores their stroke surfaces; then
    // updateStrokeVisibility restores hidden strokes and hides the stroke of the face chosen by
    // the current flipped flag (front when true).
    clearOverlays();
    updateStrokeVisibility(((FlipView)this.binding.flipView).flipped);
  }
  
  public final void setDelegate(RecordListener paramRecordListener) {
    this.delegate = paramRecordListener;
  }
  
  /**
   * Two-argument constructor used when inflating from XML; it passes 0 as the default style
   * attribute.
   */
  public CardOneView(Context paramContext, AttributeSet paramAttributeSet) {
    this(paramContext, paramAttributeSet, 0);
  }
}

/*
 * Serves two unrelated roles, chosen by the constructor, that share three Object fields. Built
 * from a ContextModule and two Providers, it is a provider whose get() builds a JobDispatcher from
 * the context and the provided EventStore and SchedulerSettings. Built from a PagingHost, the
 * fields hold a widget list, one reusable MeasureResult and that host. In that role,
 * collectMatchWidgets fills the list, measure runs one widget through a callback using the shared
 * MeasureResult, and applyMeasuredSize resizes a container and lays out the held host. Calling a
 * method of the other role fails on its casts.
 */
package app.layout;

import android.content.Context;

import appcontext.ContextModule;

import injection.DelegateProvider;

import java.util.ArrayList;

import javax.inject.Provider;

import measure.MeasureCallback;
import measure.MeasureResult;


import scheduling.JobDispatcher;
import scheduling.SchedulerSettings;

import persistence.EventStore;

import widgets.DimensionMode;
import widgets.LayoutWidget;
import widgets.PagingHost;

public final class ConstraintMeasurer implements DelegateProvider {
   /**
    * Holds the repository Provider, or a MeasureResult that measure overwrites and reuses on every
    * call, so measure calls must not overlap.
    */
   public final Object measureState;
   /**
    * Holds the ContextModule, or the list that collectMatchWidgets rebuilds.
    */
   public final Object matchWidgets;
   /**
    * Holds the settings Provider, or the PagingHost that applyMeasuredSize lays out.
    */
   public final Object measurerFactory;

   public ConstraintMeasurer(ContextModule contextModule, Provider repositoryProvider, Provider settingsProvider) {
      this.matchWidgets = contextModule;
      this.measureState = repositoryProvider;
      this.measurerFactory = settingsProvider;
   }

   public ConstraintMeasurer(PagingHost container) {
      this.matchWidgets = new ArrayList();
      this.measureState = new MeasureResult();
      this.measurerFactory = container;
   }

   /**
    * The minimums are taken off while the new width and height are set, then put back; a saved
    * minimum of -5 comes back as 0. The pass and layout() go to the held host, which need not be
    * the container argument.
    */
   public void applyMeasuredSize(PagingHost container, int pass, int width, int height) {
      int minWidth = container.minWidth;
      int minHeight = container.minHeight;
      container.minWidth = 0;
      container.minHeight = 0;
      container.setWidth(width);
      container.setHeight(height);
      // Restore the saved minimum sizes, clamped at zero.
      if (minWidth < 0) {
         container.minWidth = 0;
      } else {
         container.minWidth = minWidth;
      }

      if (minHeight < 0) {
         container.minHeight = 0;
      } else {
         container.minHeight = minHeight;
      }

      ((PagingHost)this.measurerFactory).pass = pass;
      ((PagingHost)this.measurerFactory).layout();
   }

   /**
    * Rebuilds the list from scratch and keeps each child that has MATCH_CONSTRAINT on either axis,
    * for example modes [FIXED, MATCH_CONSTRAINT]. The dependency graph is flagged for rebuild even
    * when nothing matched.
    */
   public void collectMatchWidgets(PagingHost container) {
      ArrayList widgets = (ArrayList)this.matchWidgets;
      widgets.clear();
      int count = container.children.size();

      for(int index = 0; index < count; ++index) {
         LayoutWidget widget = (LayoutWidget)container.children.get(index);
         DimensionMode[] modes = widget.dimensionModes;
         DimensionMode horizontalMode = modes[0];
         DimensionMode matchConstraint = DimensionMode.MATCH_CONSTRAINT;
         if (horizontalMode == matchConstraint || modes[1] == matchConstraint) {
            widgets.add(widget);
         }
      }

      container.dependencyGraph.needsRebuild = true;
   }

   /**
    * Loads the widget's modes and current size into the shared result, lets the callback fill in
    * the measured size and baseline, then copies them back onto the widget. The return value is
    * whatever needsSolverPass the callback left, starting from false.
    */
   public boolean measure(int measureStrategy, LayoutWidget widget, MeasureCallback callback) {
      DimensionMode[] modes = widget.dimensionModes;
      ((MeasureResult)this.measureState).horizontalMode = modes[0];
      ((MeasureResult)this.measureState).verticalMode = modes[1];
      ((MeasureResult)this.measureState).horizontalSize = widget.getWidth();
      ((MeasureResult)this.measureState).verticalSize = widget.getHeight();
      ((MeasureResult)this.measureState).needsSolverPass = false;
      ((MeasureResult)this.measureState).measureStrategy = measureStrategy;
      int horizontalMatch = ((MeasureResult)this.measureState).horizontalMode == DimensionMode.MATCH_CONSTRAINT ? 1 : 0;
      boolean verticalMatch;
      if (((MeasureResult)this.measureState).verticalMode == DimensionMode.MATCH_CONSTRAINT) {
         verticalMatch = true;
      } else {
         verticalMatch = false;
      }

      boolean horizontalRatio;
      // A ratio counts only on a side in MATCH_CONSTRAINT and only when dimensionRatio is
      // positive; a ratio of 0 leaves both flags false.
      if (horizontalMatch != 0 && widget.dimensionRatio > 0.0F) {
         horizontalRatio = true;
      } else {
         horizontalRatio = false;
      }

      boolean verticalRatio;
      if (verticalMatch && widget.dimensionRatio > 0.0F) {
         verticalRatio = true;
      } else {
         verticalRatio = false;
      }

      // A ratio-bound side whose match default is 4 is measured as a fixed size.
      DimensionMode fixed = DimensionMode.FIXED;
      int[] matchDefaults = widget.matchConstraintDefaults;
      // Example: horizontal MATCH_CONSTRAINT, a ratio of 1.5 and matchDefaults[0] of 4 give the
      // callback FIXED with the widget's current width. Only the result's mode changes;
      // widget.dimensionModes stays as it is.
      if (horizontalRatio && matchDefaults[0] == 4) {
         ((MeasureResult)this.measureState).horizontalMode = fixed;
      }

      if (verticalRatio && matchDefaults[1] == 4) {
         ((MeasureResult)this.measureState).verticalMode = fixed;
      }

      ((androidx.constraintlayout.widget.b_2)callback).b(widget, (MeasureResult)this.measureState);
      // The callback must be of the cast type above, and width, height and baseline are taken from
      // whatever it wrote into the result.
      widget.setWidth(((MeasureResult)this.measureState).measuredWidth);
      widget.setHeight(((MeasureResult)this.measureState).measuredHeight);
      widget.hasBaseline = ((MeasureResult)this.measureState).measuredHasBaseline;
      widget.setBaselineDistance(((MeasureResult)this.measureState).measuredBaseline);
      ((MeasureResult)this.measureState).measureStrategy = 0;
      return ((MeasureResult)this.measureState).needsSolverPass;
   }

   @Override
   public Object get() {
      // Each call asks both Providers again and returns a new JobDispatcher.
      Context context = (Context)((ContextModule)this.matchWidgets).context;
      EventStore repository = (EventStore)((Provider)this.measureState).get();
      SchedulerSettings settings = (SchedulerSettings)((Provider)this.measurerFactory).get();
      return new JobDispatcher(context, repository, settings);
   }
}

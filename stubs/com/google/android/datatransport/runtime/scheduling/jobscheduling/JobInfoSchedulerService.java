package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/* Stand-in for datatransport's JobInfoSchedulerService: the job service uploads are scheduled on; the app's code runs the work and calls jobFinished. */
public class JobInfoSchedulerService extends JobService {

   @Override
   public boolean onStartJob(JobParameters params) {
      return false;
   }

   @Override
   public boolean onStopJob(JobParameters params) {
      return false;
   }
}

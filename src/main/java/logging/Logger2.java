/*
 * Singleton that sends error and warning logs either to ServiceVerifyLog, a LogAdaptor, or to
 * android.util.Log. The choice is made once, when the class loads, by probing for the LogAdaptor
 * class by name. Each method checks that one flag, so every call in a run goes to the same sink.
 */
package logging;

import android.util.Log;

import com.huawei.appgallery.log.LogAdaptor;

public final class Logger2
{
	public static final Logger2 instance;

	public boolean adaptorAvailable = false;
	
	// Uses the AppGallery log adaptor when it is on the classpath.
	static
	{
		Logger2 logger2 = new Logger2();
		try
		{
			// A ClassNotFoundException here leaves the flag false, and every log goes through
			// android.util.Log.
			Class.forName("com.huawei.appgallery.log.LogAdaptor");
			logger2.adaptorAvailable = true;
		}
		catch (ClassNotFoundException e)
		{
			logger2.adaptorAvailable = false;
		}
			
		instance = logger2;
	}
	
	public final void errorWithException(Exception exception, String tag, String message)
	{
		if (this.adaptorAvailable)
		{
			((LogAdaptor) ServiceVerifyLog.instance).e(tag, message, exception);
		}
		else
		{
			Log.e(tag, message, exception);
		}
	}
	
	public final void error(String tag, String message)
	{
		if (this.adaptorAvailable)
		{
			((LogAdaptor) ServiceVerifyLog.instance).e(tag, message);
		}
		else
		{
			Log.e(tag, message);
		}
	}
	
	/**
	 * Always logs under the fixed tag "X509CertUtil", whichever sink is used.
	 */
	public final void warn(String message)
	{
		if (this.adaptorAvailable)
		{
			((LogAdaptor) ServiceVerifyLog.instance).w("X509CertUtil", message);
		}
		else
		{
			Log.w("X509CertUtil", message);
		}
	}
}

/*
 * Shared LogAdaptor instance created with the tag "ServiceVerifyKit", used by Logger2 when the
 * adaptor is available.
 */
package logging;

import com.huawei.appgallery.log.LogAdaptor;

public final class ServiceVerifyLog extends LogAdaptor
{
	public static final ServiceVerifyLog instance = new ServiceVerifyLog();
	
	public ServiceVerifyLog()
	{
		super("ServiceVerifyKit", 1);
	}
}

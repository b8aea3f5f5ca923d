/*
 * Server side of the proxy: it runs a named call on the wrapped ConfigLoadingErrorReporter and
 * packs the outcome into a reply message. invoke tries each exported method name in turn and
 * returns on the first match.
 */
package com.bridelin.client.drive.service.config.support.servants;

import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class ConfigLoadingErrorReporterServant<T extends ConfigLoadingErrorReporter> extends Servant<ConfigLoadingErrorReporter>
{

	public ConfigLoadingErrorReporterServant(Session session, ConfigLoadingErrorReporter wrappedObject, Long servantId)
	{
		super(session, wrappedObject, servantId);
	}

	public String[] getConfigLoadingErrorReport()
	{
		return getIPCWrappedObject().getConfigLoadingErrorReport();
	}

	public void reset() throws ServiceException
	{
		getIPCWrappedObject().reset();
		return;
	}

	public int getAdminConfigStatus()
	{
		return getIPCWrappedObject().getAdminConfigStatus();
	}

	@Override
	public Message invoke(MessageMethodCall mm)
	{
		int resint = -1;
		MessageReturnValue mrv = new MessageReturnValue();
		// m starts as the empty return value, so a reset that completes sends back a reply with no
		// arguments.
		com.bridelin.client.ipc.transport.messages.Message m = mrv;
		if (mm.getMethodName().equals("getConfigLoadingErrorReport"))
		{
			try
			{
				String[] result = getConfigLoadingErrorReport();
				m = mrv;
				mrv.getArgs().pushStringArray(result);
			}
			catch (Throwable e)
			{
				// Any throwable, including a failure while pushing the result, becomes an
				// exception reply built by the base class.
				m = getMessageForIPCException(e);
			}
			return m;
		}
		if (mm.getMethodName().equals("reset"))
		{
			try
			{
				reset();
			}
			catch (ServiceException e)
			{
				MessageException mexc = new MessageException();
				m = mexc;
				// The proxy compares against this exact string to rethrow ServiceException;
				// renaming it on one side only makes the proxy drop the error.
				mexc.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
				mexc.setInfo(e.getMessage());
			}
			catch (Throwable e)
			{
				m = getMessageForIPCException(e);
			}
			return m;
		}
		if (mm.getMethodName().equals("getAdminConfigStatus"))
		{
			try
			{
				int result = getAdminConfigStatus();
				m = mrv;
				mrv.getArgs().pushIntVal(result);
			}
			catch (Throwable e)
			{
				m = getMessageForIPCException(e);
			}
			return m;
		}
		// Names not handled here are passed to the base Servant.
		return super.invoke(mm);
	}

	@Override
	public T getIPCWrappedObject()
	{
		// Unchecked cast; it relies on the constructor receiving a T.
		return (T) super.getIPCWrappedObject();
	}

}

/*
 * Holds one process-wide set of GUI callbacks and hands them to the background service for the
 * current user. getInstance creates the single provider lazily, and the Intellink callback object
 * is built once along with it. Both registration methods walk from the service adapter to the
 * current user's GuiCallbackRegistrar. They then register or unregister the Intellink callback and
 * the status monitor frame, which acts as the file-system event resolver, in the same order.
 */
package com.bridelin.client.drive.gui.guicallbackprovider;

import com.bridelin.client.drive.gui.guicallbackprovider.it.IntellinkGuiCallbackImpl;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFrame;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback;

public class GuiCallbackProvider {

    private static GuiCallbackProvider instance;

    private GuiCallbackProvider() {
    }

    public static GuiCallbackProvider getInstance() {
        if (instance == null)
            instance = new GuiCallbackProvider();
        return instance;
    }

    /**
     * Created once per provider, so the object passed to unregister is the same one that was
     * registered.
     */
    private final IntellinkGuiCallback intellinkGuiCallback
            = new IntellinkGuiCallbackImpl();

    public IntellinkGuiCallback getIntellinkGuiCallBack() {
        return intellinkGuiCallback;
    }

    public void performRegistrationCallbacksToService() throws ServiceException {
        GuiCallbackRegistrar registrar = ServiceAdapterProvider.getInstance().getServiceProvider().getService().
                getUsers().getCurrentUser().getGuiRegistrar();
        registrar.registerIntellinkGuiCallback(intellinkGuiCallback);
        registrar.registerFsEventResolverGuiCallback(StatusMonitorFrame.getInstance());
    }

    public void performUnregistrationCallbacksFromService() throws ServiceException {
        GuiCallbackRegistrar registrar = ServiceAdapterProvider.getInstance().getServiceProvider().getService().
                getUsers().getCurrentUser().getGuiRegistrar();
        registrar.unregisterIntellinkGuiCallback(intellinkGuiCallback);
        registrar.unregisterFsEventResolverGuiCallback(StatusMonitorFrame.getInstance());
    }
}

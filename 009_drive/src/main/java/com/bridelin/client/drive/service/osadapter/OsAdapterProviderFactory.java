/*
 * Singleton factory whose getOsProvider picks a provider class by platform, obtains the provider
 * through that class's static getInstance, and caches it for later calls.
 */
package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.service.exception.ServiceRuntimeException;
import com.bridelin.client.utils.SysUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Loads the platform specific OsAdapterProvider by reflection.
 */
public class OsAdapterProviderFactory {
    /**
     * Set on the first getInstance call and reused after that.
     */
    public static OsAdapterProviderFactory instance = null;
    private OsAdapterProvider adapter = null;
    
    public static OsAdapterProviderFactory getInstance() {
        if(instance == null) instance = new OsAdapterProviderFactory();
        return instance;
    }
    
    public OsAdapterProvider getOsProvider() {
        try {
            // The lock on this factory makes concurrent first calls create the provider only once.
            synchronized(this) {
                if(adapter == null) {
                    Class<?> cls = null;
                    // Mac is checked before Windows; on any other platform every call throws,
                    // because adapter stays null.
                    if(SysUtils.isMac()) {
                        cls = Class.forName("com.bridelin.client.drive.service.osadapter.mac.MacOSAdapterProvider");
                    } else if(SysUtils.isWin()) {
                        cls = Class.forName("com.bridelin.client.drive.service.osadapter.win.WinOSAdapterProvider");
                    } else {
                        throw new ServiceRuntimeException("Unsupported OS.");
                    }
                    adapter = callGetInstanceOnAdapterClass(cls);
                }
            }
            return adapter;
        } catch (ClassNotFoundException ex) {
            // A missing platform class comes out as an unchecked ServiceRuntimeException.
            throw new ServiceRuntimeException(ex);
        }
    }

    private OsAdapterProvider callGetInstanceOnAdapterClass(Class<?> cls) {
        try {
            // The provider class needs a public no-argument getInstance; the null receiver invokes
            // it as a static method, and its result is cast to OsAdapterProvider.
            Method m = cls.getMethod("getInstance");
            return (OsAdapterProvider)m.invoke(null);
        } catch (NoSuchMethodException ex) {
            // Every reflective failure is rethrown as ServiceRuntimeException with the original
            // exception as its cause.
            throw new ServiceRuntimeException(ex);
        } catch (SecurityException ex) {
            throw new ServiceRuntimeException(ex);
        } catch (IllegalAccessException ex) {
            throw new ServiceRuntimeException(ex);
        } catch (IllegalArgumentException ex) {
            throw new ServiceRuntimeException(ex);
        } catch (InvocationTargetException ex) {
            throw new ServiceRuntimeException(ex);
        }
    }
}

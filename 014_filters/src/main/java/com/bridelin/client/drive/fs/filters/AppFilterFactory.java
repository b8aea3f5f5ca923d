/*
 * Builds the list of active filters from the configuration. Each AppFilterInfo is checked for the
 * current OS, then the class it names is built by reflection through a public constructor that
 * takes that AppFilterInfo. An entry that does not apply, cannot be built, or is not an AppFilter
 * gives null and is dropped. The returned array therefore holds only the filters that were built,
 * in configuration order.
 */
package com.bridelin.client.drive.fs.filters;

import com.bridelin.client.drive.fs.filters.config.OsTypeValidator;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.AppFiltersSettings;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates application filters.
 *
 * @see AppFilter
 */
public class AppFilterFactory {

    /**
     * Creates application filters according name of the filter class
     * defined in the configuration file
     */
    public static AppFilter[] createFilters(AppFiltersSettings appFiltersInfo) throws JConfException {
        List<AppFilter> filterList = new LinkedList<AppFilter>();

        // The order of the settings array is kept, so filters come out in the order they appear in
        // the configuration.
        AppFilterInfo[] filterInfos = appFiltersInfo.getElementsInArray();
        for (AppFilterInfo filterInfo : filterInfos) {
            AppFilter filter = createFilter(filterInfo);
            if (filter != null) {
                filterList.add(filter);
            }
        }
        // The array is sized exactly to the list; empty settings, or settings where every entry is
        // dropped, give a zero-length array.
        AppFilter[] tmp = new AppFilter[filterList.size()];
        return filterList.toArray(tmp);
    }

    private static AppFilter createFilter(AppFilterInfo filterInfo) {
        String os = filterInfo.getOS().getValue().trim();

        // An entry applies if its OS value is the general one, or if it names the OS the program
        // is running on. For example, a Mac-only entry on Windows gives false and no instance is
        // built.
        boolean isApplicable = OsTypeValidator.isForGeneral(os) //uses the same filter 
                || (SystemUtil.isMac() && OsTypeValidator.isForMac(os)) // mac
                || (SystemUtil.isWin() && OsTypeValidator.isForWin(os)); // win

        AppFilter filter = null;
        if (isApplicable) {
            String clsName = filterInfo.getClassName().getValue();
            filter = createFilterInstance(clsName, filterInfo);
        }

        return filter;
    }

    private static AppFilter createFilterInstance(String clsName, AppFilterInfo filterInfo) {
        AppFilter filter = null;
        try {
            // The trimmed name must resolve on the classpath. getConstructor finds only public
            // constructors, so the filter class needs a public constructor taking exactly
            // AppFilterInfo.
            Class clz = Class.forName(clsName.trim());
            Class[] parameterTypes = {AppFilterInfo.class};
            Constructor ctor = clz.getConstructor(parameterTypes);
            Object[] args = {filterInfo};
            Object objFilter = ctor.newInstance(args);
            // A class that builds but does not implement AppFilter is discarded, and null is
            // returned.
            if (objFilter instanceof AppFilter) {
                filter = (AppFilter) objFilter;
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(AppFilterFactory.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchMethodException ex) {
            Logger.getLogger(AppFilterFactory.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SecurityException ex) {
            Logger.getLogger(AppFilterFactory.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(AppFilterFactory.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(AppFilterFactory.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            Logger.getLogger(AppFilterFactory.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InvocationTargetException ex) {
            Logger.getLogger(AppFilterFactory.class.getName()).log(Level.SEVERE, null, ex);
        }

        return filter;
    }
}

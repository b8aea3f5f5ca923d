/*
 * Gathers every interface the default RemoteClassFactoryLoader registers and serves, for each one,
 * a recording proxy under the interface's name. It then calls every non-static, non-Object method
 * through the client proxy with sample arguments. The recorder puts each received Method into a
 * BlockingQueue. After each call the test takes one entry and compares name and parameter types,
 * and also requires that nothing else arrived. Mismatches and exceptions are collected as text, so
 * a single run reports every faulty method.
 */
package com.bridelin.client.ipc.generated;

import com.bridelin.client.ipc.IpcTestSupport;
import com.bridelin.client.ipc.RemoteClassFactory;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.ipc.transport.IpcServer;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Wire contract of the default loader: every method of every remote interface it registers,
 * called through the generated proxy, reaches the served object as the same method.
 */
class RemoteClassFactoryLoaderTest {

    /**
     * Kept in a static field so the level set below sticks: the logging manager holds loggers only
     * weakly.
     */
    private static final Logger IPC_LOG = Logger.getLogger("com.bridelin.client.ipc");

    @Test
    void everyMethodOfEveryRemoteEntryArrivesAsTheSameMethod() throws Exception {
        // During the many calls, only warnings and more severe records from the IPC package are
        // logged.
        IPC_LOG.setLevel(Level.WARNING);
        List<Class<?>> interfaces = new ArrayList<>();
        // Only the interface class is kept. The proxy and servant classes passed alongside it are
        // ignored.
        new RemoteClassFactoryLoader().loadFactory(new RemoteClassFactory() {
            @Override
            public void registerRemoteClasses(Class interfaceClass, Class proxyClass, Class servantClass) {
                interfaces.add(interfaceClass);
            }
        });

        BlockingQueue<Method> arrived = new LinkedBlockingQueue<>();
        String address = IpcTestSupport.freeAddress();
        IpcServer server = IpcRoot.createIpcRoot().listen(address);
        for (Class<?> iface : interfaces) {
            // Served under the interface name so the client can look each one up by the same key.
            server.registerObject(iface.getName(), recorder(iface, arrived), iface);
        }
        IpcTestSupport.start(server);
        IpcClient client = IpcTestSupport.connect(IpcRoot.createIpcRoot(), address);

        List<String> failures = new ArrayList<>();
        int calls = 0;
        for (Class<?> iface : interfaces) {
            Object proxy;
            try {
                // A failure to build the client proxy is recorded, and that interface is skipped
                // instead of stopping the run.
                proxy = client.getObject(iface.getName(), iface);
            } catch (RuntimeException e) {
                failures.add(iface.getName() + ": no proxy: " + e);
                continue;
            }
            for (Method method : iface.getMethods()) {
                // Object methods are answered locally by the recorder and never queued, so calling
                // them would only wait out the 5-second poll.
                if (Modifier.isStatic(method.getModifiers()) || isObjectMethod(method)) {
                    continue;
                }
                calls++;
                // Label for the failure list. For a method bar(int) it ends in ".bar[int]".
                String name = iface.getName() + "." + method.getName() + Arrays.toString(method.getParameterTypes());
                try {
                    // The sample arguments match the parameter types, so invoke's own argument
                    // checks pass.
                    method.invoke(proxy, sample(method.getParameterTypes()));
                } catch (InvocationTargetException e) {
                    // The call itself threw. Anything it queued is cleared so it cannot be taken
                    // as the result of the next call.
                    failures.add(name + ": " + e.getCause());
                    arrived.clear();
                    continue;
                }
                // Waits up to 5 seconds because the call may be handled on another thread. A null
                // result means the call never reached the served object.
                Method got = arrived.poll(5, TimeUnit.SECONDS);
                // A correct first arrival still fails if more methods are queued behind it, for
                // example when one call arrived as two.
                if (got == null || !got.getName().equals(method.getName())
                        || !Arrays.equals(got.getParameterTypes(), method.getParameterTypes()) || !arrived.isEmpty()) {
                    failures.add(name + " arrived as " + got + (arrived.isEmpty() ? "" : " and " + arrived));
                    arrived.clear();
                }
            }
        }
        server.stop();
        // The message reads, for example, "2 of 40 calls failed:" followed by one line per
        // failure.
        assertTrue(failures.isEmpty(), failures.size() + " of " + calls + " calls failed:\n" + String.join("\n", failures));
    }

    /** A served object that records each call of an interface method and returns a default value. */
    private static Remotable recorder(Class<?> iface, BlockingQueue<Method> arrived) {
        // The proxy implements only iface, so the cast needs every registered interface to extend
        // Remotable; otherwise it throws ClassCastException.
        return (Remotable) Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, (self, method, args) -> {
            // equals uses identity, hashCode uses the identity hash, and toString gives the
            // interface name. None of these is recorded.
            if (isObjectMethod(method)) {
                switch (method.getName()) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return iface.getName();
                }
            }
            arrived.add(method);
            // The return value comes from sample: 0 or false for primitives, and null for void,
            // because void is excluded from the primitive branch.
            return sample(new Class<?>[] {method.getReturnType()})[0];
        });
    }

    /**
     * True only if Object has a method with this name and these exact parameter types. So
     * equals(Object) counts, but an interface's equals(String) does not.
     */
    private static boolean isObjectMethod(Method method) {
        try {
            Object.class.getMethod(method.getName(), method.getParameterTypes());
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** Values for the given types: zero, false, "s", empty arrays, the first enum constant, otherwise null. */
    private static Object[] sample(Class<?>[] types) {
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            // void is excluded because Array.newInstance rejects void.class with
            // IllegalArgumentException.
            if (type.isPrimitive() && type != void.class) {
                // The single element of a fresh primitive array is the type's default, returned
                // boxed.
                values[i] = Array.get(Array.newInstance(type, 1), 0);
            } else if (type == String.class) {
                values[i] = "s";
            } else if (type.isArray()) {
                values[i] = Array.newInstance(type.getComponentType(), 0);
            } else if (type.isEnum()) {
                // An enum with no constants makes this index throw.
                values[i] = type.getEnumConstants()[0];
            }
        }
        return values;
    }
}

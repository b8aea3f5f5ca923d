package com.bridelin.client.ipc;

/**
 * This macro interface enable dynamic invocation of remote or local object.
 */
public interface Dispatch extends Remotable {
    /**
     * All remote objects must contain method for converting them to String.
     */
    @Override
    public String toString();

    /**
     * All remote objects must contain method for returning Hash Code of the object.
     */
    @Override
    public int hashCode();

    /**
     * Invokes the named method with the given arguments.
     * @see com.bridelin.client.ipc.ProxyObject
     * @param methodName
     * @param args
     */
    public Object invoke(String methodName, Object... args);
}

package com.bridelin.client.ipc;

/**
 * Macro interface to register that object implements IPC layer. This interface connects classes like Dispatch, ProxyObject, InputParameters, etc. This connectiyn is only by reason of type safety.
 */
public interface Remotable {

}

/*
 * Lists message kinds; the header's type picks which message gets decoded.
 */
package com.bridelin.client.ipc.transport.messages;

public enum MessageType {

    GetObject, SendObject, MethodCall, ReturnValue, Exception, Release, Close, Handshake, HandshakeResponse

}

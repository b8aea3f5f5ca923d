package com.bridelin.client.ipc;

/**
 * Has no methods; encodeStructure and decodeStructure choose a serializer by the structure class.
 */
public interface Structure {
// This should hold any primitive data type member, for passing structures as methods parameters
// and any object data type member, for passing structures by values
}

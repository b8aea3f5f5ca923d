/*
 * Argument block for method calls and return values. Push methods append values to an out buffer,
 * and pop methods read them back from an in buffer in the same order, so the reader must pop
 * exactly the types and sequence that the writer pushed. Arrays are written as an int length
 * followed by each element, with -1 for a null array. Enums travel as their ordinal, with -1 for
 * null. Remote interfaces, objects and structures are handed to the Session, which owns their wire
 * form.
 */
package com.bridelin.client.ipc.transport.messages;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.Structure;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MessageArgs {

    /**
     * Null on instances built with the no-arg constructor, so any pop on them throws a
     * NullPointerException.
     */
    MessageInBuffer bufferIn = null;
    /**
     * Created even on read-side instances. getOutBuffer returns this same instance, which the
     * owning message passes to encodeArguments when it serialises.
     */
    MessageOutBuffer bufferOut = new MessageOutBuffer();

    public MessageArgs() {
    }

    public MessageArgs(MessageInBuffer bufferIn) throws MessageTransportException {
        this.bufferIn = bufferIn;
    }

    public MessageOutBuffer getOutBuffer() {
        return bufferOut;
    }

    public void pushStringVal(String stringArg) throws
            MessageTransportException {
        bufferOut.encodeString(stringArg);
    }

    public String popStringVal() throws MessageTransportException {
        return bufferIn.decodeString();
    }

    public void pushIntVal(int intArg) throws MessageTransportException {
        bufferOut.encodeInt(intArg);
    }

    public int popIntVal() throws MessageTransportException {
        return bufferIn.decodeInt();
    }

    public void pushLongVal(long longArg) throws
            MessageTransportException {
        bufferOut.encodeLong(longArg);
    }

    public long popLongVal() throws MessageTransportException {
        return bufferIn.decodeLong();
    }

    public void pushBooleanVal(boolean boolArg) throws
            MessageTransportException {
        bufferOut.encodeBoolean(boolArg);
    }

    public boolean popBooleanVal() throws MessageTransportException {
        return bufferIn.decodeBoolean();
    }

    public void pushByteBufferVal(byte[] byteBufferArg) throws
            MessageTransportException {
        bufferOut.encodeByteBuffer(byteBufferArg);
    }

    public byte[] popByteBufferVal() throws MessageTransportException {
        return bufferIn.decodeByteBuffer();
    }

    public <T extends Enum<T>> void pushEnumVal(T enumArg) throws MessageTransportException {
        // -1 marks null. Real ordinals start at 0, so the two cannot clash.
        int ordinal = -1;
        if (enumArg != null) {
            ordinal = enumArg.ordinal();
        }
        pushIntVal(ordinal);
    }

    public <T extends Enum<T>> T popEnumVal(Class<? extends Enum<T>> enumClass) throws
            MessageTransportException {
        int ordinal = popIntVal();
        // A negative ordinal yields null without any reflection.
        if (ordinal > -1) {
            try {
                // Calls the enum's static values() reflectively and scans it for the ordinal. For
                // example, ordinal 2 of {A, B, C} returns C.
                Method m = enumClass.getMethod("values");
                for (T val : (T[]) m.invoke(enumClass)) {
                    if (val.ordinal() == ordinal) {
                        return val;
                    }
                }
            } catch (IllegalAccessException ex) {
                // Every reflection failure is wrapped, so callers only have to handle
                // MessageTransportException.
                throw new MessageTransportException(ex);
            } catch (IllegalArgumentException ex) {
                throw new MessageTransportException(ex);
            } catch (InvocationTargetException ex) {
                throw new MessageTransportException(ex);
            } catch (NoSuchMethodException ex) {
                throw new MessageTransportException(ex);
            } catch (SecurityException ex) {
                throw new MessageTransportException(ex);
            }
        }
        // Reached for ordinal -1 and for any ordinal that no constant of the class has, such as 5
        // for a three-constant enum.
        return null;
    }

    public void pushInterface(Session session, Class interfaceClass,
            Remotable object) throws MessageTransportException {
        session.encodeInterface(bufferOut, interfaceClass, object);
    }

    /**
     * For callers that hold the remote object as an Object; it must be a Remotable.
     */
    public void pushInterface(Session session, Class interfaceClass,
            Object object) throws MessageTransportException {
        // A non-Remotable object fails here with ClassCastException before anything is written to
        // the buffer.
        pushInterface(session, interfaceClass, (Remotable) object);
    }

    public <T extends Remotable> T popInterface(Session session,
            Class<T> interfaceClass) throws MessageTransportException {
        // The cast is unchecked, so a mismatch between the decoded object and T only surfaces
        // where the caller uses the result.
        return (T) session.decodeInterface(bufferIn, interfaceClass);
    }

    public void pushObject(Session session, Object object) throws
            MessageTransportException {
        // Encoding is left entirely to the session, so a value written here can only be read back
        // through popObject.
        session.encodeObject(bufferOut, object);
    }

    public Object popObject(Session session) throws MessageTransportException {
        return session.decodeObject(bufferIn);
    }

    public void pushStructure(Session session, Class structureClass,
            Structure structure) throws MessageTransportException {
        session.encodeStructure(bufferOut, structureClass, structure);
    }

    public <T extends Structure> T popStructure(Session session,
            Class<T> structureClass) throws MessageTransportException {
        return (T) session.decodeStructure(bufferIn, structureClass);
    }

    public void pushIntArray(int[] intArr) throws
            MessageTransportException {
        // The -1 length keeps null and empty apart after a round trip. An empty array writes 0,
        // and a null array writes -1.
        int size = -1;
        if (intArr != null) {
            size = intArr.length;
        }
        pushIntVal(size);
        // When size is -1 the loop does not run, so only the length is written.
        for (int i = 0; i < size; ++i) {
            pushIntVal(intArr[i]);
        }
    }

    /**
     * Reads the length prefix shared by every array pop. -1 means null, 0 or more is an element
     * count, and anything lower is rejected. For example, -3 throws, while -1 is returned so that
     * the caller yields null.
     */
    private int popArraySize() throws MessageTransportException {
        int size = popIntVal();
        if (size < -1) {
            throw new MessageTransportException("Invalid array size: " + size);
        }
        return size;
    }

    public int[] popIntArray() throws MessageTransportException {
        int size = popArraySize();
        if (size == -1) {
            return null;
        }
        // Values are gathered in a list, then copied into a primitive array sized by the number
        // actually read.
        List<Integer> values = new ArrayList<Integer>();
        for (int i = 0; i < size; ++i) {
            values.add(popIntVal());
        }
        int[] arr = new int[values.size()];
        for (int i = 0; i < arr.length; ++i) {
            arr[i] = values.get(i);
        }
        return arr;
    }

    public void pushLongArray(long[] longArr) throws
            MessageTransportException {
        int size = -1;
        if (longArr != null) {
            size = longArr.length;
        }
        pushIntVal(size);
        for (int i = 0; i < size; ++i) {
            pushLongVal(longArr[i]);
        }
    }

    public long[] popLongArray() throws MessageTransportException {
        int size = popArraySize();
        if (size == -1) {
            return null;
        }
        List<Long> values = new ArrayList<Long>();
        for (int i = 0; i < size; ++i) {
            values.add(popLongVal());
        }
        long[] arr = new long[values.size()];
        for (int i = 0; i < arr.length; ++i) {
            arr[i] = values.get(i);
        }
        return arr;
    }

    public void pushBooleanArray(boolean[] boolArr) throws
            MessageTransportException {
        int size = -1;
        if (boolArr != null) {
            size = boolArr.length;
        }
        pushIntVal(size);
        for (int i = 0; i < size; ++i) {
            pushBooleanVal(boolArr[i]);
        }
    }

    public boolean[] popBooleanArray() throws MessageTransportException {
        int size = popArraySize();
        if (size == -1) {
            return null;
        }
        List<Boolean> values = new ArrayList<Boolean>();
        for (int i = 0; i < size; ++i) {
            values.add(popBooleanVal());
        }
        boolean[] arr = new boolean[values.size()];
        for (int i = 0; i < arr.length; ++i) {
            arr[i] = values.get(i);
        }
        return arr;
    }

    public void pushStringArray(String[] stringArr) throws
            MessageTransportException {
        int size = -1;
        if (stringArr != null) {
            size = stringArr.length;
        }
        // Only a null array gets the -1 length. Null elements inside a non-null array are handed
        // to encodeString one by one.
        pushIntVal(size);
        for (int i = 0; i < size; ++i) {
            pushStringVal(stringArr[i]);
        }
    }

    public String[] popStringArray() throws MessageTransportException {
        int size = popArraySize();
        if (size == -1) {
            return null;
        }
        List<String> values = new ArrayList<String>();
        for (int i = 0; i < size; ++i) {
            values.add(popStringVal());
        }
        // Returns a String[] of exactly the popped length. For a size of 0 it returns an empty
        // array, not null.
        return values.toArray(new String[values.size()]);
    }

    public <T extends Remotable> void pushInterfaceArray(Session session,
            Class<T> interfaceClass, T[] array) throws MessageTransportException {
        int size = -1;
        if (array != null) {
            size = array.length;
        }
        pushIntVal(size);
        for (int i = 0; i < size; ++i) {
            pushInterface(session, interfaceClass, array[i]);
        }
    }

    /**
     * For callers that hold the array as an Object or as an array of another element type; it
     * must be an Object[] of Remotables.
     */
    public void pushInterfaceArray(Session session, Class interfaceClass,
            Object array) throws MessageTransportException {
        // The cast comes first, so a primitive array or a non-array throws ClassCastException. A
        // null argument casts to null and is written as length -1.
        Object[] objects = (Object[]) array;
        int size = -1;
        if (objects != null) {
            size = objects.length;
        }
        pushIntVal(size);
        for (int i = 0; i < size; ++i) {
            // An element that is not Remotable throws partway through. By then the length and the
            // earlier elements are already in the out buffer.
            pushInterface(session, interfaceClass, (Remotable) objects[i]);
        }
    }

    public <T extends Remotable> T[] popInterfaceArray(Session session,
            Class<T> interfaceClass) throws MessageTransportException {
        int size = popArraySize();
        if (size == -1) {
            return null;
        }
        List<T> values = new ArrayList<T>();
        for (int i = 0; i < size; ++i) {
            values.add(popInterface(session, interfaceClass));
        }
        // Array.newInstance creates an array whose runtime type is the interface itself, so
        // callers get a real T[] rather than an Object[].
        return values.toArray((T[]) Array.newInstance(interfaceClass, values.size()));
    }

    public void pushObjectArray(Session session, Object[] array) throws
            MessageTransportException {
        int size = -1;
        if (array != null) {
            size = array.length;
        }
        pushIntVal(size);
        for (int i = 0; i < size; ++i) {
            // Each element goes through the session's object encoding, so elements may be of mixed
            // types, including null if the session accepts it.
            pushObject(session, array[i]);
        }
    }

    public Object[] popObjectArray(Session session) throws MessageTransportException {
        int size = popArraySize();
        if (size == -1) {
            return null;
        }
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < size; ++i) {
            values.add(popObject(session));
        }
        return values.toArray(new Object[values.size()]);
    }

    public <T extends Structure> void pushStructureArray(Session session,
            Class structureClass, T[] array) throws MessageTransportException {
        int size = -1;
        if (array != null) {
            size = array.length;
        }
        pushIntVal(size);
        for (int i = 0; i < size; ++i) {
            pushStructure(session, structureClass, array[i]);
        }
    }

    public <T extends Structure> T[] popStructureArray(Session session,
            Class<T> structureClass) throws MessageTransportException {
        int size = popArraySize();
        if (size == -1) {
            return null;
        }
        List<T> values = new ArrayList<T>();
        for (int i = 0; i < size; ++i) {
            values.add(popStructure(session, structureClass));
        }
        // The runtime element type is structureClass, so the unchecked cast to T[] holds.
        return values.toArray((T[]) Array.newInstance(structureClass, values.size()));
    }
    
    public <T extends Enum<T>> void pushEnumArray(T[] array) throws MessageTransportException {
        int size = -1;
        if (array != null) {
            size = array.length;
        }
        pushIntVal(size);
        for (int i = 0; i < size; ++i) {
            // Null elements are written as ordinal -1 by pushEnumVal.
            pushEnumVal(array[i]);
        }
    }

    public <T extends Enum<T>> T[] popEnumArray(Class<? extends Enum<T>> enumClass) throws
            MessageTransportException {
        int size = popArraySize();
        if (size == -1) {
            return null;
        }
        List<T> values = new ArrayList<T>();
        for (int i = 0; i < size; ++i) {
            // Null entries keep their place. An ordinal of -1, or one that matches no constant, is
            // stored as null.
            T val = popEnumVal(enumClass);
            values.add(val);
        }
        // The array is created with the enum class as its element type, so the cast to T[] holds
        // at runtime.
        return values.toArray((T[]) Array.newInstance(enumClass, values.size()));
    }
}

/*
 * Checks that after-value-change listeners added through a remote node proxy are called back
 * across the IPC link in the order they were added, and that a removed listener is no longer
 * called. A GenericNode is served under the name "node" on a free javasocket address, and a client
 * from a second IpcRoot reaches it. Two Recorder listeners append their names to one shared list,
 * which the test checks after each setValue.
 */
package com.bridelin.client.ipc;

import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.ipc.transport.IpcServer;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IListenerHandler;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener;
import com.bridelin.client.jconf.impl.GenericNode;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ListenersOverIpcTest {

    @Test
    void bothClientListenersHearAChangeAndARemovedOneNoLonger() throws Exception {
        GenericNode node = GenericNode.createGenericNode("node");
        node.setValueType("string");
        String address = IpcTestSupport.freeAddress();
        IpcServer server = IpcRoot.createIpcRoot().listen(address);
        server.registerObject("node", node, IGenericNode.class);
        IpcTestSupport.start(server);
        // A separate root is used for the client side. connect keeps retrying while the daemon
        // accept-loop thread is still starting.
        IpcClient client = IpcTestSupport.connect(IpcRoot.createIpcRoot(), address);

        IGenericNode remote = (IGenericNode) client.getObject("node", IGenericNode.class);
        // Synchronized because the listener callbacks and the test thread both touch the list.
        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        IAfterValueChangeListener first = new Recorder("first", heard);
        IAfterValueChangeListener second = new Recorder("second", heard);
        IListenerHandler handler = remote.getListenerHandler();
        handler.addAfterValueChangeListener(first);
        handler.addAfterValueChangeListener(second);

        remote.setValue("a");
        // The check runs straight after setValue, so it expects both callbacks to have run by the
        // time the remote call returns. The order "first", "second" is the order in which they
        // were added.
        assertEquals(List.of("first", "second"), heard);

        // Cleared so the next check sees only the callbacks from the second change.
        heard.clear();
        // The same handler proxy and the same local listener object are used to remove it, so the
        // removal has to match the listener that was added earlier.
        handler.removeAfterValueChangeListener(first);
        remote.setValue("b");
        assertEquals(List.of("second"), heard);
    }

    /**
     * Listener that appends its own name to the shared list on each change. It ignores the node
     * and the old value.
     */
    private static class Recorder implements IAfterValueChangeListener {
        private final String name;
        private final List<String> heard;

        Recorder(String name, List<String> heard) {
            this.name = name;
            this.heard = heard;
        }

        @Override
        public void valueHasChanged(IReadOnlyGenericNode node, Object oldValue) {
            heard.add(name);
        }

        @Override
        public Object cloneForTemplatePurposes(IGenericNode templateInstance) {
            // Returns itself rather than a copy, because this test uses no templates.
            return this;
        }
    }
}
